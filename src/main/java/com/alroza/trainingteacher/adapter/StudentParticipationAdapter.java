/*
 * Lists participation sign-ins in a RecyclerView, one row per ParticipationBean.EmpListDTO with
 * name, student number, sign-in time text and avatar. The class has only the default constructor,
 * so list stays null until setList is called. setList must therefore run before the adapter is
 * attached, because getItemCount reads list.size(). Row clicks go to the listener registered with
 * setOnRecycleItemOnClickListener, along with the bound position and holder.
 */
package com.alroza.trainingteacher.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemStudentParticipationBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.ParticipationBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentParticipationAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<ParticipationBean.EmpListDTO> list;
    String key;

    /**
     * Keeps the caller's list object itself, with no copy made, and binds all visible rows again;
     * later changes to that list show only after another notify call.
     */
    public void setList(List<ParticipationBean.EmpListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStudentParticipationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_student_participation, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemStudentParticipationBinding binding=holder.getBinding();
        binding.name.setText(list.get(position).getName());
        binding.no.setText(list.get(position).getStudentNo());
        // The sign-in time arrives as ready-made text and is shown without formatting.
        binding.time.setText(list.get(position).getSignInTimeStr());
        // An empty or null avatar shows the bundled personal_photo; otherwise the URL loads with
        // that image as a placeholder.
        if (TextUtils.isEmpty(list.get(position).getAvatar())) {
            Picasso.get().load(R.mipmap.personal_photo).into(binding.img);
        } else {
            Picasso.get().load(list.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.img);
        }
        binding.executePendingBindings();
        // A fresh listener per bind captures the position at bind time; with no listener
        // registered the click does nothing.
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
