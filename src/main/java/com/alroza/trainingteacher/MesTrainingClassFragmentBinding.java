/*
 * Abstract data binding for a fragment that pairs a RecyclerView with a SmartRefreshLayout and a
 * TextView; the constructor forwards its first three arguments to ViewDataBinding and stores the
 * three views.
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
public abstract class MesTrainingClassFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView recycler;
    /**
     * This view comes from the SmartRefresh library and is held directly; the binding has no
     * included title bar, so it registers no contained binding.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    protected MesTrainingClassFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView empty
        , RecyclerView recycler
        , SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.recycler = recycler;
        this.refresh = refresh;
    }
}
