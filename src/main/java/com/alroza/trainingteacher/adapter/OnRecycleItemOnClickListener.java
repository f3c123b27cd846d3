/*
 * Contract through which a click on a RecyclerView item reports its position and view holder.
 */
package com.alroza.trainingteacher.adapter;

import android.support.v7.widget.RecyclerView;

public interface OnRecycleItemOnClickListener {
    void onItemListener(int position, RecyclerView.ViewHolder holder);
}
