/*
 * Shows one practice student's details, passed in as JSON, and lets the teacher remove that
 * student. initView decodes the bundle's JSON into an employee record, fills the form and keeps
 * its id in simulationEmpId. The remove button opens a confirmation dialog whose confirm calls
 * deleteStudent with that id. A successful reply posts a DeleteStudentEvent on the bus before the
 * screen closes.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.PracticeStudentDetailActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.dialog.PublicTwoDialog;
import com.alroza.trainingteacher.event.DeleteStudentEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.TimeUtils;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.picasso.Picasso;

import okhttp3.Call;

public class PracticeStudentDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in initView; initTitle and setListener read it, so both need initView to have run
     * first.
     */
    PracticeStudentDetailActivityBinding binding;
    /**
     * Id of the shown student as text, sent with the delete request; stays null when the intent
     * carries no data bundle.
     */
    String simulationEmpId;

    @Override
    public void initTitle() {

        binding.titlebar.title.setText("学员详情");
    }

    @Override
    public void initView() {

        binding= DataBindingUtil.setContentView(this, R.layout.activity_practice_student_detail);

        Bundle bundle=getIntent().getBundleExtra("data");
        if(bundle!=null){

            // The bundle's "data" string holds the student as JSON, which Gson maps onto
            // EmpListDTO.
            String data=bundle.getString("data");

            AddedStudentBean.EmpListDTO bean=new Gson().fromJson(data, AddedStudentBean.EmpListDTO.class);

            // Strips every round bracket from the name, so "(Ann)" shows as "Ann".
            binding.editName.setText(bean.getName().replace("(","").replace(")",""));
            binding.editPhone.setText(bean.getMobilephone());
            binding.editNum.setText(bean.getStudentNo());
           // Without an avatar URL the default photo is loaded; otherwise that photo is the
           // placeholder until the URL loads.
           if(TextUtils.isEmpty(bean.getAvatar())) {
               Picasso.get().load(R.mipmap.personal_photo).into(binding.image);
           }else {
               Picasso.get().load(bean.getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.image);
           }

            binding.orgContent.setText(bean.getArchiName());
            binding.joinDate.setText(TimeUtils.getFormatTimeYMD(bean.getJoinDate()));

            // Concatenating with an empty string turns the id into text, so 42 becomes "42".
            simulationEmpId=bean.getId()+"";
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.removeBtn.setOnClickListener(new ThrottleClickProxy(this));

        // A View keeps only one click listener, so this one replaces the throttled proxy set
        // above, and remove clicks go straight to the dialog.
        binding.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new PublicTwoDialog(PracticeStudentDetailActivity.this, "您确认移除学员？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        deleteStudent();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();

            }
        });
    }

    private void deleteStudent() {
        // Sends the token and simulationEmpId to the delete request and parses the reply as
        // SaveOccupationBean.
        NetConfigUtils.deleteStudent(CommonData.TOKEN, simulationEmpId, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class, this,true) {
            @Override
            public void onResponse(SaveOccupationBean response, int id) {
                // Only a successful reply notifies bus listeners and closes the screen; an
                // unsuccessful reply or an error leaves the page open unchanged.
                if(response.isSuccess()){
                    YKBus.getInstance().post(new DeleteStudentEvent());
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled here, because the remove button's clicks go to its own
        // listener.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;

        }
    }
}
