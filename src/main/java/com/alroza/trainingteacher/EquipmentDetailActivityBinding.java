/*
 * Holds seven text labels and an included title bar for a detail screen, each assigned once by the
 * subclass constructor; the title bar binding is then chained to this one.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class EquipmentDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView equipCode;
    @NonNull
    public final TextView equipModel;
    @NonNull
    public final TextView equipName;
    @NonNull
    public final TextView equipProvider;
    @NonNull
    public final TextView equipType;
    @NonNull
    public final TextView installAddress;
    @NonNull
    public final TextView propertyCode;

    @NonNull
    public final CommonTitleBinding titlebar;

    /**
     * All seven labels share the TextView type, so only argument order ties each view to its
     * field. The list runs in sorted name order, from equipCode through propertyCode, then
     * titlebar.
     */
    protected EquipmentDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView equipCode
        , TextView equipModel
        , TextView equipName
        , TextView equipProvider
        , TextView equipType
        , TextView installAddress
        , TextView propertyCode
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipCode = equipCode;
        this.equipModel = equipModel;
        this.equipName = equipName;
        this.equipProvider = equipProvider;
        this.equipType = equipType;
        this.installAddress = installAddress;
        this.propertyCode = propertyCode;
        this.titlebar = titlebar;
        // Needs titlebar set first because it passes that field along to be chained.
        setContainedBinding(this.titlebar);
    }
}
