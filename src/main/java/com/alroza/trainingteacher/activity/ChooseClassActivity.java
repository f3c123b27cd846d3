/*
 * Lets the user pick one class of a simulation and returns it to the caller. initView loads the
 * class list for the simulationId in the intent's data bundle and shows it in a RecyclerView. A
 * tap on a row puts the class name and id into the result intent with result code 19 and then
 * finishes. The back button only calls finish.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alroza.trainingteacher.ChooseClassActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.ChooseClassAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.SimulationClassBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 选择班级，结果码19
 */
public class ChooseClassActivity extends BaseActivity implements View.OnClickListener {
    ChooseClassActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("选择班级");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_class);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        Bundle bundle = getIntent().getBundleExtra("data");
        // The request starts while the screen is being created; the list appears only when the
        // callback reports success, and otherwise the recycler stays without an adapter.
        NetConfigUtils.getClassList(CommonData.TOKEN, bundle.getString("simulationId"), new MyCallBack<SimulationClassBean>(SimulationClassBean.class, this, true) {
            @Override
            public void onResponse(SimulationClassBean response, int id) {
                if (response.isSuccess()) {
                    List<SimulationClassBean.ClassListDTO> list = response.getClassList();
                    ChooseClassAdapter adapter = new ChooseClassAdapter(list);
                    binding.recycler.setAdapter(adapter);
                    // The listener reads from list, the same list given to the adapter, so
                    // position maps straight to the tapped class.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            intent.putExtra("name", list.get(position).getName());
                            // The id is turned into a string by concatenation, so id 12 becomes
                            // "12", and callers must read it as a String extra.
                            intent.putExtra("id", list.get(position).getId() + "");
                            // Callers must check for result code 19 rather than RESULT_OK to
                            // receive the name and id.
                            setResult(19, intent);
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
