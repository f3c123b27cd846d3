/*
 * Shows the about screen: it inflates the layout through data binding, displays the app version,
 * opens a web view on a fixed site when the website row is tapped, and closes when the title bar's
 * back button is pressed.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trainingteacher.AboutActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.CommonData;

public class AboutActivity extends  BaseActivity {

    AboutActivityBinding binding;

    @Override
    public void initTitle() {
        // Only initView assigns binding, so initView must run before this call or binding is still
        // null.
        binding.titlebar.title.setText("关于");
    }

    @Override
    public void initView() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_about);
        binding.verifyCodeText.setText("当前版本 V" + CommonData.VERSIONNAME);
        binding.websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),WebViewUrlActivity.class);
                // Sends the fixed site address to the started activity under the extra key
                // web_view_activity_url.
                intent.putExtra("web_view_activity_url","http://www.training-site.example");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
