/*
 * Shows the paged list of occupation records and keeps it in step with the server. getData asks
 * for the page held in page, filtered by the lab in baseId. It then either replaces the list and
 * adapter or appends to them, depending on loadMore. Pull-to-refresh, a successful swipe delete
 * and a lab choice all reset to page 1 and replace, while load-more appends. The lab picker popup
 * is built once from getLaboratoryList and writes the chosen id back into baseId, and tapping a
 * row copies its fields into a Bundle for the detail screen.
 */
package com.alroza.trainingteacher.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.alroza.trainingteacher.OccupationRecordActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.ItemOccupationRecordAdapter;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.LaboratoryListBean;
import com.alroza.trainingteacher.bean.OccupationBean;
import com.alroza.trainingteacher.bean.SaveOccupationBean;
import com.alroza.trainingteacher.bean.StatuesBean;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.StatuesPopWindow;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @desc : 占用记录
 */
public class OccupationRecordActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Assigned only in initView; initTitle, setListener and every network callback dereference it,
     * so they depend on initView having run first.
     */
    OccupationRecordActivityBinding binding;
    private static final String TAG = "OccupationRecord";

    ItemOccupationRecordAdapter adapter;

    /**
     * Rows currently shown; the swipe menu and row clicks index into it by adapter position, so it
     * must stay the same list the adapter was built from.
     */
    private List<OccupationBean.BaseRecordListDTO.ElementsDTO> list;
    /**
     * Next page to request, 1-based. It only advances after a successful response reports pageNo
     * below totalPage, so a failed request leaves it unchanged and the next attempt asks for the
     * same page.
     */
    private int page=1;
    /**
     * Page size, passed to the request as a string just as page is with page+"".
     */
    private String pageSize="20";
    /**
     * Chooses between appending the response to list (true) and replacing list and adapter
     * (false); every path sets it just before calling getData.
     */
    private boolean loadMore=false;
    private List<OccupationBean.BaseRecordListDTO.ElementsDTO> addList=new ArrayList<>();

    private List<LaboratoryListBean.BaseListDTO> laboratoryList;
    /**
     * Picker entries: a leading 全部 entry with an empty id, then one entry per lab with its id
     * turned into a string. getLaboratoryList runs once from initView, so the entries are added
     * once.
     */
    List<StatuesBean> statuesList=new ArrayList<>();
    /**
     * Lab filter sent with each list request; the empty string is what the 全部 entry carries.
     */
    private String baseId="";
    /**
     * Stays null until the lab list arrives; chooseLaboratory checks for that before showing it.
     */
    private StatuesPopWindow statuesPopWindow;
    /**
     * Id of the current picker choice, handed to myShow when the popup opens.
     */
    private String statues="";
    @Override
    public void initTitle() {

        binding.titlebar.title.setText("占用记录");
        binding.titlebar.add.setVisibility(View.VISIBLE);
        binding.titlebar.add.setImageDrawable(getResources().getDrawable(R.mipmap.teater_add));
        binding.titlebar.addText.setText("新增");
    }

    @Override
    public void initView() {

        // The layout must be bound first because initListView and the response callbacks go
        // through binding. The list request starts with baseId empty, so the first load is
        // unfiltered.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_occupation_record);

        initListView();

        getData();

        getLaboratoryList();
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.titlebar.add.setOnClickListener(new ThrottleClickProxy(this));
        binding.laboratoryLayout.setOnClickListener(new ThrottleClickProxy(this));

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page in replace mode, so the response rebuilds the adapter
                // instead of appending.
                page=1;
                loadMore=false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page, so this fetches the next one and
                // appends it.
                loadMore=true;
                getData();
            }
        });

        binding.listView.setOnItemClickListener(this);
        binding.listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button built in initListView; position
                // indexes list.
                switch (index){
                    case 0:
                        //删除
                        delete(list.get(position).getId()+"");
                        break;
                }


                // Returning false lets the swipe list close the menu after the click.
                return false;
            }
        });
    }

    /**
     * Deletes one record by id. On success the whole list is reloaded from page 1 instead of
     * removing the row locally, so rows and paging come from the server; myError does nothing
     * here.
     */
    private void delete(String id) {
        NetConfigUtils.deleteOccupation(CommonData.TOKEN, id, new MyCallBack<SaveOccupationBean>(SaveOccupationBean.class, this,true) {
            @Override
            public void onResponse(SaveOccupationBean response, int id) {
                if(response.isSuccess()){
                    page=1;
                    loadMore=false;
                    getData();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void initListView(){
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(OccupationRecordActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.delete)));
                // set item width
                deleteItem.setWidth(DensityUtil.dp2px(83));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        binding.listView.setMenuCreator(creator);
    }

    /**
     * Worked example with totalPage 3: the first request (page 1) returns pageNo 1, so page
     * becomes 2 and load-more stays open. The next returns pageNo 2, so page becomes 3. The third
     * returns pageNo 3, equal to totalPage, so load-more is marked finished and page stays 3.
     */
    private void getData() {
        NetConfigUtils.occupationRecord(CommonData.TOKEN,baseId, page+"", pageSize, new MyCallBack<OccupationBean>(OccupationBean.class, this,true) {
            @Override
            public void onResponse(OccupationBean response, int id) {
                // Both spinners are stopped whichever gesture started the request, and before the
                // success check, so an unsuccessful response does not leave one spinning.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
                if(response.isSuccess()){
                    // The empty view replaces the list only when the first page reports zero
                    // records; later pages never switch to it.
                    if(page==1 && response.getBaseRecordList().getTotal()==0){
                        binding.refresh.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }else {
                        binding.refresh.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    }
                    // Appends only if a list already exists; a load-more before any successful
                    // load falls through to the replace branch.
                    if(loadMore && list != null){
                        addList.clear();
                        addList=response.getBaseRecordList().getElements();
                        list.addAll(addList);
                        adapter.notifyDataSetChanged();
                    }else {
                        // Replace mode builds a fresh adapter on the new list, so list and the
                        // adapter's data stay the same object.
                        list=response.getBaseRecordList().getElements();
                        adapter=new ItemOccupationRecordAdapter(OccupationRecordActivity.this,list);
                        binding.listView.setAdapter(adapter);
                    }
                    // More pages remain, so page moves on to the one the next load-more should
                    // request.
                    if(response.getBaseRecordList().getPageNo()<response.getBaseRecordList().getTotalPage()){
                        page++;
                        binding.refresh.setLoadmoreFinished(false);
                    }else {
                        binding.refresh.setLoadmoreFinished(true);
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Errors leave page and list as they were; only the spinners are stopped.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadmore();
            }
        });
    }

    private void getLaboratoryList() {

        NetConfigUtils.getLaboratoryList(CommonData.TOKEN, new MyCallBack<LaboratoryListBean>(LaboratoryListBean.class,this,true) {
            @Override
            public void onResponse(LaboratoryListBean response, int id) {
                if(response.isSuccess()){
                    laboratoryList=response.getBaseList();
                    // The 全部 entry comes first with an empty id, which onStatues turns into no
                    // filter.
                    statuesList.add(new StatuesBean("全部",""));
                    for (int i = 0; i < laboratoryList.size(); i++) {
                        statuesList.add(new StatuesBean(laboratoryList.get(i).getName(),laboratoryList.get(i).getId()+""));
                    }
                    statuesPopWindow=new StatuesPopWindow(OccupationRecordActivity.this,statuesList);
                    statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
                        @Override
                        public void onStatues(StatuesBean bean) {
                            // An empty id restores the placeholder label instead of showing 全部.
                            if(bean.getId().equals("")){
                                binding.laboratoryName.setText("实验室名称");
                            }else {
                                binding.laboratoryName.setText(bean.getName());
                            }
                            // Both the highlighted choice and the filter take the id, then the
                            // list is reloaded from page 1 under the new filter.
                            statues=bean.getId();
                            baseId=bean.getId();
                            page=1;
                            loadMore=false;
                            getData();
                        }

                        @Override
                        public void onDismiss() {
                            // Undoes the open-state styling that chooseLaboratory applies: arrow
                            // back to 0 degrees and default colors.
                            binding.arrowImage.animate().setDuration(500).rotation(0).start();
                            binding.laboratoryName.setTextColor(getResources().getColor(R.color.middle_grey));
                            binding.arrowImage.setColorFilter(getResources().getColor(R.color.text_one));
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.add:
                skip(CreateOccupationActivity.class,false);
                break;
            case R.id.laboratory_layout:{
                chooseLaboratory();
            }
            break;
        }
    }

    /**
     * Toggles the lab popup and does nothing until the lab list has loaded.
     */
    private void chooseLaboratory() {
        if(statuesPopWindow==null){  //实验室列表还没取到
            return;
        }
        if(statuesPopWindow.isShowing()){
            statuesPopWindow.dismiss();
        }else {
            // Opening rotates the arrow 180 degrees and tints label and arrow blue; onDismiss
            // reverses all three.
            statuesPopWindow.myShow(binding.laboratoryLayout,statues);
            binding.arrowImage.animate().setDuration(500).rotation(180).start();
            binding.laboratoryName.setTextColor(getResources().getColor(R.color.main_blue));
            binding.arrowImage.setColorFilter(getResources().getColor(R.color.main_blue));
        }
    }

    /**
     * Passes the tapped row to the detail screen as strings. Concatenating with "" turns each
     * value, numbers included, into a String, and a null value becomes the text "null".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Bundle bundle=new Bundle();
        bundle.putString("baseName",list.get(position).getBaseName()+"");
        bundle.putString("simulationName",list.get(position).getSimulationName()+"");
        bundle.putString("className",list.get(position).getClassName()+"");
        bundle.putString("beginTime",list.get(position).getBeginTime()+"");
        bundle.putString("endTime",list.get(position).getEndTime()+"");
        bundle.putString("operationUserName",list.get(position).getOperationUserName()+"");
        bundle.putString("teacherNames",list.get(position).getTeacherNames()+"");
        skip(OccupationDetailActivity.class,bundle,false);
    }
}
