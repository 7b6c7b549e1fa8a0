/*
 * Binds game centre entries to list rows. Each row shows a rounded picture, the size text, the
 * name, the info text, and a strip of tag chips. Chips are built at bind time from the
 * comma-separated tag string and added to ll_tag. Taps on ll_item are passed with the entry to the
 * listener given at construction.
 */
package com.syretec.and.esport.business.game.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.GameHome;
import com.syretec.and.esport.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nullable;

public class GalleryAdapter extends BaseQuickAdapter<GameHome.GameCentreListBean, BaseViewHolder> {
    /**
     * Passed unchanged as the first argument of each displayRoundImage5 call.
     */
    private int hashcode;
    private IOnItemClickListener listener;

    public GalleryAdapter(int layoutResId, @Nullable List<GameHome.GameCentreListBean> data, IOnItemClickListener listener,
                          int hashcode) {
        super(layoutResId, data);
        this.listener = listener;
        this.hashcode = hashcode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GameHome.GameCentreListBean item) {
        final ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        TextView tv_person = helper.itemView.findViewById(R.id.tv_person);

        tv_person.setText(item.getSize());
        GlideUtil.getInstance().displayRoundImage5(hashcode, item.getListPictureAddr(), iv_pic, R.mipmap.icon_default_banner_new);
        helper.setText(R.id.tv_title1, item.getGameName());
        helper.setText(R.id.tv_title2, item.getGameInfo());
        LinearLayout ll_tag = helper.itemView.findViewById(R.id.ll_tag);
        String tag = item.getTag();
        // A recycled row still holds the chips of its previous item, so the strip is emptied
        // before any chips are added.
        ll_tag.removeAllViews();
        // A null or empty tag leaves the strip empty. For example, "A,B" produces two chips.
        if (tag != null && tag.length() != 0) {
            // split drops trailing empty pieces. "A,B," therefore gives two chips, while "A,,B"
            // gives three, with an empty one in the middle.
            String[] split = tag.split(",");
            for (int i = 0, size = split.length; i < size; i++) {
                TextView textView = new TextView(ll_tag.getContext());
                textView.setText(split[i]);
                textView.setBackgroundResource(R.mipmap.icon_game_lable);
                textView.setTextSize(10);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is raw pixels, while the text size of 10 is in sp. Every chip gets
                // the margin, including the first.
                layoutParams.leftMargin = 9;
                textView.setLayoutParams(layoutParams);
                ll_tag.addView(textView);
            }
        }

        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        // The listener is replaced on each bind, so a recycled row reports its current item.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        });

    }


    /**
     * Counts below 10000 are returned as plain digits, which includes negatives. Larger counts are
     * divided by 10000 and rounded to one decimal with the 万 suffix. For example, 123456 gives
     * "12.3万", and 12500 gives 1.25, which half-down rounding turns into "1.2万". Building the
     * BigDecimal from the string avoids the long binary expansion of the double.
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
        void onItemClick(View view, GameHome.GameCentreListBean item);
    }
}
