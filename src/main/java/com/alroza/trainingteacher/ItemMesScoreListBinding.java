/*
 * Holds three TextViews and one ImageView of a list item, stored once by the subclass constructor;
 * no nested binding is chained.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemMesScoreListBinding extends ViewDataBinding {
    @NonNull
    public final TextView group;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView score;
    @NonNull
    public final ImageView studentIcon;

    /**
     * The TextViews group, name and score come first in sorted order and studentIcon comes last. A
     * swap among the three TextViews would compile but show text in the wrong place.
     */
    protected ItemMesScoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView group
        , TextView name
        , TextView score
        , ImageView studentIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.name = name;
        this.score = score;
        this.studentIcon = studentIcon;
    }
}
