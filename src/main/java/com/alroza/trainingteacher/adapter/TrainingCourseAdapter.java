/*
 * Fills one item_training_course row per simulation course through BaseQuickAdapter, which calls
 * convert with each item and its holder. convert sets the course name and loads the cover with
 * Picasso, using a bundled placeholder when the URL is null or empty and while a real URL loads.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.SchoolBaseCourseBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrainingCourseAdapter extends BaseQuickAdapter<SchoolBaseCourseBean.SimulationListDTO, BaseViewHolder> {
    /**
     * data may be null, as annotated; it goes straight to the base class together with the row
     * layout.
     */
    public TrainingCourseAdapter(@Nullable List<SchoolBaseCourseBean.SimulationListDTO> data) {
        super(R.layout.item_training_course, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, SchoolBaseCourseBean.SimulationListDTO item) {
        holder.setText(R.id.course_name,item.getName());
        if(TextUtils.isEmpty(item.getCoverImageUrl())){
            Picasso.get().load(R.mipmap.fenlei_base_placeholder).into((ImageView)holder.getView(R.id.course_img));
        }else{
            Picasso.get().load(item.getCoverImageUrl()).placeholder(R.mipmap.fenlei_base_placeholder).into((ImageView)holder.getView(R.id.course_img));

        }
    }
}
