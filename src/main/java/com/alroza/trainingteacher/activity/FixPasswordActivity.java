/*
 * First step of changing a password: it checks the old password with the server before a new one
 * can be set. The next button rejects an empty field, then calls checkPwd with CommonData.TOKEN.
 * On success it opens NewPasswordActivity and passes the old password in a bundle; on failure it
 * shows the server's message.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.FixPasswordActivityBinding;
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
 * 修改密码：校验原密码
 */
public class FixPasswordActivity extends BaseActivity implements View.OnClickListener {
    FixPasswordActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("修改密码");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fix_password);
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
                // Not trimmed, so leading or trailing spaces are sent as part of the password.
                String oldPwd = binding.oldPassword.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) {
                    MyToast.showToast("请输入原密码");
                    return;
                }
                NetConfigUtils.checkPwd(CommonData.TOKEN, oldPwd, new MyCallBack<CommonOBean>(CommonOBean.class, this, true) {
                    @Override
                    public void onResponse(CommonOBean response, int id) {
                        if (response.isSuccess()) {
                            Bundle bundle = new Bundle();
                            // NewPasswordActivity reads "oldPwd" back from its "data" bundle extra
                            // and sends it to changePwd along with the new password.
                            bundle.putString("oldPwd", oldPwd);
                            skip(NewPasswordActivity.class, bundle, true);
                        } else {
                            MyToast.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
                break;
        }
    }
}
