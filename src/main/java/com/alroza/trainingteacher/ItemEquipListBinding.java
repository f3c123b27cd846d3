/*
 * Holds three TextViews of one list item, fixed once the subclass constructor stores them; there
 * is no nested binding.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemEquipListBinding extends ViewDataBinding {
    @NonNull
    public final TextView equipCode;
    @NonNull
    public final TextView equipModel;
    @NonNull
    public final TextView equipName;

    /**
     * The parameters share a type and run in sorted name order (equipCode, equipModel, equipName).
     * The compiler accepts any permutation, so the order alone must match each field.
     */
    protected ItemEquipListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView equipCode
        , TextView equipModel
        , TextView equipName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.equipCode = equipCode;
        this.equipModel = equipModel;
        this.equipName = equipName;
    }
}
