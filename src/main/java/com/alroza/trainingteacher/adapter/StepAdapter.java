/*
 * Shows a list of course steps as rows of item_fragment_data, each with the step's name beside a
 * fixed video icon.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.CourseDetailBean;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<CourseDetailBean.StepListDTO, BaseViewHolder> {
    public StepAdapter(@Nullable List<CourseDetailBean.StepListDTO> data) {
        // Every row inflates this one layout, and the data list may be null.
        super(R.layout.item_fragment_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.StepListDTO item) {
        helper.setText(R.id.data_name, item.getName());
        // The icon does not depend on the step, so every row shows the same image.
        helper.setImageResource(R.id.data_type, R.mipmap.mp4);
    }
}
