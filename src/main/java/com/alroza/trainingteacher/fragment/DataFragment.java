/*
 * Shows a course's attached files in a list and opens each one by its type. The fragment registers
 * on YKBus in initView and unregisters in onDestroyView, so the list fills only while the view
 * exists, when a CourseDetailEvent arrives. Videos need a play authorisation fetched from the
 * server before the player activity starts. PDFs and web pages open directly from the file's URL.
 */
package com.alroza.trainingteacher.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.vodplayerview.activity.AliyunPlayerSkinActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alroza.trainingteacher.DataFragmentBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.activity.PdfViewActivity;
import com.alroza.trainingteacher.activity.WebActivity;
import com.alroza.trainingteacher.adapter.AnnexAdapter;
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

public class DataFragment extends BaseFragment {
    /**
     * Built in initView; upData relies on it being set before any event arrives.
     */
    DataFragmentBinding binding;
    AnnexAdapter adapter;
    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Paired with the unregister in onDestroyView; without that pairing a later event would
        // touch the binding of a destroyed view.
        YKBus.getInstance().register(this);
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_data,container,false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void upData(CourseDetailEvent event){
        CourseDetailBean bean=event.getBean();
        adapter=new AnnexAdapter(bean.getSimulationFileList());
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Any file type other than 0 or 1 falls into the web branch; for example, type 3 opens
            // WebActivity.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//                0=视频，1=pdf，2=网页
                if (bean.getSimulationFileList().get(position).getFileType()==0){
                    //视频
                    getPlayAuth(bean.getSimulationFileList().get(position).getResourceId());

                }else if (bean.getSimulationFileList().get(position).getFileType()==1){
                    //pdf
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isContent",true);
                    bundle.putString("name",bean.getSimulationFileList().get(position).getName());
                    bundle.putString("url",bean.getSimulationFileList().get(position).getResourceUrl());
                    skip(PdfViewActivity.class,bundle,false);
                }else {
                    //网页
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",2);
                    bundle.putString("title",bean.getSimulationFileList().get(position).getName());
                    bundle.putString("url",bean.getSimulationFileList().get(position).getResourceUrl());
                    skip(WebActivity.class,bundle,false);
                }
            }
        });
    }
    private void getPlayAuth(String videoId){
        // Asks the server for a play authorisation for this video id using the stored token;
        // nothing opens until a successful reply arrives.
        NetConfigUtils.getPlayAth(CommonData.TOKEN,videoId, new MyCallBack<PlayAuthBean>(PlayAuthBean.class,getActivity(),true) {
            @Override
            public void onResponse(PlayAuthBean response, int id) {
                if (response.isSuccess()){
                    // The player is launched in playAuth mode and receives the video id, the token
                    // and the returned authorisation together.
                    Intent intent = new Intent(getActivity(), AliyunPlayerSkinActivity.class);
                    intent.putExtra("method", "playAuth");
                    intent.putExtra("vid", videoId);
                    intent.putExtra("access_token", CommonData.TOKEN);
                    intent.putExtra("playAuth", response.getPlayAuth());
                    Log.e("StepFragment",response.getPlayAuth());
                    getActivity().startActivity(intent);
                }
            }

            // Network errors are ignored, as are unsuccessful replies, so a failed request leaves
            // the user on this screen with no feedback.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
