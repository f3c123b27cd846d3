/*
 * Holds the single ImageView this layout exposes, set once by the subclass constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

@SuppressWarnings("unchecked")
public abstract class EmptyAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected EmptyAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        // There is no title bar or nested binding here, so after the base setup the constructor
        // only stores the image.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
