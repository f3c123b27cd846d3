/*
 * Abstract data binding for a training class screen that holds a TabLayout, a ViewPager and an
 * included title bar binding in final fields; the title bar is registered as a contained child
 * right after it is stored.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

@SuppressWarnings("unchecked")
public abstract class TrainingClassActivityBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonTitleBinding titlebar;
    @NonNull
    public final ViewPager viewPager;

    protected TrainingClassActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , CommonTitleBinding titlebar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titlebar = titlebar;
        setContainedBinding(this.titlebar);
        // This is assigned after setContainedBinding, and the order changes nothing because only
        // titlebar is passed to that call.
        this.viewPager = viewPager;
    }
}
