/*
 * Holds the four views of a screen with no included title bar: two images, a TabLayout and a
 * ViewPager, set once by the subclass constructor. No nested binding is passed in, so nothing is
 * chained with setContainedBinding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

@SuppressWarnings("unchecked")
public abstract class CourseDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView courseImg;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected CourseDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ImageView courseImg
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        // The base class takes the root view and observed field count before the four references
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.courseImg = courseImg;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
