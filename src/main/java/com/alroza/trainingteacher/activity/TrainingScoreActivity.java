/*
 * Shows the scores of every student in one training, fetched from the server by the training id
 * passed in the "data" bundle, and lets the teacher change one student's score, filter the rows
 * and submit the final scores. getScore keeps the full server result in list and copies it into
 * addlist, which is the list the adapter displays. The search popup refills addlist from list
 * using the keyword in key. A row's "set" click or its swipe item stores empId and opens
 * showDialog. The dialog's save stores score and calls saveScore, which clears key and calls
 * getScore again. Submitting asks for confirmation first, then closes the screen.
 */
package com.alroza.trainingteacher.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.TrainingScoreActivityBinding;
import com.alroza.trainingteacher.adapter.StudentScoreAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.bean.StudentScoreBean;
import com.alroza.trainingteacher.dialog.PublicTwoDialog;
import com.alroza.trainingteacher.utils.ClearEditText;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ScreenUtils;
import com.alroza.trainingteacher.utils.SearchPopupWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 实训成绩
 */
public class TrainingScoreActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Assigned in initView. initTitle and setListener read it, so they depend on initView having
     * run first.
     */
    TrainingScoreActivityBinding binding;
    /**
     * Training id from the "data" bundle. It is used both to fetch the scores and to submit them.
     */
    private String id;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Current search text. An empty string matches every row, because contains("") is always true.
     */
    private String key = "";

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("实训成绩");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_search));
        binding.titlebar.addText.setText("搜索");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_score);
        Bundle shiXunBundle = getIntent().getBundleExtra("data");
        // If there is no bundle, id stays null, no request is made and the list is never filled.
        if (shiXunBundle != null) {
            id = shiXunBundle.getString("id");
            getScore();
        }
        //设置ListView
        initListView();

        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
    }

    /**
     * list holds the unfiltered server rows and addlist holds the rows on screen. Row positions
     * from the adapter index into addlist, not list.
     */
    List<StudentScoreBean.EmpListDTO> list = new ArrayList<>();
    List<StudentScoreBean.EmpListDTO> addlist = new ArrayList<>();
    StudentScoreAdapter adapter;
    private void getScore() {
        NetConfigUtils.getStudentScore(CommonData.TOKEN, id, new MyCallBack<StudentScoreBean>(StudentScoreBean.class,this,true){

            @Override
            public void onResponse(StudentScoreBean response, int id) {
                if (response.isSuccess()) {
                    // With no students, the submit button is hidden along with the list, so an
                    // empty training cannot be submitted.
                    if(response.getEmpList().size()==0){
                        binding.empty.setVisibility(View.VISIBLE);
                        binding.listView.setVisibility(View.GONE);
                        binding.confirm.setVisibility(View.GONE);
                    }else {
                        binding.empty.setVisibility(View.GONE);
                        binding.listView.setVisibility(View.VISIBLE);
                        binding.confirm.setVisibility(View.VISIBLE);
                        list = response.getEmpList();
                        // addlist is refilled in place rather than replaced, because the search
                        // filter and the click handlers read this same field.
                        addlist.clear();
                        addlist.addAll(list);
                        adapter = new StudentScoreAdapter(TrainingScoreActivity.this,addlist,key);
                        binding.listView.setAdapter(adapter);
                        adapter.setOnItemSetClickListener(new StudentScoreAdapter.onSetScoreListener() {
                            @Override
                            public void onSetClick(int position) {
                                // The id is kept as a string because saveScore sends empId
                                // together with the score.
                                empId = addlist.get(position).getId()+"";
                                showDialog();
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

    /**
     * Gives each row one swipe item. It is index 0 in the menu listener set up in setListener.
     */
    private void initListView(){
        //创建侧滑菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                //创建"修改"
                SwipeMenuItem openItem = new SwipeMenuItem(TrainingScoreActivity.this);
                openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.bg)));
                // Converts 83 dp to pixels so the item width matches the layout on any screen
                // density.
                openItem.setWidth(DensityUtil.dp2px(83));
                openItem.setTitle("修改");
                openItem.setTitleSize(14);
                openItem.setTitleColor(getResources().getColor(R.color.main_blue));
                menu.addMenuItem(openItem);
            }
        };
        binding.listView.setMenuCreator(creator);
    }

    /**
     * Shared between the row handlers, the dialog and saveScore. empId is set before showDialog
     * opens, and score is set when save is tapped.
     */
    private String score,empId;
    AlertDialog dialog;
    View view;
    private void showDialog() {
        // A new view and dialog are built on every call. The dialog field always points to the
        // latest one, which is the one saveScore dismisses.
        view = LayoutInflater.from(this).inflate(R.layout.dialog_grade, null, false);
        dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView save = view.findViewById(R.id.save);
        TextView cancel = view.findViewById(R.id.cancel);
        ClearEditText et = view.findViewById(R.id.create_name);
        save.setOnClickListener(new ThrottleClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and keeps the dialog open. Other
                // input is sent trimmed, with no numeric check here.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    MyToast.showToast("请输入分数");
                } else {
                    score = et.getText().toString().trim();
                    saveScore();
                }
            }
        }));
        cancel.setOnClickListener(new ThrottleClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        dialog.show();
        // Touching outside and pressing back are both disabled, so the dialog closes only through
        // cancel or a successful save.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        // The dialog width is nine tenths of the screen, with integer division. For example, 1085
        // / 10 = 108, and 108 * 9 = 972 px.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * On success it dismisses the dialog, clears the search key and reloads from the server, so
     * any filter is dropped. On failure the dialog stays open.
     */
    private void saveScore() {
        NetConfigUtils.saveScore(CommonData.TOKEN, empId, score, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class,this,true){
            @Override
            public void onResponse(SaveOccupationBean response, int id) {
                if (response.isSuccess()) {
                    MyToast.showToast("修改成功");
                    dialog.dismiss();
                    key="";
                    getScore();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends only the training id. The confirmation text warns that scores cannot be changed
     * afterwards, and on success the activity finishes.
     */
    private void submitScore() {
        NetConfigUtils.submitScore(CommonData.TOKEN, id, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class,this,true){
            @Override
            public void onResponse(SaveOccupationBean response, int id) {
                if (response.isSuccess()) {
                    MyToast.showToast("提交成功");
                    finish();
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
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        binding.confirm.setOnClickListener(new ThrottleClickProxy(this));

        binding.listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int positon, SwipeMenu menu, int index) {
                // Index 0 is the only item that initListView adds, the "修改" (edit) item. It is
                // handled the same way as the adapter's set click.
                switch (index) {
                    case 0:
                        empId = addlist.get(positon).getId()+"";
                        showDialog();
                        break;
                }
                return false;
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String text) {
                // Keeps the rows whose name or account contains the text, as a case-sensitive
                // substring match. For example, "138" keeps a student whose account is
                // "13812345678".
                key = text;
                //过滤
                addlist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().contains(key)||list.get(i).getUserAccount().contains(key)) {
                        addlist.add(list.get(i));
                    }
                }
                if(addlist.size()==0){
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                    binding.confirm.setVisibility(View.GONE);
                }else {
                    binding.empty.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.confirm.setVisibility(View.VISIBLE);
                    // Reuses the existing adapter with the filtered rows and the key. The key is
                    // passed so the adapter can use it when displaying them.
                    adapter.setList(addlist,key);
                    adapter.setOnItemSetClickListener(new StudentScoreAdapter.onSetScoreListener() {
                        @Override
                        public void onSetClick(int position) {
                            empId = addlist.get(position).getId()+"";
                            showDialog();
                        }
                    });
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back button closes the screen, confirm asks before submitting, and the search icon
        // opens the popup pre-filled with the current key.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                new PublicTwoDialog(this, "提交后无法对学员成绩进行修改,确认提交?", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        submitScore();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
                break;
            case R.id.add:
                searchPopupWindow.myShow(binding.titlebar.add,key);
                break;
        }
    }

}
