/*
 * Shows the user's account and organization details and opens the account, feedback and settings
 * screens when their rows are tapped. initView inflates the data-bound layout and registers the
 * fragment on the YKBus event bus, and onDestroy unregisters it. When a UserInfoEvent arrives, the
 * subscriber copies the username, organization name and organization type from the shared
 * CommonData.orgBean into the bound views. setListener reads binding, so it depends on initView
 * having run first.
 */
package com.alroza.trainingteacher.fragment;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.MeFragmentBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.activity.AccountManagerActivity;
import com.alroza.trainingteacher.activity.FeedBackActivity;
import com.alroza.trainingteacher.activity.SettingActivity;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.event.UserInfoEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    MeFragmentBinding binding;
    @Override
    public void initTitle() {
    }

    @Override
    public void setListener() {
        // Each row gets its own proxy wrapping this fragment, so taps pass through
        // ThrottleClickProxy before reaching onClick.
        binding.accountSafe.setOnClickListener(new ThrottleClickProxy(this));
        binding.feedback.setOnClickListener(new ThrottleClickProxy(this));
        binding.setting.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_me,container,false);
        // This registration is paired with the unregister in onDestroy.
        YKBus.getInstance().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus could keep delivering UserInfoEvents to a destroyed fragment.
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getUserInfo(UserInfoEvent event){
        // orgBean is static shared state and may still be null when the event arrives, in which
        // case the views keep their current text.
        if (CommonData.orgBean!=null){
            binding.account.setText(CommonData.orgBean.getUser().getUsername());
            binding.orgName.setText(CommonData.orgBean.getOrg().getName());
            binding.orgTyp.setText(CommonData.orgBean.getOrg().getType());
        }
    }
    @Override
    public void onClick(View view) {
        // An id not listed here matches no case and does nothing.
        switch (view.getId()){
            case R.id.account_safe:
                skip(AccountManagerActivity.class,false);
                break;
            case R.id.feedback:
                skip(FeedBackActivity.class,false);
                break;
            case R.id.setting:
                skip(SettingActivity.class,false);
                break;
        }
    }
}
