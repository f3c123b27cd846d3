/*
 * Gives a list screen a label, a RecyclerView, a SmartRefreshLayout and an included title bar, all
 * stored once by the subclass constructor, with the title bar chained to this binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class EquipmentListActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView equipRecycler;
    /**
     * Typed as the library's SmartRefreshLayout, so callers can use its refresh API directly
     * without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected EquipmentListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , RecyclerView equipRecycler
        , SmartRefreshLayout refresh
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.equipRecycler = equipRecycler;
        this.refresh = refresh;
        this.titlebar = titlebar;
        // Must follow the titlebar assignment, since the field it passes would otherwise still be
        // null.
        setContainedBinding(this.titlebar);
    }
}
