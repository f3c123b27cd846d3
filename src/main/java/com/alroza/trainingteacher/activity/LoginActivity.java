/*
 * Login screen that sends the account and password to the server and, on success, stores the
 * session and opens MainActivity. When launched with a "data" bundle, the account field is
 * prefilled from its "acc" value. A click runs the empty checks, then login; a failed response
 * shows the server's message.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.LoginActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.LoginBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    LoginActivityBinding binding;

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        Bundle bundle = getIntent().getBundleExtra("data");
        // On an ordinary launch there is no bundle, and the account field stays empty.
        if (bundle != null) {
            //退出登录后带回账号
            binding.account.setText(bundle.getString("acc"));
        }
    }

    @Override
    public void setListener() {
        // Only the login button gets this listener, so onClick does not branch on the view id.
        binding.loginBtn.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        // The account is trimmed but the password is not, so spaces in a password are kept.
        String account = binding.account.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (TextUtils.isEmpty(account)) {
            MyToast.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MyToast.showToast("请输入密码");
            return;
        }
        NetConfigUtils.login(account, password, new MyCallBack<LoginBean>(LoginBean.class, this, true) {
            @Override
            public void onResponse(LoginBean response, int id) {
                if (response.isSuccess()) {
                    // Saves the returned access token together with the account and password
                    // before leaving for MainActivity.
                    CommonData.saveLogin(response.getAccess_token(), account, password);
                    skip(MainActivity.class, true);
                } else {
                    MyToast.showToast(response.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
