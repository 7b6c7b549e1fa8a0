/*
 * Binds a list of image paths to rounded thumbnails. Each thumbnail has a delete icon that reports
 * its path and current position to the listener given at construction. Removing the item is left
 * to that listener.
 */
package com.syretec.and.esport.business.active.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

public class CompileActiveAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    RemoevImgListener listener;

    public CompileActiveAdapter(int layoutResId, List<String> data,RemoevImgListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String path) {
        ImageView imgView=baseViewHolder.itemView.findViewById(R.id.compile_imgitem_img);
        ImageView imageView=baseViewHolder.itemView.findViewById(R.id.compile_imgitem__delect_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it reflects
                // the item's current place in the layout.
                listener.info(path,baseViewHolder.getLayoutPosition());
            }
        });
        // Keyed by this adapter's hash code, with R.mipmap.icon_default_banner passed as the
        // default image.
        GlideUtil.getInstance().displayImageRadius(hashCode(),path,imgView,R.mipmap.icon_default_banner);

    }
    public interface RemoevImgListener{
        void info(String path, int position);
    }
}
