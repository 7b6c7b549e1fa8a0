/*
 * Shows one topic's news posts as a single-column grid that loads page by page through
 * EzTopicContract.Presenter. init reads the news type and topic id from the arguments, builds the
 * adapter, runs search() for page 0 and registers with EventBus. The presenter reads getListPage,
 * getTopicalId and getNewsType from this view and hands rows back to getNewsInfoListNewBack.
 * Scrolling to the end calls onLoadMoreRequested, which fetches another page only while totalAll
 * exceeds the loaded row count. MyEventLike events patch matching rows in place, and a follow tap
 * stores the row and its labels in fields that userFocusSuccess updates later.
 */
package com.syretec.and.esport.business.ez.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.adapter.TopicItemAdpter;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.ez.contract.EzTopicContract;
import com.syretec.and.esport.business.ez.presenter.EzTopicPresenter;
import com.syretec.and.esport.business.game.stickynavlistview.listenter.AutoLoadListener;
import com.syretec.and.esport.business.home.view.NewsInfoActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.data.bean.BannerBean;
import com.syretec.and.esport.data.bean.EzToPicListBean;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.utils.UtilInvalid;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopicinfoFragment extends BaseFragment implements EzTopicContract.View {
  /**
   * Request code passed to EVideoDetailActivity when a non-zero-type row is opened;
   * onActivityResult only forwards to the superclass.
   */
  public static final int EVIDEO_DETAIL_REQUEST_CODE = 100;

  @BindView(R.id.ll_more) RelativeLayout ll_more;
  @BindView(R.id.id_stickynavlayout_innerscrollview) GridView rl_list;
  private Adapter adapter;
  private EzTopicContract.Presenter mPresenter;
  /**
   * Set to false by onLoadMoreRequested.
   */
  private boolean isRefresh = true;
  /**
   * Zero-based page index; getListPage hands it to the presenter, and getNewsInfoListNewBack uses
   * it to choose between replacing the list and appending to it.
   */
  private int currentPage = 0;
  private String topicalId = "";
  private String newstype = "0";
  /**
   * Row index of the most recent follow request, set in fouce and read in userFocusSuccess to mark
   * that row as followed.
   */
  int position;
  /**
   * Follow button and followed label of the row being followed; fouce sets them before calling the
   * presenter, so userFocusSuccess can swap their visibility.
   */
  private TextView tv_focus;
  private TextView tv_foucShow;

  /**
   * Keeps the presenter in mPresenter so search, paging and follow calls can reach it later.
   */
  @Override protected IBaseContract.Presenter createPresenter() {
    mPresenter = new EzTopicPresenter(this);
    return mPresenter;
  }

  /**
   * Both values travel in the argument bundle so that init can read them back after the fragment
   * is created.
   */
  public static TopicinfoFragment newInstance(String newstype, String topicalId) {
    TopicinfoFragment fragment = new TopicinfoFragment();
    Bundle bundle = new Bundle();
    bundle.putString("newstype", newstype);
    bundle.putString("topicalId", topicalId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public IBaseContract.Presenter getBasePresenter() {
    return null;
  }

  /**
   * Arguments must be read before search(), because the presenter requests the page through
   * getTopicalId and getNewsType.
   */
  @Override public void init(View view) {
    newstype = getArguments().getString("newstype");
    topicalId = getArguments().getString("topicalId");

    initrecy();
    search();
    EventBus.getDefault().register(this);
  }

  /**
   * Runs on the main thread by EventBus's method-name convention. It looks up the row with the
   * event's news id and copies in the new like count and like state, leaving rows that are not
   * loaded unchanged.
   */
  public void onEventMainThread(MyEventLike event) {
    if (event != null) {
      List<NewsInfoListBean.RowsBean> rowsBeanList = adapter.getT();
      int size = rowsBeanList.size();
      int pos = -1;
      for (int i = 0; i < size; i++) {
        if (rowsBeanList.get(i).getNewsId() == event.getNewsId()) {
          pos = i;
          break;
        }
      }
      if (pos != -1) {
        NewsInfoListBean.RowsBean rowsBean = rowsBeanList.get(pos);
        rowsBean.setLikeCount(event.getLikeCount());
        rowsBean.setLike(event.isLike());
        // Passes back the same list object, so this only triggers notifyDataSetChanged to redraw
        // the like icon and count.
        adapter.updateListView(rowsBeanList);
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Matches the register call in init, so this fragment stops receiving MyEventLike events.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Resets paging so the callback replaces the whole list instead of appending to it.
   */
  public void search() {
    currentPage = 0;
    mPresenter.getNewsInfoListNew();
  }

  private void initrecy() {
    // A single column makes the GridView behave as a vertical list.
    rl_list.setNumColumns(1);
    List<NewsInfoListBean.RowsBean> listBeans = new ArrayList<>();
    adapter = new Adapter(getActivity(), listBeans);
    rl_list.setAdapter(adapter);

    // AutoLoadListener calls callBack.execute when the user scrolls to the end, which shows the
    // loading footer and requests the next page.
    AutoLoadListener autoLoadListener = new AutoLoadListener(callBack);
    rl_list.setOnScrollListener(autoLoadListener);
  }

  AutoLoadListener.AutoLoadCallBack callBack = new AutoLoadListener.AutoLoadCallBack() {
    @Override public void execute() {
      ll_more.setVisibility(View.VISIBLE);
      onLoadMoreRequested();
    }
  };

  /**
   * Server-side row count from page 0, lowered to the loaded count when a later page comes back
   * empty.
   */
  private int totalAll = 0;

  /**
   * Example: totalAll 25 with 10 rows loaded moves currentPage to 1 and fetches again. With 25 of
   * 25 loaded, it only hides the footer that execute just showed.
   */
  public void onLoadMoreRequested() {
    isRefresh = false;
    if (totalAll > adapter.getT().size()) {
      currentPage++;
      mPresenter.getNewsInfoListNew();
    } else {
      ll_more.setVisibility(View.GONE);
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_topic_info;
  }

  @Override public void showProgress() {

  }

  @Override public void hideProgress() {

  }

  @Override public void getAdCarouselsSuccess(List<BannerBean.RowsBean> newsList) {

  }

  @Override public String getBannerType() {
    return null;
  }

  @Override public void hideNewsInfoSuccess(NoDataBean noDataBean) {

  }

  /**
   * Read by the presenter when it builds the list request.
   */
  @Override public int getListPage() {
    return currentPage;
  }

  @Override public void getTopicalBack(EzToPicListBean ezToPicListBean) {

  }

  /**
   * Relies on fouce having stored position and the two labels. Setting isMyfocus to 1 makes
   * getView show the followed state when this row is rebound later.
   */
  @Override public void userFocusSuccess(FocusSuccess noDataBean) {
    tv_focus.setVisibility(View.GONE);
    tv_foucShow.setVisibility(View.VISIBLE);
    adapter.getListBeans().get(position).setIsMyfocus(1);
  }

  @Override public String getTopicalId() {
    return topicalId;
  }

  @Override public String getNewsType() {
    return newstype;
  }

  /**
   * Page 0 replaces the list and an empty page 0 clears it. Later pages are appended to the list
   * the adapter already holds. An empty later page hides the footer and stops further loading
   * until the next search.
   */
  @Override public void getNewsInfoListNewBack(NewsInfoListBean data) {
    // totalAll comes from page 0 only. A later page that returns no rows sets totalAll to the
    // loaded count, so onLoadMoreRequested stops paging. A null row list is treated as empty.
    List<NewsInfoListBean.RowsBean> newsList = data.getRows();
    if (currentPage == 0) {
      totalAll = data.getTotal();
    }
    if (newsList == null) {
      newsList = new ArrayList<>();
    }
    if (newsList != null && newsList.size() != 0) {
      if (currentPage == 0) {
        adapter.updateListView(newsList);
      } else {
        // Appends to the adapter's own list, so the rows already loaded keep their positions.
        List<NewsInfoListBean.RowsBean> t = adapter.getT();
        t.addAll(newsList);
        adapter.updateListView(t);
      }
      ll_more.setVisibility(View.GONE);
    } else {
      if (currentPage == 0) {
        newsList = new ArrayList<>();
        adapter.updateListView(newsList);
      } else {
        totalAll = adapter.getT().size();
        ll_more.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Binds NewsInfoListBean rows to item_topicinfo views. The fragment's getNewsInfoListNewBack and
   * the like event handler use getT and updateListView to replace or refresh the backing list.
   */
  class Adapter extends BaseAdapter {
    private Context context = null;
    private List<NewsInfoListBean.RowsBean> listBeans = null;
    private LayoutInflater inflater;

    public Adapter(Context context, List<NewsInfoListBean.RowsBean> listBeans) {
      this.context = context;
      this.listBeans = listBeans;
      inflater = LayoutInflater.from(context);
    }

    public List<NewsInfoListBean.RowsBean> getListBeans() {
      return listBeans;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it by the fragment show
     * up at the next notify; null becomes an empty list.
     */
    public void updateListView(List<NewsInfoListBean.RowsBean> list) {

      if (list == null) {
        listBeans = new ArrayList<NewsInfoListBean.RowsBean>();
      } else {

        listBeans = list;
      }
      notifyDataSetChanged();
    }

    public List<NewsInfoListBean.RowsBean> getT() {
      return listBeans;
    }

    @Override public int getCount() {
      return listBeans.size();
    }

    @Override public Object getItem(int position) {
      return listBeans.get(position);
    }

    /**
     * The row position serves as the id because the rows carry no id used here.
     */
    @Override public long getItemId(int position) {
      return position;
    }

    /**
     * Reuses the Holder stored in the view tag, so every visibility and listener has to be set
     * again for each row. The branch taken depends on pictureAddr containing "gif", then on isUp
     * or on how many of pictureAddr1 to pictureAddr6 are filled.
     */
    @Override public View getView(final int position, View view, ViewGroup viewGroup) {
      Holder holder;
      if (view == null) {
        view = inflater.inflate(R.layout.item_topicinfo, null);
        holder = new Holder(view);
        view.setTag(holder);
      } else {
        holder = (Holder) view.getTag();
      }
      final NewsInfoListBean.RowsBean item = listBeans.get(position);
      if (item != null) {
        String pictureAddr = item.getPictureAddr();
        // Animated image: isUp 0 shows it in rl_pic with the play icon, and any other value shows
        // it in rl_pic2 without the icon.
        if (pictureAddr.contains("gif")) {
          holder.fl_pic.setVisibility(View.GONE);
          int isup = item.getIsUp();
          if (isup == 0) {
            holder.iv_show_play.setVisibility(View.VISIBLE);
            holder.rl_pic.setVisibility(View.VISIBLE);
            holder.rl_pic2.setVisibility(View.GONE);
            GlideUtil.getInstance()
                .setIcon(hashCode(), holder.img_pic, item.getPictureAddr());
          } else {
            holder.iv_show_play.setVisibility(View.GONE);
            holder.rl_pic.setVisibility(View.GONE);
            holder.rl_pic2.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().setIcon(hashCode(), holder.img_pic2, item.getPictureAddr());
          }
        } else {
          holder.rl_pic2.setVisibility(View.GONE);
          holder.iv_show_play.setVisibility(View.GONE);
          String pictureAddr1 = item.getPictureAddr1();
          String pictureAddr2 = item.getPictureAddr2();
          String pictureAddr3 = item.getPictureAddr3();
          String pictureAddr4 = item.getPictureAddr4();
          String pictureAddr5 = item.getPictureAddr5();
          String pictureAddr6 = item.getPictureAddr6();
          // A blank pictureAddr1 means the single-image layout uses pictureAddr; otherwise the
          // three-column picture grid is used.
          if (pictureAddr1 == null || pictureAddr1.trim().equals("")) {//说明只有一张图片
            GlideUtil.getInstance()
                .displayRoundImage5(hashCode(), item.getPictureAddr(), holder.img_pic,
                    R.mipmap.icon_default_news);
            holder.rl_pic.setVisibility(View.VISIBLE);
            holder.fl_pic.setVisibility(View.GONE);
            holder.tv_num.setVisibility(View.GONE);
          } else {
            holder.rl_pic.setVisibility(View.GONE);
            // The grid receives at most the first three addresses. Addresses 4 to 6 only raise
            // size for the overflow badge. Example: five filled addresses give three thumbnails
            // and the text "+ 2".
            int size = 1;
            holder.fl_pic.setVisibility(View.VISIBLE);
            ArrayList<String> stringlist = new ArrayList<>();
            stringlist.add(pictureAddr1);
            if (pictureAddr2 != null && !pictureAddr2.trim().equals("")) {
              stringlist.add(pictureAddr2);
              size = 2;
            }
            if (pictureAddr3 != null && !pictureAddr3.trim().equals("")) {
              stringlist.add(pictureAddr3);
              size = 3;
            }
            if (pictureAddr4 != null && !pictureAddr4.trim().equals("")) {
              size = 4;
            }
            if (pictureAddr5 != null && !pictureAddr5.trim().equals("")) {
              size = 5;
            }
            if (pictureAddr6 != null && !pictureAddr6.trim().equals("")) {
              size = 6;
            }
            if (size > 3) {
              holder.tv_num.setVisibility(View.VISIBLE);
            } else {
              holder.tv_num.setVisibility(View.GONE);
            }
            // The text is also set when size is 3 or less, but the badge is hidden in that case.
            holder.tv_num.setText("+ " + (size - 3));
            GridLayoutManager linearLayoutManager =
                new GridLayoutManager(holder.rclEs.getContext(), 3);
            holder.rclEs.setLayoutManager(linearLayoutManager);
            // A new TopicItemAdpter is made on every bind, so a recycled row never keeps the
            // pictures of the row it showed before.
            TopicItemAdpter adapter =
                new TopicItemAdpter(holder.rclEs.getContext(), R.layout.item_search_topic_pic2,
                    stringlist);
            holder.rclEs.setHasFixedSize(true);
            holder.rclEs.setNestedScrollingEnabled(false);
            holder.rclEs.setAdapter(adapter);
          }
        }
        // 0 shows the follow button. Any other value shows the followed label.
        int isMyfocus = item.getIsMyfocus();//0未关注，1已关注
        if (isMyfocus == 0) {
          holder.tv_focus.setVisibility(View.VISIBLE);
          holder.tv_foucShow.setVisibility(View.GONE);
          // The tag links the button to its paired label, so the click handler reaches the label
          // through the clicked view and not through a holder that may have been reused.
          holder.tv_focus.setTag(holder.tv_foucShow);
          holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              TextView tv_focus = (TextView) v;
              TextView tv_foucShow = (TextView) v.getTag();
              // position is the final parameter of this bind, so the handler follows the row this
              // view showed at bind time.
              fouce(tv_foucShow, tv_focus, position);
            }
          });
        } else {
          holder.tv_focus.setVisibility(View.GONE);
          holder.tv_foucShow.setVisibility(View.VISIBLE);
        }

        holder.tv_time.setText(TimeFormat.showDate(TimeFormat.stampToDate(item.getModifyTime())));
        holder.tv_comment.setText(StringUtil.showfans(item.getCommentCount()));
        holder.tv_read.setText(StringUtil.showfans(item.getReadCount()));
        holder.tv_like.setText(StringUtil.showfans(item.getLikeCount()));
        holder.tv_name.setText(item.getNickname());

        //title
        String dont = "<font color='#3a9efb'>" + '#' + item.getTopicalName() + " </font>";

        String title = dont + item.getShowTitle();

        holder.tv_title.setText(Html.fromHtml(title));
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) holder.v_title.getLayoutParams();
        String length = "#" + item.getTopicalName();
        // Sizes the title overlay to the hashtag at 15 dp per character. Example: "#abc" is 4
        // characters, giving 60 dp converted to pixels.
        layoutParams.width = DisplayUtil.dip2px(length.length() * 15);
        // Even with an empty body, setting a listener makes the overlay clickable, so the overlay
        // itself takes taps on it.
        holder.v_title.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {

          }
        });

        if (item.isLike()) {
          holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
        } else {
          holder.imgLike.setImageResource(R.mipmap.icon_ez_zan);
        }

        GlideUtil.getInstance().displayCropImage(hashCode(), item.getHeadAddr(), holder.iv_header_pic);
        final String uuid = item.getUuid();
        holder.iv_header_pic.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // Ignores repeat taps within 500 ms, as well as rows with no author uuid.
            if (UtilInvalid.isInvalidClick(v, 500)) {
              return;
            }
            if (uuid == null || uuid.trim().length() == 0) {
              return;
            }
            UserInfoBean user = UserHelper.getInstance().getUser();
            // Opens the author's profile for anyone except the logged-in user tapping their own
            // avatar, including when nobody is logged in.
            if ((user != null && !user.getUuid().equals(uuid)) || user == null) {
              MyDyActivity.callactivity(getActivity(), uuid);
            }
          }
        });

        int isHotComment = item.getIsHotComment();
        NewsInfoListBean.RowsBean.CommentDOBean commentDO = item.getCommentDO();

        // The hot comment block shows only when the flag is 1 and a comment object is present. A
        // commentType of 1 takes the from-side avatar, name and text, and any other type takes the
        // to-side.
        if (isHotComment == 1 && commentDO != null) {
          holder.rl_hot.setVisibility(View.VISIBLE);

          int commentType = commentDO.getCommentType();
          GlideUtil.getInstance()
              .displayCropImage(hashCode(),
                  commentType == 1 ? commentDO.getFromHeadAddr() : commentDO.getToHeadAddr(),
                  holder.iv_header_pic_hot);
          // The comment's like state is a string, and only "1" shows the selected icon.
          if (commentDO.getIsLike().equals("1")) {
            holder.img_like_hot.setImageResource(R.mipmap.ic_like_selected);
          } else {
            holder.img_like_hot.setImageResource(R.mipmap.icon_ez_zan);
          }
          holder.tv_like_hot.setText(StringUtil.showfans(commentDO.getLikeCount()));
          holder.tv_nanme_hot.setText(
              commentType == 1 ? commentDO.getFromNickname() : commentDO.getToNickname());
          holder.tv_content_hot.setText(
              commentType == 1 ? commentDO.getFromContent() : commentDO.getToContent());
        } else {
          holder.rl_hot.setVisibility(View.GONE);
        }
      }

      // This listener is set even when the row item is null. The click looks the row up again
      // through the fragment's adapter at this position.
      holder.ll_item_show.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (UtilInvalid.isInvalidClick(v, 500)) {
            return;
          }
          NewsInfoListBean.RowsBean item = adapter.getT().get(position);
          // Type 0 opens the news article screen. Any other type opens the video detail screen for
          // a result, passing the current page.
          if (item.getType() == 0) {
            NewsInfoActivity.callactivity(getActivity(), item.getNewsId());
          } else {
            EVideoDetailActivity.callactivity(TopicinfoFragment.this, item.getNewsId(), 0,
                currentPage, EVIDEO_DETAIL_REQUEST_CODE);
          }
        }
      });
      return view;
    }

    /**
     * Caches the child views of one item_topicinfo view so that findViewById runs only when the
     * view is first inflated.
     */
    private class Holder {
      private ImageView iv_show_play;
      private ImageView img_pic;
      private ImageView img_pic2;
      private HeadImageView iv_header_pic;
      private ImageView imgLike;
      private TextView tv_time;
      private TextView tv_title;
      private TextView tv_name;
      private TextView tv_read;
      private TextView tv_comment;
      private TextView tv_like;
      private TextView tv_foucShow;
      private TextView tv_focus;
      private RelativeLayout rl_hot;
      private HeadImageView iv_header_pic_hot;
      private ImageView img_like_hot;
      private TextView tv_like_hot;
      private TextView tv_nanme_hot;
      private TextView tv_content_hot;
      private RelativeLayout fl_pic;
      private RelativeLayout rl_pic;
      private RelativeLayout rl_pic2;
      private RecyclerView rclEs;
      private LinearLayout ll_item_show;
      private View v_title;
      private TextView tv_num;

      Holder(View view) {
        iv_show_play = (ImageView) view.findViewById(R.id.iv_show_play);
        img_pic = (ImageView) view.findViewById(R.id.img_pic);
        img_pic2 = (ImageView) view.findViewById(R.id.img_pic2);
        iv_header_pic = (HeadImageView) view.findViewById(R.id.iv_header_pic);
        imgLike = (ImageView) view.findViewById(R.id.img_like);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_read = (TextView) view.findViewById(R.id.tv_read);
        tv_comment = (TextView) view.findViewById(R.id.tv_comment);
        tv_like = (TextView) view.findViewById(R.id.tv_like);
        // The followed label is bound to R.id.tv_fouc.
        tv_foucShow = (TextView) view.findViewById(R.id.tv_fouc);
        tv_focus = (TextView) view.findViewById(R.id.tv_focus);
        rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
        iv_header_pic_hot = (HeadImageView) view.findViewById(R.id.iv_header_pic_hot);
        img_like_hot = (ImageView) view.findViewById(R.id.img_like_hot);
        tv_like_hot = (TextView) view.findViewById(R.id.tv_like_hot);
        tv_nanme_hot = (TextView) view.findViewById(R.id.tv_nanme_hot);
        tv_content_hot = (TextView) view.findViewById(R.id.tv_content_hot);
        fl_pic = (RelativeLayout) view.findViewById(R.id.fl_pic);
        rl_pic = (RelativeLayout) view.findViewById(R.id.rl_pic);
        rl_pic2 = (RelativeLayout) view.findViewById(R.id.rl_pic2);

        rclEs = (RecyclerView) view.findViewById(R.id.rcv_pic);
        ll_item_show = (LinearLayout) view.findViewById(R.id.ll_item_show);
        v_title = view.findViewById(R.id.v_title);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
      }
    }
  }

  /**
   * Stores the row index and labels only when a user is logged in, then asks the presenter to
   * follow that row's author uuid. With no user, it opens LoginActivity and stores nothing.
   */
  private void fouce(TextView tvFoucShow, TextView tvFocus, int pos) {
    if (UserHelper.getInstance().getUser() != null) {
      position = pos;
      tv_foucShow = tvFoucShow;
      tv_focus = tvFocus;
      mPresenter.userFocus(adapter.getListBeans().get(pos).getUuid());
    } else {
      LoginActivity.callactivity(getActivity(), true);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
