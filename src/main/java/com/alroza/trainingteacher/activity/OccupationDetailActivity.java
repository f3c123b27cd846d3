/*
 * Displays one occupation record from values passed in the launching Intent's "data" bundle; it
 * makes no network call. Begin and end times are passed through TimeUtils.numberDateFormat before
 * they are shown.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alroza.trainingteacher.OccupationDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.TimeUtils;

/**
 * 占用记录详情
 */
public class OccupationDetailActivity extends BaseActivity implements View.OnClickListener {
    OccupationDetailActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("占用详情");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_occupation_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle, every field stays blank rather than failing.
        if (bundle != null) {
            binding.laboratoryName.setText(bundle.getString("baseName"));
            binding.courseName.setText(bundle.getString("simulationName"));
            binding.className.setText(bundle.getString("className"));
            // The raw "beginTime" and "endTime" strings are formatted before display; the other
            // values are shown as given.
            binding.startTime.setText(TimeUtils.numberDateFormat(bundle.getString("beginTime")));
            binding.endTime.setText(TimeUtils.numberDateFormat(bundle.getString("endTime")));
            binding.teacherName.setText(bundle.getString("teacherNames"));
            binding.userName.setText(bundle.getString("operationUserName"));
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
