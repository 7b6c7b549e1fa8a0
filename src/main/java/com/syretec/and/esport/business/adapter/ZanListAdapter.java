/*
 * Binds each like-notice row: the liker's avatar, a fixed caption, the formatted time of the like,
 * a preview picture, and click handlers. Tapping the avatar opens the liker's screen, and tapping
 * the row opens the detail screen for types 1 and 2. Both handlers read the row item captured at
 * bind time and start from the Activity passed to the constructor.
 */
package com.syretec.and.esport.business.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.data.bean.ZanRowBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import java.util.List;

public class ZanListAdapter extends BaseQuickAdapter<ZanRowBean,BaseViewHolder> {
    private Activity context;
    private int compertitionTypeTvResID;
    /**
     * layoutResId and data go to BaseQuickAdapter, which calls convert for each bound row.
     */
    public ZanListAdapter(int layoutResId, List<ZanRowBean> data,Activity context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZanRowBean item) {

        AppCompatImageView imgLogo= helper.getView(R.id.zan_img_logo);
        AppCompatTextView nicknameView=helper.getView(R.id.zan_nickname);
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No screen opens when the liker is the signed-in user, compared by uuid.
                if (!item.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                    MyDyActivity.callactivity(context, item.getUuid());
                }


            }
        });
        // An empty head address skips loading and clears the view.
        if (!StringUtil.isEmpty(item.getHeadAddr())){
            GlideUtil.getInstance().displayCropImage(hashCode(),item.getHeadAddr(),imgLogo);
        }else {
            imgLogo.setImageDrawable(null);
        }
        AppCompatImageView img= helper.getView(R.id.zan_img);
        RelativeLayout rl= helper.getView(R.id.rl_zan);

            // The nickname view gets the fixed caption, not the liker's name. The time comes from
            // the createTime value as a long, passed through stampToDate and then showTime.
            helper
                    .setText(R.id.zan_nickname,"赞了你")
                    .setText(R.id.zan_time,TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime().longValue())));
        // Addresses containing gif anywhere use the animated loader, with the default news image
        // as both placeholder and error image; all other addresses use the still loader with the
        // same default. In both branches an empty address loads nothing.
        if (item.getPictureAddr().contains("gif")){
            if (!StringUtil.isEmpty(item.getPictureAddr())){
                GlideUtil.getInstance().displayGif(hashCode(),item.getPictureAddr(),img,R.mipmap.icon_default_news,R.mipmap.icon_default_news);
            }
        }else {
                if (!StringUtil.isEmpty(item.getPictureAddr())){
                    GlideUtil.getInstance().displayImage(hashCode(),item.getPictureAddr(),img,R.mipmap.icon_default_news);
                }
            }


        // Types 1 and 2 both open the detail screen with the news id and 100. Other types clear
        // the listener, so a recycled row drops any listener from an earlier binding.
        if(item.getType()==1) {
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that UtilInvalid.isInvalidClick flags for this view with 500 are
                    // dropped.
                    if (UtilInvalid.isInvalidClick(view, 500)) {
                        return;
                    }
                    EVideoDetailActivity.callactivity(context, item.getNewsId(), 100);
                }
            });
        }else if (item.getType()==2){
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UtilInvalid.isInvalidClick(view, 500)) {
                        return;
                    }
                    EVideoDetailActivity.callactivity(context, item.getNewsId(), 100);
                }
            });
        }else {
            rl.setOnClickListener(null);
        }
    }

}
