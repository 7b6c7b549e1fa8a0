/*
 * Lists a user's fans with their avatar, nickname, follow time and a follow button, using
 * BaseQuickAdapter's convert for each row. Tapping the avatar opens MyDyActivity for that fan
 * unless the fan is the logged-in user. Tapping the follow button passes the row's bean to
 * IOnItemClickListener.onFocusClick, and the host decides what to do with it.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.data.bean.FocusListBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FocusListBean.RowsBean, BaseViewHolder> {

    private IOnItemClickListener listener;
    private Context context;
    private int type;


    /**
     * The host receives both the tapped button and the row's bean, so it can read that bean's
     * follow state.
     */
    public interface IOnItemClickListener {
        void onFocusClick(View itemView, FocusListBean.RowsBean item);
    }

    public FansAdapter(int layoutResId, List<FocusListBean.RowsBean> data, IOnItemClickListener listener, Context context, int type) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {
        AppCompatImageView imageView = helper.getView(R.id.focus_img_logo);
        AppCompatTextView focusTextView = helper.getView(R.id.focus_iv);
        // The adapter's own hashCode is passed as the first argument of GlideUtil.
        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), imageView);

        helper.setText(R.id.focus_tv_name, item.getNickname());
        AppCompatTextView nameTextView = helper.getView(R.id.focus_tv_name);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the fan's uuid with the current user's uuid so that tapping one's own
                // avatar does nothing.
                if (!item.getFanUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                    MyDyActivity.callactivity(context, item.getFanUuid());

                }
            }
        });


        // The raw createTime is first converted by stampToDate, and that result is formatted for
        // display by showTime.
        helper.setText(R.id.focus_tv_sigture, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));

        // isMutuaFan 0 and 1 both show the red "follow" button, 2 shows the gray "followed" label
        // and 3 shows the gray "mutual" label. Any other value sets nothing, so a recycled row
        // keeps the text and background from its previous bind.
        if (item.getIsMutuaFan() == 0) {
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 1) {
            focusTextView.setText("+ 关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_red_retangle));
        } else if (item.getIsMutuaFan() == 2) {
            focusTextView.setText("已关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        } else if (item.getIsMutuaFan() == 3) {
            focusTextView.setText("互相关注");
            focusTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_corers3c_5dp));
        }

        focusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFocusClick(view, item);

            }
        });


    }



}
