/*
 * Shows the account management screen: the bound phone number from CommonData.orgBean, or a bind
 * prompt when none is set, plus entries for changing the password and binding a phone. The
 * activity registers on YKBus in initView and unregisters in onDestroy, and in between any
 * UpDateAccountEvent makes it re-read the shared user data and redraw the phone row. The isBind
 * flag worked out there is handed to BindPhoneActivity.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.AccountManagerActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.event.UpDateAccountEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

public class AccountManagerActivity extends BaseActivity implements View.OnClickListener {


    AccountManagerActivityBinding binding;

    /**
     * True when the user has a non-empty bound phone; set in initView and upDate, and sent to
     * BindPhoneActivity under the "isBind" key.
     */
    boolean isBind = false;

    @Override
    public void initTitle() {
        // Uses binding, so it depends on initView having inflated the layout first.
        binding.titlebar.title.setText("账号管理");
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manager);

        // A null phone and an empty phone both take the else branch and show the bind prompt.
        if (CommonData.orgBean.getUser().getBindPhone() != null && !TextUtils.isEmpty(CommonData.orgBean.getUser().getBindPhone())) {
            binding.phoneNumber.setText(CommonData.orgBean.getUser().getBindPhone());
            isBind = true;
        } else {
            isBind = false;
            binding.phoneNumber.setText("去绑定");
        }

    }


    @Override
    public void setListener() {
        // Each click is wrapped in a ThrottleClickProxy built around this activity, whose onClick
        // below tells the three views apart by id.
        binding.fixPassword.setOnClickListener(new ThrottleClickProxy(this));
        binding.bindPhone.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));

    }


    /**
     * Otto handler that repeats the initView check against the current CommonData user, so the
     * phone row follows any change to the shared user data.
     */
    @Subscribe
    public void upDate(UpDateAccountEvent event) {
        if (CommonData.orgBean.getUser().getBindPhone() != null && !TextUtils.isEmpty(CommonData.orgBean.getUser().getBindPhone())) {
            binding.phoneNumber.setText(CommonData.orgBean.getUser().getBindPhone());
            isBind = true;
        } else {
            isBind = false;
            binding.phoneNumber.setText("去绑定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        YKBus.getInstance().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fix_password:
                skip(FixPasswordActivity.class, false);
                break;
            case R.id.bind_phone:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBind", isBind);
                skip(BindPhoneActivity.class, bundle, false);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
