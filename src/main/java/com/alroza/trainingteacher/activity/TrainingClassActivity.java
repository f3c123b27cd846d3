/*
 * Hosts the course and class tabs in a ViewPager. The two fragments and their tab titles are
 * paired by index. initView sets the adapter before linking the tab layout, and the back button
 * closes the activity.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.alroza.trainingteacher.TrainingClassActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.fragment.TrainingClassFragment;
import com.alroza.trainingteacher.fragment.TrainingCourseFragment;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

/**
 * 校本实训：课程、班级两个tab
 */
public class TrainingClassActivity extends BaseActivity implements View.OnClickListener {
    TrainingClassActivityBinding binding;
    private String[] tabName = {"课程", "班级"};
    /**
     * The fragment instances are created once with the activity and handed out by index. getItem
     * and getPageTitle share the position, so tabName and fragments must keep the same length and
     * order.
     */
    private Fragment[] fragments = {new TrainingCourseFragment(), new TrainingClassFragment()};

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("校本实训");
    }

    @Override
    public void initView() {
        // initTitle reads binding, so it depends on this inflation having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_class);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabName[position];
            }
        });
        // Comes after setAdapter so the tab layout can build one tab per page from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void setListener() {
        // Wrapped in ThrottleClickProxy so back clicks reach onClick through the proxy.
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
