/*
 * Holds three TextViews and a plain View for one list item, all set once by the subclass
 * constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemMesScoreDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView score;
    /**
     * Declared as View rather than a subclass, so only generic View calls such as changing
     * visibility work without a cast.
     */
    @NonNull
    public final View view;

    protected ItemMesScoreDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , TextView num
        , TextView score
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.num = num;
        this.score = score;
        this.view = view;
    }
}
