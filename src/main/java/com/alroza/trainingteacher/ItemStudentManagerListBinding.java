/*
 * Holds an ImageView and three TextViews of a list item, each stored once by the subclass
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
public abstract class ItemStudentManagerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView joinTime;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orgName;

    /**
     * img is pinned by its type, but joinTime, name and orgName are all TextView, so their order
     * in the call alone decides which label each field refers to.
     */
    protected ItemStudentManagerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView joinTime
        , TextView name
        , TextView orgName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.joinTime = joinTime;
        this.name = name;
        this.orgName = orgName;
    }
}
