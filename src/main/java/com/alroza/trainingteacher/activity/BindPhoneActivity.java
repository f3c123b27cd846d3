/*
 * This is the first step of binding or unbinding a phone: it asks the server to send a
 * verification code and, on success, opens BindCodeActivity with the same isBind flag and the
 * phone number. When isBind is true, the currently bound number is shown read-only and the code
 * request sends only the token. Otherwise the user types a number, which must not be empty.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.BindPhoneActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CommonOBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

/**
 * 绑定/解绑手机：发送验证码
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    BindPhoneActivityBinding binding;
    //true 已绑定手机(解绑)，false 未绑定(绑定新手机)
    private boolean isBind;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText(isBind ? "解绑手机" : "绑定手机");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        // This requires a data bundle in the intent, and isBind comes from the caller rather than
        // from CommonData.
        isBind = getIntent().getBundleExtra("data").getBoolean("isBind");
        if (isBind) {
            binding.tip.setText("当前绑定的手机号");
            // The number is filled from CommonData.orgBean, so the user record must be loaded
            // before this screen opens; disabling the field keeps the shown number from being
            // edited.
            binding.phone.setText(CommonData.orgBean.getUser().getBindPhone());
            binding.phone.setEnabled(false);
        } else {
            binding.tip.setText("请输入要绑定的手机号");
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.nextBtn.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_btn:
                // The number is read before the request so the callback can forward it; in unbind
                // mode it is the bound number shown above.
                String phone = binding.phone.getText().toString().trim();
                MyCallBack<CommonOBean> callBack = new MyCallBack<CommonOBean>(CommonOBean.class, this, true) {
                    @Override
                    public void onResponse(CommonOBean response, int id) {
                        if (response.isSuccess()) {
                            MyToast.showToast("验证码已发送");
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isBind", isBind);
                            bundle.putString("phone", phone);
                            // The next screen receives both values, for example isBind false with
                            // the typed number, and uses them for its title, tip and request.
                            skip(BindCodeActivity.class, bundle, true);
                        } else {
                            MyToast.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                };
                // The empty check applies only to binding, because unbinding never sends the typed
                // number.
                if (isBind) {
                    NetConfigUtils.sendUnBindPhoneCode(CommonData.TOKEN, callBack);
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.showToast("请输入手机号");
                } else {
                    NetConfigUtils.sendBindPhoneCode(CommonData.TOKEN, phone, callBack);
                }
                break;
        }
    }
}
