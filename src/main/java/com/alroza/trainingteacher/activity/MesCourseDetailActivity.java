/*
 * Shows a course detail screen with three tabs, each backed by a fragment in a ViewPager. It reads
 * simulationId from the launching intent, requests the course detail and loads the cover image. It
 * then posts the result as a CourseDetailEvent on YKBus so the fragments can fill themselves, and
 * posts it again whenever a page is selected. Each onStart, the tab views are resized to their
 * text width through reflection; this reads binding, so initView must already have run.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trainingteacher.MesCourseDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.event.CourseDetailEvent;
import com.alroza.trainingteacher.fragment.SimulationFragment;
import com.alroza.trainingteacher.fragment.StepFragment;
import com.alroza.trainingteacher.fragment.TimeTableFragment;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.DensityUtils;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * mes课程详情页
 */
public class MesCourseDetailActivity extends BaseActivity implements View.OnClickListener {
    MesCourseDetailActivityBinding binding;
    /**
     * Titles are matched to fragmentList by index: 0 is SimulationFragment, 1 is StepFragment, 2
     * is TimeTableFragment.
     */
    private String[] tabName = {"课程详情", "实训内容", "课程表"};//viewpager对应的tab标题
    private List<Fragment> fragmentList = new ArrayList<>();//viewpager对应的fragment集合
    private String simulationId;
    /**
     * Stays null until a successful response arrives; the page-change handler checks it before
     * posting.
     */
    CourseDetailBean bean;

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mes_course_detail);
        // The extras are expected under the key "data"; without them no request is made and the
        // fragments never get course data.
        Bundle bundle = getIntent().getBundleExtra("data");
        // With three pages, a limit of 3 keeps every fragment alive, so each one stays able to
        // receive bus events.
        binding.viewPager.setOffscreenPageLimit(3);
        fragmentList.add(new SimulationFragment());
        fragmentList.add(new StepFragment());
        fragmentList.add(new TimeTableFragment());
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Titles are set after setupWithViewPager because MyPagerAdapter supplies no page titles;
        // the loop assumes the tab count equals tabName's length of 3.
        for (int i = 0; i < tabName.length; i++) {
            binding.tabLayout.getTabAt(i).setText(tabName[i]);
        }
        if (bundle != null) {
            simulationId = bundle.getString("simulationId");
            getCourseDetail();
        }
    }

    private void getCourseDetail() {
        Log.e("MesCourse", simulationId);
        NetConfigUtils.courseDetail(CommonData.TOKEN, simulationId, new MyCallBack<CourseDetailBean>(CourseDetailBean.class, this, true) {
            @Override
            public void onResponse(CourseDetailBean response, int id) {
                // Only a successful response replaces bean and triggers the image load and the
                // event.
                if (response.isSuccess()) {
                    bean = response;
                    // An empty cover URL skips loading, which leaves courseImg unchanged.
                    if (!TextUtils.isEmpty(bean.getSimulation().getCoverImageUrl())) {
                        Picasso.get().load(bean.getSimulation().getCoverImageUrl())
                                .placeholder(R.mipmap.fenlei_base_placeholder)
                                .into(binding.courseImg);
                    }
                    // Fragments only get the course data through this event, so they must be
                    // subscribed to YKBus to receive it.
                    YKBus.getInstance().post(new CourseDetailEvent(bean));
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    //自定义每个tab之间的空隙
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the tab sizing is reapplied when the screen returns to the
        // foreground.
        reflex(binding.tabLayout);
    }

    public void reflex(final TabLayout tabLayout) {
        // Posting defers the work until the TabLayout has been attached and its tab views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // If a tab view's class has no private mTextView field,
                        // NoSuchFieldException is caught and the remaining tabs keep their default
                        // size.
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //测量 mTextView 的宽度，使tab宽度与文字一致
                        int width = mTextView.getWidth();
                        // The width is zero before the first layout; measure(0, 0) uses
                        // UNSPECIFIED specs, so the measured width is the natural width of the
                        // text.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //tab宽度设为文字宽度，左右外边距各10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, 120px of text with dp10 at density 3 (30px) gives each tab
                        // 180px including both margins.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();// 刷新
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setListener() {
        // The back click goes through ThrottleClickProxy, which is given this activity's onClick.
        binding.back.setOnClickListener(new ThrottleClickProxy(this));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reposting on every selection hands the current data to the page just shown;
                // nothing is sent before the first response arrives.
                if (bean != null) {
                    YKBus.getInstance().post(new CourseDetailEvent(bean));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Serves the fragments already built in initView instead of creating new ones, so getItem
     * returns the same instance for a position each time.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
