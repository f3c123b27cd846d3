/*
 * Holds the views of the activity_school_base_census layout, namely seven text views, a ChartLine
 * chart from the varchart library and the included title bar binding, and offers inflate and bind
 * factories for that layout. Factories without a component argument forward DataBindingUtil's
 * default component to the full overloads. Those hand the layout id to DataBindingUtil.inflate or
 * to the superclass bind. The constructor assigns each reference and registers the title bar as a
 * contained binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wellijohn.org.varchart.hor_bar_with_line_chart.ChartLine;

public abstract class SchoolBaseCensusActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAmount;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final TextView bestScore;

  /**
   * Nothing in the binding feeds data to the chart; the screen must fill it after binding.
   */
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

  @NonNull
  public final CommonTitleBinding titlebar;

  /**
   * Parameters follow the field order, and seven of them share the type TextView, so a caller that
   * swaps two of them puts views in the wrong fields without a compile error.
   */
  protected SchoolBaseCensusActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView allAmount, TextView averageScore, TextView bestScore,
      ChartLine chartline, TextView chooseClass, TextView completeAmount, TextView completeRate,
      TextView lastScore, CommonTitleBinding titlebar) {
    super(bindingComponent, root, localFieldCount);
    this.allAmount = allAmount;
    this.averageScore = averageScore;
    this.bestScore = bestScore;
    this.chartline = chartline;
    this.chooseClass = chooseClass;
    this.completeAmount = completeAmount;
    this.completeRate = completeRate;
    this.lastScore = lastScore;
    this.titlebar = titlebar;
    // Comes after the assignment so the registered nested binding is the stored one.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static SchoolBaseCensusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolBaseCensusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to the given parent; with false, the parent only
    // supplies layout parameters.
    return DataBindingUtil.<SchoolBaseCensusActivityBinding>inflate(inflater, R.layout.activity_school_base_census, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolBaseCensusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolBaseCensusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns the tree detached.
    return DataBindingUtil.<SchoolBaseCensusActivityBinding>inflate(inflater, R.layout.activity_school_base_census, null, false, component);
  }

  public static SchoolBaseCensusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolBaseCensusActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this same layout, and the cast narrows the base type returned by the
    // superclass bind.
    return (SchoolBaseCensusActivityBinding)bind(component, view, R.layout.activity_school_base_census);
  }
}
