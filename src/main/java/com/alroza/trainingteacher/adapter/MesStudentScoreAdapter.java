/*
 * Lists students with their scores in a RecyclerView, showing account and name, group, avatar and
 * score for each EmpListDTO. setList swaps in a new list and search key and calls
 * notifyDataSetChanged. onBindViewHolder then passes the shown name text through
 * StringUtils.matcherSearchText whenever the key is not empty. A placeholder entry, whose name is
 * "(——)" and account "——", is shown as a bare "——" rather than being joined. Row clicks go to the
 * listener set with setOnRecycleItemOnClickListener, along with the bound position and holder.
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

import com.alroza.trainingteacher.ItemMesScoreListBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MesStudentScoreAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<AddedStudentBean.EmpListDTO> list;
    /**
     * Search text; null until setList is first called, which keeps names unstyled.
     */
    String key;

    public MesStudentScoreAdapter(List<AddedStudentBean.EmpListDTO> list) {
        this.list = list;
    }

    public void setList(List<AddedStudentBean.EmpListDTO> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMesScoreListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mes_score_list, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemMesScoreListBinding binding = holder.getBinding();
        // Both fields must equal the placeholder values; an entry with only one of them, e.g.
        // account "——" with a real name, still goes through the joined branch below.
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(spannableString);
            } else {
                binding.name.setText("——");
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                // The text given to matcherSearchText is the same "account name" string the
                // unstyled branch shows, e.g. account "s01" and name "Amy" give "s01 Amy".
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount() + " " + list.get(position).getName(), key);
                binding.name.setText(spannableString);
            } else {
                binding.name.setText(list.get(position).getUserAccount() + " " + list.get(position).getName());
            }
        }
        binding.group.setText(list.get(position).getArchiName());
        // An empty or null avatar loads the bundled personal_photo image; otherwise the URL is
        // loaded with that same image as a placeholder until Picasso finishes.
        if (TextUtils.isEmpty(list.get(position).getAvatar())) {
            Picasso.get().load(R.mipmap.personal_photo).into(binding.studentIcon);
        } else {
            Picasso.get().load(list.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.studentIcon);
        }
        binding.score.setText(list.get(position).getScore());
        binding.executePendingBindings();
        // The listener is replaced on each bind and captures the position at bind time; setList's
        // notifyDataSetChanged binds the rows again after a swap.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the click is ignored.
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
