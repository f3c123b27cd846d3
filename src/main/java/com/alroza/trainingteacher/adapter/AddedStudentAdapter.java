/*
 * Shows student records in a RecyclerView, one row per AddedStudentBean.EmpListDTO, using the
 * item_student_manager_list data-binding layout. onCreateViewHolder inflates the binding and wraps
 * it in a RecyclerViewHolder. onBindViewHolder fills the name, organisation, join date and avatar
 * from the entry at that position and wires the row click. The constructor keeps the list by
 * reference, and every bind and count reads it, so changes to the list must be followed by a
 * notify call.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemStudentManagerListBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddedStudentAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<AddedStudentBean.EmpListDTO> list;

    public AddedStudentAdapter(List<AddedStudentBean.EmpListDTO> list) {
        this.list = list;
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStudentManagerListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_student_manager_list, parent, false);
        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemStudentManagerListBinding bind = holder.getBinding();
        // When both the name and the account hold the dash placeholders, a single dash is shown
        // instead of both. Otherwise the row reads the account, a space, then the name. getName()
        // and getUserAccount() must be non-null here, since equals is called on them.
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            bind.name.setText("——");
        } else {
            bind.name.setText(list.get(position).getUserAccount() + " " + list.get(position).getName());
        }

        bind.orgName.setText(list.get(position).getArchiName());
        bind.joinTime.setText(TimeUtils.getFormatTimeYMD(list.get(position).getJoinDate()));
        // A null or empty avatar URL loads the bundled personal_photo image. Any other URL is
        // loaded with that image as the placeholder until the download completes.
        if (TextUtils.isEmpty(list.get(position).getAvatar())) {
            Picasso.get().load(R.mipmap.personal_photo).into(bind.img);
        } else {
            Picasso.get().load(list.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(bind.img);
        }
        // Applies the bindings now, so the row carries its values before it is drawn rather than
        // on the next frame.
        bind.executePendingBindings();

        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks. The position sent is the one captured when the row was bound.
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
