/*
 * Binds a row of tab titles and shows an indicator under the title equal to typeId. When typeId is
 * null or empty, binding writes the first title into it, so that title stays selected until
 * setTypeId changes it. Taps only report the title to the listener and leave typeId unchanged. To
 * move the indicator, the caller must call setTypeId and refresh the list.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;

import java.util.List;

import javax.annotation.Nullable;

public class TitelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * Title currently marked as selected; each bound title is compared with it by equals.
     */
    private String typeId = null;

    public TitelAdapter(int layoutResId, @Nullable List<String> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        TextView tv_title = (TextView) helper.itemView.findViewById(R.id.tv_title);
        View v_view = helper.itemView.findViewById(R.id.v_view);
        tv_title.setText(s);
        // Without a selection, the first entry counts as selected
        if (typeId == null || typeId.equals("")) {
            typeId = getData().get(0);
        }

        // Both branches set visibility, so a recycled row loses a previous indicator. INVISIBLE
        // keeps the indicator's space so titles do not shift.
        if (s.equals(typeId)) {
            v_view.setVisibility(View.VISIBLE);
        } else {
            v_view.setVisibility(View.INVISIBLE);
        }

        LinearLayout ll_item = (LinearLayout) helper.itemView.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; taps are then ignored.
                if (listener != null){
                    listener.onItemTypeClick(v, s);
                }
            }
        });
    }

    public interface IOnItemClickListener {
        void onItemTypeClick(View view, String s);

    }

}
