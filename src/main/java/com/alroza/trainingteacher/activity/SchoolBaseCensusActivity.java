/*
 * Shows statistics for one course, one class at a time: the course id comes from the launching
 * intent, and the course's classes are fetched and offered in a popup selector. The first class is
 * selected automatically, and each selection calls getClassDetail with the chosen classId. That
 * request fills the headcount, completion and score views and redraws the chart with five
 * score-band counts. The chart is first drawn empty in initView, and initMulTestData later swaps
 * in real data. statues and classId always change together to hold the selected class.
 */
package com.alroza.trainingteacher.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SchoolBaseCensusActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.SchoolBaseClassBean;
import com.alroza.trainingteacher.bean.SchoolBaseCourseDetailBean;
import com.alroza.trainingteacher.bean.StatuesBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ScreenUtils;
import com.alroza.trainingteacher.utils.StatuesPopWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import wellijohn.org.varchart.exception.YCoordinateException;
import wellijohn.org.varchart.vo.DotVo;

public class SchoolBaseCensusActivity extends BaseActivity implements View.OnClickListener{
    SchoolBaseCensusActivityBinding binding;

    /**
     * Popup options, one per class in the order the server returns them; only getClassList fills
     * it.
     */
    private List<StatuesBean> list=new ArrayList<>();
    private StatuesPopWindow statuesPopWindow;
    /**
     * Id of the currently selected class as a string; myShow receives it when the popup opens.
     */
    private String statues="";

    private SchoolBaseClassBean schoolBaseClassBean;
    private String id;
    private String classId;
    @Override
    public void initTitle() {
        // Uses binding, which stays null until initView assigns it, so initView must run before
        // this.
        binding.titlebar.title.setText("统计详情");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.wenhao));
        binding.titlebar.addText.setText("说明");
    }
    private List<List<DotVo>> mMulListDisDots;

    /**
     * These five x labels must match the DotVo labels built in initMulTestData; mMax fixes the
     * y-axis top at 100.
     */
    private String[] mXdots={"0-20","20-40","40-60","60-80","80-100"};
    private double mMax=100;

    /**
     * Needs at least five values, or get() throws IndexOutOfBoundsException. It builds a fresh
     * single-series list each call, so switching classes replaces the curve instead of adding one.
     * For example, [3, 5, 10, 8, 2] plots 3 at "0-20" up to 2 at "80-100".
     */
    public void initMulTestData(List<Integer> integerList)
    {
        mMulListDisDots=new ArrayList<>();
        List<DotVo> listDots = new ArrayList<>();
        listDots.add(new DotVo("0-20",integerList.get(0)));
        listDots.add(new DotVo("20-40",integerList.get(1)));
        listDots.add(new DotVo("40-60",integerList.get(2)));
        listDots.add(new DotVo("60-80",integerList.get(3)));
        listDots.add(new DotVo("80-100",integerList.get(4)));
        mMulListDisDots.add(listDots);
        try {
            binding.chartline.setListDisDots(mMulListDisDots).reDraw();
        } catch (YCoordinateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_school_base_census);
        // Without a "data" bundle, id stays null, no request is sent, and the screen keeps its
        // empty chart and blank fields.
        Bundle data=getIntent().getBundleExtra("data");
        if (data!=null){
            id=data.getString("id");
            getClassList();
        }
        // Draws the axes with no series so the chart shows before any class detail arrives; a
        // YCoordinateException is only logged.
        mMulListDisDots=new ArrayList<>();
        try {
            binding.chartline
                    .setYAxisMaxValue(mMax).setXdots(mXdots)
                    .setAnimationOpen(false)
                    .setListDisDots(mMulListDisDots).reDraw();
        } catch (YCoordinateException e) {
            Log.d("MainActivity", "onCreate: ");
            e.printStackTrace();
        }
    }

    private void getClassList(){
        Log.e("SchoolBase",id);
        NetConfigUtils.getSchoolBaseClassList(CommonData.TOKEN, id, new MyCallBack<SchoolBaseClassBean>(SchoolBaseClassBean.class, SchoolBaseCensusActivity.this,true){
            @Override
            public void onResponse(SchoolBaseClassBean response, int id) {
                if (response.isSuccess()){
                    Log.e("SchoolBase",new Gson().toJson(response));
                    // With an empty class list, statuesPopWindow stays null, so chooseClass does
                    // nothing and no detail is fetched.
                    if (response.getClassList().size()!=0){
                        schoolBaseClassBean=response;
                        for (int i = 0; i <response.getClassList().size() ; i++) {
                            // Class ids are numeric in the bean and turned into strings with +""
                            // because StatuesBean carries a string id.
                            list.add(new StatuesBean(schoolBaseClassBean.getClassList().get(i).getName(),schoolBaseClassBean.getClassList().get(i).getId()+""));
                        }
                        binding.chooseClass.setText(response.getClassList().get(0).getName());
                        statues=response.getClassList().get(0).getId()+"";
                        classId=response.getClassList().get(0).getId()+"";
                        // getClassDetail reads the classId field, so it must be assigned on the
                        // line above before this call.
                        getClassDetail();
                        // The popup is built only after list is filled, because it receives the
                        // list at construction.
                        statuesPopWindow=new StatuesPopWindow(SchoolBaseCensusActivity.this,list);
                        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
                            @Override
                            public void onStatues(StatuesBean statuesBean) {
                                binding.chooseClass.setText(statuesBean.getName());
                                 // The id is already a string here and becomes the new selection
                                 // for both the popup and the next detail request.
                                 statues=statuesBean.getId();
                                classId=statues;
                                getClassDetail();
                            }

                            @Override
                            public void onDismiss() {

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
    private void getClassDetail(){
        NetConfigUtils.getSchoolBaseDetail(CommonData.TOKEN, classId,  new MyCallBack<SchoolBaseCourseDetailBean>(SchoolBaseCourseDetailBean.class, SchoolBaseCensusActivity.this, true) {
            @Override
            public void onResponse(SchoolBaseCourseDetailBean response, int id) {
                if (response.isSuccess()){
                    // Counts get a "人" suffix and the sign rate gets "%"; the three score values
                    // are shown as returned.
                    binding.allAmount.setText(response.getClassX().getEmpCount()+"人");
                    binding.completeAmount.setText(response.getClassX().getRealEmpCount()+"人");
                    binding.completeRate.setText(response.getClassX().getSignRate()+"%");
                    binding.bestScore.setText(response.getClassX().getMaxScore());
                    binding.lastScore.setText(response.getClassX().getMinScore());
                    binding.averageScore.setText(response.getClassX().getAvgScore());
                    // The chart redraw is posted to the UI thread, and the redraw replaces the
                    // previous class's series.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initMulTestData(response.getClassX().getEmpRateArr());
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
        binding.chooseClass.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
    }
    /**
     * Toggles the popup, so a second tap on the selector closes it.
     */
    private void chooseClass() {
        // the popup only exists once a non-empty class list has loaded
        if (statuesPopWindow == null) {
            return;
        }
        if (statuesPopWindow.isShowing()) {
            statuesPopWindow.dismiss();
        } else {
            statuesPopWindow.myShow(binding.chooseClass,statues);
        }
    }
    private void showDialog(){
        // The layout is inflated with no parent, so the dialog's own window sets its size.
        View view= LayoutInflater.from(this).inflate(R.layout.dialog_census_introduce,null,false);
        AlertDialog dialog=new AlertDialog.Builder(this).setView(view).create();
        TextView confirm=view.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // setLayout comes after show(), once the dialog window is showing. The width is 90% of the
        // screen in integer math, for example 1080/10*9 = 972, and 1085 also gives 108*9 = 972.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this)/10*9, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View v) {
        // The three views reach here through ThrottleClickProxy and are told apart by view id.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.choose_class:
                chooseClass();
                break;
            case R.id.add:
                showDialog();
                break;
        }
    }
}
