/*
 * RecyclerView adapter that shows local image files as thumbnails, one cell per path string. The
 * list it receives is the caller's own object, so the caller changes it and then calls
 * notifyDataSetChanged. Tapping a cell's delete view reports the holder's current position to the
 * registered OnRecycleItemOnClickListener, and the adapter itself never removes anything.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.FeedBackImgAdapterBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 意见反馈的图片，点右上角删除
 */
public class FeedBackImgAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * The caller's list, not a copy; getItemCount and binding always reflect its current contents.
     */
    List<String> list;
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public FeedBackImgAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedBackImgAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_feedback_img, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        FeedBackImgAdapterBinding binding = holder.getBinding();
        // Loads the file at this path, scaled to 200 by 200 and center-cropped into the cell.
        Picasso.get().load(new File(list.get(position))).resize(200, 200).centerCrop().into(binding.img);
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener != null) {
                    // getAdapterPosition is read at click time rather than captured at bind time,
                    // so it reflects removals made since binding.
                    onRecycleItemOnClickListener.onItemListener(holder.getAdapterPosition(), holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
