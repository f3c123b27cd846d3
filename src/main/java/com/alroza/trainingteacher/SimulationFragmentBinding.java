/*
 * Abstract data binding for a simulation fragment that holds seven TextViews in final fields. All
 * of them are assigned once by the protected constructor after the binding component, root and
 * local field count are passed to ViewDataBinding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class SimulationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView classLayout;
    @NonNull
    public final TextView classes;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final TextView object;
    /**
     * The fields come in pairs, such as object and objectLayout, target and targetLayout, and
     * classes and classLayout; each member of a pair is a separate TextView.
     */
    @NonNull
    public final TextView objectLayout;
    @NonNull
    public final TextView target;
    @NonNull
    public final TextView targetLayout;

    protected SimulationFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView classLayout
        , TextView classes
        , TextView courseName
        , TextView object
        , TextView objectLayout
        , TextView target
        , TextView targetLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classLayout = classLayout;
        this.classes = classes;
        this.courseName = courseName;
        this.object = object;
        this.objectLayout = objectLayout;
        this.target = target;
        this.targetLayout = targetLayout;
    }
}
