/*
 * Shows a student list in a RecyclerView, with display name, the last part of the organisation
 * path, and avatar for each ElementsDTO. It is built with a list and a Context, then setList
 * supplies a new list and search key. notifyDataSetChanged binds the visible rows again, and they
 * style the name through StringUtils.matcherSearchText when the key is not empty. Placeholder
 * entries named "(——)" with account "——" show only "——". Row clicks reach the listener from
 * setOnRecycleItemOnClickListener.
 */
package com.alroza.trainingteacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemStudentManagerBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.StudentListBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentManagerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<StudentListBean.EmpListDTO.ElementsDTO> list;
    /**
     * Search text from setList; null after construction, so names start out unstyled.
     */
    String key;
    Context context;

    public void setList(List<StudentListBean.EmpListDTO.ElementsDTO> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public StudentManagerAdapter(List<StudentListBean.EmpListDTO.ElementsDTO> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStudentManagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_student_manager, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemStudentManagerBinding binding = holder.getBinding();
        // Only when both name and account hold the placeholder values is the bare dash shown; any
        // other entry gets "account name".
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(spannableString);
            } else {
                binding.name.setText("——");
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                // The spanned text is the same joined string the plain branch shows, e.g. account
                // "s01" and name "Amy" give "s01 Amy".
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount()+" "+list.get(position).getName(), key);
                binding.name.setText(spannableString);
            } else {
                binding.name.setText(list.get(position).getUserAccount()+" "+list.get(position).getName());
            }
        }
        // show only the last segment of the "/"-separated organisation path
        int lastIndex = list.get(position).getArchiName().split("/").length - 1;
        // Example: "Plant/Line A/ Team 3" splits into three parts, lastIndex is 2, and trim gives
        // "Team 3". String.split drops trailing empty parts, so "Plant/Line A/" yields "Line A",
        // and a path with no "/" is shown whole.
        String group = list.get(position).getArchiName().split("/")[lastIndex].trim();
        binding.studentClass.setText(group);
        // This adapter reads getAvatarUrl; an empty or null URL shows the bundled personal_photo,
        // otherwise that image stays as the placeholder while Picasso loads the URL.
        if (TextUtils.isEmpty(list.get(position).getAvatarUrl())) {
            Picasso.get().load(R.mipmap.personal_photo).into(binding.avatar);
        } else {
            Picasso.get().load(list.get(position).getAvatarUrl()).placeholder(R.mipmap.personal_photo).into(binding.avatar);
        }
        binding.executePendingBindings();
        // Set again on each bind so the click reports this row's current position and holder;
        // clicks are ignored until a listener is registered.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
