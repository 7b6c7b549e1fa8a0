/*
 * Binds hot topics as a cover image, a "#"-prefixed name and a participant count followed by
 * "人参与". Taps on the image are reported to info. When a topic has no picture of its own, the
 * picture of its first belonging news item is used instead.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;

import java.util.List;

public class TopicHotListAdapter extends BaseQuickAdapter<HotSearchResult.TopicBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Used only for its hashCode, which is passed to the image loader.
     */
    private Context context;

    public TopicHotListAdapter(int layoutResId, List<HotSearchResult.TopicBean> data, IOnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener=listener;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotSearchResult.TopicBean item) {
        ImageView iv_show = (ImageView) helper.itemView.findViewById(R.id.iv_show);
        //没有图片时用新闻的图片
        String pictureAddr = item.getPictureAddr();
        // The fallback applies when pictureAddr is null or exactly empty. A whitespace-only
        // address is kept as is.
        if (pictureAddr==null || pictureAddr.equals("")){
            List<HotSearchResult.TopicBean.BelongNewsBean> belongNews = item.getBelongNews();
            // With no belonging news, pictureAddr stays null or empty and is passed on unchanged.
            if (belongNews!=null &&belongNews.size()!=0){
                HotSearchResult.TopicBean.BelongNewsBean belongNewsBean = belongNews.get(0);
                pictureAddr = belongNewsBean.getPictureAddr();
            }
        }
        // icon_default_news is passed as the fallback resource for the image loader.
        GlideUtil.getInstance().displayRoundImage5(context.hashCode(),pictureAddr, iv_show, R.mipmap.icon_default_news);
        helper.setText(R.id.tv_name,"#"+item.getTopicalName());
        helper.setText(R.id.tv_num, StringUtil.showfans(item.getPeopleCount())+"人参与");
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.info(view,item);
                }
            }
        });
    }

    public interface IOnItemClickListener{
        void info(View view,HotSearchResult.TopicBean info);
    }
}
