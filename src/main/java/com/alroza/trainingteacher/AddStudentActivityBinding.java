/*
 * Gives direct, final references to the views of one screen layout, among them a RecyclerView,
 * several LinearLayout rows, text labels, two images and an included title bar binding. A subclass
 * constructor supplies all thirteen views in one call, and the fields never change afterwards. The
 * title bar is the only nested binding, and it is chained to this one so its rebinds run through
 * this binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class AddStudentActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addBtn;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout cancelLayout;
    @NonNull
    public final TextView choose;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView leftImageChose;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Two distinct layouts told apart only by the trailing 1; both are LinearLayout, so swapping
     * them in a constructor call would still compile.
     */
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final LinearLayout stateLayout1;
    @NonNull
    public final TextView statusText;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected AddStudentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addBtn
        , LinearLayout addLayout
        , TextView cancel
        , LinearLayout cancelLayout
        , TextView choose
        , ImageView image
        , ImageView leftImageChose
        , LinearLayout leftLayout
        , RecyclerView recycler
        , LinearLayout stateLayout
        , LinearLayout stateLayout1
        , TextView statusText
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addLayout = addLayout;
        this.cancel = cancel;
        this.cancelLayout = cancelLayout;
        this.choose = choose;
        this.image = image;
        this.leftImageChose = leftImageChose;
        this.leftLayout = leftLayout;
        this.recycler = recycler;
        this.stateLayout = stateLayout;
        this.stateLayout1 = stateLayout1;
        this.statusText = statusText;
        this.titlebar = titlebar;
        // Follows the titlebar assignment so the nested binding, not null, is chained under this
        // one.
        setContainedBinding(this.titlebar);
    }
}
