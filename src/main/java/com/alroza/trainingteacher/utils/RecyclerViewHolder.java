/*
 * Wraps a data-binding object as a RecyclerView row holder, using the binding's root view as the
 * row's item view.
 */
package com.alroza.trainingteacher.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        // If the caller asks for the wrong binding type, a ClassCastException is thrown where the
        // caller assigns the result.
        return (T) binding;
    }
}
