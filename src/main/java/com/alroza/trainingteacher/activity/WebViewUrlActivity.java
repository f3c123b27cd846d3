/*
 * Displays a web page in a WebView. The URL and the starting title come from the intent extras
 * "web_view_activity_url" and "web_view_activity_title". JavaScript, zoom and wide-viewport
 * fitting are turned on, and tapped links load in the same view. Each page's reported title
 * replaces the title bar text, and the back key steps through the page history before leaving.
 */
package com.alroza.trainingteacher.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.WebViewUrlBinding;
import com.alroza.trainingteacher.base.BaseActivity;

/**
 * 需要加载链接的类，传递一个URL连接和title标题即可
 */
public class WebViewUrlActivity extends BaseActivity {

    private String title;

    private String url;

    WebViewUrlBinding binding;

    @Override
    public void initTitle() {
        // The title may be null if the extra is absent. It is overwritten once the page reports
        // its own title.
        title = getIntent().getStringExtra("web_view_activity_title");
        binding.titlebar.title.setText(title);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void initView() {
        // binding is assigned here, and initTitle reads it, so initView must run before initTitle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_url);
        //获取url
        url = getIntent().getStringExtra("web_view_activity_url");

        //设置WebSettings
        WebSettings webSettring = binding.web.getSettings();
        //设置可以支持缩放
        webSettring.setSupportZoom(true);
        //设置出现缩放工具
        webSettring.setBuiltInZoomControls(true);
        //设置是否可用JS
        webSettring.setJavaScriptEnabled(true);
        //自适应屏幕
        webSettring.setUseWideViewPort(true);
        webSettring.setLoadWithOverviewMode(true);
        // Insecure subresources requested by a secure page are blocked instead of loaded.
        webSettring.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //点击链接在当前WebView中打开
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        //接管WebChromeClient方法,作判断
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            /**接收标题*/
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                binding.titlebar.title.setText(title);
            }
        };
        //设置WebChromeClient
        binding.web.setWebChromeClient(mWebChromeClient);
        binding.web.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果返回键按下
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.web.canGoBack()) {
                        //后退
                        binding.web.goBack();
                        return true;
                    } else {
                        return false;
                    }
                } else
                    return false;
            }

        });
        //设置WebView加载的url地址
        binding.web.loadUrl(url);
    }

    @Override
    public void setListener() {
        // Closes the screen at once, whatever page history the WebView holds.
        binding.titlebar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
