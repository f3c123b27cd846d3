/*
 * Lists a course's attached files with BaseQuickAdapter, showing each file's name and an icon
 * chosen from its numeric file type in the item_fragment_data layout.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.CourseDetailBean;

import java.util.List;

public class AnnexAdapter extends BaseQuickAdapter<CourseDetailBean.SimulationFileListDTO, BaseViewHolder> {
    public AnnexAdapter(@Nullable List<CourseDetailBean.SimulationFileListDTO> data) {
        super(R.layout.item_fragment_data, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.SimulationFileListDTO item) {
        helper.setText(R.id.data_name,item.getName());
        // Type 0 shows the mp4 icon, 1 the pdf icon and 2 the generic attachment icon. Any other
        // value sets no icon, so a reused row keeps the icon of the item it showed before.
        if (item.getFileType()==0){
            helper.setImageResource(R.id.data_type,R.mipmap.mp4);
        }else if (item.getFileType()==1){
            helper.setImageResource(R.id.data_type,R.mipmap.pdf);
        }else if (item.getFileType()==2){
            helper.setImageResource(R.id.data_type,R.mipmap.fujian);
        }

    }
}
