/*
 * Binds topic rows like TopicAdpter, but without the "#" prefix and with a tv_address line that
 * shows the same literal text for every row. convert sets the name, the read count and a click
 * handler that passes the topic to listener.info. It then fills the rl_pic strip with a new
 * TopicItemAdpter built from each news entry's pictureAddr, or clears the strip when the news list
 * is null. The constructor taking address stores it and leaves issearch false; the one taking
 * issearch leaves address null.
 */
package com.syretec.and.esport.business.competition.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.HotSearchResult;
import com.syretec.and.esport.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicAdpter2 extends BaseQuickAdapter<HotSearchResult.TopicBean, BaseViewHolder> {

	private IOnItemClickListener listener;
	private Context context;
	private String address;
	private boolean issearch = false;
	public TopicAdpter2(int layoutResId, List<HotSearchResult.TopicBean> data, IOnItemClickListener listener, Context context,String address) {
		super(layoutResId, data);
		this.listener = listener;
		this.context = context;
		this.address = address;
	}

	public TopicAdpter2(int layoutResId, List<HotSearchResult.TopicBean> data, IOnItemClickListener listener, Context context,boolean issearch) {
		super(layoutResId, data);
		this.issearch = issearch;
		this.listener = listener;
		this.context = context;
	}


	@Override
	protected void convert(BaseViewHolder helper, final HotSearchResult.TopicBean item) {

		helper.setText(R.id.tv_name, item.getTopicalName());
		helper.setText(R.id.tv_address, "示例路100号");

		helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.info(v, item);
				}
			}
		});
		helper.setText(R.id.tv_num, StringUtil.showfans(item.getReadCount()) + "阅读");

		// issearch is handed to setGone as is, and rows built through the address constructor
		// always pass false.
		helper.setGone(R.id.tv_num, issearch);

		final RecyclerView rclES = helper.itemView.findViewById(R.id.rl_pic);

		LinearLayoutManager linearLayoutManager =
				new LinearLayoutManager(
						context, LinearLayoutManager.HORIZONTAL, false);
		//应用于RecyclerView
		rclES.setLayoutManager(linearLayoutManager);
		// Rows whose news list is null have their picture adapter cleared.
		if(item.getBelongNews() != null) {
			List<HotSearchResult.TopicBean.BelongNewsBean> pic = item.getBelongNews();
			ArrayList<String> stringlist = new ArrayList<>();

			// Adds one picture address per news entry, in list order; an empty list gives an
			// adapter with no items.
			for( int i=0, size = pic.size(); i< size; i++){
				stringlist.add(pic.get(i).getPictureAddr());
			}

			TopicItemAdpter adapter = new TopicItemAdpter(context, R.layout.item_search_topic_pic, stringlist);
			rclES.setHasFixedSize(true);
			rclES.setNestedScrollingEnabled(false);
			rclES.setAdapter(adapter);
		} else {
			// Without this reset, a recycled row would keep the previous topic's picture adapter.
			rclES.setAdapter(null);
		}
	}


	public interface IOnItemClickListener {
		void info(View view, HotSearchResult.TopicBean user);

	}
}
