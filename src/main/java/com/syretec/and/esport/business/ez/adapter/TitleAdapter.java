/*
 * Renders title strings as selectable tabs. The entry equal to posTitle is selected: setGone keeps
 * its v_line visible and its text is 18 sp instead of 17 sp. Taps only report the string through
 * info, so the caller has to call setPosTitle to move the highlight, and that rebinds every row.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Matching uses equals, so every entry equal to this string is highlighted. The empty default
     * is replaced by the constructor argument.
     */
    private String posTitle="";

    public TitleAdapter(int layoutResId, List<String> data, IOnItemClickListener listener, String posTitle) {
        super(layoutResId, data);
        this.posTitle=posTitle;
        this.listener=listener;
    }

    public String getPosTitle() {
        return posTitle;
    }

    public void setPosTitle(String posTitle) {
        this.posTitle = posTitle;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        tv_name.setText(item);
        // item must be non-null, since it is the receiver of equals.
        boolean equals = item.equals(posTitle);
        helper.setGone(R.id.v_line,equals);
        if (equals){
            tv_name.setTextSize(18);
        }else {
            tv_name.setTextSize(17);
        }
        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.info(v,item);
                }
            }
        });
    }

    public interface IOnItemClickListener{
        void info(View v, String item);
    }
}
