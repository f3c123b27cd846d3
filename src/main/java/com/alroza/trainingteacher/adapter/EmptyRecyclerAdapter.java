/*
 * Fills a RecyclerView with a single placeholder row from widget_empty_layout, standing in for an
 * empty list. setImage can swap the row's image and redraw it.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trainingteacher.EmptyAdapterBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;

public class EmptyRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    @Override
    public int getItemCount() {
    // Always exactly one row, whatever the data, so the placeholder shows whenever this adapter is
    // attached.
    return 1;

    }

    /**
     * 0 means no image has been chosen. In that case the layout's own image is left unchanged.
     */
    private int image=0;

    /**
     * Expects a drawable resource id, and refreshes the row so the new image appears at once.
     */
    public void setImage(int image) {
        this.image = image;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmptyAdapterBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widget_empty_layout, parent, false);

        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        EmptyAdapterBinding bind=holder.getBinding();
        if (image!=0){
            bind.image.setImageResource(image);
        }
    }


}
