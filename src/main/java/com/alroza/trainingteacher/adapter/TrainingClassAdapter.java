/*
 * Shows training classes in a RecyclerView, one row per element, with class name, simulation name,
 * student count and a progress value, and passes row taps to a listener set from outside. The list
 * given to the constructor is kept by reference and never replaced here, so getItemCount and
 * binding always read that same list.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemTrainingClassBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.TrainingClassBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;

import java.util.List;

public class TrainingClassAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<TrainingClassBean.ClassListDTO.ElementsDTO> list;
    /**
     * Stays null until setOnRecycleItemOnClickListener is called; until then taps do nothing.
     */
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public TrainingClassAdapter(List<TrainingClassBean.ClassListDTO.ElementsDTO> list) {

        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemTrainingClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_training_class, viewGroup, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemTrainingClassBinding binding = holder.getBinding();

        binding.className.setText(list.get(position).getName());
        binding.simulationName.setText(list.get(position).getSimulationName());
        binding.studentAmount.setText(list.get(position).getEmpCount());
        binding.progress.setValue(list.get(position).getProgress());
        // Applies the binding changes at once, so the row shows the new values before the
        // RecyclerView lays it out instead of on a later frame.
        binding.executePendingBindings();

        // A new listener is set on every bind; it reads the field at click time, so a listener set
        // after binding still gets taps, and it passes the position and holder from this bind.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {

        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
