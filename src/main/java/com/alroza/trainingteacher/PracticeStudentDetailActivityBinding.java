/*
 * Exposes the views of the activity_practice_student_detail layout as final fields and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling. Every path ends in DataBindingUtil.inflate or the superclass bind, each given that
 * layout id. The constructor stores each view reference and then registers the included title bar
 * binding as contained in this one.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the factories below or from a subclass calling the
 * protected constructor.
 */
public abstract class PracticeStudentDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editNum;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView joinDate;

  @NonNull
  public final TextView orgContent;

  @NonNull
  public final LinearLayout orgLayout;

  @NonNull
  public final Button removeBtn;

  /**
   * This is the nested binding of an included layout, not a plain view, and its state is tied to
   * this binding by the constructor.
   */
  @NonNull
  public final CommonTitleBinding titlebar;

  protected PracticeStudentDetailActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView editName, TextView editNum, TextView editPhone,
      CircleImageView image, LinearLayout imageLayout, TextView joinDate, TextView orgContent,
      LinearLayout orgLayout, Button removeBtn, CommonTitleBinding titlebar) {
    // The superclass must be set up first; the assignments after it only fill this class's fields.
    super(bindingComponent, root, localFieldCount);
    this.editName = editName;
    this.editNum = editNum;
    this.editPhone = editPhone;
    this.image = image;
    this.imageLayout = imageLayout;
    this.joinDate = joinDate;
    this.orgContent = orgContent;
    this.orgLayout = orgLayout;
    this.removeBtn = removeBtn;
    this.titlebar = titlebar;
    // Runs after the assignment because it registers the stored reference, linking the nested
    // binding to this one as its container.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static PracticeStudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the inflated tree to it; with false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PracticeStudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PracticeStudentDetailActivityBinding>inflate(inflater, R.layout.activity_practice_student_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeStudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PracticeStudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the tree comes back detached and without container layout
    // parameters, ready for setContentView or manual adding.
    return DataBindingUtil.<PracticeStudentDetailActivityBinding>inflate(inflater, R.layout.activity_practice_student_detail, null, false, component);
  }

  /**
   * Binds to an existing tree instead of inflating a new one, so the view must come from this same
   * layout.
   */
  public static PracticeStudentDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PracticeStudentDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is needed because the superclass bind returns the base binding type.
    return (PracticeStudentDetailActivityBinding)bind(component, view, R.layout.activity_practice_student_detail);
  }
}
