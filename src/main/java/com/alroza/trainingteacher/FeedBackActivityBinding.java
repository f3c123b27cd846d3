/*
 * Holds the views of an input screen (two EditTexts, a RecyclerView, a button, a TextView and an
 * included title bar), all final after the subclass constructor runs. The title bar binding is
 * then chained to this one.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class FeedBackActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addImg;
    @NonNull
    public final EditText contact;
    @NonNull
    public final EditText content;
    @NonNull
    public final RecyclerView imgRecycler;
    @NonNull
    public final Button submit;
    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * contact and content are both EditText, so swapping them in a call compiles but makes each
     * field read the other's input.
     */
    protected FeedBackActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addImg
        , EditText contact
        , EditText content
        , RecyclerView imgRecycler
        , Button submit
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.contact = contact;
        this.content = content;
        this.imgRecycler = imgRecycler;
        this.submit = submit;
        this.titlebar = titlebar;
        // Passes the just-assigned titlebar field so it is chained under this binding.
        setContainedBinding(this.titlebar);
    }
}
