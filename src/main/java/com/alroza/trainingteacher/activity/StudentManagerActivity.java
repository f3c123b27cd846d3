/*
 * Paged, searchable student list. getData asks NetConfigUtils.studentList for one page, using the
 * shared token, the search key, the page number and the page size. Its callback either replaces
 * the list and adapter or appends to them. Pull-to-refresh and a new search reset paging to page 1
 * and replace the rows, while load-more appends them. The callback also advances page when more
 * pages remain, switches the empty view, and attaches the item click that opens
 * StudentDetailActivity with the chosen student as JSON.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.StudentManagerActivityBinding;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.adapter.StudentManagerAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.StudentListBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StudentManagerActivity extends BaseActivity implements View.OnClickListener {
    StudentManagerActivityBinding binding;
    StudentManagerAdapter adapter;
    private SearchPopupWindow searchPopupWindow;
    /**
     * The current search keyword. It is an empty string until a search is made and is kept across
     * refresh and load-more.
     */
    private String key="";
    /**
     * The next page to request, starting at 1. It is advanced only in the success callback, when
     * the server reports more pages.
     */
    private int page=1;
    /**
     * Kept as text because studentList takes both the page and the size as strings.
     */
    private String pageSize = "20";
    /**
     * When true, the next response is appended to list instead of replacing it.
     */
    private boolean loadMore=false;
    /**
     * Holds every loaded row. The adapter is built on this same list, so appending and then
     * notifying updates the view.
     */
    private List<StudentListBean.EmpListDTO.ElementsDTO> list;
    private List<StudentListBean.EmpListDTO.ElementsDTO> addList=new ArrayList<>();
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("学员管理");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_student_manager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        binding.schoolRecycler.setNestedScrollingEnabled(false);
        binding.schoolRecycler.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String keyword) {
                // A new keyword restarts paging from page 1 and rebuilds the list.
                key= keyword;
                page=1;
                loadMore=false;
                getData();
            }
            @Override
            public void onDismiss() {

            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                loadMore = false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is not changed here; after the previous response it already points at the
                // next page.
                loadMore = true;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add:
                searchPopupWindow.myShow(binding.titlebar.add,key);
                break;
        }
    }

    private void getData(){
        NetConfigUtils.studentList(CommonData.TOKEN, key, "" + page, pageSize, new MyCallBack<StudentListBean>(StudentListBean.class,this,true) {
            @Override
            public void onResponse(StudentListBean studentListBean, int id) {
                // Both indicators are stopped, whichever action started the request.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
                if (studentListBean.isSuccess()){
                    // The empty view appears only for an empty first page; an empty later page
                    // keeps the loaded rows visible.
                    if (page==1 && studentListBean.getEmpList().getElements().size() ==0){
                        binding.refresh.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }else {
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    }
                    // Rows are appended only when a load-more is pending and a list already
                    // exists. Otherwise, for example after a refresh or a search, a new adapter
                    // replaces the old one.
                    if (loadMore && list != null){
                        addList.clear();
                        addList =  studentListBean.getEmpList().getElements();
                        list.addAll(addList);
                        adapter.notifyDataSetChanged();
                    }else {
                        list=studentListBean.getEmpList().getElements();
                        adapter = new StudentManagerAdapter(list,StudentManagerActivity.this);
                        adapter.setList(list,key);
                        binding.schoolRecycler.setAdapter(adapter);
                    }
                    // Example: with totalPage 3, the first response reports pageNo 1, so page
                    // becomes 2. Later the response for page 3 reports pageNo 3, and load-more is
                    // switched off.
                    if (studentListBean.getEmpList().getPageNo()<studentListBean.getEmpList().getTotalPage()){
                        page++;
                        binding.refresh.setLoadmoreFinished(false);
                    }else {
                        binding.refresh.setLoadmoreFinished(true);
                    }
                    // Set after every response because the adapter may just have been replaced.
                    // The click reads list when it happens, so appended rows open correctly too.
                    adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                        @Override
                        public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data",new Gson().toJson(list.get(position)));
                            skip(StudentDetailActivity.class,bundle,false);
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // On error only the indicators stop; page is not advanced, so the next load-more
                // asks for the same page again.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });
    }

}
