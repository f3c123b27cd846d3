/*
 * Abstract data binding for a student list screen that has its own back ImageView and title
 * TextView instead of an included title bar binding, so it registers no contained binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class StudentManagerListActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView add;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView empty;
    /**
     * This field is named recycle rather than recycler, unlike the other bindings here, and
     * callers must use this exact name.
     */
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final TextView title;

    protected StudentManagerListActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView add
        , ImageView back
        , TextView empty
        , RecyclerView recycle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.back = back;
        this.empty = empty;
        this.recycle = recycle;
        this.title = title;
    }
}
