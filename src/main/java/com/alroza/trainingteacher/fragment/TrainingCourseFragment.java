/*
 * Loads the school's courses with the scope "self" as soon as the view is built, then lists them.
 * The request uses the shared CommonData.TOKEN. On a successful response, an empty simulation list
 * gets EmptyRecyclerAdapter and a non-empty one gets a TrainingCourseAdapter whose taps open
 * CourseDetailActivity with the course id. If the response is not a success, or the request fails,
 * no adapter is attached.
 */
package com.alroza.trainingteacher.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.TrainingCourseFragmentBinding;
import com.alroza.trainingteacher.activity.CourseDetailActivity;
import com.alroza.trainingteacher.adapter.EmptyRecyclerAdapter;
import com.alroza.trainingteacher.adapter.TrainingCourseAdapter;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.SchoolBaseCourseBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;

import okhttp3.Call;

/**
 * 院校课程
 */
public class TrainingCourseFragment extends BaseFragment {
    TrainingCourseFragmentBinding binding;
    TrainingCourseAdapter adapter;
    /**
     * Created once in initView and attached whenever the response holds no courses.
     */
    EmptyRecyclerAdapter emptyRecyclerAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_course, container, false);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(manager);
        // The request is sent after the layout manager is set, so the response only has to attach
        // an adapter.
        getCourse();
        return binding.getRoot();
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {

    }

    private void getCourse() {
        NetConfigUtils.getSchoolBaseCourse(CommonData.TOKEN, "self", new MyCallBack<SchoolBaseCourseBean>(SchoolBaseCourseBean.class, getActivity(), true) {
            @Override
            public void onResponse(SchoolBaseCourseBean response, int id) {
                if (response.isSuccess()) {
                    // A size of zero selects the placeholder adapter; any other size builds the
                    // real list.
                    if (response.getSimulationList().size() == 0) {
                        binding.recycler.setAdapter(emptyRecyclerAdapter);
                    } else {
                        adapter = new TrainingCourseAdapter(response.getSimulationList());
                        binding.recycler.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // The listener reads from the same response list the adapter
                                // shows, so position indexes it directly. The id is turned into a
                                // String by concatenation and sent under "simulationId".
                                bundle.putString("simulationId", response.getSimulationList().get(position).getId() + "");
                                skip(CourseDetailActivity.class, bundle, false);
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
}
