/*
 * Lists a course's steps and plays the video of the step that is tapped. A CourseDetailEvent from
 * the YKBus bus, received while the view exists, supplies the step list to a new StepAdapter. A
 * tap takes that step's video id and asks the network for a play authorization with the shared
 * CommonData.TOKEN. On success it starts AliyunPlayerSkinActivity with the id, the token and the
 * returned auth.
 */
package com.alroza.trainingteacher.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroza.trainingteacher.DataFragmentBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.StepAdapter;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.CourseDetailBean;
import com.alroza.trainingteacher.bean.PlayAuthBean;
import com.alroza.trainingteacher.event.CourseDetailEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

import okhttp3.Call;

public class StepFragment extends BaseFragment {
    DataFragmentBinding binding;
    StepAdapter adapter;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data,container,false);
        // The layout manager is set once here, so upData only has to attach an adapter.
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
        YKBus.getInstance().unregister(this);
    }
    @Subscribe
    public void upData(CourseDetailEvent event){
       CourseDetailBean bean = event.getBean();
        // Each event builds a fresh adapter and replaces the old one, so the list follows the
        // latest bean.
        adapter = new StepAdapter(bean.getStepList());
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures the same bean list the adapter was built from, so a tapped
                // position maps directly to its step; tapping row 2 sends the video id of
                // getStepList().get(2).
                String videoId = bean.getStepList().get(position).getVideoId();
                getPlayAuth(videoId);
            }
        });
    }
    private void getPlayAuth(String vid){
        NetConfigUtils.getPlayAth(CommonData.TOKEN, vid, new MyCallBack<PlayAuthBean>(PlayAuthBean.class, getActivity(), true) {
            @Override
            public void onResponse(PlayAuthBean response, int id) {
                // When isSuccess is false nothing is opened, and network errors reach the empty
                // myError, so a failed request gives no feedback from this fragment.
                if (response.isSuccess()){
                    Intent intent = new Intent(getActivity(), AliyunPlayerSkinActivity.class);
                    // The player receives four extras: the method name, the tapped video id, the
                    // shared token and the auth from this response.
                    intent.putExtra("method","playAuth");
                    intent.putExtra("vid", vid);
                    intent.putExtra("access_token", CommonData.TOKEN);
                    intent.putExtra("playAuth",response.getPlayAuth());
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
