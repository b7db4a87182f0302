/*
 * Shows membership plans from a list of MemberApi.MemberBean as cards, with one card highlighted
 * at a time. currentPosition holds the highlighted index and starts at 0, so the first card is
 * selected before any tap. A tap reports the position to MemberTypeClickLinListener, then moves
 * the highlight and redraws every card.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Net.API.MemberApi;
import com.example.haoshijue.databinding.ItemMemberTypeBinding;
import com.hengku.goodvision.R;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    public Context context;
    public  ItemMemberTypeBinding binding;
    public List<MemberApi.MemberBean> memberBeanList;
    public MemberTypeClickLinListener memberTypeClickLinListener;
    /**
     * Index of the highlighted card, never checked against the list size. With an empty list no
     * card matches, so none is highlighted.
     */
    public int currentPosition = 0;

    public MemberAdapter(Context context, List<MemberApi.MemberBean> memberBeanList) {
        this.context = context;
        this.memberBeanList = memberBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_member_type, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MemberApi.MemberBean memberBean = memberBeanList.get(position);

        holder.binding.angleText.setText(memberBean.getAngleMark());
        holder.binding.memberTime.setText(memberBean.getType());
        // Appending "" turns a numeric price into a String, so setText shows it as text and
        // doesn't take it as a resource ID.
        holder.binding.currentPrice.setText(memberBean.getPrice()+"");
        holder.binding.originalPrice.setText("￥"+memberBean.getLineationPrice());

        // One of two backgrounds is always set, so a recycled card drops any highlight from its
        // earlier position.
        if (currentPosition == position){
            holder.binding.memberBackground.setImageResource(R.drawable.member_select);
        }else {
            holder.binding.memberBackground.setImageResource(R.drawable.member_unselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before currentPosition is updated, so inside the callback
                // currentPosition still holds the previous selection. The listener must be set
                // beforehand, since it is called without a null check.
                memberTypeClickLinListener.onClickLinListener(position);
                currentPosition = position;
                // A full refresh rebinds every card. For example, tapping card 2 while card 0 is
                // highlighted repaints card 0 with member_unselect and card 2 with member_select.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ItemMemberTypeBinding binding;
        public ViewHolder(ItemMemberTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setMemberTypeClickLinListener(MemberTypeClickLinListener memberTypeClickLinListener) {
        this.memberTypeClickLinListener = memberTypeClickLinListener;
    }

    //会员类型接口
    public interface MemberTypeClickLinListener{
        void onClickLinListener(int position);
    }
}
