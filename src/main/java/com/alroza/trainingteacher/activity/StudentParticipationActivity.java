/*
 * Shows attendance for one class lesson: it reads a class id from the launching intent, fetches
 * participation data, and fills a progress bar, counts and a student list. Each successful
 * response also rebuilds a lesson picker popup, and picking a lesson stores its id and fetches
 * again. The title bar button opens a QR code screen, and tapping the class name toggles the
 * picker. binding is assigned in initView, so initTitle and setListener, which dereference it,
 * need initView to have run first.
 */
package com.alroza.trainingteacher.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.StudentParticipationActivityBinding;
import com.alroza.trainingteacher.adapter.EmptyRecyclerAdapter;
import com.alroza.trainingteacher.adapter.StudentParticipationAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ParticipationBean;
import com.alroza.trainingteacher.bean.StatuesBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.StatuesPopWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudentParticipationActivity extends BaseActivity implements View.OnClickListener {
    StudentParticipationActivityBinding binding;
    StudentParticipationAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    String classId;
    /**
     * Lesson id sent with each request and passed to the QR code screen; it keeps this initial
     * value until a lesson is picked in the popup.
     */
    String lesson = "-1";

    @SuppressLint("SetTextI18n")
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("学员出勤");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.xueyuanchuqin_erweima));
        binding.titlebar.addText.setText("二维码");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_participation);
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        // Without the data bundle no class id, adapters or layout manager are set, and nothing is
        // fetched.
        if (bundleExtra != null) {
            classId = bundleExtra.getString("id");
            emptyRecyclerAdapter=new EmptyRecyclerAdapter();
            adapter=new StudentParticipationAdapter();
            binding.recycler.setLayoutManager(new LinearLayoutManager(this));
            getData();
        }

    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        binding.className.setOnClickListener(new ThrottleClickProxy(this));
    }

    private void getData() {
        NetConfigUtils.getParticipation(CommonData.TOKEN, classId, lesson, new MyCallBack<ParticipationBean>(
                ParticipationBean.class, this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(ParticipationBean participationBean, int i) {
                if (participationBean.isSuccess()) {
                    // Keeps the lesson the server reports so chooseLesson can hand it to the popup
                    // when showing it.
                    statues="" + participationBean.getLesson();
                    list.clear();
                    // One picker entry per lesson, numbered from 1: with getLessonNum() returning
                    // 3 the list holds ids "1", "2" and "3".
                    for(int a=0;a<participationBean.getLessonNum();a++){
                        list.add(new StatuesBean("第"+(a+1)+"课时",""+(a+1)));
                    }
                    //更新进度条
                    binding.participationProgress.setProgress(participationBean.getRate());
                    binding.progressRate.setText(participationBean.getRate() + "%");
                    //更新数据
                    binding.allAmount.setText(participationBean.getSignCount());
                    binding.arriveAmount.setText(participationBean.getTotalCount());
                    //更新课时
                    binding.className.setText("第"+participationBean.getLesson()+"课时");
                    // An empty student list switches the recycler to the empty adapter; otherwise
                    // the list is given to the attendance adapter before that adapter is attached.
                    if(participationBean.getEmpList().size()==0){
                        binding.recycler.setAdapter(emptyRecyclerAdapter);
                    }else{
                        adapter.setList(participationBean.getEmpList());
                        binding.recycler.setAdapter(adapter);
                    }
                    // The popup is rebuilt from the freshly filled list on every successful
                    // response, replacing any earlier one.
                    statuesPopWindow = new StatuesPopWindow(StudentParticipationActivity.this, list);
                    statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
                        @Override
                        public void onStatues(StatuesBean statuesBean) {
                            binding.className.setText(statuesBean.getName());
                            // statues marks the choice for the next popup show, while lesson goes
                            // into the request that getData sends right after.
                            statues = statuesBean.getId();
                            lesson=statuesBean.getId();
                            getData();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });

                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    /**
     * Stays null until the first successful response, which is why chooseLesson checks it first.
     */
    private StatuesPopWindow statuesPopWindow;
    private List<StatuesBean> list=new ArrayList<>();
    private String statues="";

    private void chooseLesson() {
        if (statuesPopWindow == null) {  //课时列表还没取到
            return;
        }
        // Tapping the same view toggles the popup: a showing popup is dismissed, otherwise it
        // opens under the class name view.
        if (statuesPopWindow.isShowing()) {
            statuesPopWindow.dismiss();
        } else {
            statuesPopWindow.myShow(binding.className, statues);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.add:
                Bundle bundle = new Bundle();
                // The QR screen gets the visible lesson label, the class id and the current lesson
                // id.
                bundle.putString("title", binding.className.getText().toString().trim());
                bundle.putString("classId", classId);
                bundle.putString("lesson", lesson);
                skip(QRCodeDetailActivity.class, bundle, false);
                break;
            case R.id.class_name:
                chooseLesson();
                break;
        }
    }
}
