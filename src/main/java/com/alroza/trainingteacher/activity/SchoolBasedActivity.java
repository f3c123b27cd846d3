/*
 * Fetches the user's school-based training courses and lists them in a RecyclerView. A search
 * popup filters that list in memory by course name. Tapping an item opens SchoolBaseCensusActivity
 * with the course id. schoolBaseCourseBean keeps the full server list, while list holds the rows
 * shown. The adapter and the click handler share list, so filtering changes both the rows and what
 * each position opens.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SchoolBasedActivityBinding;
import com.alroza.trainingteacher.adapter.ItemSchoolBaseCourseAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.SchoolBaseCourseBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SchoolBasedActivity extends BaseActivity implements View.OnClickListener{
    SchoolBasedActivityBinding binding;
    private SearchPopupWindow searchPopupWindow;
    ItemSchoolBaseCourseAdapter adapter;
    /**
     * Last keyword entered. It is handed back to the popup when it reopens and passed to the
     * adapter with each filtered list.
     */
    private String key="";
    /**
     * Full unfiltered response, and null until a non-empty list loads; filtering always starts
     * from it.
     */
    SchoolBaseCourseBean schoolBaseCourseBean;
    /**
     * The same list object is given to the adapter, so clearing and refilling it here changes the
     * displayed data.
     */
    List<SchoolBaseCourseBean.SimulationListDTO>list=new ArrayList<>();
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("校本实训");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_school_based);
        // setListener registers on this popup, so initView must run before setListener.
        searchPopupWindow=new SearchPopupWindow(this);
        searchPopupWindow.setHintText("课程名称");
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
                // The keyword is stored even before data arrives, so the popup shows it again next
                // time.
                key=keyword;
                // no courses loaded yet, nothing to filter
                if (schoolBaseCourseBean == null) {
                    return;
                }
                list.clear();
                for (int i = 0; i <schoolBaseCourseBean.getSimulationList().size() ; i++) {
                    // contains is case-sensitive. An empty keyword matches every course and
                    // restores the full list, while "Fire" matches "Fire Drill" but not "fire
                    // drill".
                    if (schoolBaseCourseBean.getSimulationList().get(i).getName().contains(keyword)){
                        list.add(schoolBaseCourseBean.getSimulationList().get(i));
                    }
                }
                // With no match, only the empty view is shown and the adapter is not refreshed
                // until a later search finds rows.
                if (list.size()==0){
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.schoolRecycler.setVisibility(View.GONE);
                }else {
                    binding.empty.setVisibility(View.GONE);
                    binding.schoolRecycler.setVisibility(View.VISIBLE);
                    // adapter is non-null here, because schoolBaseCourseBean is set only in the
                    // same branch of getData that creates it.
                    adapter.setList(list,key);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }
    private void getData(){
        NetConfigUtils.getSelfSchoolBaseCourse(CommonData.TOKEN, new MyCallBack<SchoolBaseCourseBean>(SchoolBaseCourseBean.class, SchoolBasedActivity.this,true) {
            @Override
            public void onResponse(SchoolBaseCourseBean response, int id) {
                if (response.isSuccess()){
                    // An empty result leaves schoolBaseCourseBean null, so later searches return
                    // early.
                    if (response.getSimulationList().size()==0){
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.schoolRecycler.setVisibility(View.GONE);
                    }else {
                        schoolBaseCourseBean=response;
                        binding.empty.setVisibility(View.GONE);
                        binding.schoolRecycler.setVisibility(View.VISIBLE);
                        list.clear();
                        list.addAll(schoolBaseCourseBean.getSimulationList());
                        adapter=new ItemSchoolBaseCourseAdapter(list);
                        binding.schoolRecycler.setAdapter(adapter);
                        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                            @Override
                            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                                Bundle bundle=new Bundle();
                                // position indexes the current filtered list, so after a search a
                                // tap opens the course on that row, and the id is sent as a
                                // string.
                                bundle.putString("id",list.get(position).getId()+"");
                                skip(SchoolBaseCensusActivity.class,bundle,false);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // The popup is anchored to the title-bar search button and given the previous
                // keyword.
                searchPopupWindow.myShow(binding.titlebar.add,key);
                break;
        }
    }
}
