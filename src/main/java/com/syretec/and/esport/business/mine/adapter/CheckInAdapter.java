/*
 * Binds the rows of a sign-in reward list. Each row shows the cumulative day count, one or two
 * reward amounts with their type labels, and a claim button or a check mark depending on
 * finishState. convert formats each reward as amount plus label through gett and getBounttype. It
 * also builds two "amount,label" strings, which the row's claim tap passes to IOnItemClickListener
 * along with the item.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.SignBean;

import java.util.List;

public class CheckInAdapter extends BaseQuickAdapter<SignBean.SiginInfoListBean, BaseViewHolder> {

    IOnItemClickListener listener;

    public CheckInAdapter(int layoutResId, @Nullable List<SignBean.SiginInfoListBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }
    /**
     * The two strings are the "amount,label" texts built in convert. Either one can be "" when
     * only one reward is shown.
     */
    public interface IOnItemClickListener {
        /**
         * 领取按钮点击
         *
         * @param view
         * @param item
         */
        void onNewsItemClick(View view, SignBean.SiginInfoListBean item, String bonus,String bon2);
    }


    /**
     * Removes ".00" from the amount unless the type is 7. For example, "10.00" with type 2 becomes
     * "10", while with type 7 it stays "10.00".
     */
    private String gett(String string  , int gold) {
        if(gold == 7){
            return  string;
        }
        return string.replace(".00","");
    }
    @Override
    protected void convert(BaseViewHolder helper, SignBean.SiginInfoListBean item) {
        helper.setText(R.id.tv_show, "累计" + item.getSiginDays() + "天");
        TextView tv_gold = helper.getView(R.id.tv_gold);
        TextView tv_ej = helper.getView(R.id.tv_ej);
        String t1="";
        String t2="";
        // If either bonus is "0", only one reward is shown and tv_ej is hidden. bonus2 is used
        // when it is non-zero, and bonus1 otherwise, including when both are "0". The matching t1
        // or t2 is set and the other stays "".
        if (item.getSiginBonus().equals("0")||item.getSiginBonus2().equals("0")){
            if (!item.getSiginBonus2().equals("0")){
                tv_gold.setText(gett(item.getSiginBonus2(),item.getBonusType2()) + getBounttype(item.getBonusType2()));
                tv_ej.setVisibility(View.GONE);
                t2= gett(item.getSiginBonus2(),item.getBonusType2())+","+getBounttype(item.getBonusType2());
            }else{
                tv_gold.setText(gett(item.getSiginBonus(),item.getBonusType()) + getBounttype(item.getBonusType()));
                tv_ej.setVisibility(View.GONE);
                t1= gett(item.getSiginBonus(),item.getBonusType())+","+getBounttype(item.getBonusType());
            }

        }else{
            // When both rewards are non-zero and the first has type 2, tv_gold shows the first
            // reward and tv_ej the second. Otherwise the two swap places, and t1 and t2 swap with
            // them.
            if(item.getBonusType()==2){
                tv_gold.setText(gett(item.getSiginBonus(),item.getBonusType()) + getBounttype(item.getBonusType()));
                tv_ej.setText(gett(item.getSiginBonus2(),item.getBonusType2()) + getBounttype(item.getBonusType2()));
                tv_ej.setVisibility(View.VISIBLE);
                t1= gett(item.getSiginBonus(),item.getBonusType())+","+getBounttype(item.getBonusType());
                t2= gett(item.getSiginBonus2(),item.getBonusType2())+","+getBounttype(item.getBonusType2());
            }else {
                tv_ej.setText(gett(item.getSiginBonus(),item.getBonusType()) + getBounttype(item.getBonusType()));
                tv_gold.setText(gett(item.getSiginBonus2(),item.getBonusType2()) + getBounttype(item.getBonusType2()));
                tv_ej.setVisibility(View.VISIBLE);
                t1= gett(item.getSiginBonus2(),item.getBonusType2())+","+getBounttype(item.getBonusType2());
                t2= gett(item.getSiginBonus(),item.getBonusType())+","+getBounttype(item.getBonusType());
            }
        }
        ImageView iv_check = helper.getView(R.id.iv_check);
        TextView tv_lq = helper.getView(R.id.tv_lq);
        // State 0 shows the claim text on a gray background. State 2 hides the button and shows
        // the check mark. Any other value shows the claim text on a blue background.
        switch (item.getFinishState()) {
            case 0:
                iv_check.setVisibility(View.GONE);
                tv_lq.setVisibility(View.VISIBLE);
                tv_lq.setText("领取");
                tv_lq.setBackgroundResource(R.drawable.bg_gray9_stroke_15dp);
                break;
            case 2:
                tv_lq.setVisibility(View.GONE);
                iv_check.setVisibility(View.VISIBLE);
                break;
            default:
                iv_check.setVisibility(View.GONE);
                tv_lq.setVisibility(View.VISIBLE);
                tv_lq.setText("领取");
                tv_lq.setBackgroundResource(R.drawable.bg_blue_stroke_task);
                break;
        }
        // t1 and t2 are reassigned above, so they are copied into final locals that the anonymous
        // listener can capture.
        String finalT = t1;
        String finalT1 = t2;
        tv_lq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClick(v, item,finalT, finalT1);
            }
        });

    }

    /**
     * Maps reward types 1, 2, 4 and 7 to their labels. Any other type gets the same label as type
     * 2.
     */
    private String getBounttype(int type) {
        String typename = "";
        switch (type) {
            case 1:
                typename = "E券";
                break;
            case 2:
                typename = "金币";
                break;
            case 4:
                typename = "经验值";
                break;
            case 7:
                typename = "人民币";
                break;
            default:
                typename = "金币";
                break;
        }
        return typename;
    }
}
