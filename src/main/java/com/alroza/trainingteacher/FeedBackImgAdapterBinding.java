/*
 * Holds the two views of one list item, an ImageView and a TextView, each set once by the subclass
 * constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class FeedBackImgAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView img;

    protected FeedBackImgAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView delete
        , ImageView img
    ) {
        // No nested binding is passed in, so nothing is chained after the two assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.img = img;
    }
}
