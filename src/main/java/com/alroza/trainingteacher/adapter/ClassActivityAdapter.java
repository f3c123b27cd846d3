/*
 * Lists training classes in a RecyclerView. Each row shows the training name with the search key
 * highlighted, the class name, and a label for the course type. setList replaces the list and the
 * key together and refreshes the view. onBindViewHolder reads both for every row, and row clicks
 * go to the listener registered through setOnRecycleItemOnClickListener.
 */
package com.alroza.trainingteacher.adapter;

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

import com.alroza.trainingteacher.ItemClassListBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.ShiXunClassBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;

import java.util.List;

public class ClassActivityAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    Context context;
    String key;
    List<ShiXunClassBean.ClassListDTO.ElementsDTO> list;

    /**
     * Swaps the list and the key in one step, so the highlights match the new rows. A null or
     * empty key shows plain names.
     */
    public void setList(List<ShiXunClassBean.ClassListDTO.ElementsDTO> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public ClassActivityAdapter(List<ShiXunClassBean.ClassListDTO.ElementsDTO> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClassListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_class_list, parent, false);
        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemClassListBinding bind = holder.getBinding();
        // The highlight is applied to the simulation name shown in classClass, not to the class
        // name in className.
        if (!TextUtils.isEmpty(key)) {
            SpannableString string = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getSimulationName(), key);
            bind.classClass.setText(string);
        } else {
            bind.classClass.setText(list.get(position).getSimulationName());
        }
        bind.className.setText(list.get(position).getName());

         // A simulation org id of 0 labels the row "MES仿真实训" (MES simulation training). Any other
         // id, for example 5, labels it "校本实训" (school-based training).
         bind.classCourse.setText(list.get(position).getSimulationOrgId()==0?"MES仿真实训":"校本实训");
        bind.executePendingBindings();
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, clicks do nothing. The position sent is the one
                // captured when the row was bound.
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
