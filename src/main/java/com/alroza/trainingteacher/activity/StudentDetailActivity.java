/*
 * Shows one student's details. initView inflates the layout through data binding, reads a JSON
 * string from the "data" bundle of the launching intent, deserializes it with Gson and fills each
 * field. initTitle and setListener use the binding field, which stays null until initView assigns
 * it. A back tap finishes the activity.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.StudentDetailActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.StudentListBean;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.TimeUtils;
import com.squareup.picasso.Picasso;

public class StudentDetailActivity extends BaseActivity implements View.OnClickListener{
    StudentDetailActivityBinding binding;
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("学员详情");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_detail);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle, every field keeps its layout default.
        if (bundle!=null){
            String json = bundle.getString("data");
            // The name and archiName must be present in the JSON, since both are dereferenced
            // below without a null check.
            StudentListBean.EmpListDTO.ElementsDTO elementsDTO = new Gson().fromJson(json,StudentListBean.EmpListDTO.ElementsDTO.class);
            // Drops parentheses but keeps their content, so "Li (Ann)" becomes "Li Ann".
            binding.studentName.setText(elementsDTO.getName().replace("(","").replace(")",""));
            binding.studentPhone.setText(elementsDTO.getMobilephone());
            binding.studentNo.setText(elementsDTO.getStudentNo());
            // For a slash-separated path, only its last segment is shown, trimmed: "HQ/Sales/ East
            // " becomes "East".
            if (elementsDTO.getArchiName().contains("/")){
                int i=elementsDTO.getArchiName().split("/").length;
                String org=elementsDTO.getArchiName().split("/")[i-1].trim();
                binding.studentOrg.setText(org);
            }else {
                binding.studentOrg.setText(elementsDTO.getArchiName());
            }
            binding.studentSex.setText(elementsDTO.getGender());
            binding.studentEmail.setText(elementsDTO.getEmail());
            binding.studentIdcard.setText(elementsDTO.getIdCard());
            binding.studentJointime.setText(TimeUtils.getFormatTimeYMD3(elementsDTO.getJoinDate()));
            // The default photo is the placeholder while a URL loads, and the only image when
            // there is no URL.
            if (!TextUtils.isEmpty(elementsDTO.getAvatarUrl())){
                Picasso.get().load(elementsDTO.getAvatarUrl()).placeholder(R.mipmap.personal_photo).into(binding.studentAvatar);
            }else {
                Picasso.get().load(R.mipmap.personal_photo).into(binding.studentAvatar);
            }
        }

    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        // The back view is the only one given this listener.
        if (v.getId() == R.id.back){
            finish();
        }
    }
}
