/*
 * Second step of changing a password: it takes the new password twice and submits it with the old
 * one. The old password arrives in the "data" bundle from FixPasswordActivity under "oldPwd". Each
 * checkbox toggles whether its own field shows plain text. The next button rejects empty or
 * unequal entries, then calls changePwd with CommonData.TOKEN. On success it shows a toast and
 * finishes; otherwise it shows the server's message.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alroza.trainingteacher.NewPasswordActivityBinding;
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
 * 修改密码：设置新密码
 */
public class NewPasswordActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    NewPasswordActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("修改密码");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_password);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.nextBtn.setOnClickListener(new ThrottleClickProxy(this));
        binding.checkboxOne.setOnCheckedChangeListener(this);
        binding.checkboxTwo.setOnCheckedChangeListener(this);
    }

    //显示或隐藏密码
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any checkbox other than checkbox_one maps to the second field, so only these two
        // checkboxes should get this listener.
        EditText edit = buttonView.getId() == R.id.checkbox_one ? binding.passwordEditOne : binding.passwordEditTwo;
        // Checked shows the text in plain form, and unchecked masks it.
        edit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Moves the cursor back to the end of the text, since swapping the transformation method
        // can move it.
        edit.setSelection(edit.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_btn:
                String one = binding.passwordEditOne.getText().toString();
                String two = binding.passwordEditTwo.getText().toString();
                // Neither entry is trimmed, so spaces count as characters of the new password.
                if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two)) {
                    MyToast.showToast("请输入新密码");
                    return;
                }
                // The check is exact and case-sensitive; for example, "Abc1" and "abc1" are
                // rejected as unequal.
                if (!one.equals(two)) {
                    MyToast.showToast("两次输入的密码不一致");
                    return;
                }
                // No null check: this needs the "data" bundle with "oldPwd" that
                // FixPasswordActivity supplies.
                String oldPwd = getIntent().getBundleExtra("data").getString("oldPwd");
                NetConfigUtils.changePwd(CommonData.TOKEN, oldPwd, one, new MyCallBack<CommonOBean>(CommonOBean.class, this, true) {
                    @Override
                    public void onResponse(CommonOBean response, int id) {
                        if (response.isSuccess()) {
                            MyToast.showToast("修改成功");
                            finish();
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
