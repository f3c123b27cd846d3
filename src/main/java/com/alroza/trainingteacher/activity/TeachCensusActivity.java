/*
 * Hosts a statistics menu with a back button and two entries, which open SchoolBasedActivity and
 * MesCensusActivity. initView inflates the layout into binding, which initTitle and setListener
 * then use. Every click passes through ThrottleClickProxy into onClick.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.TeachCensusActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

public class TeachCensusActivity extends BaseActivity implements View.OnClickListener {
    TeachCensusActivityBinding binding;
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("教学统计");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teach_census);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.layoutXiao.setOnClickListener(new ThrottleClickProxy(this));
        binding.layoutMes.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the title bar's back view matches R.id.back, and ids not listed
        // fall through without action.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_xiao:
                skip(SchoolBasedActivity.class, false);
                break;
            case R.id.layout_mes:
                skip(MesCensusActivity.class, false);
                break;
        }
    }
}
