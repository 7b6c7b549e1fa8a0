/*
 * Binds a sectioned member list. Header rows show their header text, and member rows show the
 * avatar and nickname of the wrapped row bean. The base section adapter picks which method handles
 * each item.
 */
package com.syretec.and.esport.business.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CompetitionMemberWrapBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class CompetitionMemberAdapter extends BaseSectionQuickAdapter<CompetitionMemberWrapBean, BaseViewHolder> {

    public CompetitionMemberAdapter(int layoutResId, int sectionHeadResId, List<CompetitionMemberWrapBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Header rows read only the wrapper's header field.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, CompetitionMemberWrapBean item) {
        helper.setText(R.id.competition_member_head_tv_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompetitionMemberWrapBean item) {
        AppCompatImageView imageView = ((AppCompatImageView) helper.getView(R.id.competition_member_img_logo));

        // The avatar goes through a round-image loader tagged with this adapter's hash code;
        // getRowBean() must be non-null for member rows.
        GlideUtil.getInstance().displayRoundImage1(this.hashCode(), item.getRowBean().getHeadAddr(), imageView);
        helper.setText(R.id.competition_member_tv_name,item.getRowBean().getNickname());
    }
}
