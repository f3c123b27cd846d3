/*
 * Shows the video screen: inflates its layout through data binding and reads a url from the
 * starting intent's "data" bundle; the title and listener hooks do nothing.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.VideoActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;

public class VideoActivity extends BaseActivity {
    VideoActivityBinding binding;
    String url;

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        Bundle videoBundle = getIntent().getBundleExtra("data");
        // Without a "data" bundle, url stays null.
        if (videoBundle != null) {
           url = videoBundle.getString("url");
        }
    }

    @Override
    public void setListener() {

    }
}
