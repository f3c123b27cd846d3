/*
 * Holds the RecyclerView and included title bar of the activity_qrcode layout, and offers
 * factories that inflate that layout or bind to a tree already inflated from it. Overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the full
 * overloads. The constructor stores both references and then marks the title bar binding as
 * contained in this one.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class QRCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qrRecycler;

  @NonNull
  public final CommonTitleBinding titlebar;

  protected QRCodeActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView qrRecycler, CommonTitleBinding titlebar) {
    super(bindingComponent, root, localFieldCount);
    this.qrRecycler = qrRecycler;
    this.titlebar = titlebar;
    // Placed after the assignment so the stored title bar reference is the one registered as
    // nested inside this binding.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static QRCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QRCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the concrete binding class registered for this layout id, so the call
    // returns a subclass instance.
    return DataBindingUtil.<QRCodeActivityBinding>inflate(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static QRCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QRCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false returns a detached root view.
    return DataBindingUtil.<QRCodeActivityBinding>inflate(inflater, R.layout.activity_qrcode, null, false, component);
  }

  public static QRCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QRCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (QRCodeActivityBinding)bind(component, view, R.layout.activity_qrcode);
  }
}
