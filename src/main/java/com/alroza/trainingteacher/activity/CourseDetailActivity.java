/*
 * Loads one course by the simulationId found in the launching intent's "data" bundle and, when
 * courseDetail succeeds, builds a tabbed pager of fragments. The pager has three pages (details,
 * reference material, timetable) when the course has simulation files, and two otherwise. Tab
 * titles come from tabName or tabName2 in the same order as the fragments. The loaded
 * CourseDetailBean is posted on YKBus as a CourseDetailEvent after setup and again on every page
 * selection. reflex sizes each tab to its text width with 10dp side margins, both after setup and
 * on every onStart.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.trainingteacher.CourseDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.event.CourseDetailEvent;
import com.alroza.trainingteacher.fragment.DataFragment;
import com.alroza.trainingteacher.fragment.SimulationFragment;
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

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {
    CourseDetailActivityBinding binding;

    /**
     * Read from the intent bundle and sent to courseDetail; stays null when there is no bundle,
     * and then no request is made.
     */
    private String simulationId;
    /**
     * Index-aligned with fragmentList in the three-page case; tabName2 plays the same role for the
     * two-page case.
     */
    private String[] tabName = {"课程详情","参考资料","课程表"};
    private String[] tabName2 = {"课程详情","课程表"};
    /**
     * Filled on a successful response and handed to MyPagerAdapter, which reads pages from this
     * same list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until the response arrives; onPageSelected checks it before posting.
     */
    CourseDetailBean bean;
    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_course_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Keeps up to three pages on each side alive, so every fragment is retained while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        if (bundle!=null){
            simulationId = bundle.getString("simulationId");
            getCourseDetail();
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes before the data arrives post nothing; after that, each selection
                // re-posts the same bean.
                if(bean!=null){
                    YKBus.getInstance().post(new CourseDetailEvent(bean));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getCourseDetail(){
        NetConfigUtils.courseDetail(CommonData.TOKEN, simulationId, new MyCallBack<CourseDetailBean>(CourseDetailBean.class,this,true) {
            @Override
            public void onResponse(CourseDetailBean response, int id) {
                if (response.isSuccess()){
                    bean = response;
                    // The cover image is loaded only for a non-empty URL, and the placeholder
                    // shows until it arrives.
                    if (!TextUtils.isEmpty(bean.getSimulation().getCoverImageUrl())){
                        Picasso.get().load(bean.getSimulation().getCoverImageUrl()).placeholder(R.mipmap.fenlei_base_placeholder).into(binding.courseImg);
                    }
                    // The page count depends on whether simulationFileList has entries.
                    if (!(bean.getSimulationFileList().size()==0)){
                        fragmentList.add(new SimulationFragment());
                        fragmentList.add(new DataFragment());
                        fragmentList.add(new TimeTableFragment());
                        binding.viewPager.setAdapter(new CourseDetailActivity.MyPagerAdapter(getSupportFragmentManager(), fragmentList));
                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                        // setupWithViewPager rebuilds the tabs from the adapter, and
                        // MyPagerAdapter gives no page titles, so the loop below sets each tab's
                        // text.
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                        // Tab i shows tabName[i] for fragment i, so the arrays must keep the
                        // fragment order.
                        for (int i = 0; i < tabName.length; i++) {
                            binding.tabLayout.getTabAt(i).setText(tabName[i]);
                        }
                    }else {
                        fragmentList.add(new SimulationFragment());
                        fragmentList.add(new TimeTableFragment());
                        binding.viewPager.setAdapter(new CourseDetailActivity.MyPagerAdapter(getSupportFragmentManager(), fragmentList));
                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                        binding.tabLayout.addTab(binding.tabLayout.newTab());
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                        for (int i = 0; i < tabName2.length; i++) {
                            binding.tabLayout.getTabAt(i).setText(tabName2[i]);
                        }
                    }
                    // The tab views were just created, so the sizing is applied again now that
                    // they exist.
                    reflex(binding.tabLayout);
                    YKBus.getInstance().post(new CourseDetailEvent(bean));
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void setListener() {
        binding.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Pages and their order are exactly those of the list it is given.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
            super(fm);

            this.mFragmentList = mFragmentList;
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

    @Override
    protected void onStart() {
        super.onStart();
        reflex(binding.tabLayout);
    }
    public void reflex(final TabLayout tabLayout) {
        // Posted to the TabLayout's queue so it runs after pending layout, when text widths are
        // usually known.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Ten dp converted to pixels for the current screen density, used for both
                    // side margins.
                    int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // mTextView is not public, so access is forced; if the field is missing,
                        // the exception ends the loop for the remaining tabs.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so that the tab's width equals its text width.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // A zero width means the text has not been laid out yet; measure(0, 0)
                        // passes UNSPECIFIED specs and so yields the natural text width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: 80px of text at density 2 gives an 80px-wide tab with 20px on
                        // each side, 120px in all.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
