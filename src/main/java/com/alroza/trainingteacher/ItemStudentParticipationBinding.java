/*
 * Holds an ImageView and three TextViews for one list item, assigned once by the subclass
 * constructor, with no nested binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemStudentParticipationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView time;

    /**
     * The TextViews name, no and time can be reordered without a compile error, so keep the call
     * in the declared order for each field to refer to its own view.
     */
    protected ItemStudentParticipationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView name
        , TextView no
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.name = name;
        this.no = no;
        this.time = time;
    }
}
