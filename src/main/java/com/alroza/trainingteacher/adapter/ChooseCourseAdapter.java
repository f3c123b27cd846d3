/*
 * Lists courses for selection in a RecyclerView and highlights the current search key inside each
 * course name. setList swaps in a new list and key together and redraws every row.
 * onBindViewHolder reads both, so the highlight always matches the list it arrived with. Row
 * clicks go to the listener set through setOnRecycleItemOnClickListener.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemChooseCourseBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.CourseBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;

import java.util.List;

public class ChooseCourseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<CourseBean.SimulationListDTO> list;
    String key;

    /**
     * Replaces the list and the key at once and refreshes all rows. A null or empty key turns
     * highlighting off.
     */
    public void setList(List<CourseBean.SimulationListDTO> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    /**
     * The key starts as null, so rows show plain names until setList supplies a key.
     */
    public ChooseCourseAdapter(List<CourseBean.SimulationListDTO> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChooseCourseBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_course, parent, false);
        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemChooseCourseBinding bind = holder.getBinding();
        // With a non-empty key, StringUtils.matcherSearchText builds a SpannableString from the
        // name and the key in colour #1ebee3. Otherwise the name is set as plain text.
        if(!TextUtils.isEmpty(key)){
            SpannableString string = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), key);
            bind.courseName.setText(string);
        }else{
            bind.courseName.setText(list.get(position).getName());
        }
    bind.executePendingBindings();
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still works. The position
                // passed is the one captured when the row was bound.
                if (null != onRecycleItemOnClickListener) {
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
