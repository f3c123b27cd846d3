/*
 * Lets a user add students to a class. It loads candidates for the class id received in the "data"
 * bundle, filtered by an organization group and a search keyword, and shows them in a
 * RecyclerView. Loading goes through getData, which is called again after every filter change,
 * search and successful add, each time replacing empList. A group popup filled by initGroup sets
 * groupId, and a search popup sets key. Students are added one at a time from an item's own add
 * control, or in a batch mode where items are ticked and sent together; a successful add posts
 * AddStudentEvent on YKBus.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alroza.trainingteacher.AddStudentActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.AddStudentAdapter;
import com.alroza.trainingteacher.adapter.EmptyRecyclerAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.ArchiListBean;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.bean.SelectStudentBean;
import com.alroza.trainingteacher.bean.StatuesBean;
import com.alroza.trainingteacher.event.AddStudentEvent;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.StatuesPopWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.alroza.trainingteacher.utils.YKBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddStudentActivity extends BaseActivity implements View.OnClickListener {

    AddStudentActivityBinding binding;

    private final String TAG = "AddStudentActivity";

    private StatuesPopWindow statuesPopWindow;

    /**
     * Search keyword sent with each request and passed to the adapter; empty until the search
     * popup supplies one.
     */
    String key = "";

    /**
     * Latest list from the server; the batch-mode ticks live on these items, so when getData
     * replaces the list any ticks are dropped.
     */
    List<SelectStudentBean.EmpListDTO> empList = new ArrayList<>();

    /**
     * Scratch buffer of ids for one add request, cleared and refilled before each call to add.
     */
    List<String> listId = new ArrayList<>();

    AddStudentAdapter adapter;

    EmptyRecyclerAdapter emptyRecyclerAdapter;

    /**
     * Popup entries: an "all" entry with an empty id first, then one entry per organization
     * returned to initGroup.
     */
    private List<StatuesBean> statuesList = new ArrayList<>();

    SearchPopupWindow searchPopupWindow;

    /**
     * Group filter; the empty string stands for the all entry, and onStatues restores the default
     * label for it.
     */
    String groupId = "";

    /**
     * Class that receives the students, read from the "data" bundle; stays empty if the bundle is
     * missing.
     */
    String classId = "";

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("添加学员");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        // The layout must be set before anything else here, and setListener relies on the adapter
        // and popups created below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_student);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            classId = bundle.getString("classId");
        }
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        adapter = new AddStudentAdapter();
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        statuesPopWindow = new StatuesPopWindow(this, statuesList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(layoutManager);
        // The group list only fills the popup; the first student load goes out with groupId and
        // key still empty.
        initGroup();
        getData();
    }

    /**
     * Fetches organizations for the filter popup. Each call appends to statuesList, and initView
     * is the one caller; an error leaves the popup empty.
     */
    private void initGroup() {
        NetConfigUtils.getArchiList(CommonData.TOKEN, new MyCallBack<ArchiListBean>(ArchiListBean.class, this, true) {
            @Override
            public void onResponse(ArchiListBean archiListBean, int id) {
                statuesList.add(new StatuesBean("全部", ""));
                for (int i = 0; i < archiListBean.getArchiList().size(); i++) {
                    String name = archiListBean.getArchiList().get(i).getName();
                    // Concatenating with an empty string gives the string form of the id, which is
                    // how StatuesBean and groupId hold ids.
                    String archiId = archiListBean.getArchiList().get(i).getId() + "";

                    statuesList.add(new StatuesBean(name, archiId));
                }
                statuesPopWindow.setList(statuesList);
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Requests the students of classId filtered by groupId and key. On success an empty result
     * swaps in emptyRecyclerAdapter; otherwise the list adapter is shown with the third argument
     * false, so a refresh always shows plain rows outside batch mode. Errors and unsuccessful
     * responses leave the current list as it is.
     */
    private void getData() {
        NetConfigUtils.selectStudent(CommonData.TOKEN, classId, groupId, key, new MyCallBack<SelectStudentBean>(SelectStudentBean.class, this, true) {
            @Override
            public void onResponse(SelectStudentBean selectStudentBean, int id) {
                if (selectStudentBean.isSuccess()) {
                    empList = selectStudentBean.getEmpList();
                    if (selectStudentBean.getEmpList().size() == 0) {
                        binding.recycler.setAdapter(emptyRecyclerAdapter);
                    } else {
                        binding.recycler.setAdapter(adapter);
                        adapter.setEmpList(empList, key, false);
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void setListener() {
        // Enters batch mode: hides the filter bar, shows the add and cancel bars, redraws items
        // with selection controls and hides the title search button.
        binding.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.addLayout.setVisibility(View.VISIBLE);
                binding.cancelLayout.setVisibility(View.VISIBLE);
                adapter.setEmpList(empList, key, true);
                binding.titlebar.title.setText("批量添加");
                binding.titlebar.add.setVisibility(View.GONE);
                binding.titlebar.addText.setVisibility(View.GONE);
            }
        });

        // Leaves batch mode without adding, restores the normal title bar and clears every tick.
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cancelLayout.setVisibility(View.GONE);
                adapter.setEmpList(empList, key, false);
                binding.titlebar.title.setText("添加学员");
                binding.titlebar.add.setVisibility(View.VISIBLE);
                binding.titlebar.addText.setVisibility(View.VISIBLE);
                clearChose();
            }
        });

        // Select-all toggle: the header icon's selected state decides whether every item is ticked
        // or unticked, and the icon flips to match.
        binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.leftImageChose.isSelected()) {
                    for (int i = 0; i < empList.size(); i++) {
                        empList.get(i).setChoose(false);
                    }
                    adapter.setEmpList(empList, key, true);
                    binding.leftImageChose.setSelected(false);
                } else {
                    binding.leftImageChose.setSelected(true);
                    for (int i = 0; i < empList.size(); i++) {
                        empList.get(i).setChoose(true);
                    }
                    adapter.setEmpList(empList, key, true);
                }
            }
        });


        // Toggles only the tapped item, then sets the select-all icon from checkAllChose, so
        // ticking the last unticked item lights it and unticking any item clears it.
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                for (int i = 0; i < empList.size(); i++) {
                    if (i == position) {
                        if (empList.get(i).isChoose()) {
                            empList.get(i).setChoose(false);
                        } else {
                            empList.get(i).setChoose(true);
                        }
                    }

                }
                if (checkAllChose()) {
                    binding.leftImageChose.setSelected(true);
                } else {
                    binding.leftImageChose.setSelected(false);
                }
                adapter.setEmpList(empList, key, true);
            }
        });

        // Collects the ids of ticked items and sends one request only if there are any. Batch mode
        // ends and the ticks are cleared right away in either case, before the response arrives; a
        // successful response then reloads the list through getData.
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                for (int i = 0; i < empList.size(); i++) {
                    if (empList.get(i).isChoose()) {
                        listId.add(empList.get(i).getId() + "");
                    }
                }
                if (!listId.isEmpty()) {
                    add(listId);
                }
                binding.stateLayout.setVisibility(View.VISIBLE);
                binding.addLayout.setVisibility(View.GONE);
                binding.cancelLayout.setVisibility(View.GONE);

                adapter.setEmpList(empList, key, false);
                binding.titlebar.title.setText("添加学员");
                binding.titlebar.add.setVisibility(View.VISIBLE);
                binding.titlebar.addText.setVisibility(View.VISIBLE);
                clearChose();
            }
        });

        // Single add from an item's own control: sends only that student's id, reusing listId.
        adapter.setAddOnClicker(new AddStudentAdapter.AddOnClicker() {
            @Override
            public void onClick(int position) {
                if (!listId.isEmpty()) {
                    listId.clear();
                }
                listId.add(empList.get(position).getId() + "");
                add(listId);
            }
        });

        // Toggles the group popup; on opening, the arrow turns 180 degrees and the label and arrow
        // turn blue, and onDismiss below reverses this.
        binding.stateLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, groupId);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.main_blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.main_blue));
                }
            }
        });

        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean bean) {
                // An empty id marks the all entry, so the label falls back to the default text
                // instead of the entry name.
                if (bean.getId().equals("")) {
                    binding.statusText.setText("组织机构");
                } else {
                    binding.statusText.setText(bean.getName());
                }

                // Changing the group reloads with the current key still applied.
                groupId = bean.getId();
                getData();
            }

            @Override
            public void onDismiss() {
                binding.image.animate().setDuration(500).rotation(0).start();
                binding.image.setImageResource(R.mipmap.common_filter_shpuqii);
                binding.statusText.setTextColor(getResources().getColor(R.color.dark_grey));
                binding.image.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String key) {
                // The parameter shadows the field, hence the qualified assignment; the new keyword
                // stays in effect for later reloads and group changes.
                AddStudentActivity.this.key = key;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });

        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));

    }


    /**
     * Sends the ids to be added to classId. On success it reloads the list and posts
     * AddStudentEvent for any subscribers on YKBus; an unsuccessful response only shows a toast,
     * and network errors are ignored.
     */
    private void add(List<String> list) {
        NetConfigUtils.addStudent(CommonData.TOKEN, classId, list, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class, this, true) {
            @Override
            public void onResponse(SaveOccupationBean saveOccupationBean, int id) {
                if (saveOccupationBean.isSuccess()) {
                    MyToast.showToast("添加成功");
                    getData();
                    YKBus.getInstance().post(new AddStudentEvent());
                } else {
                    MyToast.showToast("添加失败");
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 清除选中状态
     */
    private void clearChose() {
        for (int i = 0; i < empList.size(); i++) {
            empList.get(i).setChoose(false);
        }
        // Also resets the select-all icon and redraws in normal mode, so callers leaving batch
        // mode need no further adapter call.
        binding.leftImageChose.setSelected(false);
        adapter.setEmpList(empList, key, false);
    }


    /**
     * Counts ticked items and compares the count with the list size: 2 of 3 gives false, 3 of 3
     * gives true, and an empty list counts as all chosen because 0 equals 0.
     */
    private boolean checkAllChose() {
        int temp = 0;
        for (int i = 0; i < empList.size(); i++) {
            if (empList.get(i).isChoose()) {
                temp++;
            }
        }
        return temp == empList.size();
    }

    /**
     * Handles the title-bar clicks that come through ThrottleClickProxy.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // Anchors the search popup at the title icon and passes it the current key.
                searchPopupWindow.myShow(binding.titlebar.add, key);
                break;
        }
    }
}
