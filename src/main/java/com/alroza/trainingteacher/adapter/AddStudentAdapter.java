/*
 * Shows a list of employees as selectable rows in a RecyclerView. setEmpList replaces the list,
 * the search key and the batch-mode flag together, then redraws every row. Each bind loads the
 * avatar, highlights the key inside "account name", and shows the last segment of the organisation
 * path. It also shows either the add button or the choice image, depending on batch mode.
 * Add-button taps go to AddOnClicker and row taps go to OnRecycleItemOnClickListener, both with
 * the bound position.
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

import com.alroza.trainingteacher.ItemAddStudentBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.SelectStudentBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;
import com.alroza.trainingteacher.utils.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AddStudentAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setEmpList is called.
     */
    List<SelectStudentBean.EmpListDTO> empList = new ArrayList<>();
    String key = "";
    boolean batchMode = false;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next redraw.
     */
    public void setEmpList(List<SelectStudentBean.EmpListDTO> empList, String key, boolean batchMode) {
        this.empList = empList;
        this.key = key;
        this.batchMode = batchMode;
        notifyDataSetChanged();
    }


    private AddOnClicker addOnClicker;

    /**
     * Receives the adapter position of the row whose add button was tapped.
     */
    public interface AddOnClicker {
        void onClick(int p);
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemAddStudentBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_add_student, parent, false);

        return new RecyclerViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ItemAddStudentBinding bind = holder.getBinding();
        // Hides the divider view on the last row only.
        if (position == empList.size() - 1) {
            bind.view.setVisibility(View.GONE);
        } else {
            bind.view.setVisibility(View.VISIBLE);
        }

        // An empty avatar URL loads the local default image; otherwise that image is shown as a
        // placeholder while the URL loads.
        if (TextUtil.isEmpty(empList.get(position).getAvatarUrl())) {
            Picasso.get().load(R.mipmap.personal_photo).into(bind.img);
        } else {
            Picasso.get().load(empList.get(position).getAvatarUrl()).placeholder(R.mipmap.personal_photo).into(bind.img);
        }

        // A record whose name is "(——)" and account is "——" is shown as a bare "——" instead of the
        // joined account and name.
        if (empList.get(position).getName().equals("(——)") && empList.get(position).getUserAccount().equals("——")) {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                bind.name.setText(spannableString);
            } else {
                bind.name.setText("——");
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), empList.get(position).getUserAccount() + " " + empList.get(position).getName(), key);
                bind.name.setText(spannableString);
            } else {
                bind.name.setText(empList.get(position).getUserAccount() + " " + empList.get(position).getName());
            }
        }
        // Batch mode shows the choice image in place of the add button.
        if (batchMode) {
            bind.addBtn.setVisibility(View.GONE);
            bind.imageChose.setVisibility(View.VISIBLE);
        } else if (!batchMode) {
            bind.addBtn.setVisibility(View.VISIBLE);
            bind.imageChose.setVisibility(View.GONE);
        }

        // Shows only the last path segment: "A/B/C" splits into 3 parts and displays "C". Because
        // split drops trailing empty strings, "A/B/" displays "B".
        if (empList.get(position).getArchiName().contains("/")) {
            int size = empList.get(position).getArchiName().split("/").length;
            String s = empList.get(position).getArchiName().split("/")[size - 1];
            bind.archiName.setText(s);
        } else {
            bind.archiName.setText(empList.get(position).getArchiName());
        }
        bind.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != addOnClicker) {
                    // The position is captured when the row is bound, not read when it is tapped.
                    addOnClicker.onClick(position);
                }
            }
        });
        // The choice image's selected state mirrors the bean's choose flag.
        if (empList.get(position).isChoose()) {
            bind.imageChose.setSelected(true);
        } else {
            bind.imageChose.setSelected(false);
        }
        // A disabled view does not fire its click listener, so row taps reach the row listener
        // only in batch mode.
        if (batchMode) {
            bind.getRoot().setEnabled(true);
        } else {
            bind.getRoot().setEnabled(false);
        }
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecycleItemOnClickListener) {
                    // The holder is passed along with the position so the listener can act on this
                    // row's views.
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }
            }
        });
        // Applies the binding changes now rather than on the next frame, so recycled rows never
        // show stale data.
        bind.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return empList.size();
    }

    /**
     * Optional; when null, row taps are ignored.
     */
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }

    public void setAddOnClicker(AddOnClicker addOnClicker) {
        this.addOnClicker = addOnClicker;
    }
}
