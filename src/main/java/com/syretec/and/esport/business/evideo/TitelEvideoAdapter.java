/*
 * Binds news-type rows to tab items that show a title and an icon, and highlights the row whose
 * show title equals the stored typeId. The selected row gets a 56dp icon with no margin and a
 * visible shape view. Other rows get a 44dp icon pushed down 6dp and a hidden shape view. Clicks
 * pass the whole RowsBean to the listener given at construction. Changing the selection takes
 * setTypeId followed by a rebind, because the look is only computed in convert.
 */
package com.syretec.and.esport.business.evideo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

import javax.annotation.Nullable;

public class TitelEvideoAdapter extends BaseQuickAdapter<NewsTypeListBean.RowsBean, BaseViewHolder> {

    private Context context;
    private IOnItemClickListener listener;

    public TitelEvideoAdapter(Context context, int layoutResId, @Nullable List<NewsTypeListBean.RowsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Despite the name, this stores a show title; convert compares it to item.getShowTitle() with
     * equals.
     */
    private String typeId = "";

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsTypeListBean.RowsBean item) {
        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        ImageView iv_icon = helper.itemView.findViewById(R.id.iv_icon);

        tv_title.setText(item.getShowTitle());

        // The cast requires the icon's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_icon.getLayoutParams();
        // Each branch sets width, height and all four margins, because holders here can be
        // recycled and a reused row must not keep the previous row's size. Example: a row going
        // from selected to unselected changes from 56dp with 0 margin to 44dp with a 6dp top
        // margin.
        if (item.getShowTitle().equals(typeId)){
            layoutParams.width = DisplayUtil.dip2px(56);
            layoutParams.height = DisplayUtil.dip2px(56);
            layoutParams.setMargins(0,0,0,0);
            iv_icon.setLayoutParams(layoutParams);
        }else {
            layoutParams.width = DisplayUtil.dip2px(44);
            layoutParams.height = DisplayUtil.dip2px(44);
            layoutParams.setMargins(0,DisplayUtil.dip2px(6),0,0);
            iv_icon.setLayoutParams(layoutParams);
        }
        // Uses the same title test as the size choice, so the shape view shows only on the
        // selected row.
        helper.setVisible(R.id.iv_shape,item.getShowTitle().equals(typeId));

        // Passes this adapter's hashCode as the first argument, the row's icon address, the target
        // view and the resource R.mipmap.icon_tapr.
        GlideUtil.getInstance().displayImage(hashCode(), item.getShowIcon(), iv_icon,
                R.mipmap.icon_tapr);

        RelativeLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        // The listener is rebuilt on every bind so it carries the current row's bean; a null
        // listener makes clicks no-ops.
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
        void onItemTypeClick(View v, NewsTypeListBean.RowsBean item);
    }
}
