/*
 * Abstract data binding for a census screen that holds seven TextViews, a ChartLine from the
 * varchart library and an included title bar binding. The constructor stores each of them once in
 * a final field and then links the title bar to this binding as a contained child.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import wellijohn.org.varchart.hor_bar_with_line_chart.ChartLine;

@SuppressWarnings("unchecked")
public abstract class MesCensusActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView allAmount;
    @NonNull
    public final TextView averageScore;
    @NonNull
    public final TextView bestScore;
    @NonNull
    public final ChartLine chartline;
    @NonNull
    public final TextView chooseClass;
    @NonNull
    public final TextView completeAmount;
    @NonNull
    public final TextView completeRate;
    @NonNull
    public final TextView lastScore;

    /**
     * This is the binding of an included layout, not a plain view; its own fields, such as title
     * and back, are reached through it.
     */
    @NonNull
    public final CommonTitleBinding titlebar;

    protected MesCensusActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView allAmount
        , TextView averageScore
        , TextView bestScore
        , ChartLine chartline
        , TextView chooseClass
        , TextView completeAmount
        , TextView completeRate
        , TextView lastScore
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAmount = allAmount;
        this.averageScore = averageScore;
        this.bestScore = bestScore;
        this.chartline = chartline;
        this.chooseClass = chooseClass;
        this.completeAmount = completeAmount;
        this.completeRate = completeRate;
        this.lastScore = lastScore;
        this.titlebar = titlebar;
        // This runs after titlebar is assigned, so the stored reference is the one handed to
        // setContainedBinding, which makes the title bar's binding a child of this one.
        setContainedBinding(this.titlebar);
    }
}
