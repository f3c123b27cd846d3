/*
 * Holds three TextViews and a ProgressValueView from this app's utils package for one list item,
 * all set once by the subclass constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import com.alroza.trainingteacher.utils.ProgressValueView;

@SuppressWarnings("unchecked")
public abstract class ItemTrainingClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView className;
    /**
     * Typed as ProgressValueView, so that class's own methods are callable directly, and changes
     * to its API reach callers through this field.
     */
    @NonNull
    public final ProgressValueView progress;
    @NonNull
    public final TextView simulationName;
    @NonNull
    public final TextView studentAmount;

    /**
     * The three TextView parameters can be swapped without a compile error; only progress is
     * pinned by its type.
     */
    protected ItemTrainingClassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView className
        , ProgressValueView progress
        , TextView simulationName
        , TextView studentAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.progress = progress;
        this.simulationName = simulationName;
        this.studentAmount = studentAmount;
    }
}
