/*
 * Shows a course's simulation details. While the view exists it listens on the YKBus bus, and each
 * CourseDetailEvent hides the rows whose training target, application object or period is empty,
 * then fills the text views from the event's simulation.
 */
package com.alroza.trainingteacher.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SimulationFragmentBinding;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.event.CourseDetailEvent;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

public class SimulationFragment extends BaseFragment {
    /**
     * Assigned in initView, so upData can only run against a view that has already been inflated.
     */
    SimulationFragmentBinding binding;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fagment_simulation,container,false);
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
        YKBus.getInstance().unregister(this);
    }
    @Subscribe
    public void upData(CourseDetailEvent event){
        CourseDetailBean bean = event.getBean();
        // Both the text view and its surrounding layout are set to GONE, so an empty value leaves
        // neither the label nor the row behind.
        if (TextUtils.isEmpty(bean.getSimulation().getTrainTarget())){
            binding.target.setVisibility(View.GONE);
            binding.targetLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getSimulation().getApplicationObj())){
            binding.object.setVisibility(View.GONE);
            binding.objectLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getSimulation().getPeriod())){
            binding.classes.setVisibility(View.GONE);
            binding.classLayout.setVisibility(View.GONE);
        }
        // Text is set even for the fields hidden above; on a GONE view it simply isn't shown.
        binding.target.setText(bean.getSimulation().getTrainTarget());
        binding.object.setText(bean.getSimulation().getApplicationObj());
        binding.classes.setText(bean.getSimulation().getPeriod()+"");
        binding.courseName.setText(bean.getSimulation().getName());
    }
}
