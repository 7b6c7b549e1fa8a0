/*
 * Renders title strings as tabs in which the entry equal to posTitle is selected. That entry gets
 * a visible v_line and white text, and all others get #909CAF text. Taps only pass the string to
 * info, so the highlight moves only when the caller calls setPosTitle, which rebinds every row.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;

import java.util.List;

public class TitleTopicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Compared with equals, so duplicates of the selected title all highlight. The constructor
     * always overwrites this default.
     */
    private String posTitle="";

    public TitleTopicAdapter(int layoutResId, List<String> data, IOnItemClickListener listener, String posTitle) {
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
        // item must be non-null here, since it is the receiver of equals.
        boolean equals = item.equals(posTitle);
        helper.setGone(R.id.v_line,equals);
        if (equals){
            tv_name.setTextColor(Color.WHITE);
        }else {
            tv_name.setTextColor(Color.parseColor("#909CAF"));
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
