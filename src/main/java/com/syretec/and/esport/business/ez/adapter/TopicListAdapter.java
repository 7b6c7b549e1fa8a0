/*
 * Binds topic rows with name, participant count and content, and reports taps on ll_item to info
 * with the row's TopicBean.
 */
package com.syretec.and.esport.business.ez.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.StringUtil;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<HotSearchResult.TopicBean, BaseViewHolder> {
    /**
     * May be null, and it is checked before each callback.
     */
    private IOnItemClickListener listener;

    public TopicListAdapter(int layoutResId, List<HotSearchResult.TopicBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotSearchResult.TopicBean item) {
        helper.setText(R.id.tv_name,"#"+item.getTopicalName());
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.info(v,item);
                }
            }
        });
        // The count is shown as the formatted number followed by "参与".
        helper.setText(R.id.tv_num, StringUtil.showfans(item.getPeopleCount())+"参与");
        // This overwrites the "#"-prefixed name set above, so the row ends up showing the bare
        // topic name.
        helper.setText(R.id.tv_name,item.getTopicalName());
        helper.setText(R.id.tv_content,item.getContent());
    }

    public interface IOnItemClickListener{
        void info(View view,HotSearchResult.TopicBean info);
    }
}
