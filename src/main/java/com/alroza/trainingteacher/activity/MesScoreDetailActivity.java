/*
 * Shows one student's per-step scores. The name, score and record id come from the "data" bundle
 * of the launching Intent. The id is used to fetch the step list and total score, which go
 * straight into MesScoreDetailAdapter. Only the back button is handled.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alroza.trainingteacher.MesScoreDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.MesScoreDetailAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ScoreDetailBean;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

/**
 * MES学员各步骤成绩
 */
public class MesScoreDetailActivity extends BaseActivity implements View.OnClickListener {
    MesScoreDetailActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("成绩详情");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mes_score_detail);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // No null check: the launching Intent must carry a "data" bundle with "name", "score" and
        // "id".
        Bundle bundle = getIntent().getBundleExtra("data");
        // Joins the two strings with two spaces; for example, name "X" and score "90" show as "X
        // 90".
        binding.studentName.setText(bundle.getString("name") + "  " + bundle.getString("score"));
        NetConfigUtils.getScoreDetail(bundle.getString("id"), new MyCallBack<ScoreDetailBean>(ScoreDetailBean.class, this, true) {
            @Override
            public void onResponse(ScoreDetailBean response, int id) {
                if (response.isSuccess()) {
                    // The adapter receives both the step list and the total score from the same
                    // response; on a response without success, the list stays empty.
                    binding.recycler.setAdapter(new MesScoreDetailAdapter(response.getScoreList(), response.getTotalScore()));
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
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
