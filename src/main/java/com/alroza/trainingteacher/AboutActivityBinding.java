/*
 * Holds fixed references to the views of one screen layout: a subclass constructor passes in a
 * label, a row layout and an included title bar binding, and the title bar is then linked to this
 * binding so its rebinds are scheduled through it.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class AboutActivityBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final TextView verifyCodeText;
    @NonNull
    public final LinearLayout websiteLayout;

    protected AboutActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBinding titlebar
        , TextView verifyCodeText
        , LinearLayout websiteLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        // Must come after the assignment above because it passes that field; called earlier it
        // would hand over null.
        setContainedBinding(this.titlebar);
        this.verifyCodeText = verifyCodeText;
        this.websiteLayout = websiteLayout;
    }
}
