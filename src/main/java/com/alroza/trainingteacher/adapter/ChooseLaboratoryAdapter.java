/*
 * Shows laboratories to choose from, filling only each entry's name into the
 * item_choose_laboratory layout. Storing the list and handling item clicks are left to
 * BaseQuickAdapter.
 */
package com.alroza.trainingteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.LaboratoryListBean;

import java.util.List;

public class ChooseLaboratoryAdapter  extends BaseQuickAdapter<LaboratoryListBean.BaseListDTO, BaseViewHolder> {
    public ChooseLaboratoryAdapter(@Nullable List<LaboratoryListBean.BaseListDTO> data) {
        super(R.layout.item_choose_laboratory, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LaboratoryListBean.BaseListDTO item) {
        helper.setText(R.id.laboratory_name,item.getName());
        
    }
}
