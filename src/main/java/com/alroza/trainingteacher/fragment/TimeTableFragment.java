/*
 * Shows a course's class timetable. While the view exists it listens on YKBus for
 * CourseDetailEvent and fills the recycler with a TimeTableAdapter over the bean's class list.
 */
package com.alroza.trainingteacher.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.TimeTableFragmentBinding;
import com.alroza.trainingteacher.adapter.TimeTableAdapter;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.event.CourseDetailEvent;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

public class TimeTableFragment extends BaseFragment {
    TimeTableFragmentBinding binding;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_table,container,false);
        // The layout manager is in place before any event arrives, so upData only needs to attach
        // an adapter.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This matches the register in initView, so events stop arriving once the binding's views
        // are torn down.
        YKBus.getInstance().unregister(this);
    }
    @Subscribe
    public void upData(CourseDetailEvent event){
        CourseDetailBean bean = event.getBean();
        // Each event creates a new adapter, which replaces the previous timetable instead of
        // adding to it.
        binding.recycler.setAdapter(new TimeTableAdapter(bean.getClassList()));
    }
}
