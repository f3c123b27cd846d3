/*
 * Abstract data binding for a settings screen that exposes four LinearLayouts, two TextViews, a
 * Switch and an included title bar binding as final fields. The constructor assigns them in
 * parameter order and registers the title bar as a contained binding right after storing it.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aboutBtn;
    @NonNull
    public final LinearLayout aboutSecret;
    @NonNull
    public final LinearLayout clearBtn;
    @NonNull
    public final TextView clearNumber;
    @NonNull
    public final TextView exitBtn;
    /**
     * This is a framework Switch, so its state is read through isChecked like any CompoundButton.
     */
    @NonNull
    public final Switch switchButton;

    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final LinearLayout verUpdate;

    protected SettingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aboutBtn
        , LinearLayout aboutSecret
        , LinearLayout clearBtn
        , TextView clearNumber
        , TextView exitBtn
        , Switch switchButton
        , CommonTitleBinding titlebar
        , LinearLayout verUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBtn = aboutBtn;
        this.aboutSecret = aboutSecret;
        this.clearBtn = clearBtn;
        this.clearNumber = clearNumber;
        this.exitBtn = exitBtn;
        this.switchButton = switchButton;
        this.titlebar = titlebar;
        // This runs before verUpdate is assigned, which has no effect on the call because only
        // titlebar is passed.
        setContainedBinding(this.titlebar);
        this.verUpdate = verUpdate;
    }
}
