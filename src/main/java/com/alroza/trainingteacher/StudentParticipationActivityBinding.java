/*
 * Abstract data binding for a participation screen holding four TextViews, a ProgressBar, a
 * RecyclerView and an included title bar binding. The constructor stores them in final fields and
 * registers the title bar as a contained child binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class StudentParticipationActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView allAmount;
    @NonNull
    public final TextView arriveAmount;
    @NonNull
    public final TextView className;
    /**
     * This is a framework ProgressBar; callers set its value through setProgress, and this binding
     * adds no bounds of its own.
     */
    @NonNull
    public final ProgressBar participationProgress;
    @NonNull
    public final TextView progressRate;
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected StudentParticipationActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView allAmount
        , TextView arriveAmount
        , TextView className
        , ProgressBar participationProgress
        , TextView progressRate
        , RecyclerView recycler
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAmount = allAmount;
        this.arriveAmount = arriveAmount;
        this.className = className;
        this.participationProgress = participationProgress;
        this.progressRate = progressRate;
        this.recycler = recycler;
        this.titlebar = titlebar;
        // This comes last so that the stored titlebar field is what becomes the contained binding.
        setContainedBinding(this.titlebar);
    }
}
