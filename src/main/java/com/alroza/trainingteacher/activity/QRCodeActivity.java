/*
 * Shows a QR code screen built only from its layout, with a title bar whose back button closes it.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trainingteacher.QRCodeActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

/**
 * @desc : 二维码
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener{
    QRCodeActivityBinding binding;


    @Override
    public void initTitle() {

        // Reads binding, so initView must have run first.
        binding.titlebar.title.setText("二维码");
    }

    @Override
    public void initView() {

        binding= DataBindingUtil.setContentView(this, R.layout.activity_qrcode);

    }

    @Override
    public void setListener() {
        // Back clicks pass through ThrottleClickProxy to onClick, which finishes the activity.
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;



        }
    }
}
