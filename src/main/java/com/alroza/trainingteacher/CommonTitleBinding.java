/*
 * Holds the four view references of the title bar layout, two ImageViews and two TextViews, as
 * public final fields set once by the constructor; a subclass finds the views and passes them in
 * together with its count of observed local fields.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class CommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final TextView addText;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is forwarded unchanged; the implementation shown passes 0, as the title bar
     * observes nothing.
     */
    protected CommonTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView add
        , TextView addText
        , ImageView back
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.addText = addText;
        this.back = back;
        this.title = title;
    }
}
