/*
 * Lists per-step scores from a ScoreDetailBean and adds one extra row for the overall score passed
 * to the constructor. getItemCount reports one row more than scoreList holds, and onBindViewHolder
 * uses position == scoreList.size() to pick that row. RecyclerView reuses holders between the two
 * kinds of row, so each branch resets the typeface and divider visibility that the other branch
 * changes.
 */
package com.alroza.trainingteacher.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemMesScoreDetailBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.ScoreDetailBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MesScoreDetailAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<ScoreDetailBean.ScoreListBean> scoreList=new ArrayList<>();
    /**
     * Overall score text for the final row; it is set only in the constructor and has no setter.
     */
    String score;
    public MesScoreDetailAdapter(List<ScoreDetailBean.ScoreListBean> scoreList,String score) {
       this.scoreList=scoreList;
        this.score=score;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMesScoreDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mes_score_detail, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
    ItemMesScoreDetailBinding binding = holder.getBinding();
    // the extra last row shows the total score
    if (position==scoreList.size()){
        binding.num.setText("总成绩");
        // Cleared so a reused holder does not keep a step name in the total row.
        binding.name.setText("");
        binding.num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.score.setText(score);
        binding.score.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.view.setVisibility(View.GONE);
    }else {
        // Undo the bold text and hidden divider a holder may carry over from having shown the
        // total row.
        binding.view.setVisibility(View.VISIBLE);
        binding.num.setTypeface(Typeface.DEFAULT);
        binding.score.setTypeface(Typeface.DEFAULT);
        // Row numbers start at 1 and are padded to two digits below ten: position 0 shows "01",
        // position 8 shows "09", position 9 shows "10".
        if (position<9){
            binding.num.setText("0"+(position+1));
        }else{
            binding.num.setText(String.valueOf(position+1));
        }

        binding.name.setText(scoreList.get(position).getStepName());
        binding.score.setText(scoreList.get(position).getScore());
    }

    }

    @Override
    public int getItemCount() {
        // The +1 is the total row, so an empty scoreList still yields one row, the total.
        return scoreList.size()+1;
    }
}
