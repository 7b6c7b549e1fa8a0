/*
 * Binds system-message rows for one message category, the int module given at construction, which
 * fixes for the whole list both the tappable view and the source of each row's thumbnail. Time,
 * text, header icon and title are set the same way in every category. The thumbnail and the
 * tv_info view vary per category. Each tap passes a 500 ms UtilInvalid repeated-click check before
 * reaching the listener with the row's item.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.SysMessageBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.List;

public class SysAdapter extends BaseQuickAdapter<SysMessageBean.RowsBean, BaseViewHolder> {

    /**
     * Category of the whole list. A value of 0 makes the entire row (rl_show) tappable, and any
     * other value binds the tap only to tv_info. It also selects the thumbnail source below and
     * the header icon through StringUtil.getIconId.
     */
    private int module;
    private IOnItemClickListener listener;

    public SysAdapter(int layoutResId, List<SysMessageBean.RowsBean> data, int module,  IOnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.module = module;
        listener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SysMessageBean.RowsBean item) {
        String date = TimeFormat.stampToDate(item.getCreateTime());
        helper.setText(R.id.sys_tv_time, TimeFormat.showTime(date));
        helper.setText(R.id.sys_tv_text, item.getText());
        AppCompatImageView ivHeand = (AppCompatImageView) helper.itemView.findViewById(R.id.sys_img_logo);
        ImageView iv_icon = (ImageView) helper.itemView.findViewById(R.id.iv_icon);
        TextView tv_info = (TextView) helper.itemView.findViewById(R.id.tv_info);
        if (module == 0) {
            helper.setOnClickListener(R.id.rl_show, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When UtilInvalid reports the click invalid for the 500 ms window, it is
                    // dropped and the listener is not called.
                    if (UtilInvalid.isInvalidClick(v, 500)){
                        return;
                    }
                    listener.onItemClick(v, item);
                }
            });
        } else {
            tv_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UtilInvalid.isInvalidClick(v, 500)){
                        return;
                    }
                    listener.onItemClick(v, item);
                }
            });
        }

        // Every branch sets iv_icon visibility explicitly, so a recycled row never keeps another
        // item's thumbnail. A picture loads only for a non-blank address; for example "  " trims
        // to length 0 and hides the icon.
        if (module == 1) {
            tv_info.setVisibility(View.VISIBLE);
            // Module 1 takes its picture from the attached GameCentreDO's list picture. Without
            // that object the thumbnail is hidden, but tv_info stays visible.
            SysMessageBean.RowsBean.GameCentreDO gameCentreDO = item.getGameCentreDO();
            if (gameCentreDO == null) {
                iv_icon.setVisibility(View.GONE);
            } else {
                String pictureAddr = gameCentreDO.getListPictureAddr();
                if (pictureAddr == null || pictureAddr.trim().length() == 0) {
                    iv_icon.setVisibility(View.GONE);
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().displayRoundImage5(hashCode(), pictureAddr, iv_icon, R.mipmap.icon_default_news);
                }
            }

        } else if (module == 3) {
            // Module 3 hides both tv_info and the thumbnail when no NewsInfoDO is attached.
            // Otherwise tv_info shows and the picture comes from that object.
            SysMessageBean.RowsBean.NewsInfoDO newsInfoDO = item.getNewsInfoDO();
            if (newsInfoDO == null) {
                iv_icon.setVisibility(View.GONE);
                tv_info.setVisibility(View.GONE);
            } else {
                tv_info.setVisibility(View.VISIBLE);
                String pictureAddr = newsInfoDO.getPictureAddr();
                if (pictureAddr == null || pictureAddr.trim().length() == 0) {
                    iv_icon.setVisibility(View.GONE);
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().displayRoundImage5(hashCode(), pictureAddr, iv_icon, R.mipmap.icon_default_news);
                }
            }
        } else if (module == 2 || module == 4) {
            // Modules 2 and 4 use the row's own picture address and always show tv_info.
            tv_info.setVisibility(View.VISIBLE);
            String pictureAddr = item.getPictureAddr();
            if (pictureAddr == null || pictureAddr.trim().length() == 0) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayRoundImage5(hashCode(), pictureAddr, iv_icon, R.mipmap.icon_default_news);
            }
        }  else {
            // Module 0 and any value not listed above hide tv_info and use the row's own picture
            // address.
            tv_info.setVisibility(View.GONE);
            String pictureAddr = item.getPictureAddr();
            if (pictureAddr == null || pictureAddr.trim().length() == 0) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayRoundImage5(hashCode(), pictureAddr, iv_icon, R.mipmap.icon_default_news);
            }
        }

        // The header icon depends only on the adapter's module, so every row in the list gets the
        // same icon.
        GlideUtil.getInstance().displayCropImage(hashCode(), StringUtil.getIconId(module), ivHeand);
        // This local shadows the field, so the title fallback uses the row's own module while the
        // header icon above uses the adapter's. Only a null title falls back to
        // StringUtil.getModule; an empty title is shown as it is.
        int module = item.getModule();
        helper.setText(R.id.sys_tv, item.getTitle() == null ?
                StringUtil.getModule(module) : item.getTitle());
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, SysMessageBean.RowsBean item);
    }

}
