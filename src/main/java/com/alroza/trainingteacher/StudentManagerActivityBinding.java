/*
 * Abstract data binding for a student manager screen that keeps a TextView, a SmartRefreshLayout,
 * a RecyclerView and an included title bar binding in final fields.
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
public abstract class StudentManagerActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    /**
     * This refresh container comes from the SmartRefresh library; the RecyclerView is held
     * separately in schoolRecycler.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView schoolRecycler;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected StudentManagerActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , SmartRefreshLayout refresh
        , RecyclerView schoolRecycler
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.refresh = refresh;
        this.schoolRecycler = schoolRecycler;
        this.titlebar = titlebar;
        // Links the stored title bar binding to this one as its contained child.
        setContainedBinding(this.titlebar);
    }
}
