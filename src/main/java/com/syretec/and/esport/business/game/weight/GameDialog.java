/*
 * A comment panel that fills the screen from the bottom, with pull-to-refresh and paged load-more.
 * The dialog never fetches anything itself. It asks its IOnClickListener to load a page, and the
 * caller pushes each result back through setData. pageindex is shared state: onRefresh resets it
 * to 0, onLoadMoreRequested increments it, and setData reads it to choose between replacing and
 * appending rows. Like taps also go to the listener, and the caller reports the updated row back
 * through setDataChange. Only the three-argument constructor builds the views, so the other
 * methods need an instance made that way.
 */
package com.syretec.and.esport.business.game.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.ArrayList;
import java.util.List;

public  class GameDialog extends Dialog implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView rlw_commend;
    CommentListAdapter adapter = null;
    LinearLayout ll_bac;
    SwipeRefreshLayout game_swrl;
    ImageView iv_close;
    private IOnClickListener listener;
    Context context = null;
    /**
     * Page currently requested from the listener, starting at 0. setData treats page 0 as the
     * first page, and any other value as an extra page to append.
     */
    private int pageindex = 0;

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Total row count reported by the server, read only when a first page arrives.
     * onLoadMoreRequested compares it with the number of loaded rows.
     */
    private int total=0;
    /**
     * Makes no views and no adapter, so setData, onRefresh and onLoadMoreRequested would find null
     * fields on an instance built this way.
     */
    public GameDialog(Context context) {
        super(context);
    }
    CommentListBean data = null;
    private boolean isRefresh = true;
    UserInfoBean userInfo;
    /**
     * Inflates the layout, wires the list, refresh and close handlers, then shows the initial data
     * passed in, which may be null.
     */
    public GameDialog(@NonNull Context context, IOnClickListener listener, CommentListBean data) {
        super(context, R.style.dialog_default_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_game);
        this.context = context;
        userInfo = UserHelper.getInstance().getUser();
        this.listener = listener;
        this.data = data;
        ll_bac = (LinearLayout) findViewById(R.id.ll_background);
        game_swrl = (SwipeRefreshLayout) findViewById(R.id.game_swrl);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        rlw_commend = (RecyclerView) findViewById(R.id.rlw_commend);
        ArrayList<CommentListBean.RowsBean>  beanList = new ArrayList<>();
        adapter = new CommentListAdapter(R.layout.recycler_item_game_info, beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // Binds load-more to the RecyclerView so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rlw_commend);
        rlw_commend.setLayoutManager(linearLayoutManager);
        rlw_commend.setHasFixedSize(true);
        rlw_commend.setNestedScrollingEnabled(false);
        rlw_commend.setAdapter(adapter);
        game_swrl.setOnRefreshListener(this);
        // Both the outside area and the close icon only notify the listener; the dialog does not
        // dismiss itself, so closing is left to the caller.
        findViewById(R.id.v_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialogdismis();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.dialogdismis();
            }
        });
        // Runs with pageindex still 0, so the initial data sets total and replaces the empty list.
        setData(data);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The window attributes are changed after super.show(), and the decor padding is cleared so
     * that MATCH_PARENT reaches the screen edges with the content anchored at the bottom.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height =  WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Restarts paging at page 0 and asks the listener to load it. The spinner is cleared later by
     * setData, so the caller must call setData even when the load fails, or the spinner keeps
     * turning.
     */
    @Override
    public void onRefresh() {
        if (listener != null) {
            isRefresh = true;
            pageindex = 0;
            if (adapter != null) {
                game_swrl.setRefreshing(true);
            }
            listener.load(pageindex);
        }
    }

    /**
     * Requests the next page only while fewer rows are loaded than total. For example, with total
     * 45 and 40 rows loaded, pageindex goes from 1 to 2 and is requested; with 40 of 40 loaded,
     * load-more is turned off instead.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (listener != null) {
            if (total > adapter.getData().size()) {
                pageindex++;
                listener.load(pageindex);
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Receives the result of each listener.load call. It stops the refresh spinner first. Null
     * data or an empty row list ends load-more and leaves the existing rows as they are.
     */
    public  void  setData(CommentListBean data){
        game_swrl.setRefreshing(false);
        if (data == null) {
            adapter.loadMoreEnd();
            return;
        }
        // total is taken only from the first page, so later pages cannot change the limit used by
        // onLoadMoreRequested.
        if (pageindex==0) {
            total = data.getTotal();
        }
        List<CommentListBean.RowsBean> newsList = data.getRows();

        if (newsList == null || newsList.size() == 0) {
            adapter.loadMoreEnd();
            return;
        }
        // Page 0 replaces all rows, which is how a refresh clears older pages. Later pages are
        // appended, and loadMoreComplete lets the adapter fire the next load-more request.
        if (pageindex == 0) {
            //第一页的数据
            adapter.setNewData(newsList);
            return;
        }else{
            adapter.addData(newsList);
            adapter.loadMoreComplete();
            return;
        }
    }
    /**
     * Applies a like change reported by the caller: each loaded row whose rid equals the item's
     * rid takes its like state and count. getRid() on loaded rows must not be null, because equals
     * is called on it.
     */
    public  void  setDataChange(CommentListBean.RowsBean item){
        List<CommentListBean.RowsBean> data=  adapter.getData();
        int size =data.size();
        for(int i=0;i<size;i++){
            if(data.get(i).getRid().equals(item.getRid())){
                data.get(i).setIsLike(item.getIsLike());
                data.get(i).setLikeCount(item.getLikeCount());
            }

        }
        // The same list object is handed back to the adapter so that it redraws the changed rows.
        adapter.setNewData(data);
    }
    public interface IOnClickListener{
        void dialogdismis();
        void login();
        void likedialog(CommentListBean.RowsBean item );
        void load(int page);
    }
    /**
     * Binds one comment row. Its nested click handlers read the dialog's listener, so the adapter
     * only works inside a dialog built with the three-argument constructor.
     */
    public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.RowsBean, BaseViewHolder>{

        public CommentListAdapter(int layoutResId, @Nullable List<CommentListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentListBean.RowsBean item) {
            helper.setText(R.id.tv_name, item.getToNickname());
            helper.setText(R.id.tv_content_commend, item.getOrderValue()+"楼");
            helper.setText(R.id.tv_like, item.getLikeCount()+"");
            helper.setText(R.id.tv_time, TimeFormat.showTime(TimeFormat.stampToDate(item.getCreateTime())));
            ImageView ivhead = helper.itemView.findViewById(R.id.iv_head);

            GlideUtil.getInstance().displayCropImage(this.hashCode(),item.getToHeadAddr(),ivhead);
            LinearLayout ll_like = helper.itemView.findViewById(R.id.ll_like);
            ImageView ivLike = helper.itemView.findViewById(R.id.iv_like);
            ImageView ivStart = helper.itemView.findViewById(R.id.iv_start);
           // An isLike value of 0 shows the plain like icon; any other value shows the red one.
           if( item.getIsLike()==0){
               ivLike.setImageResource(R.mipmap.icon_gamedetail_zan);
           } else{
               ivLike.setImageResource(R.mipmap.icon_gamedetail_red_zan);

           }
            final TextView tvContentCommend = helper.itemView.findViewById(R.id.tv_content_commend);
            final TextView tv_zk = helper.itemView.findViewById(R.id.tv_zk);
            final String toContent =item.getToContent();
            tvContentCommend.setText(toContent);
            // Rows are recycled, so the toggle is hidden and reset to the collapsed label on every
            // bind before the line count is measured again.
            tv_zk.setVisibility(View.GONE);
            tv_zk.setText("展开");
            // getLineCount is only meaningful after the text has been laid out, so the measurement
            // is posted to run after layout.
            tvContentCommend.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = tvContentCommend.getLineCount();
                    // For a comment of 5 lines, the tag stores 5, the text is clamped to 3 lines
                    // and the toggle appears. With 3 lines or fewer, the toggle stays hidden and
                    // no tag is set.
                    if (lineCount > 3) {
                        tvContentCommend.setTag(lineCount);
                        tvContentCommend.setMaxLines(3);
                        tv_zk.setVisibility(View.VISIBLE);
                        tvContentCommend.setText(toContent);
                        tv_zk.setVisibility(View.VISIBLE);
                    } else {
                        tv_zk.setVisibility(View.GONE);
                    }
                }
            });
            ll_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.likedialog(item);

                }
            });
            tv_zk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set only when the toggle is made visible, so a tap here reads the
                    // full line count measured above.
                    int line = (int) tvContentCommend.getTag();
                    // The label text holds the state. Tapping "展开" expands to the full line count
                    // and switches the label to "关闭"; tapping again clamps back to 3 lines.
                    if (tv_zk.getText().toString().equals("展开")) {
                        tv_zk.setText("关闭");
                        tvContentCommend.setMaxLines(line);
                        tvContentCommend.setText(toContent);
                    } else {
                        tvContentCommend.setMaxLines(3);
                        tvContentCommend.setText(toContent);
                        tv_zk.setText("展开");
                    }
                }
            });
            int star = item.getStar();
            // Stars 1–5 pick an image. Any other value clears the image.
            switch (star) {
                case 1:
                    ivStart.setImageResource(R.mipmap.icon_gamedetail_yellow_onestar);
                    break;
                case 2:
                    ivStart.setImageResource(R.mipmap.icon_gamedetail_yellow_twostar);
                    break;
                case 3:
                    ivStart.setImageResource(R.mipmap.icon_gamedetail_yellow_threestar);
                    break;
                case 4:
                    ivStart.setImageResource(R.mipmap.icon_gamedetail_yellow_fourstar);
                    break;
                case 5:
                    ivStart.setImageResource(R.mipmap.icon_gamedetail_yellow_fivestar);
                    break;
                default:
                    ivStart.setImageDrawable(null);
                    break;
            }

        }
    }
}
