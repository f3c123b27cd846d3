/*
 * Binds each class entry of a course detail to one row of the item_timetable layout, copying four
 * of its fields into text views; BaseQuickAdapter inflates the rows and calls convert for each row
 * it binds.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.CourseDetailBean;

import java.util.List;

public class TimeTableAdapter extends BaseQuickAdapter<CourseDetailBean.ClassListDTO, BaseViewHolder> {

    public TimeTableAdapter(@Nullable List<CourseDetailBean.ClassListDTO> data) {
        super(R.layout.item_timetable,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseDetailBean.ClassListDTO classListDTO) {
        holder.setText(R.id.name,classListDTO.getName());
        holder.setText(R.id.teacher_name,classListDTO.getTeacherNames());
        // The address view is filled from the base name.
        holder.setText(R.id.address,classListDTO.getBaseName());
        holder.setText(R.id.time,classListDTO.getTime());
    }
}
