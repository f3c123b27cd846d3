/*
 * Shows the course videos for one course type and opens a tapped video in the player screen.
 * initView sets the layout, reads the type from the "data" bundle of the launching intent and
 * requests the video list. The response callback switches between the empty view and the list, and
 * sends the tapped item's name and URL to the player. initTitle and setListener read binding,
 * which initView assigns, so initView must run before them.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroza.trainingteacher.CourseListActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.CourseListAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.VideoListBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

/**
 * Describe: 课程列表
 */
public class CourseListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until initView calls setContentView.
     */
    CourseListActivityBinding binding;
    /**
     * Sent unchanged as the list filter; stays null when the intent has no "data" bundle.
     */
    private String type;
    CourseListAdapter adapter;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("课程列表");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        Bundle data = getIntent().getBundleExtra("data");
        // Without a bundle no request is made, so the screen keeps the layout's default
        // visibility.
        if (data != null) {
            type = data.getString("type");
            getVideo();
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));


    }

    private void getVideo() {
        // The request carries the shared token and the type; results come back in onResponse
        // below.
        NetConfigUtils.videoList(CommonData.TOKEN, type, new MyCallBack<VideoListBean>(VideoListBean.class, this, true) {
            @Override
            public void onResponse(VideoListBean response, int id) {
                // A response that is not a success leaves both the empty view and the list
                // untouched.
                if (response.isSuccess()) {
                    if (response.getVideoList().size() == 0) {
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    } else {
                        binding.empty.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                        // Each successful, non-empty response builds a new adapter over the
                        // returned list.
                        adapter = new CourseListAdapter(response.getVideoList());
                        binding.recycler.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                Intent intent = new Intent(CourseListActivity.this, AliyunPlayerSkinActivity.class);
                                intent.putExtra("method", "url");
                                // The position indexes the same list handed to the adapter, so
                                // tapping the third row (i = 2) sends element 2's name and URL.
                                intent.putExtra("title", response.getVideoList().get(i).getName());
                                intent.putExtra("url", response.getVideoList().get(i).getUrl());
                                startActivity(intent);

                            }
                        });
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is matched; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
