/*
 * Loads a page whose "url" and "title" come from the launching Intent's "data" bundle, with
 * JavaScript enabled. System back walks the page history first, while the title bar's back button
 * closes the screen at once.
 */
package com.alroza.trainingteacher.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.WebActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

/**
 * 网页类参考资料
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {
    WebActivityBinding binding;
    /**
     * Kept as a field because initTitle reads "title" after initView has loaded the bundle.
     */
    private Bundle bundle;

    @Override
    public void initTitle() {
        // Relies on initView having already assigned both binding and bundle.
        binding.titlebar.title.setText(bundle.getString("title"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        bundle = getIntent().getBundleExtra("data");
        binding.web.getSettings().setJavaScriptEnabled(true);
        //点击链接在当前WebView中打开
        binding.web.setWebViewClient(new WebViewClient());
        // No null check: the launching Intent must carry a "data" bundle with "url".
        binding.web.loadUrl(bundle.getString("url"));
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history and leaves the activity only when no earlier
        // page remains.
        if (binding.web.canGoBack()) {
            binding.web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
