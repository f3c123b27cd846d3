/*
 * Shows a paged list of equipment with pull-to-refresh and load-more. Both gestures and the first
 * display go through getData. getData sends the current page number and uses the loadMore flag to
 * choose between appending to the shown list and replacing it along with the adapter. After each
 * successful response, page moves forward only while more pages remain, so a load-more asks for
 * the next page. Tapping a row passes that item's fields to the detail screen.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.EquipmentListActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.EquipmentListAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.EquipmentListBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Describe: 设备列表页面
 */
public class EquipmentListActivity extends BaseActivity implements View.OnClickListener {
    EquipmentListActivityBinding binding;
    //设备列表适配器
    EquipmentListAdapter adapter;
    //设备列表数据
    private List<EquipmentListBean.DevListDTO.ElementsDTO> list;
    //页码
    private int page = 1;
    //每页条数
    private String pageSize = "20";
    //加载
    private boolean loadMore = false;
    //加载的添加数据
    private List<EquipmentListBean.DevListDTO.ElementsDTO> addList = new ArrayList<>();

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("设备列表");
    }

    @Override
    public void initView() {
        // The list is loaded as soon as the layout is set, starting from page 1.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_equipment_list);
        binding.equipRecycler.setNestedScrollingEnabled(false);
        binding.equipRecycler.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        //刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page and clears loadMore, so the response
                // replaces the list instead of appending to it.
                page = 1;
                loadMore = false;
                getData();
            }
        });
        //加载
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page already points at the next page because it was advanced after the previous
                // response.
                loadMore = true;
                getData();
            }
        });


    }

    private void getData() {
        NetConfigUtils.equipmentList(CommonData.TOKEN, page + "", pageSize, new MyCallBack<EquipmentListBean>(EquipmentListBean.class, this, true) {
            @Override
            public void onResponse(EquipmentListBean response, int id) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
                if (response.isSuccess()) {
                    // The empty view replaces the list only when the first page comes back with no
                    // elements. An empty later page keeps the list visible.
                    if (page == 1 && response.getDevList().getElements().size() == 0) {
                        binding.refresh.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    } else {
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    }
                    // Appending needs an existing list and adapter. Otherwise a new adapter is
                    // built on the response's list, which also covers the first load.
                    if (loadMore && list != null) {
                        addList.clear();
                        addList = response.getDevList().getElements();
                        list.addAll(addList);
                        adapter.notifyDataSetChanged();
                    } else {
                        list = response.getDevList().getElements();
                        adapter = new EquipmentListAdapter(list);
                        binding.equipRecycler.setAdapter(adapter);
                    }
                    // For example, pageNo 1 of totalPage 3 moves page to 2 and allows load-more,
                    // while pageNo 3 of 3 marks load-more finished and leaves page unchanged.
                    if (response.getDevList().getPageNo() < response.getDevList().getTotalPage()) {
                        page++;
                        binding.refresh.setLoadmoreFinished(false);
                    } else {
                        binding.refresh.setLoadmoreFinished(true);
                    }
                    // The listener is set again after every response. It reads the list field when
                    // a row is tapped, so positions index into the merged list.
                    adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                        @Override
                        public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                            Bundle data = new Bundle();
                            data.putString("code", list.get(position).getCode());
                            data.putString("name", list.get(position).getName());
                            data.putString("model", list.get(position).getModel());
                            data.putString("devNo", list.get(position).getDevNo());
                            data.putString("supplier", list.get(position).getSupplier());
                            data.putString("location", list.get(position).getLocation());
                            data.putString("type", list.get(position).getType());
                            data.putString("alrozaCode", list.get(position).getAlrozaCode());
                            skip(EquipmentDetailActivity.class, data, false);
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Both animations are stopped on error too, so the refresh layout does not stay
                // stuck in a loading state.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });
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
