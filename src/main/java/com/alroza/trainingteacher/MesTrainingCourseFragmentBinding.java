/*
 * Abstract data binding whose only view reference is a RecyclerView, stored once in a final field
 * after the first three constructor arguments are passed to ViewDataBinding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class MesTrainingCourseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected MesTrainingCourseFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
}
