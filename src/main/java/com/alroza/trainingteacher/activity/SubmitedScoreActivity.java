/*
 * Lists students' training scores for one id taken from the launching intent, with a keyword
 * search over the loaded results. getScore fetches the scores into list and copies them into
 * addlist, which the adapter displays along with the current keyword. The search popup filters
 * list into addlist by name or account. An empty result, from the server or from a search, hides
 * the recycler and shows the empty view instead. The popup is created in initView and its listener
 * is attached in setListener, so initView must run first.
 */
package com.alroza.trainingteacher.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SubmitScoreActivityBinding;
import com.alroza.trainingteacher.adapter.SubmitedAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.StudentScoreBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubmitedScoreActivity extends BaseActivity implements View.OnClickListener {
    SubmitScoreActivityBinding binding;
    SubmitedAdapter adapter;
    private String id;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Last search keyword; it is passed to the adapter with each list and preloaded into the popup
     * when the popup is shown.
     */
    private String key="";
    /**
     * list holds the full server result and addlist the rows shown; the adapter is built on list,
     * then given addlist through setList.
     */
    List<StudentScoreBean.EmpListDTO> list=new ArrayList<>();
    List<StudentScoreBean.EmpListDTO> addlist=new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void initTitle() {
        binding.titlebar.title.setText("实训成绩");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submited_score);
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        // Without the bundle, id stays null and the score request is still sent with it.
        if (bundleExtra != null) {
            id = bundleExtra.getString("id");
        }
        adapter=new SubmitedAdapter(list);
        getScore();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
    }

    private void getScore() {
        NetConfigUtils.getStudentScore(CommonData.TOKEN, id, new MyCallBack<StudentScoreBean>(
                StudentScoreBean.class, this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(StudentScoreBean studentScoreBean, int i) {
                if (studentScoreBean.isSuccess()) {
                    if(studentScoreBean.getEmpList().size()==0){
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.recycler.setVisibility(View.GONE);
                    }else{
                        binding.empty.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.VISIBLE);
                        // list takes the response's own list rather than a copy, and addlist is
                        // refilled from it, so later searches filter the full result; the current
                        // key is passed along again.
                        list=studentScoreBean.getEmpList();
                        addlist.clear();
                        addlist.addAll(list);
                        adapter.setList(addlist,key);
                    }
                }
            }
            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String keyword) {
                key=keyword;
                addlist.clear();
                // Each search starts again from list, not the previous addlist, so a second
                // keyword filters the full set rather than the last result; a row matches if its
                // name or account contains the keyword.
                for(int a=0;a<list.size();a++){
                    if(list.get(a).getName().contains(key)||list.get(a).getUserAccount().contains(key)){
                        addlist.add(list.get(a));
                    }
                }
                if(addlist.size()==0){
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }else{
                    binding.empty.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                    adapter.setList(addlist,key);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.add:
                // The popup opens under the search button, holding the previous keyword.
                searchPopupWindow.myShow(binding.titlebar.add, key);
                break;
        }
    }
}
