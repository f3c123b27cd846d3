/*
 * Shows the students already added to a class and lists them in a vertical RecyclerView. The class
 * id comes from the launching intent's "data" bundle, and the list is fetched over the network.
 * initView reads the id and issues the first fetch. The refresh and fresh handlers are subscribed
 * on the YKBus event bus while the activity lives, and they repeat the same fetch whenever a
 * student is deleted or added. Each successful response either shows the empty view or builds a
 * new adapter whose item clicks open a detail screen for that student.
 */
package com.alroza.trainingteacher.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.StudentManagerListActivityBinding;
import com.alroza.trainingteacher.adapter.AddedStudentAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.AddedStudentBean;
import com.alroza.trainingteacher.event.AddStudentEvent;
import com.alroza.trainingteacher.event.DeleteStudentEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;
import com.squareup.otto.Subscribe;

import okhttp3.Call;

public class StudentManagerListActivity extends BaseActivity implements View.OnClickListener {
    StudentManagerListActivityBinding binding;
    /**
     * Class id from the launching bundle; it stays null when the intent has no "data" bundle, in
     * which case no fetch runs at start but bus events still call getData with null.
     */
    private String id;
    private static final String TAG="StudentManagerList";
    AddedStudentAdapter adapter;
    @SuppressLint("SetTextI18n")
    @Override
    public void initTitle() {
        // Dereferences binding, so it depends on initView having already inflated the layout.
        binding.title.setText("已添加学员");
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the Subscribe handlers only receive
        // events between these two calls.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_manager_list);
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if(bundleExtra!=null){
            id=bundleExtra.getString("id");
            getData();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Subscribe
    public void refresh(DeleteStudentEvent event){
        //刷新页面
        getData();
    }

    @Override
    public void setListener() {
        binding.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.add.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Subscribe
    public void fresh(AddStudentEvent event) {
        getData();

    }
    /**
     * Requests the added-student list for the current id. On success the list size picks the view:
     * an empty list shows the empty view and hides the recycler, while three students hide the
     * empty view and show three rows. Failures go to myError, which does nothing, so the screen
     * keeps its previous state.
     */
    private void getData() {
        NetConfigUtils.getAddedStudent(CommonData.TOKEN, id, new MyCallBack<AddedStudentBean>(
                AddedStudentBean.class, this,true){
            @Override
            public void onResponse(AddedStudentBean response, int i) {
                if(response.isSuccess()){
                    if(response.getEmpList().size()==0){
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.recycle.setVisibility(View.GONE);
                    }else{
                        binding.empty.setVisibility(View.GONE);
                        binding.recycle.setVisibility(View.VISIBLE);
                        // A new adapter replaces the old one on every successful non-empty fetch,
                        // so the rows mirror the latest response.
                        adapter =new AddedStudentAdapter(response.getEmpList());
                        binding.recycle.setAdapter(adapter);
                        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                            @Override
                            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                                Bundle bundle = new Bundle();
                                // The listener indexes the list of the response that built this
                                // adapter, so position matches the rows it displays.
                                Log.e(TAG,response.getEmpList().get(position).getEmpId()+"");
                                // The whole student bean is passed as JSON under "data" for the
                                // detail screen.
                                bundle.putString("data",new Gson().toJson(response.getEmpList().get(position)));
                                skip(PracticeStudentDetailActivity.class, bundle,false);
                            }
                        });
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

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
                //添加学员
                Bundle bundle = new Bundle();
                // Forwards this screen's class id under "classId" so the add screen receives the
                // same class.
                bundle.putString("classId", id);
                skip(AddStudentActivity.class, bundle, false);
                break;
        }
    }
}
