/*
 * Shows membership purchase records from a list of MemberRecordApi.MemberRecordBean, one row per
 * record. Each row has the title, a status badge, the amount paid, the validity range and the
 * charge time. The adapter only displays data: it keeps no state besides the list and handles no
 * clicks.
 */
package com.example.haoshijue.UI.Adapter.RecycleView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.haoshijue.Net.API.MemberRecordApi;
import com.example.haoshijue.databinding.ItemOpenRecordBinding;
import com.hengku.goodvision.R;

import java.util.List;

public class MemberRecordAdapter extends RecyclerView.Adapter<MemberRecordAdapter.ViewHolder> {
    public Context context;
    public  ItemOpenRecordBinding binding;
    public List<MemberRecordApi.MemberRecordBean> memberRecordBeanList;

    public MemberRecordAdapter(Context context, List<MemberRecordApi.MemberRecordBean> memberRecordBeanList) {
        this.context = context;
        this.memberRecordBeanList = memberRecordBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding field is replaced on each inflation; each holder keeps its own binding, and
        // binding uses that one.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_open_record, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the record at position, which must be within the list's size.
        MemberRecordApi.MemberRecordBean memberRecordBean = memberRecordBeanList.get(position);

        holder.binding.memberType.setText(memberRecordBean.getTitle());

        holder.binding.memberState.setText(memberRecordBean.getEffectiveStatus());

        // Matches the exact status text "已过期". getEffectiveStatus() must not be null here, since
        // equals is called on it. A reused holder gets the layout's own background back otherwise.
        if (memberRecordBean.getEffectiveStatus().equals("已过期")){
            holder.binding.memberState.setBackgroundResource(R.drawable.state_expiration);
        } else {
            holder.binding.memberState.setBackgroundResource(R.drawable.start_used);
        }

        // The amount gets a fixed label and a yuan sign in front, with no number formatting, so it
        // shows as the getter returns it.
        holder.binding.openMoney.setText("实付￥"+memberRecordBean.getActualPaymentAmount());

        // The start and end dates are joined by two spaces after a fixed label. For example, start
        // "A" and end "B" give the label followed by "A  B".
        holder.binding.validityTime.setText("有效期：" + memberRecordBean.getStartEffectiveDate()+"  "+memberRecordBean.getEndEffectiveDate());

        // The charge time is shown as returned, after a fixed label, with no parsing or
        // formatting.
        holder.binding.openTime.setText("开卡时间：" + memberRecordBean.getChargeTime());

    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference given to the constructor.
        return memberRecordBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ItemOpenRecordBinding binding;
        public ViewHolder(ItemOpenRecordBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
