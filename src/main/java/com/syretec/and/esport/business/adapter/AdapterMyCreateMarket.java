/*
 * Binds the user's created matches into list rows: a rounded cover image, the match name, the
 * creation time, and an audit label whose text and colour follow the audit state. Only a refused
 * match shows the audit reason text.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.MyCreateMarketBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Date;
import java.util.List;

/**
 * 我的创建赛事
 */

public class AdapterMyCreateMarket extends BaseQuickAdapter<MyCreateMarketBean.RowsBean,BaseViewHolder >{

    public AdapterMyCreateMarket(int layoutResId, @Nullable List<MyCreateMarketBean.RowsBean> data) {
        super(layoutResId,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCreateMarketBean.RowsBean item) {
        ImageView create_match_pic=(ImageView)helper.getView(R.id.create_match_pic);
        TextView create_match_name=(TextView)helper.getView(R.id.create_match_name);
        // icon_default_news is passed for both fallback image arguments, and the adapter's
        // hashCode is passed as the first argument.
        GlideUtil.getInstance().displayRoundImage(hashCode(),item.getListPictureAddr(),create_match_pic,R.mipmap.icon_default_news,R.mipmap.icon_default_news);
        create_match_name.setText(item.getMatchName());
        // createTime is read as epoch milliseconds and shown with a year-month-day hour:minute
        // pattern after the 创建于 prefix.
        helper.setText(R.id.adapter_create_time,"创建于 : "+TimeFormat.formatData("yyyy年MM月dd日 HH:mm",new Date(item.getCreateTime())));

        // State 0 is under review, 1 passed and 2 refused; any other state leaves the label and
        // reason as they were last bound in this recycled row.
        if (item.getAuditState()==0){
            helper.setTextColor(R.id.adapter_create_pass, BaseApplication.getResource().getColor(R.color.color_1b476));
            helper.setText(R.id.adapter_create_pass,"正在审核");
            // setGone with false hides the reason text, so it takes no space for states 0 and 1.
            helper.setGone(R.id.aduit_contont,false);
        }else if (item.getAuditState()==1){
            helper.setTextColor(R.id.adapter_create_pass, BaseApplication.getResource().getColor(R.color.c0096ff));
            helper.setText(R.id.adapter_create_pass,"审核通过");
            helper.setGone(R.id.aduit_contont,false);

        }else if (item.getAuditState()==2){
            helper.setTextColor(R.id.adapter_create_pass, BaseApplication.getResource().getColor(R.color.color_red_f04c62));
            helper.setText(R.id.adapter_create_pass,"已拒绝");
            // Only state 2 shows the reason view and fills it with auditContent.
            helper.setVisible(R.id.aduit_contont,true);
            helper.setText(R.id.aduit_contont,item.getAuditContent());
        }
    }
}
