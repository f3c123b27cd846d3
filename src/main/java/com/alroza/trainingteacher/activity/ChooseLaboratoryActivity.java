/*
 * Shows the server's laboratory list and returns the tapped laboratory to the screen that opened
 * it as an activity result. initView sets the content view and layout manager, then requests the
 * list with CommonData.TOKEN. The adapter is built only after a successful response, so the list
 * stays empty until then. Tapping a row puts that entry's name and id into an Intent, sets result
 * code 17 and finishes. The back button finishes without setting a result Intent.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alroza.trainingteacher.ChooseLaboratoryActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.ChooseLaboratoryAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.LaboratoryListBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 选择实验室，结果码17
 */
public class ChooseLaboratoryActivity extends BaseActivity implements View.OnClickListener {
    ChooseLaboratoryActivityBinding binding;

    @Override
    public void initTitle() {
        // Reads binding, so this relies on initView having assigned it first.
        binding.titlebar.title.setText("选择实验室");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_laboratory);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // If the response does not report success, or myError is called, nothing is shown and the
        // list stays empty.
        NetConfigUtils.getLaboratoryList(CommonData.TOKEN, new MyCallBack<LaboratoryListBean>(LaboratoryListBean.class, this, true) {
            @Override
            public void onResponse(LaboratoryListBean response, int id) {
                if (response.isSuccess()) {
                    // The same list feeds the adapter and the click handler, so an adapter
                    // position is also an index into this list.
                    List<LaboratoryListBean.BaseListDTO> list = response.getBaseList();
                    ChooseLaboratoryAdapter adapter = new ChooseLaboratoryAdapter(list);
                    binding.recycler.setAdapter(adapter);
                    // Uses BaseQuickAdapter's own item-click listener, unlike the course picker's
                    // OnRecycleItemOnClickListener.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            intent.putExtra("name", list.get(position).getName());
                            intent.putExtra("id", list.get(position).getId());
                            // 17 marks a laboratory pick, distinct from 18 used by
                            // ChooseCourseActivity.
                            setResult(17, intent);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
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
