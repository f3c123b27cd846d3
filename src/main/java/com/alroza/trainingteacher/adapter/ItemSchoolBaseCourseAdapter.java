/*
 * Shows simulation course entries in a RecyclerView, one row per SimulationListDTO with its name,
 * student count and class count. The owner creates it with a first list, then calls setList with a
 * new list and a search key. setList stores both and calls notifyDataSetChanged, so every visible
 * row is bound again. onBindViewHolder reads key to decide whether the name goes through
 * StringUtils.matcherSearchText or is shown as plain text. A row click is passed to the listener
 * set through setOnRecycleItemOnClickListener.
 */
package com.alroza.trainingteacher.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemSchoolBasedBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.SchoolBaseCourseBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;

import java.util.List;

public class ItemSchoolBaseCourseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<SchoolBaseCourseBean.SimulationListDTO> list;
    /**
     * Search text from the last setList call; it stays null when only the constructor has run,
     * which sends onBindViewHolder down the plain-name branch.
     */
    String key;
    public void setList( List<SchoolBaseCourseBean.SimulationListDTO> list ,String key) {
        this.list=list;
        this.key=key;
        notifyDataSetChanged();
    }
    public ItemSchoolBaseCourseAdapter(List<SchoolBaseCourseBean.SimulationListDTO> list) {
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSchoolBasedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_school_based, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemSchoolBasedBinding binding = holder.getBinding();
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
        // name without spans.
        if (!TextUtils.isEmpty(key)){
            SpannableString spannableString=StringUtils.matcherSearchText(Color.parseColor("#1ebee3"),list.get(position).getName(),key);
            binding.courseName.setText(spannableString);
        }else {
            binding.courseName.setText(list.get(position).getName());
        }
        // Counts are joined into fixed labels for total students and total training classes, e.g.
        // an empCount of 12 gives "学员总数:12人".
        binding.studentAmount.setText("学员总数:"+list.get(position).getEmpCount()+"人");
        binding.classAmount.setText("实训班级总数:"+list.get(position).getClassCount()+"个");
        binding.executePendingBindings();
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position; the position it captures is the one at bind time, and setList's
        // notifyDataSetChanged binds visible rows again after a list swap.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener has been set.
                if (onRecycleItemOnClickListener != null) {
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
