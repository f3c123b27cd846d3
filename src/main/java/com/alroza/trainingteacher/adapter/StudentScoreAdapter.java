/*
 * Backs a ListView of students for scoring, built on BaseAdapter with a ViewHolder kept in each
 * row's tag instead of a RecyclerView. Each row shows account and name, styled through
 * StringUtils.matcherSearchText when a search key is set, plus group and avatar. It then shows
 * either the existing score or a set-score view when the score is empty. Tapping the set-score
 * view reports the row position to the onSetScoreListener registered through
 * setOnItemSetClickListener. setList replaces the list and key and calls notifyDataSetChanged so
 * the ListView redraws.
 */
package com.alroza.trainingteacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.StudentScoreBean;
import com.alroza.trainingteacher.utils.StringUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentScoreAdapter extends BaseAdapter {
    private Context context;
    private List<StudentScoreBean.EmpListDTO> list;
    /**
     * Must be set through setOnItemSetClickListener before any set-score view is tapped, because
     * the click handler calls it without a null check.
     */
    private onSetScoreListener mSetScoreListener;
    private LayoutInflater inflater;
    String key;
    public StudentScoreAdapter(Context context, List<StudentScoreBean.EmpListDTO> list,String key) {
        this.context = context;
        this.list = list;
        this.key=key;
        inflater= LayoutInflater.from(context);
    }

    public void setList(List<StudentScoreBean.EmpListDTO> list,String key) {
        this.list = list;
        this.key=key;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing instead of failing.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // For a new row, inflate the layout, look up its views once and store them in a ViewHolder
        // as the view's tag; a recycled convertView reuses that holder and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout root is built without the ListView's
            // layout params.
            view = inflater.inflate(R.layout.item_training_score, null);
            holder.name = view.findViewById(R.id.name);
            holder.score = view.findViewById(R.id.score);
            holder.group = view.findViewById(R.id.group);
            holder.setScore=view.findViewById(R.id.set_score);
            holder.img = view.findViewById(R.id.student_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // Placeholder entries with name "(——)" and account "——" show just "——"; every other entry
        // shows "account name", e.g. "s01 Amy".
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                holder.name.setText(spannableString);
            } else {
                holder.name.setText("——");
            }
        } else {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount() + " " + list.get(position).getName(), key);
                holder.name.setText(spannableString);
            } else {
                holder.name.setText(list.get(position).getUserAccount() + " " + list.get(position).getName());
            }
        }
        // The group text is shown whole, with no splitting of the path.
        holder.group.setText(list.get(position).getArchiName());
        if (TextUtils.isEmpty(list.get(position).getAvatar())) {
            Picasso.get().load(R.mipmap.personal_photo).into(holder.img);
        } else {
            Picasso.get().load(list.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(holder.img);
        }

        // Both visibilities are set in each branch because a recycled row may have shown the other
        // case; e.g. a score of "85" shows the score and hides the set-score view, while null or
        // an empty string does the reverse.
        if (TextUtils.isEmpty(list.get(position).getScore())){
            holder.setScore.setVisibility(View.VISIBLE);
            holder.score.setVisibility(View.GONE);
        }else {
            holder.setScore.setVisibility(View.GONE);
            holder.score.setVisibility(View.VISIBLE);
            holder.score.setText(list.get(position).getScore());
        }
        // Registered again on every getView so the handler reports this row's position rather than
        // that of the row the view showed before.
        holder.setScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetScoreListener.onSetClick(position);
            }
        });
        return view;
    }
    public void setOnItemSetClickListener( onSetScoreListener setScoreListener){
        this.mSetScoreListener = setScoreListener;
    }
    /**
     * Holds the row's looked-up views; one instance lives in the tag of each inflated row.
     */
    static class ViewHolder {
       TextView name;
       TextView score;
        TextView group;
        TextView setScore;
        CircleImageView img;
    }
    /**
     * Callback that receives the position of the row whose set-score view was tapped.
     */
    public interface onSetScoreListener {
        void onSetClick(int position);
    }
}
