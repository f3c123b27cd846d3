/*
 * Builds an occupation record from a laboratory, course, class, start time and end time, then
 * submits it over the network. Laboratory, course and class come back from picker activities
 * through onActivityResult, or, for the laboratory only, from creating a new one in a dialog.
 * Start and end times come from TimeSelector pickers. Every chosen id and time is kept in fields
 * until the confirm click sends them all in one saveOccupation request. The screen closes only
 * when that request reports success.
 */
package com.alroza.trainingteacher.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alroza.trainingteacher.CreateOccupationActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CreateOccupationBean;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.utils.ClearEditText;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ScreenUtils;
import com.alroza.trainingteacher.utils.TextUtil;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.TimeSelector;
import com.alroza.trainingteacher.utils.TimeUtils;

import okhttp3.Call;

/**
 * Describe: 新建占用记录
 */
public class CreateOccupationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initView; initTitle, setListener and every click handler read its views, so it must
     * be assigned before any of them runs.
     */
    CreateOccupationActivityBinding binding;
    /**
     * Shared between showDialog, which creates and shows it, and createLaboratory's callback,
     * which dismisses it after a successful create.
     */
    AlertDialog dialog;
    View view;
    //实验室id
    private String laboratoryId;
    //课程id
    private String courseId;
    //班级id
    private String classId;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;

    /**
     * Depends on binding already holding the inflated layout, or the title view lookup fails.
     */
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("新建占用记录");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_occupation);

    }

    @Override
    public void setListener() {
        // Every clickable view uses this activity as its listener behind a ThrottleClickProxy, so
        // all taps end up in the onClick switch below.
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.create.setOnClickListener(new ThrottleClickProxy(this));
        binding.laboratoryLayout.setOnClickListener(new ThrottleClickProxy(this));
        binding.courseLayout.setOnClickListener(new ThrottleClickProxy(this));
        binding.classLayout.setOnClickListener(new ThrottleClickProxy(this));
        binding.startLayout.setOnClickListener(new ThrottleClickProxy(this));
        binding.endLayout.setOnClickListener(new ThrottleClickProxy(this));
        binding.confirm.setOnClickListener(new ThrottleClickProxy(this));


    }

    /**
     * 新建实验室dialog
     */
    private void showDialog() {
        // A fresh dialog view and AlertDialog are built on every call, and the dialog field is
        // replaced with the new one each time.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_create, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView agree = view.findViewById(R.id.agree);
        TextView cancel = view.findViewById(R.id.cancel);
        ClearEditText et = view.findViewById(R.id.create_name);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText("新建实验室");
        et.setHint("请输入实验室名称");
        agree.setOnClickListener(new ThrottleClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }));
        cancel.setOnClickListener(new ThrottleClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text must be non-empty; if it is blank, only a toast is shown and no
                // request is sent.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    MyToast.showToast("请输入实验室名称");
                } else {
                    createLaboratory(et.getText().toString().trim());
                }

            }
        }));
        // The cancel and size settings are applied after show(), and the window is then sized to
        // nine tenths of the screen width.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Integer division runs first, so a 1080-pixel screen gives 108 * 9 = 972 pixels, and 1085
        // pixels also gives 972.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ActionBar.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes must both equal the code used in the matching skipForResult
        // call: 17 for laboratory, 18 for course, 19 for class. The picker returns the display
        // name and id under the keys "name" and "id".
        if (resultCode == 17 && requestCode == 17) {
            binding.laboratoryName.setText(data.getStringExtra("name"));
            laboratoryId = data.getStringExtra("id");
        }
        if (resultCode == 18 && requestCode == 18) {
            binding.courseName.setText(data.getStringExtra("name"));
            courseId = data.getStringExtra("id");
        }
        if (resultCode == 19 && requestCode == 19) {
            binding.className.setText(data.getStringExtra("name"));
            classId = data.getStringExtra("id");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.create://新建
                showDialog();
                break;
            case R.id.laboratory_layout://选择实验室
                // Code 17 routes the picked laboratory into the first branch of onActivityResult.
                skipForResult(ChooseLaboratoryActivity.class, 17);
                break;
            case R.id.confirm://确认创建
                // save runs only when all five values are non-empty. If any one is missing, the
                // click simply returns.
                if (TextUtil.isEmpty(laboratoryId)) {
                    return;
                }
                if (TextUtil.isEmpty(courseId)) {
                    return;
                }
                if (TextUtil.isEmpty(classId)) {
                    return;
                }
                if (TextUtil.isEmpty(startTime)) {
                    return;
                }
                if (TextUtil.isEmpty(endTime)) {
                    return;
                }
                save();
                break;
            case R.id.course_layout://选择课程
                skipForResult(ChooseCourseActivity.class, 18);
                break;
            case R.id.class_layout://选择班级
                // The class picker needs a course id, passed under the key "simulationId", so a
                // course has to be chosen before a class.
                if (TextUtils.isEmpty(courseId)) {
                    MyToast.showToast("请先选择课程");
                    return;
                }
                Bundle data = new Bundle();
                data.putString("simulationId", courseId);
                skipForResult(ChooseClassActivity.class, data, 19);
                break;
            case R.id.start_layout://开始时间
                // The handler shows the raw picked text but stores a converted form. Every '-'
                // becomes '/' and ":00" is appended, so a value shaped like yyyy-MM-dd HH:mm is
                // stored as yyyy/MM/dd HH:mm:00.
                TimeSelector timePicker = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        binding.startTime.setText(time);
                        startTime = (time + ":00").replace("-", "/");
                    }
                }, TimeUtils.getFormatTimeYMD5(System.currentTimeMillis()), TimeUtils.getFormatTimeYMD4(System.currentTimeMillis()));
                timePicker.setIsLoop(false);
                timePicker.show();
                break;
            case R.id.end_layout://结束时间
                // Same conversion as the start time, kept in endTime for the save request.
                TimeSelector endTimePicker = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        binding.endTime.setText(time);
                        endTime = (time + ":00").replace("-", "/");
                    }
                }, TimeUtils.getFormatTimeYMD5(System.currentTimeMillis()), TimeUtils.getFormatTimeYMD4(System.currentTimeMillis()));
                endTimePicker.setIsLoop(false);
                endTimePicker.show();
                break;
        }
    }

    //保存占用情况
    private void save() {
        // The request sends the token and all five stored values. Only a success response closes
        // the screen; a failed response leaves the form as it is.
        NetConfigUtils.saveOccupation(CommonData.TOKEN, laboratoryId, courseId, classId, startTime, endTime, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class, this, true) {
            @Override
            public void onResponse(SaveOccupationBean response, int id) {
                if (response.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    //新建实验室
    private void createLaboratory(String laboratoryName) {
        // Sends the trimmed name typed in the dialog.
        NetConfigUtils.createLaboratory(CommonData.TOKEN, laboratoryName, new MyCallBack<CreateOccupationBean>(CreateOccupationBean.class, this, true) {
            @Override
            public void onResponse(CreateOccupationBean response, int id) {
                if (response.isSuccess()) {
                    MyToast.showToast("创建成功");
                    // On success the server's base id becomes the selected laboratory, exactly as
                    // if it had been picked through code 17. The name shown is the one that was
                    // typed.
                    laboratoryId = "" + response.getBaseId();
                    dialog.dismiss();
                    binding.laboratoryName.setText(laboratoryName);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
