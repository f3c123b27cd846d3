/*
 * Shows a paged, pull-to-refresh list of the teacher's own training classes, fetched through
 * NetConfigUtils with the stored token and a page size of 20. Each response either replaces the
 * list and adapter or, for a load-more, appends to the current list; the page counter advances
 * only while pages remain. Tapping a class records its id and lesson, then opens a popup whose
 * choice code leads to another screen. Choice "3" first fetches the class detail and picks a score
 * screen from its submit flag.
 */
package com.alroza.trainingteacher.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.TrainingClassFragmentBinding;
import com.alroza.trainingteacher.activity.ClassInformationActivity;
import com.alroza.trainingteacher.activity.StudentManagerListActivity;
import com.alroza.trainingteacher.activity.StudentParticipationActivity;
import com.alroza.trainingteacher.activity.SubmitedScoreActivity;
import com.alroza.trainingteacher.activity.TrainingScoreActivity;
import com.alroza.trainingteacher.adapter.EmptyRecyclerAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.adapter.TrainingClassAdapter;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.SchoolBaseCourseDetailBean;
import com.alroza.trainingteacher.bean.TrainingClassBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.PracticeDetailPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TrainingClassFragment extends BaseFragment {
    TrainingClassFragmentBinding binding;
    TrainingClassAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    PracticeDetailPopupWindow popupWindow;
    /**
     * Set by the item click listener and read later by the popup and detail callbacks, so they
     * always refer to the last tapped class.
     */
    private String classId, lesson;
    private int isSubmit;
    /**
     * Backing list of the current adapter; null until the first successful response.
     */
    private List<TrainingClassBean.ClassListDTO.ElementsDTO> list;
    /**
     * Next page to request, starting at 1; only a refresh resets it, and only a successful
     * response with pages remaining advances it.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * Set by the load-more gesture and cleared by refresh; it decides whether a response is
     * appended or replaces the list.
     */
    private boolean loadMore = false;
    private List<TrainingClassBean.ClassListDTO.ElementsDTO> addList = new ArrayList<>();

    @Override
    public void initTitle() {

    }

    /**
     * Uses popupWindow, which initView creates, so initView must have run before this or the last
     * registration fails.
     */
    @Override
    public void setListener() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields makes the response rebuild the list from the first page
                // instead of appending.
                page = 1;
                loadMore = false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore = true;
                getData();

            }
        });
        // The popup reports the chosen action as a string code; codes other than "0" to "3" do
        // nothing.
        popupWindow.setOnClickListener(new PracticeDetailPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String s) {
                if (s.equals("0")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", classId);
                    skip(ClassInformationActivity.class, bundle, false);
                } else if (s.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", classId);
                    skip(StudentManagerListActivity.class, bundle, false);
                } else if (s.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", classId);
                    bundle.putString("lesson",lesson);
                    skip(StudentParticipationActivity.class, bundle, false);

                } else if (s.equals("3")) {
                    // The score screen cannot be chosen yet, because it depends on whether scores
                    // were submitted; that is known only after the detail request.
                    getClassDetail();
                }
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_class, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        popupWindow = new PracticeDetailPopupWindow(getActivity());
        // Starts the first load while the view is being built, so page 1 is requested with
        // loadMore false.
        getData();
        return binding.getRoot();
    }

    private void getData() {
        NetConfigUtils.getTrainingClass(CommonData.TOKEN, "self",
                page + "", pageSize, new MyCallBack<TrainingClassBean>(TrainingClassBean.class, getActivity(), true) {
                    @Override
                    public void onResponse(TrainingClassBean response, int id) {
                        // Both indicators are finished on every response, since the same callback
                        // serves refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadmore();
                        if (response.isSuccess()) {
                            // The empty view appears only for an empty first page; an empty later
                            // page keeps the existing list visible.
                            if (page == 1 && response.getClassList().getElements().size() == 0) {
                                binding.refresh.setVisibility(View.GONE);
                                binding.empty.setVisibility(View.VISIBLE);
                            } else {
                                binding.refresh.setVisibility(View.VISIBLE);
                                binding.empty.setVisibility(View.GONE);
                            }
                            // Appending also needs an existing list, so a load-more before any
                            // successful load falls through to building a fresh adapter.
                            if (loadMore && list != null) {
                                addList.clear();
                                addList = response.getClassList().getElements();
                                list.addAll(addList);
                                adapter.notifyDataSetChanged();
                            } else {
                                list = response.getClassList().getElements();
                                adapter = new TrainingClassAdapter(list);
                                binding.recycler.setAdapter(adapter);
                            }
                            // Example: with totalPage 3, responses with pageNo 1 and 2 move page
                            // to 2 and then 3; the response with pageNo 3 does not increment, and
                            // load-more is marked finished.
                            if (response.getClassList().getPageNo() < response.getClassList().getTotalPage()) {
                                page++;
                                binding.refresh.setLoadmoreFinished(false);
                            } else {
                                binding.refresh.setLoadmoreFinished(true);
                            }
                            // Registered again after each response because the adapter may have
                            // been replaced. Positions index into the list that was current when
                            // the tap occurs.
                            adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                                @Override
                                public void onItemListener(int posiion, RecyclerView.ViewHolder holder) {
                                    classId = list.get(posiion).getId()+"";
                                    lesson = list.get(posiion).getLesson();
                                    popupWindow.myShow(binding.getRoot());
                                }
                            });
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadmore();
                    }
                });
    }
    /**
     * Requests detail for the stored classId and routes by its submit flag. A failed request or an
     * unsuccessful response leaves the user on this screen with no navigation.
     */
    private void getClassDetail(){
        NetConfigUtils.getSchoolBaseDetail(CommonData.TOKEN, classId, new MyCallBack<SchoolBaseCourseDetailBean>(SchoolBaseCourseDetailBean.class, getActivity(), true) {
            @Override
            public void onResponse(SchoolBaseCourseDetailBean response, int id) {
                if (response.isSuccess()){
                    isSubmit = response.getClassX().getIsSubmit();
                    // 0 opens score entry and 1 opens the submitted-score view; any other value
                    // opens nothing.
                    if (isSubmit == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",classId);
                        skip(TrainingScoreActivity.class,bundle,false);
                    } else if (isSubmit == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",classId);
                        skip(SubmitedScoreActivity.class,bundle,false);
                    }
                }
            }

            // Errors are left unhandled here, so a failed detail request shows no screen change.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
