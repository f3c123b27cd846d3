/*
 * Shows the students of one class with their scores and lets the teacher filter them by keyword.
 * initView reads the class id, attaches the adapter to addlist and requests the students. The
 * reply replaces list, and search rebuilds addlist from it using the current key. The search popup
 * updates key and reruns search. Tapping a row opens MesScoreDetailActivity with that row's id,
 * name and score. initTitle and setListener use binding, adapter and searchPopupWindow, which
 * initView creates, so they depend on running after it.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.MesScoreListActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.MesStudentScoreAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * MES班级学员成绩
 */
public class MesScoreListActivity extends BaseActivity implements View.OnClickListener {
    MesScoreListActivityBinding binding;
    MesStudentScoreAdapter adapter;
    private String id;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Starts empty, so the first search keeps every student, because any string contains the empty
     * string.
     */
    private String key = "";
    /**
     * The full server result. Filtering reads from this list and never changes it.
     */
    List<AddedStudentBean.EmpListDTO> list = new ArrayList<>();
    /**
     * The filtered rows. search clears and refills this same object instead of assigning a new
     * list, and the row click handler indexes it by adapter position.
     */
    List<AddedStudentBean.EmpListDTO> addlist = new ArrayList<>();

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("实训成绩");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mes_score_list);
        // The class id comes from the "data" bundle. When the bundle is absent, id stays null and
        // is passed to the request that way.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {
            id = bundleExtra.getString("id");
        }
        adapter = new MesStudentScoreAdapter(addlist);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        getData();
    }

    private void getData() {
        // Requests the class's students with the stored token. Only a successful reply changes the
        // list.
        NetConfigUtils.getAddedStudent(CommonData.TOKEN, id, new MyCallBack<AddedStudentBean>(AddedStudentBean.class, this, true) {
            @Override
            public void onResponse(AddedStudentBean response, int i) {
                if (response.isSuccess()) {
                    // Replaces the full list and then filters it, so a keyword entered before the
                    // reply arrived still applies.
                    list = response.getEmpList();
                    search();
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    //按关键字筛选学员
    private void search() {
        addlist.clear();
        for (AddedStudentBean.EmpListDTO emp : list) {
            // A student matches when the key is a case-sensitive substring of either the name or
            // the account. For example, key "ab" keeps account "xab1" but not "XAB1".
            if (emp.getName().contains(key) || emp.getUserAccount().contains(key)) {
                addlist.add(emp);
            }
        }
        // Exactly one of the two views is visible. With zero matches the empty text shows and the
        // recycler is hidden; otherwise the reverse.
        binding.empty.setVisibility(addlist.size() == 0 ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(addlist.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter gets the filtered rows and the key together.
        adapter.setList(addlist, key);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String keyword) {
                // Each submission from the popup replaces the keyword and refilters the list
                // already loaded, without a new request.
                key = keyword;
                search();
            }

            @Override
            public void onDismiss() {

            }
        });
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                Bundle bundle = new Bundle();
                // The position indexes the filtered list, so the student opened is the one shown
                // at that row. The id is turned into a string by concatenation.
                bundle.putString("id", addlist.get(position).getId() + "");
                bundle.putString("name", addlist.get(position).getName());
                bundle.putString("score", addlist.get(position).getScore());
                skip(MesScoreDetailActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // Shows the popup at the search button and gives it the current key.
                searchPopupWindow.myShow(binding.titlebar.add, key);
                break;
        }
    }
}
