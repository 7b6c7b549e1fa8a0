/*
 * Shows a team's member slots in a RecyclerView, one row per TeamUserInfoBean. Rows with role 2
 * are numbered as players, and rows with role 3 as substitutes counted from membercount. A slot
 * with both a nickname and a phone shows them with an edit icon; other slots show an add icon.
 * Taps on that icon reach IOnItemClickListener.onItemClick with the row position. scrollTo is
 * called once, the first time the last row is bound.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionRowBean;
import com.syretec.and.esport.data.bean.TeamUserInfoBean;

import java.util.List;

/**
 * Description:队员适配器
 */

public class CompetitionRankMemberAdapter extends RecyclerView.Adapter<CompetitionRankMemberAdapter.CompetitionRankMemberHolder> {
    /**
     * Host callback: onItemClick gets the tapped icon and its row position, and scrollTo fires
     * after the list first reaches its end.
     */
    public interface IOnItemClickListener{
        void onItemClick(View view,int i);
        void scrollTo();
    }

    private Context context;
    private List<TeamUserInfoBean> listBeans;
    private CompetitionRowBean competitionRowBean;
    private IOnItemClickListener listener;
    private LayoutInflater mLayoutInflater;
    /**
     * Number of player slots; substitute numbering subtracts membercount - 1 from the position.
     */
    private int membercount = 0;
    /**
     * Set once scrollTo has fired, so later binds of the last row do not call it again.
     */
    boolean isfirst = false;
    public CompetitionRankMemberAdapter(Context context, List<TeamUserInfoBean> listBeans, CompetitionRowBean competitionRowBean, int membercount, IOnItemClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.competitionRowBean = competitionRowBean;
        this.membercount = membercount;
        this.listener=listener;
        this.mLayoutInflater = LayoutInflater.from(context);
        isfirst = false;
    }

    /**
     * Replaces the list reference and redraws every row; isfirst is not reset, so scrollTo does
     * not fire again.
     */
    public void setListBeans(List<TeamUserInfoBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public CompetitionRankMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompetitionRankMemberHolder(mLayoutInflater.inflate(R.layout.list_item_member_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final CompetitionRankMemberHolder holder, final int position) {
        if (listBeans.get(position).role == 2) {
            // Player numbers are 1-based by position: position 0 shows "队员1".
            holder.tvType.setText("队员"+(position+1));
        } else if (listBeans.get(position).role == 3) {
            // With membercount 5, the first substitute at position 5 gets 5 - 4 = 1, which shows
            // "替补1". Roles other than 2 and 3 leave the recycled label text unchanged.
            holder.tvType.setText("替补"+(position-(membercount-1)));
        }

        // A missing nickname or a missing phone makes the slot count as empty; INVISIBLE keeps the
        // info block's space, so the row height stays the same.
        if(TextUtils.isEmpty(listBeans.get(position).nickname)||TextUtils.isEmpty(listBeans.get(position).phone)){
            holder.llyNickName.setVisibility(View.INVISIBLE);
            holder.imgAdd.setImageResource(R.mipmap.ic_member_add);
        }else{
            // The label keeps its default color while the font tag turns the value white.
            String str1 = "游戏昵称: <font color='#FFFFFF'>" + listBeans.get(position).nickname;
            holder.tvNickName.setText(Html.fromHtml(str1));
            String str2 = "手机号码: <font color='#FFFFFF'>" + listBeans.get(position).phone;
            holder.tvAccount.setText(Html.fromHtml(str2));

            holder.llyNickName.setVisibility(View.VISIBLE);
            holder.imgAdd.setImageResource(R.mipmap.edit);
        }


        // The click captures the position at bind time, and each bind sets a new listener on the
        // icon.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v,position);
                }
            }
        });

        // 首次绑定到最后一项时通知滚动
        if(position==listBeans.size()-1){
            // isfirst changes only when a listener exists, so without one the check repeats on
            // every bind of the last row.
            if(!isfirst){
                if(listener!=null){
                    listener.scrollTo();
                    isfirst = true;
                }

            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class CompetitionRankMemberHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvNickName;
        TextView tvAccount;
        ImageView imgAdd;
        LinearLayout llyNickName;

        /**
         * Looks up the five child views once per holder, so binding does not search the layout
         * again.
         */
        CompetitionRankMemberHolder(View view) {
            super(view);
            tvType = (TextView) view.findViewById(R.id.member_tv_type);
            tvNickName = (TextView) view.findViewById(R.id.member_tv_nickname);
            tvAccount = (TextView) view.findViewById(R.id.member_tv_account);
            imgAdd = (ImageView) view.findViewById(R.id.member_img_add);
            llyNickName = (LinearLayout) view.findViewById(R.id.member_lly_nickname);
        }
    }
}
