/*
 * This is the second step of binding or unbinding a phone, where the user enters a verification
 * code and the screen submits it. initView reads the isBind flag and the phone number from the
 * intent's data bundle, and the title and tip are chosen from them. The confirm click sends either
 * an unbind request with the code or a bind request with the phone and code. On success the
 * in-memory user record is updated, an UpDateAccountEvent is posted and the screen closes.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.BindCodeActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CommonOBean;
import com.alroza.trainingteacher.event.UpDateAccountEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;

import okhttp3.Call;

/**
 * 绑定/解绑手机：输入验证码
 */
public class BindCodeActivity extends BaseActivity implements View.OnClickListener {
    BindCodeActivityBinding binding;
    //true 解绑，false 绑定
    private boolean isBind;
    private String phone;

    @Override
    public void initTitle() {
        // This reads binding and isBind, so it depends on initView having already run.
        binding.titlebar.title.setText(isBind ? "解绑手机" : "绑定手机");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_code);
        // The launching intent must carry a data bundle holding isBind and phone; if the bundle is
        // missing, the next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        isBind = bundle.getBoolean("isBind");
        phone = bundle.getString("phone");
        binding.tip.setText("验证码已发送至 " + phone);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.confirmBtn.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm_btn:
                // The code is trimmed first, so a code of only spaces counts as empty and no
                // request is sent.
                String code = binding.code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    MyToast.showToast("请输入验证码");
                    return;
                }
                MyCallBack<CommonOBean> callBack = new MyCallBack<CommonOBean>(CommonOBean.class, this, true) {
                    @Override
                    public void onResponse(CommonOBean response, int id) {
                        if (response.isSuccess()) {
                            // Unbinding clears the stored phone to an empty string, while binding
                            // stores the number this screen was opened with.
                            CommonData.orgBean.getUser().setBindPhone(isBind ? "" : phone);
                            //通知账号管理页刷新
                            YKBus.getInstance().post(new UpDateAccountEvent());
                            MyToast.showToast(isBind ? "解绑成功" : "绑定成功");
                            finish();
                        } else {
                            MyToast.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                };
                // The unbind request carries only the token and the code; the phone is needed only
                // when binding.
                if (isBind) {
                    NetConfigUtils.unbindPhone(CommonData.TOKEN, code, callBack);
                } else {
                    NetConfigUtils.bindPhone(CommonData.TOKEN, phone, code, callBack);
                }
                break;
        }
    }
}
