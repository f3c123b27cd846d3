/*
 * Lists equipment in a RecyclerView through the item_equip_list binding, each row showing code,
 * model and name. The constructor keeps the list by reference and no setter exists, so callers
 * that change the list must notify the adapter themselves. Row clicks are passed to the listener
 * set through setOnRecycleItemOnClickListener, together with the row's position and holder.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemEquipListBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.EquipmentListBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;

import java.util.List;

public class EquipmentListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<EquipmentListBean.DevListDTO.ElementsDTO> list;

    public EquipmentListAdapter(List<EquipmentListBean.DevListDTO.ElementsDTO> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEquipListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_equip_list, parent, false);
        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemEquipListBinding bind = holder.getBinding();
        bind.equipCode.setText(list.get(position).getCode());
        bind.equipModel.setText(list.get(position).getModel());
        bind.equipName.setText(list.get(position).getName());
        // Forces the binding to apply immediately, so a reused row does not briefly show the
        // previous item's values.
        bind.executePendingBindings();
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the list work without a click listener. The listener is read
                // when the click happens, not when the row is bound.
                if (null != onRecycleItemOnClickListener) {
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list, so items added to it show up after a notify
        // call.
        return list.size();
    }


    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
