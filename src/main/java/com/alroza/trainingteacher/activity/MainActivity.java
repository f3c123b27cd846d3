/*
 * Hosts the two-page home screen: a ViewPager holding a WorkFragment and a MeFragment, linked to a
 * TabLayout whose tabs get custom icon-and-label views. initView builds the pager and tabs, shows
 * the privacy dialog on first launch, then requests organization info. That info is cached in
 * CommonData and preferences and announced with a UserInfoEvent on YKBus. Tapping a tab plays a
 * bounce animation. A back press either pops the fragment back stack or, on the home screen, needs
 * a second press within waitTime to leave the app.
 */
package com.alroza.trainingteacher.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trainingteacher.MainActivitiesBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.OrgBean;
import com.alroza.trainingteacher.event.UserInfoEvent;
import com.alroza.trainingteacher.fragment.MeFragment;
import com.alroza.trainingteacher.fragment.WorkFragment;
import com.alroza.trainingteacher.utils.AppManager;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SPUtils;
import com.alroza.trainingteacher.utils.ScreenUtils;
import com.alroza.trainingteacher.utils.YKBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    MainActivitiesBinding mainActivityBinding;//主页的binding
    /**
     * Milliseconds allowed between two back presses for the second one to exit; onBackPressed
     * compares the gap against this value using touchTime.
     */
    private long waitTime = 2000;//第一次按返回键和第二次按返回键的时间间隔
    /**
     * Starts at zero, so the first back press of a session always falls outside waitTime and only
     * shows the hint.
     */
    private long touchTime = 0;//第一次按返回的时间
    /**
     * tabName and image are indexed together with the pager positions, so their order must match
     * fragmentList: index 0 is the work page and index 1 the me page.
     */
    private String[] tabName = {"工作区", "我的"};//同一布局的tabName
    private int[] image = {R.drawable.selector_main_tab, R.drawable.selector_me_tab};//每个tab的选择器
    private List<Fragment> fragmentList = new ArrayList<>();//主页fragment集合，用于viewPager
    boolean isExit = false;//为true时默认选中“我的”页

    @Override
    public void initTitle() {

    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {

        mainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragmentList.add(new WorkFragment());//框架添加工作区Fragment
        fragmentList.add(new MeFragment());//框架添加我的Fragment
        // The adapter keeps a reference to fragmentList itself, so the two fragments added above
        // become the pager's pages in that order.
        mainActivityBinding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));//适配器
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below returns a tab
        // for i of 0 and 1; if tabName were longer than the page count, getTabAt would return null
        // and setCustomView would throw.
        mainActivityBinding.tabLayout.setupWithViewPager(mainActivityBinding.viewPager);
        for (int i = 0; i < tabName.length; i++) {
            TabLayout.Tab tabAt = mainActivityBinding.tabLayout.getTabAt(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.widget_tab, null);
            TextView tabText = inflate.findViewById(R.id.tab_text);
            ImageView tabImage = inflate.findViewById(R.id.tab_image);
            tabText.setText(tabName[i]);
            tabImage.setImageResource(image[i]);
            tabAt.setCustomView(inflate);
        }
        for (int i = 0; i < mainActivityBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mainActivityBinding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // The custom view's parent is the tab's own container view, so the listener covers
                // the whole tab; the index stored as its tag lets mTabOnClickListener find the tab
                // again.
                View mTabView = (View) tab.getCustomView().getParent();
                mTabView.setTag(i);
                mTabView.setOnClickListener(mTabOnClickListener);
            }
        }

        if (isExit) {
            mainActivityBinding.viewPager.setCurrentItem(1);
        } else {
            mainActivityBinding.viewPager.setCurrentItem(0);
        }
        // The preference defaults to true, so a fresh install shows the policy dialog; only the
        // agree button stores false.
        Boolean isFirstLog = ((boolean) SPUtils.get("isFirstLog", true));
        if (isFirstLog) {
            showDialog();
        }
        getData();//获取用户信息
    }


    private void getData() {
        NetConfigUtils.orgInfo(CommonData.TOKEN, new MyCallBack<OrgBean>(OrgBean.class, this, true) {
            @Override
            public void onResponse(OrgBean response, int id) {
                // On success the response becomes the shared CommonData.orgBean and is saved as
                // JSON under share_user. On a failed response the event is still posted before the
                // user is sent to LoginActivity, so listeners are notified in both cases.
                if (response.isSuccess()) {
                    CommonData.orgBean = response;
                    SPUtils.put("share_user", new Gson().toJson(CommonData.orgBean));
                    YKBus.getInstance().post(new UserInfoEvent());
                } else {
                    YKBus.getInstance().post(new UserInfoEvent());
                    MyToast.showToast("获取信息失败");
                    skip(LoginActivity.class, true);
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).create();
        TextView agree = inflate.findViewById(R.id.btn_agree);
        TextView disagree = inflate.findViewById(R.id.btn_disagree);
        TextView tv = inflate.findViewById(R.id.tv_1);
        String policyHtml = "为了更好的保障您的个人权益,请认真阅读  <strong><font color=#ac9951>《隐私政策》 </font></strong>的全部内容,同意并接受全部条款后开始我们的产品和服务。";
        SpannableString spannedString =
                new SpannableString(Html.fromHtml(policyHtml));
        // The span offsets 19 and 26 index the text after Html.fromHtml has parsed the markup, not
        // the raw HTML string, so rewording the sentence means recounting them.
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors only the span's text and drops the default link underline.
                ds.setColor(getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens WebViewUrlActivity, passing the page title and address under the two
                // web_view_activity extra keys.
                Intent intent = new Intent(MainActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "隐私政策");
                intent.putExtra("web_view_activity_url", "https://www.policy-site.example/tpl/static/mobile-privacy-practice.html");
                startActivity(intent);
            }
        }, 19, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the pressed span from flashing a background;
        // LinkMovementMethod is what lets the ClickableSpan receive taps at all.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(spannedString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting false is what keeps showDialog from running again on later launches.
                SPUtils.put("isFirstLog", false);
                dialog.dismiss();
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining keeps the flag true, so the dialog reappears next time, and
                // System.exit ends the whole process rather than just closing the activity.
                SPUtils.put("isFirstLog", true);
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.show();
        // With outside-touch and back cancel both disabled, the dialog can only be closed by one
        // of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Width is nine tenths of the screen, with the integer division done first: a 1080-pixel
        // screen gives 1080 / 10 * 9 = 972.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 对viewPager的适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * This is the same list object as the activity's fragmentList; getItem and getCount read
         * it directly, so the page count is its size, two here.
         */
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

    /**
     * 监听tab的状态
     */
    @Override
    public void setListener() {
        mainActivityBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Created as a field initializer, so it already exists when initView attaches it to the tab
     * views.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the tab index set in initView, auto-boxed as an Integer, so the cast
            // unboxes it.
            int currentPosition = (int) v.getTag();
            TabLayout.Tab tabAt = mainActivityBinding.tabLayout.getTabAt(currentPosition);
            playAnim(tabAt.getCustomView());

        }
    };

    /**
     * 设置点击tabImage的弹性动画
     *
     * @param customView
     */
    private void playAnim(View customView) {
        // Both axes go 1.0 to 1.3 and back to 1.0, so the tab grows by 30 percent and returns to
        // its normal size.
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(customView, "scaleY", 1.0f, 1.3f, 1.0f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(customView, "scaleX", 1.0f, 1.3f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        // play(...).with(...) runs the two scale animators at once, and the 500 ms duration
        // applies to each, so the whole bounce takes half a second.
        animSet.play(scaleXAnim).with(scaleYAnim);
        animSet.setDuration(500);
        animSet.start();
    }

    /**
     * 重写返回键，如果在子页面按返回键直接返回上一个fragment，如果在主页按返回键，间隔2秒直接退出程序
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // The double-press exit applies only when no fragment transaction is on the back stack;
        // otherwise one press pops the top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            // Example: a press at t=10000 with touchTime 0 gives 10000 ≥ 2000, so it shows the
            // hint and records 10000. A following press at 11500 gives 1500 < 2000 and exits.
            if ((currentTime - touchTime) >= waitTime) {
                MyToast.showToast(getString(R.string.exit_info));
                touchTime = currentTime;
            } else {
                // Starting the home screen first moves the user out of the app before
                // AppManager.AppExit runs.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                AppManager.getAppManager().AppExit();
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
