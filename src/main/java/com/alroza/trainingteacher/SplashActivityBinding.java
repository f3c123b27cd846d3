/*
 * Abstract data binding for a splash layout with no view fields; its constructor only passes its
 * three arguments to ViewDataBinding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class SplashActivityBinding extends ViewDataBinding {
    protected SplashActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
