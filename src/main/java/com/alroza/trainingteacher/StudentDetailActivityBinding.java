/*
 * Abstract data binding for a student detail screen that holds an ImageView, eight TextViews and
 * an included title bar binding. Each is stored once in a final field by the constructor, which
 * then makes the title bar a contained child of this binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class StudentDetailActivityBinding extends ViewDataBinding {
    /**
     * This is the only ImageView here; every other student field is a TextView.
     */
    @NonNull
    public final ImageView studentAvatar;
    @NonNull
    public final TextView studentEmail;
    @NonNull
    public final TextView studentIdcard;
    @NonNull
    public final TextView studentJointime;
    @NonNull
    public final TextView studentName;
    @NonNull
    public final TextView studentNo;
    @NonNull
    public final TextView studentOrg;
    @NonNull
    public final TextView studentPhone;
    @NonNull
    public final TextView studentSex;

    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * The nine student views arrive in alphabetical order by field name with titlebar last, and
     * because the arguments are positional, any new view must keep this order.
     */
    protected StudentDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView studentAvatar
        , TextView studentEmail
        , TextView studentIdcard
        , TextView studentJointime
        , TextView studentName
        , TextView studentNo
        , TextView studentOrg
        , TextView studentPhone
        , TextView studentSex
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studentAvatar = studentAvatar;
        this.studentEmail = studentEmail;
        this.studentIdcard = studentIdcard;
        this.studentJointime = studentJointime;
        this.studentName = studentName;
        this.studentNo = studentNo;
        this.studentOrg = studentOrg;
        this.studentPhone = studentPhone;
        this.studentSex = studentSex;
        this.titlebar = titlebar;
        // This needs titlebar to be assigned first, since it passes the field.
        setContainedBinding(this.titlebar);
    }
}
