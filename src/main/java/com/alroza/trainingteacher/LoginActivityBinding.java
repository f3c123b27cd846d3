/*
 * Abstract data binding for a login layout. It holds the account field, the password field and the
 * login button as final view references. Each reference is set once by the protected constructor.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

@SuppressWarnings("unchecked")
public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText account;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText password;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the three views are stored as
     * given.
     */
    protected LoginActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText account
        , Button loginBtn
        , EditText password
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.loginBtn = loginBtn;
        this.password = password;
    }
}
