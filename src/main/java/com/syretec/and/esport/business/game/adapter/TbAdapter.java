/*
 * Binds activity entries as rows that show only an image. Each row loads the entry's picture with
 * rounded corners, passing bg_gray_corers3c along as a drawable resource. Taps on the image are
 * sent with the entry to the listener given at construction.
 */
package com.syretec.and.esport.business.game.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ActivityBean;
import com.syretec.and.esport.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

public class TbAdapter extends BaseQuickAdapter<ActivityBean.RowsBean, BaseViewHolder> {
    /**
     * Passed unchanged as the first argument of displayRoundImage5.
     */
    private int hashcode;
    private IOnItemClickListener listener;

    public TbAdapter(int layoutResId, @Nullable List<ActivityBean.RowsBean> data, IOnItemClickListener listener,
                     int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActivityBean.RowsBean item) {
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getPictureAddr(), iv_pic, R.drawable.bg_gray_corers3c);

        // The listener sits on iv_pic itself rather than on a container, so only the image area
        // reports taps. It is replaced on each bind.
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });

    }


    /**
     * Uses the same formatting as GalleryAdapter.showfans. For example, 9999 gives "9999", and
     * 20000 gives "2.0万" because setScale(1) keeps the trailing zero.
     */
    private String showfans(long fans) {
        String s;
        if (fans < 10000) {
            s = fans + "";
            return s;
        } else {
            BigDecimal iw = new BigDecimal((fans / 10000.0) + "").setScale(1, BigDecimal.ROUND_HALF_DOWN);
            return iw + "万";
        }
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, ActivityBean.RowsBean item);
    }
}
