/*
 * Binds a list of plain strings to tab rows: each row shows its string and gets the selected
 * background when the string equals the stored typeId, otherwise the unselected one. Row clicks
 * are forwarded with the tapped string to the listener given at construction. The caller owns the
 * selection: it sets typeId, and the new highlight only appears when rows are bound again.
 */
package com.syretec.and.esport.business.evideo;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;

import java.util.List;

import javax.annotation.Nullable;

public class TitelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    private IOnItemClickListener listener;

    public TitelAdapter(Context context, int layoutResId, @Nullable List<String> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Holds the selected tab's text, not an id; matching is by String.equals on the row text. The
     * empty default matches only an empty-string row.
     */
    private String typeId = "";

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // Marks each holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        helper.setIsRecyclable(false);
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        tv_title.setText(item);
        // Both branches set a background, so a rebound row never keeps the highlight of an earlier
        // state.
        if (item.equals(typeId)) {
            tv_title.setBackground(context.getResources().getDrawable(R.drawable.circle_item_addbtn2));
        } else {
            tv_title.setBackground(context.getResources().getDrawable(R.drawable.bg_evideo_tab_unselected));
        }
        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);

        // A new listener is set on every bind and captures this row's item; with a null listener
        // clicks do nothing.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemTypeClick(v, item);
                }
            }
        });


    }

    public interface IOnItemClickListener {
        void onItemTypeClick(View v, String item);
    }
}
