/*
 * Shows a paged, pull-to-refresh list of classes fetched from NetConfigUtils.getShiXunClassList,
 * filtered by a search keyword and by a category id picked from a popup. The search popup, the
 * category popup and the refresh layout each reset or advance the shared fields key, type, page
 * and loadMore, then call getData. getData's callback either builds a new adapter (first page) or
 * appends to classList (load more). page is advanced only when the server reports further pages,
 * so the next load-more asks for the following page. Tapping a row serialises that element to JSON
 * and opens ClassDetailActivity with it.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.ClassListActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.ClassActivityAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ShiXunClassBean;
import com.alroza.trainingteacher.bean.StatuesBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.StatuesPopWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ClassListActivity extends BaseActivity  implements View.OnClickListener{
    private static String TAG = "ClassListActivity";
    ClassListActivityBinding binding;
    ClassActivityAdapter adapter;
    private SearchPopupWindow searchPopupWindow;
    private StatuesPopWindow statuesPopWindow;
    /**
     * Search keyword sent with every request; starts empty and is replaced by the keyword the
     * search popup reports.
     */
    private String key = "";
    /**
     * Category options built in initView; the first one carries an empty id.
     */
    List<StatuesBean> list = new ArrayList<>();
    /**
     * Category id sent with every request, taken from the StatuesBean chosen in the category
     * popup.
     */
    String type = "";
    /**
     * 1-based page number sent to the server: reset to 1 on refresh, search and category change,
     * and incremented only in getData's callback when more pages remain.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * True only for a load-more gesture; getData's callback uses it to choose between appending
     * and replacing.
     */
    private boolean loadMore = false;
    /**
     * Always holds the same id as type; it is handed back to myShow each time the category popup
     * opens.
     */
    private String statues = "";
    /**
     * List currently bound to the adapter; null until the first successful response.
     */
    private List<ShiXunClassBean.ClassListDTO.ElementsDTO> classList;
    private List<ShiXunClassBean.ClassListDTO.ElementsDTO> addClassList = new ArrayList<>();
    @Override
    public void initTitle() {
        // Uses binding, which is only assigned in initView, so initView has to run before this.
        binding.titlebar.title.setText("班级列表");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_class_list);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("课程名称");
        binding.classRecycler.setNestedScrollingEnabled(false);
        binding.classRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The first entry's empty id is what onStatues treats as the default label.
        list.add(new StatuesBean("实训应用",""));
        list.add(new StatuesBean("校本实训","self"));
        list.add(new StatuesBean("MES仿真实训","mes"));
        // The first request goes out with page 1, an empty type and an empty keyword; its callback
        // does not touch statuesPopWindow, which is created just after.
        getData();
        statuesPopWindow = new StatuesPopWindow(this,list);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        binding.laboratoryLayout.setOnClickListener(new ThrottleClickProxy(this));
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String keyword) {
                // A new keyword restarts at page 1 in replace mode, so the old results are dropped
                // rather than appended to.
                key = keyword;
                page = 1;
                loadMore = false;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadMore = false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not touched here, because the previous callback already moved it to the
                // next page.
                loadMore = true;
                getData();
            }
        });


        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean bean) {
                if(bean.getId().equals("")){
                    binding.laboratoryName.setText("实训应用");
                }else {
                    binding.laboratoryName.setText(bean.getName());
                }
                loadMore = false;
                // type goes into the request, and statues is passed to the popup the next time it
                // opens.
                statues = bean.getId();
                type = bean.getId();
                page = 1;
                getData();
            }

            @Override
            public void onDismiss() {
                // Undoes the rotation and the blue highlight that chooseLaboratory applies when
                // the popup opens.
                binding.arrowImage.animate().setDuration(500).rotation(0).start();
                binding.laboratoryName.setTextColor(getResources().getColor(R.color.middle_grey));
                binding.arrowImage.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });
    }
    private void getData(){
        NetConfigUtils.getShiXunClassList(CommonData.TOKEN,type,key, "" + page, pageSize ,new MyCallBack<ShiXunClassBean>(ShiXunClassBean.class,this,true) {
            @Override
            public void onResponse(ShiXunClassBean response, int id) {
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
                if (response.isSuccess()){

                    // The empty view appears only when page 1 has no elements; an empty later page
                    // leaves the existing list visible.
                    if (page == 1&&response.getClassList().getElements().size()==0){
                        binding.refresh.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }else {
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    }
                    // Appending needs an existing classList; a load-more before any success falls
                    // through to the replace branch.
                    if (loadMore && classList != null){
                        addClassList.clear();
                        addClassList = response.getClassList().getElements();
                        classList.addAll(addClassList);
                        adapter.notifyDataSetChanged();
                    }else {
                        // The replace branch binds the response's own element list to a fresh
                        // adapter on every first-page load.
                        classList = new ArrayList<>();
                        classList = response.getClassList().getElements();
                        adapter = new ClassActivityAdapter(classList,ClassListActivity.this);
                        adapter.setList(classList,key);
                        binding.classRecycler.setAdapter(adapter);
                    }

                    // Example: pageNo 1 of totalPage 3 makes page 2 and keeps load-more on; at
                    // pageNo 3 of 3, page stays put and load-more is switched off.
                    if ((response.getClassList().getPageNo()<response.getClassList().getTotalPage())){
                        page++;
                        binding.refresh.setLoadmoreFinished(false);
                    }else {
                        binding.refresh.setLoadmoreFinished(true);
                    }

                    // Re-attached after every success because the adapter may be new; classList is
                    // read at tap time, so position indexes the combined list.
                    adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                        @Override
                        public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",new Gson().toJson(classList.get(position)));
                            skip(ClassDetailActivity.class,bundle,false);
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });
    }

    /**
     * Toggles the category popup; dismissing it fires onDismiss, which resets the arrow and the
     * colours.
     */
    private void chooseLaboratory(){
        if (statuesPopWindow.isShowing()){
            statuesPopWindow.dismiss();
        }else {
            statuesPopWindow.myShow(binding.laboratoryLayout,statues);
            binding.arrowImage.animate().setDuration(500).rotation(180).start();
            binding.laboratoryName.setTextColor(getResources().getColor(R.color.main_blue));
            binding.arrowImage.setColorFilter(getResources().getColor(R.color.main_blue));
        }
    }

    /**
     * Clicks arrive through ThrottleClickProxy and are routed by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add:
                searchPopupWindow.myShow(binding.titlebar.add,key);
                break;
            case R.id.laboratory_layout:
                chooseLaboratory();
                break;
        }
    }
}
