/*
 * Shows videos by name in the item_course_list layout. BaseQuickAdapter keeps the data and calls
 * convert to turn each VideoListDTO into a row.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.VideoListBean;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<VideoListBean.VideoListDTO, BaseViewHolder> {
    public CourseListAdapter(@Nullable List<VideoListBean.VideoListDTO> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.VideoListDTO item) {
        helper.setText(R.id.course_name,item.getName());

    }
}
