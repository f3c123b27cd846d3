/*
 * Shows the server's course list and returns the tapped course to the screen that opened it as an
 * activity result. initView sets the content view and layout manager, then requests the list with
 * CommonData.TOKEN. The adapter is created only after a successful response arrives, so the list
 * stays empty until then. Tapping a row puts that entry's name and id into an Intent, sets result
 * code 18 and finishes. The back button only finishes, so no result Intent is set.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.ChooseCourseActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.ChooseCourseAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.CourseBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.List;

import okhttp3.Call;

/**
 * 选择课程，结果码18
 */
public class ChooseCourseActivity extends BaseActivity implements View.OnClickListener {
    ChooseCourseActivityBinding binding;

    @Override
    public void initTitle() {
        // Reads binding, so this relies on initView having already assigned it.
        binding.titlebar.title.setText("选择课程");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_course);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // If the response does not report success, or myError is called, this code shows nothing
        // and the list stays empty.
        NetConfigUtils.getCourseList(CommonData.TOKEN, new MyCallBack<CourseBean>(CourseBean.class, this, true) {
            @Override
            public void onResponse(CourseBean response, int id) {
                if (response.isSuccess()) {
                    List<CourseBean.SimulationListDTO> list = response.getSimulationList();
                    ChooseCourseAdapter adapter = new ChooseCourseAdapter(list);
                    binding.recycler.setAdapter(adapter);
                    adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                        @Override
                        public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                            Intent intent = new Intent();
                            // list is the same list handed to the adapter, so the clicked position
                            // indexes straight into it; the caller receives the extras "name" and
                            // "id".
                            intent.putExtra("name", list.get(position).getName());
                            intent.putExtra("id", list.get(position).getId());
                            // 18 marks a course pick, distinct from 17 used by
                            // ChooseLaboratoryActivity.
                            setResult(18, intent);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void setListener() {
        // ThrottleClickProxy wraps this activity, and onClick receives the back clicks it
        // forwards.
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
