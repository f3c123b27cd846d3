/*
 * Shows one class's details passed in by the launching screen: initView inflates the layout,
 * parses the JSON string under "data" in the "data" bundle with Gson into an ElementsDTO, and
 * copies its fields into the views; the back button finishes the activity.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.ClassDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ShiXunClassBean;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

public class ClassDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only in initView; initTitle and setListener dereference it, so both rely on
     * initView having run first.
     */
    ClassDetailActivityBinding binding;
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("班级详情");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_class_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle no field is filled and the views keep their layout text.
        if (bundle!=null){
            String data = bundle.getString("data");
            ShiXunClassBean.ClassListDTO.ElementsDTO elementsDTO = new Gson().fromJson(data, ShiXunClassBean.ClassListDTO.ElementsDTO.class);
            binding.classClass.setText(elementsDTO.getName());
            // A simulation org id of 0 selects the first label; any other value, such as 7,
            // selects the second.
            binding.classYingyong.setText((elementsDTO.getSimulationOrgId()==0) ? "MES仿真实训":"校本实训");
            binding.classCourse.setText(elementsDTO.getSimulationName());
            binding.classWeek.setText(elementsDTO.getTeachWeek());
            binding.classDay.setText(elementsDTO.getWeek());
            binding.classLesson.setText(elementsDTO.getLesson());
            binding.classTeacher.setText(elementsDTO.getTeacherNames());
            binding.classLaboratory.setText(elementsDTO.getBaseName());
        }
    }

    @Override
    public void setListener() {

        // Back clicks reach onClick through ThrottleClickProxy rather than directly.
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
