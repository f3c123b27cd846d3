/*
 * Holds the image view and included title bar of the activity_qrcode_detail layout and offers
 * inflate and bind factories for it. QRCodeDetailActivityBindingImpl extends it and feeds the
 * constructor views taken from the mapped layout. Overloads without a component pass
 * DataBindingUtil's default component on to the full overloads. The constructor keeps both
 * references and registers the title bar binding as contained, so its pending work is flushed when
 * this binding executes.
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
import android.widget.ImageView;

public abstract class QRCodeDetailActivityBinding extends ViewDataBinding {
  /**
   * Receives the view mapped to the qr_detail id; nothing in the binding sets its image, so the
   * screen must supply the picture.
   */
  @NonNull
  public final ImageView qrDetail;

  @NonNull
  public final CommonTitleBinding titlebar;

  protected QRCodeDetailActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView qrDetail, CommonTitleBinding titlebar) {
    super(bindingComponent, root, localFieldCount);
    this.qrDetail = qrDetail;
    this.titlebar = titlebar;
    // Must follow the field assignment, since it registers the stored reference.
    setContainedBinding(this.titlebar);
  }

  @NonNull
  public static QRCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QRCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Delegates so DataBindingUtil can create the concrete subclass for this layout id.
    return DataBindingUtil.<QRCodeDetailActivityBinding>inflate(inflater, R.layout.activity_qrcode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QRCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QRCodeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false yields a detached tree for setContentView.
    return DataBindingUtil.<QRCodeDetailActivityBinding>inflate(inflater, R.layout.activity_qrcode_detail, null, false, component);
  }

  public static QRCodeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QRCodeDetailActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the base binding type returned by the superclass bind.
    return (QRCodeDetailActivityBinding)bind(component, view, R.layout.activity_qrcode_detail);
  }
}
