/*
 * Holds the six views of one list item (three TextViews, two ImageViews and a plain View), all set
 * once by the subclass constructor. There is no nested binding, so the constructor only stores
 * references.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemAddStudentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBtn;
    @NonNull
    public final TextView archiName;
    @NonNull
    public final ImageView imageChose;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;
    /**
     * Typed as plain View, so only base View methods are reachable without a cast.
     */
    @NonNull
    public final View view;

    protected ItemAddStudentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addBtn
        , TextView archiName
        , ImageView imageChose
        , ImageView img
        , TextView name
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.archiName = archiName;
        this.imageChose = imageChose;
        this.img = img;
        this.name = name;
        this.view = view;
    }
}
