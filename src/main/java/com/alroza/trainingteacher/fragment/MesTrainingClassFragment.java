/*
 * Lists training classes in pages of 20 with pull-to-refresh and load-more, and offers a popup of
 * actions for a tapped class. getData fetches the current page and either replaces or extends the
 * list depending on loadMore. It then advances page when the server reports more pages. A tapped
 * row stores its id in classId and shows the popup. The popup's choice then opens the class
 * details, student management or score screen with that id.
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

import com.alroza.trainingteacher.MesTrainingClassFragmentBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.activity.ClassInformationActivity;
import com.alroza.trainingteacher.activity.MesScoreListActivity;
import com.alroza.trainingteacher.activity.StudentManagerListActivity;
import com.alroza.trainingteacher.adapter.EmptyRecyclerAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.adapter.TrainingClassAdapter;
import com.alroza.trainingteacher.base.BaseFragment;
import com.alroza.trainingteacher.bean.TrainingClassBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.PracticeDetailPopupWindowMes;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MesTrainingClassFragment extends BaseFragment {
    MesTrainingClassFragmentBinding binding;
    TrainingClassAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Next page to request, starting at 1. It is advanced only after a successful reply whose
     * pageNo is below totalPage, and reset by pull-to-refresh.
     */
    private int page=1;
    private String pageSize="20";
    /**
     * Set by load-more and cleared only by refresh. When it is true and a list exists, getData
     * appends the reply instead of replacing the list.
     */
    private boolean loadMore=false;
    private List<TrainingClassBean.ClassListDTO.ElementsDTO> list;
    PracticeDetailPopupWindowMes popupWindow;
    private List<TrainingClassBean.ClassListDTO.ElementsDTO> addList=new ArrayList<>();
    /**
     * Id of the last tapped class, written by the item click and read by the popup callback, so
     * the popup acts on the row that opened it.
     */
    private String classId;
    @Override
    public void initTitle() {

    }

    /**
     * Uses popupWindow, which initView creates, so this must run after initView.
     */
    @Override
    public void setListener() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and clears loadMore so the reply replaces the list
                // and gets a fresh adapter.
                page=1;
                loadMore=false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore=true;
                getData();
            }
        });
        popupWindow.setOnClickListener(new PracticeDetailPopupWindowMes.OnClickListener() {
            @Override
            public void onStatues(String statues) {
                // Any value other than "0", "1" or "2" does nothing; each branch passes classId
                // under the key id.
                if (statues.equals("0")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",classId);
                    skip(ClassInformationActivity.class,bundle,false);
                }else if (statues.equals("1")){//学员管理
                    Bundle bundle=new Bundle();
                    bundle.putString("id",classId);
                    skip(StudentManagerListActivity.class,bundle,false);
                }else if (statues.equals("2")){//成绩
                    Bundle bundle=new Bundle();
                    bundle.putString("id",classId);
                    skip(MesScoreListActivity.class,bundle,false);
                }
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_mes_training_class,container,false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        emptyRecyclerAdapter=new EmptyRecyclerAdapter();
        popupWindow=new PracticeDetailPopupWindowMes(getActivity());
        getData();
        return binding.getRoot();
    }
    /**
     * Requests the current page for the "mes" set. The reply handler also rebinds the item click
     * listener, because the adapter may have just been replaced.
     */
    private void getData(){
        NetConfigUtils.getTrainingClass(CommonData.TOKEN,"mes",page+"",pageSize, new MyCallBack<TrainingClassBean>(TrainingClassBean.class,getActivity(),true) {
            @Override
            public void onResponse(TrainingClassBean response, int id) {
                // Both indicators are stopped whatever the outcome, since either a refresh or a
                // load-more may have started this request.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
                if (response.isSuccess()){
                    // The empty view appears only for an empty first page; an empty later page
                    // keeps the list visible.
                    if (page==1&&response.getClassList().getElements().size()==0){
                        binding.refresh.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }else {
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    }
                    if (loadMore && list != null){
                        addList.clear();
                        addList=response.getClassList().getElements();
                        list.addAll(addList);
                        adapter.notifyDataSetChanged();
                    }else {
                        list=response.getClassList().getElements();
                        adapter=new TrainingClassAdapter(list);
                        binding.recycler.setAdapter(adapter);
                    }
                    // more pages remain: keep load-more enabled
                    if (response.getClassList().getPageNo()<response.getClassList().getTotalPage()){
                        // With totalPage 3, the first reply (pageNo 1) sets page to 2 and the next
                        // load-more (pageNo 2) sets it to 3. The third reply (pageNo 3) then marks
                        // load-more finished.
                        page++;
                        binding.refresh.setLoadmoreFinished(false);
                    }else {
                        binding.refresh.setLoadmoreFinished(true);
                    }
                    adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
                        @Override
                        public void onItemListener(int position, RecyclerView.ViewHolder childViewHolder) {
                            // Position indexes the shared list, which includes appended pages, so
                            // it matches the adapter's rows.
                            classId=list.get(position).getId()+"";
                            popupWindow.myShow(binding.getRoot());
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // On failure only the indicators stop; page and list stay as they were, so the
                // next attempt requests the same page.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });
    }

}
