/*
 * A work dashboard of shortcut tiles that each open another screen, plus an organisation name that
 * is filled in when a UserInfoEvent arrives on the YKBus bus. setListener gives every tile a
 * ThrottleClickProxy wrapping this fragment, and onClick routes by view id. Most tiles open their
 * activity directly. The wms, zongkong and agv tiles open CourseListActivity with a "type" extra,
 * and the banner opens WebViewUrlActivity with a fixed URL. The fragment subscribes in initView
 * and unsubscribes in onDestroy.
 */
package com.alroza.trainingteacher.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.WorkFragmentBinding;
import com.alroza.trainingteacher.activity.ClassListActivity;
import com.alroza.trainingteacher.activity.CourseListActivity;
import com.alroza.trainingteacher.activity.EquipmentListActivity;
import com.alroza.trainingteacher.activity.MesTrainingActivity;
import com.alroza.trainingteacher.activity.OccupationRecordActivity;
import com.alroza.trainingteacher.activity.StudentManagerActivity;
import com.alroza.trainingteacher.activity.TeachCensusActivity;
import com.alroza.trainingteacher.activity.TrainingClassActivity;
import com.alroza.trainingteacher.activity.WebViewUrlActivity;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.event.UserInfoEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

public class WorkFragment extends BaseFragment implements View.OnClickListener {
    WorkFragmentBinding binding;
    /**
     * A single Bundle is shared by the three CourseListActivity tiles. Each click overwrites
     * "type" before it is passed on, so the value sent is the one set by that click.
     */
    Bundle bundle = new Bundle();

    @Override
    public void initTitle() {

    }

    @Override
    public void setListener() {
        // Each tile gets its own proxy instance around this fragment, so every click reaches
        // onClick through a ThrottleClickProxy rather than directly.
        binding.shiyanshi.setOnClickListener(new ThrottleClickProxy(this));
        binding.shixunshebei.setOnClickListener(new ThrottleClickProxy(this));
        binding.xueyuan.setOnClickListener(new ThrottleClickProxy(this));
        binding.banji.setOnClickListener(new ThrottleClickProxy(this));
        binding.tongji.setOnClickListener(new ThrottleClickProxy(this));
        binding.xiaoben.setOnClickListener(new ThrottleClickProxy(this));
        binding.mes.setOnClickListener(new ThrottleClickProxy(this));
        binding.zongkong.setOnClickListener(new ThrottleClickProxy(this));
        binding.wms.setOnClickListener(new ThrottleClickProxy(this));
        binding.agv.setOnClickListener(new ThrottleClickProxy(this));
        binding.banner.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);
        YKBus.getInstance().register(this);
        return binding.getRoot();
    }

    @Subscribe
    public void getUserInfo(UserInfoEvent event) {
        // The name is read from the static CommonData.orgBean rather than from the event. The
        // event only triggers the read, and the text is left unchanged while orgBean is null.
        if (CommonData.orgBean != null) {
            binding.orgName.setText(CommonData.orgBean.getOrg().getName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch depends on the clicked view's layout id. A view with any other id falls to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.shiyanshi:
                skip(OccupationRecordActivity.class, false);
                break;
            case R.id.shixunshebei:
                skip(EquipmentListActivity.class, false);
                break;
            case R.id.xueyuan:
                skip(StudentManagerActivity.class, false);
                break;
            case R.id.banji:
                skip(ClassListActivity.class, false);
                break;
            case R.id.tongji:
                skip(TeachCensusActivity.class, false);
                break;
            case R.id.xiaoben:
                skip(TrainingClassActivity.class, false);
                break;
            case R.id.wms:
                // The put replaces any earlier "type" in the shared bundle; tapping agv after wms
                // sends "agv".
                bundle.putString("type", "wms");
                skip(CourseListActivity.class, bundle, false);
                break;
            case R.id.zongkong:
                bundle.putString("type", "control");
                skip(CourseListActivity.class, bundle, false);
                break;
            case R.id.agv:
                bundle.putString("type", "agv");
                skip(CourseListActivity.class, bundle, false);
                break;
            case R.id.mes:
                skip(MesTrainingActivity.class, false);
                break;
            case R.id.banner:
                // The banner does not use skip. It builds its own Intent and passes the page
                // address under the "web_view_activity_url" key.
                Intent intent = new Intent(getActivity(), WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_url", "http://www.training-portal.example");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
