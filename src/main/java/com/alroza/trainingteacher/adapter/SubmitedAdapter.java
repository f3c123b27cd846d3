/*
 * Binds student score entries into a RecyclerView, one row per entry, showing account and name,
 * group, avatar and score. setList swaps in a new list and an optional search key together and
 * redraws every row. When the key is non-empty, the row's name text is passed with a fixed colour
 * and the key to StringUtils.matcherSearchText, whose result is shown instead of plain text.
 * Avatars load through Picasso with a bundled fallback image, and a missing score or a placeholder
 * entry shows as a dash.
 */
package com.alroza.trainingteacher.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.trainingteacher.ItemSubmitedScoreBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.bean.StudentScoreBean;
import com.alroza.trainingteacher.utils.RecyclerViewHolder;
import com.alroza.trainingteacher.utils.StringUtils;
import com.alroza.trainingteacher.utils.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SubmitedAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<StudentScoreBean.EmpListDTO> list = new ArrayList<>();
    /**
     * Search text from setList; while it is null or empty, every row shows plain unstyled text.
     */
    String key;

    public SubmitedAdapter(List<StudentScoreBean.EmpListDTO> list) {
        this.list = list;
    }

    /**
     * The list is held by reference, not copied, so later changes to the caller's list appear on
     * the next bind; notifyDataSetChanged redraws all rows because no finer change is known.
     */
    public void setList(List<StudentScoreBean.EmpListDTO> list, String key) {
        this.list=list;
        this.key=key;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType){
        ItemSubmitedScoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_submited_score, viewGroup, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position){
        ItemSubmitedScoreBinding binding = holder.getBinding();
        // An entry with name "(——)" and account "——" counts as a placeholder row and shows only
        // the dash; both getters must be non-null here or equals throws.
        if (list.get(position).getName().equals("(——)") && list.get(position).getUserAccount().equals("——")) {
            if( !TextUtils.isEmpty(key)){
                SpannableString string = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(string);
            }else{
                binding.name.setText("——");
            }
        } else {
            if( !TextUtils.isEmpty(key)){
                // Shown text is account, a space, then name, so account "1001" with name "Li"
                // gives "1001 Li" before any styling.
                SpannableString string = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getUserAccount()+" "+list.get(position).getName(), key);
                binding.name.setText(string);
            }else{
                binding.name.setText(list.get(position).getUserAccount()+" "+list.get(position).getName());

            }
        }
        binding.group.setText(list.get(position).getArchiName());
        // A null or empty avatar loads the bundled photo directly; otherwise the same photo is
        // only the placeholder while the URL loads.
        if (TextUtils.isEmpty(list.get(position).getAvatar())) {
            Picasso.get().load(R.mipmap.personal_photo).into(binding.studentIcon);
        } else {
            Picasso.get().load(list.get(position).getAvatar()).placeholder(R.mipmap.personal_photo).into(binding.studentIcon);
        }
        // Null or empty score shows the dash rather than a blank field.
        if(TextUtil.isEmpty(list.get(position).getScore())){
            binding.score.setText("——");
        }else{
            binding.score.setText(list.get(position).getScore());
        }
    }

    @Override
    public int getItemCount(){
        return list.size();
    }
}
