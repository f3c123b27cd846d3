/*
 * Fills a ListView with occupation records, one row per element showing the base name, a begin–end
 * time range and the operator's name. getView inflates a row only when no recycled view is
 * offered, and stores the looked-up TextViews in a ViewHolder kept in the view's tag.
 */
package com.alroza.trainingteacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.OccupationBean;
import com.alroza.trainingteacher.utils.TimeUtils;

import java.util.List;

public class ItemOccupationRecordAdapter extends BaseAdapter {
    private Context context;
    private List<OccupationBean.BaseRecordListDTO.ElementsDTO> list ;
    private LayoutInflater inflater;
    public ItemOccupationRecordAdapter(Context context, List<OccupationBean.BaseRecordListDTO.ElementsDTO> list) {
        this.context = context;
        this.list=list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new views are inflated and searched for their children; recycled views get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_occupation_record, null);
            holder.occupationName = convertView.findViewById(R.id.occupation_name);
            holder.occupationTime = convertView.findViewById(R.id.occupation_time);
            holder.occupationTeacher = convertView.findViewById(R.id.occupation_teacher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.occupationName.setText(list.get(position).getBaseName());
        // Begin and end times are turned into strings, formatted separately, and joined with a
        // hyphen.
        holder.occupationTime.setText(TimeUtils.numberDateFormat(""+list.get(position).getBeginTime())+"-"+TimeUtils.numberDateFormat(""+list.get(position).getEndTime()));
        holder.occupationTeacher.setText(list.get(position).getOperationUserName());
        return convertView;
    }

    /**
     * Caches the three TextViews of a row so findViewById runs once per inflated view.
     */
    static class ViewHolder {
        TextView occupationName;
        TextView occupationTime;
        TextView occupationTeacher;


    }
}
