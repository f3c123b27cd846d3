/*
 * Abstract data binding for a web page screen that pairs an included title bar binding with a
 * WebView; the constructor stores both and registers the title bar as a contained child before
 * assigning web.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

@SuppressWarnings("unchecked")
public abstract class WebViewUrlBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final WebView web;

    protected WebViewUrlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBinding titlebar
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
        this.web = web;
    }
}
