/*
 * Shows a class's information fetched from the server: initView inflates the layout, reads the
 * class id from the "data" bundle and calls getData. getData requests the record with the stored
 * token and, on a successful response, copies the class fields into the views. The back button,
 * wired in setListener, finishes the activity.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alroza.trainingteacher.ClassInformationActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ClassInformationBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

public class ClassInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initView; initTitle and setListener use it, so they depend on initView running before
     * them.
     */
    ClassInformationActivityBinding binding;
    private String id;
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("班级信息");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_class_information);
        Bundle bundle = getIntent().getBundleExtra("data");
        // With no bundle there is no id and no request, so the views keep their layout text.
        if (bundle!=null){
            id = bundle.getString("id");
            getData();
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    private void getData(){
        // The views are written later from the callback, not by the time getData returns.
        NetConfigUtils.getClassInformation(CommonData.TOKEN, id,new MyCallBack<ClassInformationBean>(ClassInformationBean.class,this,true) {
            @Override
            public void onResponse(ClassInformationBean response, int id) {
                // Responses not marked successful change nothing on screen.
                if (response.isSuccess()){
                    binding.name.setText(response.getClassX().getName());
                    binding.archiList.setText(response.getClassX().getArchiList());
                    binding.simulationName.setText(response.getClassX().getSimulationName());
                    binding.teachWeek.setText(response.getClassX().getTeachWeek());
                    binding.week.setText(response.getClassX().getWeek());
                    binding.lesson.setText(response.getClassX().getLesson());
                    binding.teacher.setText(response.getClassX().getTeacherNames());
                    binding.baseName.setText(response.getClassX().getBaseName());
                    binding.remark.setText(response.getClassX().getRemark());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back view's id is handled; other ids have no effect.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
