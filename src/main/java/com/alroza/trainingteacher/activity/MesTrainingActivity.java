/*
 * Hosts two tabs, course and class, each backed by its own fragment in a ViewPager. The pager
 * adapter reads the fragments and tabName arrays by position, and the TabLayout takes its tab
 * labels from that adapter.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alroza.trainingteacher.MesTrainingActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.fragment.MesTrainingClassFragment;
import com.alroza.trainingteacher.fragment.MesTrainingCourseFragment;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

/**
 * MES仿真实训：课程、班级两个tab
 */
public class MesTrainingActivity extends BaseActivity implements View.OnClickListener {
    MesTrainingActivityBinding binding;
    /**
     * Parallel to fragments: index 0 labels the course fragment and index 1 the class fragment, so
     * both arrays must keep the same length and order.
     */
    private String[] tabName = {"课程", "班级"};
    /**
     * Both fragment instances are created once with the activity, and getItem returns these same
     * instances.
     */
    private Fragment[] fragments = {new MesTrainingCourseFragment(), new MesTrainingClassFragment()};

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("MES仿真实训");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mes_training);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // The fragment count sets the number of pages, so tabName needs at least this many
                // entries.
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabName[position];
            }
        });
        // Builds the tabs from the adapter's page titles and keeps tab selection and page swipes
        // in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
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
