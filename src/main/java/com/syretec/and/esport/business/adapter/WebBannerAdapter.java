/*
 * Feeds a banner carousel: each item loads one image URL into a rounded image view and reports its
 * index to an optional click listener. The layout is banner_item_image unless setLayoutId sets a
 * nonzero id before holders are created. Any custom layout must still contain a RoundedImagView13
 * with id image, because the holder casts that view.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.utils.glide.GlideRoundTransform;
import com.syretec.and.esport.utils.view.RoundedImagView13;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    /**
     * 0 selects the default banner layout.
     */
    private int layoutId= 0;

    private Context context;
    private List<String> urlList;

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    public WebBannerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(layoutId!= 0){
            return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        // The modulo maps any position onto the list: with five URLs, position 7 gives index 2.
        // The same index is passed to the click listener.
        final int index = position % urlList.size();
        String url = urlList.get(index);

        RoundedImagView13 img=holder.imageView;
        // Every image is drawn with GlideRoundTransform at 36. The transform is set as the default
        // options of the request manager for context before loading.
        RequestOptions mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(BaseApplication.getAppContext(),36));
        Glide.with(context)
                .applyDefaultRequestOptions(mRequestOptions)
                .load(url).into(img);

        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, matching the early return in onBindViewHolder.
        if (urlList != null) {
            return urlList.size();
        }
        return 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {

        RoundedImagView13 imageView;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundedImagView13) itemView.findViewById(R.id.image);
        }
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
