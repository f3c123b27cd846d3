/*
 * Shows classes to pick from, binding only each class name into the item_choose_class layout.
 * Storing the list and handling item clicks are left to BaseQuickAdapter.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.SimulationClassBean;

import java.util.List;

public class ChooseClassAdapter extends BaseQuickAdapter<SimulationClassBean.ClassListDTO, BaseViewHolder> {
    public ChooseClassAdapter(@Nullable List<SimulationClassBean.ClassListDTO> data) {
        super(R.layout.item_choose_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimulationClassBean.ClassListDTO item) {
        helper.setText(R.id.class_name,item.getName());
    }
}
