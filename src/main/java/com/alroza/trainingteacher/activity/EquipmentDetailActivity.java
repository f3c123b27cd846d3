/*
 * Shows the stored details of one device, taken as strings from the "data" bundle of the launching
 * intent. initView sets the layout, copies each bundle value into a field and writes it into its
 * text view. initTitle and setListener read binding, which initView assigns, so initView must run
 * before them. The back button closes the screen through a throttled click proxy.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alroza.trainingteacher.EquipmentDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

/**
 * Describe: 设备详情页面
 */
public class EquipmentDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until initView calls setContentView.
     */
    EquipmentDetailActivityBinding binding;
    //设备编号
    private String code;
    //设备名称
    private String name;
    //设备型号
    private String model;
    //设备资产编号
    private String devNo;
    //设备所在位置
    private String location;
    //生产厂商
    private String supplier;
    //设备类型
    private String type;
    //课程中心设备编号
    private String alrozaCode;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("设备详情");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_equipment_detail);
        Bundle data = getIntent().getBundleExtra("data");
        // Without a bundle every field stays null and each text view keeps its layout default.
        if (data != null) {
            // A key missing from the bundle gives null, and TextView.setText shows null as empty
            // text.
            code = data.getString("code");
            name = data.getString("name");
            model = data.getString("model");
            devNo = data.getString("devNo");
            supplier = data.getString("supplier");
            location = data.getString("location");
            type = data.getString("type");
            alrozaCode = data.getString("alrozaCode");
            binding.equipCode.setText(code);
            binding.equipName.setText(name);
            binding.equipModel.setText(model);
            binding.propertyCode.setText(devNo);
            binding.equipProvider.setText(supplier);
            binding.installAddress.setText(location);
            binding.equipType.setText(type);
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));

    }

    @Override
    public void onClick(View view) {
        // Only the back button is matched; any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
