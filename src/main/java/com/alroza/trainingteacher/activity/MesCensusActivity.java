/*
 * Shows score statistics for one class at a time. It loads the class list, picks the first class,
 * fetches that class's detail, and fills the count, rate and score fields plus a line chart of
 * five score bands. Picking a different class in the StatuesPopWindow repeats the detail request
 * with that class id. The chart is set up empty in initView and redrawn each time detail arrives,
 * and the title bar's help button opens an explanatory dialog. The popup exists only after a
 * non-empty class list has loaded.
 */
package com.alroza.trainingteacher.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.trainingteacher.MesCensusActivityBinding;
import com.alroza.trainingteacher.R;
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

/**
 * mes统计页
 */
public class MesCensusActivity extends BaseActivity implements View.OnClickListener {
    MesCensusActivityBinding binding;
    private List<StatuesBean> list = new ArrayList<>();
    /**
     * Id of the selected class as a string, handed to the popup when it opens; it is always set
     * together with classId.
     */
    private String statues = "";
    private StatuesPopWindow statuesPopWindow;
    /**
     * X-axis labels for the chart; initMulTestData builds its dots with the same five labels in
     * the same order.
     */
    private String[] mXdots = {"0-20", "20-40", "40-60", "60-80", "80-100",};
    /**
     * Fixed y-axis maximum for the chart.
     */
    private double mMax = 100;
    /**
     * Chart data as a list of series; each detail response replaces it with a single five-point
     * series.
     */
    private List<List<DotVo>> mMulListDisDots;
    private String id;
    private String classId;
    private SchoolBaseClassBean schoolBaseClassBean;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("统计详情");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.wenhao));
        binding.titlebar.addText.setText("说明");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mes_census);
        getClassList();
        mMulListDisDots = new ArrayList<>();
        try {
            // The chart is drawn once here with an empty dot list, so the axes appear before any
            // data arrives; reDraw can throw YCoordinateException, which is only logged.
            binding.chartline.setYAxisMaxValue(mMax).setXdots(mXdots).
                    setAnimationOpen(false).setListDisDots(mMulListDisDots).reDraw();
        } catch (YCoordinateException e) {
            Log.d("MainActivity", "onCreate: ");
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        binding.chooseClass.setOnClickListener(new ThrottleClickProxy(this));
    }

    private void chooseClass() {
        // 班级列表尚未加载成功时没有弹窗
        if (statuesPopWindow == null) {
            return;
        }
        // The same view toggles the popup: a tap while it is showing closes it.
        if (statuesPopWindow.isShowing()) {
            statuesPopWindow.dismiss();
        } else {
            statuesPopWindow.myShow(binding.chooseClass, statues);
        }
    }

    private void getClassList() {
        NetConfigUtils.getSchoolBaseClassList(CommonData.TOKEN, "1", new MyCallBack<SchoolBaseClassBean>(SchoolBaseClassBean.class, this, true) {
            @Override
            public void onResponse(SchoolBaseClassBean response, int id) {
                // An unsuccessful response or an empty class list leaves statuesPopWindow null, so
                // taps on choose_class do nothing.
                if (response.isSuccess() && response.getClassList().size() != 0) {
                    schoolBaseClassBean = response;
                    for (int i = 0; i < response.getClassList().size(); i++) {
                        // Each class becomes a StatuesBean of name and id, with the id turned into
                        // a string by + "" so it matches statues and classId.
                        list.add(new StatuesBean(schoolBaseClassBean.getClassList().get(i).getName(), schoolBaseClassBean.getClassList().get(i).getId() + ""));
                    }
                    binding.chooseClass.setText(response.getClassList().get(0).getName());
                    statues = response.getClassList().get(0).getId() + "";
                    classId = response.getClassList().get(0).getId() + "";
                    // The first class is shown and requested by default; the popup is then built
                    // from the filled list.
                    getClassDetail();
                    statuesPopWindow = new StatuesPopWindow(MesCensusActivity.this, list);
                    statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
                        @Override
                        public void onStatues(StatuesBean bean) {
                            // Selecting a class updates the label and both id fields before
                            // refetching, because getClassDetail reads classId.
                            binding.chooseClass.setText(bean.getName());
                            statues = bean.getId();
                            classId = bean.getId();
                            getClassDetail();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void getClassDetail() {
        Log.e("MES", classId);
        NetConfigUtils.getSchoolBaseDetail(CommonData.TOKEN, classId, new MyCallBack<SchoolBaseCourseDetailBean>(SchoolBaseCourseDetailBean.class, this, true) {
            @Override
            public void onResponse(SchoolBaseCourseDetailBean response, int id) {
                if (response.isSuccess()) {
                    binding.allAmount.setText(response.getClassX().getEmpCount() + "人");//总人数
                    binding.completeAmount.setText(response.getClassX().getRealEmpCount() + "人");//完成人数
                    binding.completeRate.setText(response.getClassX().getSignRate() + "%");//本节完成率
                    binding.bestScore.setText(response.getClassX().getMaxScore());//最好成绩
                    binding.lastScore.setText(response.getClassX().getMinScore());//最低成绩
                    binding.averageScore.setText(response.getClassX().getAvgScore());//平均分
                    // The chart redraw is posted to the UI thread, where the rate array becomes
                    // the new series.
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

    private void showDialog() {
        View inflate = LayoutInflater.from(this).
                inflate(R.layout.dialog_census_introduce_mes, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        TextView button = inflate.findViewById(R.id.confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // This dialog closes on an outside tap or a back press, not only through the confirm
        // button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Same nine-tenths width as elsewhere: screen width / 10 * 9.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The parameter shadows the list field. It must hold at least five entries, one per score band
     * from 0-20 to 80-100, or list.get throws IndexOutOfBoundsException. Example: [2, 5, 10, 8, 3]
     * gives dots at those heights under the matching labels.
     */
    public void initMulTestData(List<Integer> list) {
        mMulListDisDots = new ArrayList<>();
        List<DotVo> listDots = new ArrayList<>();
        listDots.add(new DotVo("0-20", list.get(0)));
        listDots.add(new DotVo("20-40", list.get(1)));
        listDots.add(new DotVo("40-60", list.get(2)));
        listDots.add(new DotVo("60-80", list.get(3)));
        listDots.add(new DotVo("80-100", list.get(4)));
        mMulListDisDots.add(listDots);
        try {
            binding.chartline.setListDisDots(mMulListDisDots).reDraw();
        } catch (YCoordinateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The three title-bar and selector views reach this method through ThrottleClickProxy; the
        // switch picks the action by view id and ignores any other id.
        switch (v.getId()) {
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
