/*
 * Runs a full-screen, vertically paged short-video feed and its related actions. Launch arguments,
 * and a JSON list left in SPUitls under "data", fill listVideos. ShortVideoListAdapter is built
 * once, on the first load result, and plays whichever item is fully visible when scrolling
 * settles. Reaching every 15th item or the last item requests another page. Most actions (like,
 * comment, follow, share, pin, hide, download) work on the item at mCurrentPosition, and presenter
 * callbacks update those items in place. Video downloads run on a worker thread that reports
 * progress through mHandler. A draggable red-envelope task overlay is added to the activity window
 * and driven by the static fields of RedEnvelopeProgressBean.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.LayoutRes;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.SpfUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.evideo.contract.EVideoDetailContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.evideo.entity.MyEventLike;
import com.syretec.and.esport.business.evideo.presenter.EVideoDetailPresenter;
import com.syretec.and.esport.business.evideo.utils.ApkCheckUtil;
import com.syretec.and.esport.business.evideo.utils.Utils;
import com.syretec.and.esport.imgcrop.IOUtil;
import com.syretec.and.esport.business.evideo.weight.EVideoDialog;
import com.syretec.and.esport.business.evideo.weight.SlidingLayoutRight;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.message.view.MessageActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.business.redenvelopetask.RedEnvelopeProgressBean;
import com.syretec.and.esport.business.redenvelopetask.contract.RedEnvelopeTaskContract;
import com.syretec.and.esport.business.redenvelopetask.presenter.RedEnvelopeTaskPresenterImpl;
import com.syretec.and.esport.business.redenvelopetask.weiget.CompletedView;
import com.syretec.and.esport.business.redenvelopetask.weiget.DragView;
import com.syretec.and.esport.common.eventBean.UpdateRedEdvelopeTaskBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.NewsInfoListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.bean.VideoRedEnvelopeTaskBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.NetWorkUtils;
import com.syretec.and.esport.utils.SPUitls;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.UmengUtil;
import com.syretec.and.esport.utils.UtilInvalid;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.CustomWhiteDialog;
import com.syretec.and.esport.widget.love.Love;

import de.greenrobot.event.EventBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class EVideoDetailFragment extends BaseFragment implements EVideoDetailContract.View, RedEnvelopeTaskContract.View {
    /**
     * Views inside the floating task overlay; they stay null until setFloatView inflates it, and
     * the task callbacks read them from there.
     */
    public LinearLayout ll_already_complte;
    public LinearLayout ll_nth_num;
    public TextView tv_show;
    /**
     * Paged video list; adpter gives it a vertical LinearLayoutManager and a PagerSnapHelper, so
     * each item fills the page.
     */
    @BindView(R.id.evideo_detail_recycler)
    RecyclerView mVideoList;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bootom)
    LinearLayout ll_bootom;
    @BindView(R.id.iv_video)
    AppCompatImageView ivVideo;
    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_search)
    RelativeLayout ivSearch;
    @BindView(R.id.tv_gz)
    TextView tvGj;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.v_hx)
    View hx;
    @BindView(R.id.tj_hx)
    View tj_hx;
    @BindView(R.id.ll_top_title)
    LinearLayout ll_top_title;
    @BindView(R.id.tv_fl)
    TextView tvFl;
    /**
     * Red-envelope entry icon; it is made visible only by showeVideoDetailRed and is set to GONE
     * on every other path.
     */
    @BindView(R.id.iv_get_red_envelope)
    ImageView iv_get_red_envelope;
    /**
     * Assigned in createPresenter; initbundle already calls it, so createPresenter must have run
     * before init.
     */
    private EVideoDetailContract.Presenter mPresenter;
    private ShortVideoListAdapter mShortVideoListAdapter;
    /**
     * Items backing the adapter, whose getItemCount returns this size; load callbacks only append
     * to it, and actions change items in place.
     */
    private ArrayList<NewsInfoListBean.RowsBean> listVideos;
    /**
     * Mirrors setUserVisibleHint; startCurVideoView, resume and startRedEnvelope do nothing while
     * it is false.
     */
    private boolean isVisiable = false;
    /**
     * Index of the item currently treated as playing, or -1 for none; most actions read the item
     * at this index.
     */
    private int mCurrentPosition = -1;
    /**
     * Taken from the "position" argument; when it is not -1, like taps also call clickZan on
     * EVideoDetailActivity.
     */
    private int circleInfoPosition = -1;
    private Integer yspos = 0;
    /**
     * Items decoded from the cached JSON string; initbundle copies them into listVideos.
     */
    private List<NewsInfoListBean.RowsBean> dataSource = null;
    private int oldpage = 0;
    /**
     * Index in dataSource whose newsId matches the requested one; adpter scrolls there first, and
     * -1 leaves the list at the top.
     */
    private int pos = -1;
    /**
     * Bytes written so far by getFileFromServer; the handler reads it for message 3 to compute the
     * percentage.
     */
    private long downLoadFileSize;
    /**
     * Progress dialog of the running download; downFile creates it and the handler messages update
     * or dismiss it.
     */
    private DownFileDialog dialog;
    /**
     * Id of the video opened on launch; 0 means none was given, which shows the top bar instead of
     * the back button.
     */
    private int newsId = 0;
    /**
     * Load mode: 3 pages with getRandVideo, 1 with getDynamicList(uuid), anything else with
     * getNewsList(newsTypeId).
     */
    private int type = 0;
    private String uuid;
    /**
     * Plays the settled item once a fling or drag ends; setting currentPage to -1 turns this off,
     * along with paging.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state triggers playback, so intermediate scroll positions never start
            // a video.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mVideoList != null
                    && currentPage != -1) {
                startCurVideoView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    /**
     * Requested overlay visibility; setShowRedEnvelopeTask forces it to false when no user is
     * logged in.
     */
    private boolean isShowRedEnvelopeTask = false;
    public CompletedView taskView;
    private ImageView taskIv;
    public TextView tv_task_num;
    private FrameLayout floatView;
    private DragView dragView;
    private RedEnvelopeTaskContract.Presenter redEnvelopeTaskPresenter;
    /**
     * True while the 5-second completion banner is showing; it suppresses counter updates and the
     * timer restart in getRedEnvelppeTaskDataSuccess.
     */
    private boolean showmsg = false;
    /**
     * Set before the next task is requested; getRedEnvelppeTaskDataSuccess consumes it to restart
     * the timer.
     */
    public boolean start = false;
    private int newsTypeId = -1;
    private boolean isRefresh = true;
    /**
     * Page counter the presenter reads through getListPage and getListPage2; loadmore increments
     * it, and -1 turns off both paging and playback driven by scrolling.
     */
    private int currentPage = 0;
    /**
     * Comment dialog; created by the first comment-list result, reused by later ones, and nulled
     * by its dismiss callback.
     */
    private EVideoDialog eVideoDialog = null;
    private TextView tvLike;
    private ImageView imgLike;
    private ImageView imgLike2;
    /**
     * Id of the video whose like request is in flight; likeOrCancelSuccess finds its index from
     * this id.
     */
    private int newsIdLike = -1;
    /**
     * Comment whose like request is in flight; likeCommendSuccess flips its state.
     */
    private CommentListBean.RowsBean itemComment = null;
    /**
     * Two-decimal format for megabyte values, e.g. 1572864 bytes / 1024 / 1024 = 1.5, shown as
     * "1.50".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Author uuid of the pending follow request; userFocusSuccess matches items against it.
     */
    private String uuidFouces;
    /**
     * Item being downloaded; stored in a field so the worker thread started in downFile can read
     * it.
     */
    private NewsInfoListBean.RowsBean rowsBeanItem;
    /**
     * Value of getContentLength from the download connection; it is the divisor for the percentage
     * in message 3.
     */
    private long tatalsize;
    private static final String TAG = "EVideoDetailFragment";
    private static final int MSG_UPDATE_POSITION = 0x01;
    /**
     * Receives download messages from the worker thread, so the dialog views are only touched in
     * handleMessage; onDestroyView removes pending messages, and messages that arrive once the
     * fragment has no activity are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                // 获取文件大小后，设置进度条的最大值
                case 0:
                    dialog.getPb().setMax(100);
                    break;
                // 下载中，修改进度值
                case 3:
                    // Percentage of bytes written, e.g. 512000 of 2048000 bytes gives 25, which
                    // also becomes the bar value against the maximum of 100.
                    int size = (int) (downLoadFileSize * 100.0 / tatalsize);// 计算当前下载百分比
                    dialog.getPb().setProgress(size);
                    dialog.getTv_percent().setText(size + "%");
                    break;
                // 下载完成
                case 2:
                    dialog.getTv_percent().setText("100%");
                    // Dismissed after the text update, so the next downFile call builds a new
                    // dialog.
                    dialog.dismiss();
                    Toast.makeText(getActivity(), "视频已保存到DCIM/Camera文件夹", Toast.LENGTH_SHORT)
                            .show();
                    break;
                // 下载失败
                case 5:
                    dialog.dismiss();
                    Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }
    };

    public ImageView getIv_get_red_envelope() {
        return iv_get_red_envelope;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    /**
     * Must run after createPresenter and view binding, since it calls mPresenter and may build the
     * adapter; it assumes getArguments is not null.
     */
    private void initbundle() {
        listVideos = new ArrayList<>();
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        circleInfoPosition = bundle.getInt("position", -1);
        // Type 3 ignores every other argument and starts from an empty list.
        if (type != 3) {
            newsId = bundle.getInt("newsId", 0);
            newsTypeId = bundle.getInt("newsTypeId", 0);
            uuid = bundle.getString("uuid");
            currentPage = bundle.getInt("currentPage", 0);
            // "pos" counts from 1, so pos 3 gives mCurrentPosition 2; 0 or a missing value leaves
            // it at -1.
            if (bundle.getInt("pos", 0) > 0) {
                mCurrentPosition = bundle.getInt("pos", 0) - 1;
            }
            Log.i("asdasdnewsId",String.valueOf(newsId));
            Log.i("asdasdtype",String.valueOf(type));
            Log.i("asdasdcurrentPage", String.valueOf(currentPage));
            Log.i("asdasdmCurrentPosition", String.valueOf(mCurrentPosition));
            String data = SPUitls.getString("data");
            Log.i("asdasdcurrentdata2",data);
            // An empty string means no list was handed over, so the video is fetched by id further
            // below.
            if (data.equals("")) {
                dataSource = new ArrayList<>();
            } else {
                // Cleared right after reading, so a later fragment cannot pick up the same list
                // again.
                SPUitls.putString("data", "");
                Gson gson = new Gson();
                dataSource = new ArrayList<>();
                // Each array element is converted to a RowsBean separately with Gson.
                JsonArray jsonarray = new JsonParser().parse(data).getAsJsonArray();
                for (JsonElement element : jsonarray) {
                    dataSource.add(gson.fromJson(element, NewsInfoListBean.RowsBean.class));
                }
            }
        } else {
            dataSource = new ArrayList<>();
        }
        // Random mode starts from page 0 and fills the list through getRandVideoSuccess.
        if (type == 3) {
            currentPage = 0;
            mPresenter.getRandVideo();
        } else {
            if (type != 0) {
                oldpage = currentPage;
            }
            // Takes the id from a URL argument, e.g. "...detail?id=42" splits into ["...detail?",
            // "42"], giving 42; the text after "id=" must be only digits.
            if (newsId == 0) {
                String url = bundle.getString("url");
                if (url != null) {
                    String[] s = url.split("id=");
                    newsId = Integer.parseInt(s[1]);
                }
            }
            //这里就是显示的list集合
            if (dataSource.size() != 0) {
                listVideos.addAll(dataSource);
                int size = dataSource.size();
                // No break, so if the id occurs more than once, the last match wins.
                for (int i = 0; i < size; i++) {
                    if (dataSource.get(i).getNewsId() == newsId) {
                        pos = i;
                    }
                }
                // The first item's type id is what later getNewsList pages are requested with.
                newsTypeId = dataSource.get(0).getNewsTypeId();
                // The adapter is built once; the 1000 ms delay lets the list lay out before resume
                // picks a view to play.
                if (null == mShortVideoListAdapter) {
                    adpter();
                    mVideoList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resume();
                        }
                    }, 1000);
                }
            } else {
                // Without a handed-over list, loading starts from the single video;
                // getNewsInfoSuccess or getNewsInfoFailure continue from there.
                mPresenter.getNewsInfo(newsId);
            }
        }
    }

    @Override
    public void init(View view) {
        //动态获取Fragment所在的Activity
        if (getActivity() instanceof MainActivity) {
            // Inside MainActivity the title row is pushed below the status bar by the bar's
            // height.
            ll_top_title.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        initbundle();
        initRxBus();
        EventBus.getDefault().register(this);
        // This fragment's own String handler reacts only to "gz" and "tj", so it ignores this
        // post.
        EventBus.getDefault().post("video");
        if (newsId == 0) {
            iv_back.setVisibility(View.GONE);
            rlTop.setVisibility(View.VISIBLE);
        } else {
            iv_back.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.GONE);
        }

        // A right swipe opens the author page of the current item; inside MainActivity this
        // happens only while getPos() returns 0.
        SlidingLayoutRight slidingLayout = new SlidingLayoutRight(getActivity());
        slidingLayout.replaceCurrentLayout(getActivity(), new SlidingLayoutRight.IRightListener() {
            @Override
            public void onRightTurn() {
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    int pos = mainActivity.getPos();
                    if (pos == 0) {
                        userinfo();
                    }
                } else {
                    userinfo();
                }
            }
        });

        iv_get_red_envelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to login; logged-in users open the task page only when the
                // network is available, otherwise they get a centred toast.
                if (UserHelper.getInstance().getUser() == null) {
                    LoginActivity.callactivity(getActivity());
                } else {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        TaskListActivityWeb.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("网络连接失败，请检查你的网络设置", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }
            }
        });

        // Task data is requested only for a logged-in user, with false as the argument; the icon
        // stays hidden in both branches.
        redEnvelopeTaskPresenter = new RedEnvelopeTaskPresenterImpl(this, getActivity());
        if (UserHelper.getInstance().getUser() != null) {
            redEnvelopeTaskPresenter.getRedEnvelppeTaskData(false);
            iv_get_red_envelope.setVisibility(View.GONE);
        } else {
            iv_get_red_envelope.setVisibility(View.GONE);
            String s = "file:///android_asset/icon_gif.gif";
            // The animated asset is still loaded into the hidden icon, so it is ready if the icon
            // is shown later.
            GlideUtil.getInstance().setIcon(hashCode(), iv_get_red_envelope, s);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evideo_detail_layout;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new EVideoDetailPresenter(this);
        return mPresenter;
    }

    /**
     * Points the fragment at another video or mode and reloads; it does not clear listVideos, so
     * results from getNewsInfoSuccess or getRandVideoSuccess are appended.
     */
    public void showLoadSource(int newsId, int type, int currentPage, String url) {
        this.newsId = newsId;
        this.type = type;
        this.currentPage = currentPage;
        if (this.newsId == 0) {
            if (url != null) {
                // Same "id=" parsing as in initbundle, used only when no id was passed.
                String[] s = url.split("id=");
                this.newsId = Integer.parseInt(s[1]);
            }
        }

        if (this.newsId != 0) {
            mPresenter.getNewsInfo(this.newsId);
        } else {
            // Without an id, falls back to random videos starting from page 0.
            this.currentPage = 0;
            mPresenter.getRandVideo();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * 检查网络状态,决定是否播放视频
     */
    private void checkNetWork() {
        // An isNONEConnected value of 1 plays at once; any other value depends on the stored
        // "EvideoPlay" choice.
        if (NetWorkUtils.isNONEConnected(getActivity()) == 1) {
            startCurVideoView();
        } else {
            int evideoPlay = (int) SpfUtils.get(getActivity(), "EvideoPlay", 0);
            if (evideoPlay == 1) {
                // Playback is posted to the list's message queue instead of starting inside the
                // current call.
                mVideoList.post(new Runnable() {
                    @Override
                    public void run() {
                        startCurVideoView();
                    }
                });
            } else if (NetWorkUtils.isNONEConnected(getActivity()) == 0) {
                // Asks whether to play; confirming plays and stores EvideoPlay = 1 so later calls
                // skip the dialog, while refusing pauses and stores 0.
                CustomWhiteDialog delDialog = new CustomWhiteDialog(getActivity(), new CustomWhiteDialog.CallListener() {
                    @Override
                    public void call() {
                        startCurVideoView();
                        SpfUtils.put(getActivity(), "EvideoPlay", 1);
                    }
                }, new CustomWhiteDialog.NoListener() {
                    @Override
                    public void call() {
                        if (mVideoList != null) {
                            mShortVideoListAdapter.pauseCurVideoView();
                        }
                        SpfUtils.put(getActivity(), "EvideoPlay", 0);
                    }
                }, R.style.testDialog);
                delDialog.setContent(getString(R.string.not_wifi_solution));
                delDialog.setSure(getString(R.string.start_play));
                delDialog.setClose(getString(R.string.pause_play));
                delDialog.setHideTipImage();
                delDialog.show();
            } else {
                if (mVideoList != null) {
                    mShortVideoListAdapter.pauseCurVideoView();
                }
            }

        }
    }


    /**
     * 视频停止播放
     */
    public void pause() {
        stopRedEnvelope();
        if (mVideoList != null && mShortVideoListAdapter != null) {
            setShowRedEnvelopeTask(false);
            mShortVideoListAdapter.pauseCurVideoView();
        }
    }

    public void startvideo() {
        startRedEnvelope();
        startCurVideoView();
    }

    private void initRxBus() {
        // Every RxBus event is cast to CustomRxEventT, and only "share_success" is handled; a
        // logged-out user's share is counted locally, while a logged-in user's is reported through
        // shareNews.
        Disposable disposable = RxBus.getDefault().
                toObservable().map(new Function<Object, CustomRxEventT>() {
            @Override
            public CustomRxEventT apply(@NonNull Object o) throws Exception {
                return (CustomRxEventT) o;
            }
        }).subscribe(new Consumer<CustomRxEventT>() {
            @Override
            public void accept(@NonNull CustomRxEventT eventBean) throws Exception {
                if (eventBean != null && "share_success".equals(eventBean.getMessageId())) {
                    if (UserHelper.getInstance().getUser() == null) {
                        shareNewSuccess();
                    } else {
                        mPresenter.shareNews();
                    }
                }
            }
        });
        // Kept in rxBusCache, inherited from the base fragment.
        rxBusCache.add(disposable);
    }

    /**
     * Builds the list once per fragment; the callers check that mShortVideoListAdapter is null
     * first.
     */
    private void adpter() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager
                .VERTICAL, false);
        mVideoList.setLayoutManager(mLayoutManager);
        mVideoList.setHasFixedSize(true);

        // Snapping makes each fling settle on one whole item, so the last completely visible
        // position is the page being shown.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mVideoList);

        mShortVideoListAdapter = new ShortVideoListAdapter();
        mVideoList.setAdapter(mShortVideoListAdapter);
        mVideoList.addOnScrollListener(mOnScrollListener);
        // Jumps to the opened video with offset 0 so it fills the page.
        if (pos != -1) {
            mLayoutManager.scrollToPositionWithOffset(pos, 0);
        }

        // The network prompt runs only under EVideoDetailActivity; in other hosts playback starts
        // from setUserVisibleHint and resume.
        if (getActivity() instanceof EVideoDetailActivity) {
            checkNetWork();
        }
    }

    /**
     * Picks the item to play from the settled list; it needs isVisiable and the tag set on each
     * item root in onBindViewHolder.
     */
    private void startCurVideoView() {
        if (mVideoList == null || !isVisiable) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mVideoList.getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            // With page snapping this is the index of the page on screen; -1 while no item is
            // fully visible skips both branches.
            int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // On a new page the old player is stopped first, so only one video plays at a time.
            if (position >= 0 && mCurrentPosition != position) {
                mShortVideoListAdapter.stopCurVideoView();
                mCurrentPosition = position;
                // Item roots are tagged with their Integer position, and findViewWithTag matches
                // by equals, so the view is found only while it is attached.
                View view = mVideoList.findViewWithTag(mCurrentPosition);
                if (view != null) {
                    ShortVideoListAdapter.ViewHolder holder = (ShortVideoListAdapter.ViewHolder)
                            mVideoList.getChildViewHolder(view);
                    mShortVideoListAdapter.setCurViewHolder(holder);
                    if (taskView != null) {
                        // The task timer is notified only on a page change.
                        taskView.baseTimer2();
                    }
                    mShortVideoListAdapter.startCurVideoView();
                }
            } else if (position >= 0 && mCurrentPosition == position) {
                mShortVideoListAdapter.pauseCurVideoView();
                mCurrentPosition = position;
                View view = mVideoList.findViewWithTag(mCurrentPosition);
                if (view != null) {
                    ShortVideoListAdapter.ViewHolder holder = (ShortVideoListAdapter.ViewHolder)
                            mVideoList.getChildViewHolder(view);
                    mShortVideoListAdapter.setCurViewHolder(holder);
                    mShortVideoListAdapter.startCurVideoView();
                }
            }
            Log.e("mCurrentPosition", mCurrentPosition + "========" + type + "========" +
                    (mCurrentPosition == listVideos.size() - 1));
            // Requests the next page at every 15th index or at the last item, e.g. with 20 items,
            // indexes 15 and 19 trigger it and index 0 never does.
            if (mCurrentPosition != 0 && (mCurrentPosition %15 == 0 || mCurrentPosition == listVideos.size() -
                    1)) {
                loadmore();
            }
        }
    }

    /**
     * Shows the bottom loading row and advances currentPage before the request, so the presenter
     * reads the new page number through getListPage.
     */
    private void loadmore() {
        //每次加载更多 currentPage+1
        if (currentPage == -1) {
            return;
        }
        ll_bootom.setVisibility(View.VISIBLE);
        currentPage++;
        if (type == 3) {
            mPresenter.getRandVideo();
        } else if (type == 1) {
            mPresenter.getDynamicList(uuid);
        } else {
            mPresenter.getNewsList("" + newsTypeId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mShortVideoListAdapter != null) {
            pause();
            mShortVideoListAdapter.pauseCurVideoView();
        }
        stopRedEnvelope();

    }


    @Override
    public void onStop() {
        super.onStop();
        if (mShortVideoListAdapter != null) {
            setShowRedEnvelopeTask(false);
            mShortVideoListAdapter.stopCurVideoView();
        }
        stopRedEnvelope();
    }

    @Override
    public void onDestroyView() {
        setShowRedEnvelopeTask(false);
        if (mShortVideoListAdapter != null) {
            mShortVideoListAdapter.stopCurVideoView();
        }
        stopRedEnvelope();
        // Under EVideoDetailActivity, MainActivity's own task view is asked to catch up with the
        // shared progress.
        if (getActivity() instanceof EVideoDetailActivity) {
            MainActivity main = BaseApplication.getMain();
            if (main != null) {
                main.changeTaskView();
            }
        }
        // The overlay was added to the activity window, not to this fragment's view, so it has to
        // be detached by hand.
        if (floatView != null) {
            ViewGroup parent = (ViewGroup) floatView.getParent();
            if (parent != null) {
                parent.removeView(floatView);
            }
        }

        // Removes pending download messages so none reach a dismissed dialog after the view is
        // gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The timer runs only while the fragment is visible and the overlay exists.
     */
    public void startRedEnvelope() {
        if (taskView == null) {
            return;
        }
        Log.e("-----", "开始执行");
        if (isshow()) {
            taskView.start();
        }
    }

    public void stopRedEnvelope() {
        if (taskView == null) {
            return;
        }
        taskView.stop();
    }

    /****
     * 页面切回时
     */
    public void changeTaskView() {
        if (taskView != null) {
            if (taskView.getNowNthNumber() != RedEnvelopeProgressBean.nowNthNumber) {
                tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);

            }
            if (taskView.getmProgress() != RedEnvelopeProgressBean.mProgress) {
                taskView.setProgress(RedEnvelopeProgressBean.mProgress);
            }
        }
    }


    /**
     * The requested state is kept only for a logged-in user; showing also requires visibility, and
     * every other case hides the overlay and stops the timer.
     */
    public void setShowRedEnvelopeTask(boolean showRedEnvelopeTask) {
        isShowRedEnvelopeTask = showRedEnvelopeTask;
        if (UserHelper.getInstance().getUser() == null) {
            isShowRedEnvelopeTask = false;
        }
        if (isShowRedEnvelopeTask && isshow()) {
            // The first show inflates the overlay; later shows refresh the counter and unhide it.
            if (floatView == null) {
                setFloatView(R.layout.layout_task);
            } else {
                tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);
                if (floatView != null) {
                    if (floatView.getVisibility() == View.GONE) {
                        floatView.setVisibility(View.VISIBLE);
                    }
                }
            }
            startRedEnvelope();
        } else {
            setGoneFloatView();
        }
    }

    /**
     * Last drag position of the overlay, shared by every instance; -1 means it was never dragged,
     * so the layout default is kept.
     */
    public static float float_x = -1;
    public static float float_y = -1;

    /**
     * Builds the overlay and its listeners, then adds it to the activity window; it returns at
     * once when the fragment has no context.
     */
    public void setFloatView(@LayoutRes int viewId) {
        if (getContext() == null) {
            return;
        }
        if (floatView == null) {
            floatView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(viewId, null);
            dragView = floatView.findViewById(R.id.float_drag_view);
            taskView = floatView.findViewById(R.id.tasks_view);
            taskIv = floatView.findViewById(R.id.task_iv);
            tv_task_num = floatView.findViewById(R.id.tv_task_num);
            ll_nth_num = floatView.findViewById(R.id.ll_nth_num);
            ll_already_complte = floatView.findViewById(R.id.ll_already_complte);
            tv_show = floatView.findViewById(R.id.tv_show);
        }

        taskIv.setImageResource(R.mipmap.icon_start_red_envelope);
        // The counter is shown as finished segments over total, e.g. "2/5".
        tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);

        // A tap on the overlay sends a logged-out user to login and a logged-in user to the task
        // page when the network is available.
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserHelper.getInstance().getUser() == null) {
                    Toast.makeText(getActivity(), "需要登录后再进行操作", Toast.LENGTH_SHORT).show();
                    LoginActivity.callactivity(getActivity(), true);
                } else {
                    if (NetworkUtil.isNetAvailable(getActivity())) {
                        TaskListActivityWeb.callActivity(getActivity());
                    } else {
                        ToastUtil.showToastCenterWifiState("网络连接失败，请检查你的网络设置", Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }
            }
        });

        // Stores each drag position in the static fields, so a rebuilt overlay reopens where it
        // was left.
        dragView.setOnDragViewXClickListener(new DragView.OnDragViewMoveXClickListener() {
            @Override
            public void moveY(float y) {
                float_y = y;
            }

            @Override
            public void moveX(float x) {
                float_x = x;
            }
        });
        // Touches on the progress ring go to the drag view, so the ring can be dragged too.
        taskView.setOnTouchListener(dragView);
        taskView.setOnNthUpdateListener(new CompletedView.OnNthUpdateListener() {
            @Override
            public void OnNthChange(int nowNthNum, boolean isGetNeedNextTask) {
                Log.e("-------" + getActivity(), nowNthNum + "=======" + isGetNeedNextTask + "+===" + RedEnvelopeProgressBean.isLastTask + "====" + RedEnvelopeProgressBean.isFirstTask + "====" + RedEnvelopeProgressBean.isState);
                tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);
                if (isGetNeedNextTask && UserHelper.getInstance().getUser() != null) {
                    // On the first task the overlay shows the completion banner with its extra
                    // text, pauses the timer for 5 seconds, then resets progress to 0 and
                    // restarts.
                    if (RedEnvelopeProgressBean.isFirstTask) {
                        ll_nth_num.setVisibility(View.GONE);
                        ll_already_complte.setVisibility(View.VISIBLE);
                        tv_show.setVisibility(View.VISIBLE);
                        taskView.stop();
                        showmsg = true;
                        taskIv.setImageResource(R.mipmap.icon_finish_red_envelope);
                        ll_already_complte.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ll_nth_num.setVisibility(View.VISIBLE);
                                tv_show.setVisibility(View.GONE);
                                ll_already_complte.setVisibility(View.GONE);
                                RedEnvelopeProgressBean.mProgress = 0f;
                                taskView.setProgress(0f);
                                taskIv.setImageResource(R.mipmap.icon_start_red_envelope);
                                startRedEnvelope();
                                showmsg = false;
                                tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);
                            }
                        }, 5000);
                    } else {
                        // On later tasks the banner appears only when isState is set, and without
                        // the extra text.
                        if (RedEnvelopeProgressBean.isState) {
                            ll_nth_num.setVisibility(View.GONE);
                            ll_already_complte.setVisibility(View.VISIBLE);
                            tv_show.setVisibility(View.GONE);
                            taskView.stop();
                            showmsg = true;
                            taskIv.setImageResource(R.mipmap.icon_finish_red_envelope);
                            ll_already_complte.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ll_nth_num.setVisibility(View.VISIBLE);
                                    tv_show.setVisibility(View.GONE);
                                    ll_already_complte.setVisibility(View.GONE);
                                    taskIv.setImageResource(R.mipmap.icon_start_red_envelope);
                                    RedEnvelopeProgressBean.mProgress = 0f;
                                    taskView.setProgress(0f);
                                    startRedEnvelope();
                                    showmsg = false;
                                    tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);
                                }
                            }, 5000);
                        }
                    }
                    // After the last task the overlay is hidden and the red-envelope icon is
                    // shown; otherwise the next task is requested with start set, so the reply
                    // restarts the timer.
                    if (RedEnvelopeProgressBean.isLastTask) {
                        setShowRedEnvelopeTask(false);
                        showeVideoDetailRed();
                    } else {
                        start = true;
                        taskPresenter(true);
                    }
                }
            }

            @Override
            public void isStop(boolean iss) {
                // Stops the timer when the view reports true.
                if (iss) {
                    stopRedEnvelope();
                }
            }
        });

        // -1 by -1 is MATCH_PARENT in both directions, so the overlay covers the window while the
        // drag view sits inside it.
        getActivity().getWindow().addContentView(floatView, new WindowManager.LayoutParams(-1, -1));
        floatView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the saved position is applied only on the
                // first draw.
                floatView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (float_y != -1) {
                    dragView.setY(float_y);
                }
                if (float_x != -1) {
                    dragView.setX(float_x);
                }
                return true;
            }
        });
    }

    @Override
    public void getRedEnvelppeTaskDataSuccess(VideoRedEnvelopeTaskBean activityTaskBean) {
        Log.e("----------", activityTaskBean.toString());
        RedEnvelopeProgressBean.isLastTask = activityTaskBean.getIsLastTask() == 1;
        RedEnvelopeProgressBean.isFirstTask = activityTaskBean.getIsFirstTask() == 1;
        RedEnvelopeProgressBean.isState = activityTaskBean.getState() == 1;

        Log.d("sssssss", "VideoRedEnvelopeTaskBean:" + activityTaskBean.toString());
        //计算多少段：任务总时长除以 30 得段数，不足 30 则没有一段
        int totalNthNumber = activityTaskBean.getTaskTimeLong() / 30;
        //判断总段数是否有改变
        if (RedEnvelopeProgressBean.isFirstTask || RedEnvelopeProgressBean.totalNthNumber != totalNthNumber) {
            RedEnvelopeProgressBean.totalNthNumber = totalNthNumber;
            RedEnvelopeProgressBean.mProgress = 0f;
            RedEnvelopeProgressBean.nowNthNumber = 0;
            if (taskView != null) {
                taskView.setTotalNthNumber(totalNthNumber);
                taskView.setNowNthNumber(0);
                taskView.setProgress(0f);
            }
        }

        if (RedEnvelopeProgressBean.isFirstTask && taskView != null) {
            taskView.baseTimer();
        }
        // While the banner shows, its runnable updates the counter itself, so this step is
        // skipped.
        if (!showmsg) {
            if (tv_task_num != null)
                tv_task_num.setText(RedEnvelopeProgressBean.nowNthNumber + "/" + RedEnvelopeProgressBean.totalNthNumber);
        }
        // The flag is cleared only when the timer actually restarts, so a reply that arrives
        // during the banner leaves it set.
        if (start) {
            if (!showmsg) {
                startRedEnvelope();
                start = false;
            }
        }
    }

    @Override
    public void getRedEnvelppeTaskDataFailure(String msg) {
        Log.d("sssssss", "获取红包时长接口请求失败msg:" + msg);
    }

    public void showeVideoDetailRed() {
        getIv_get_red_envelope().setVisibility(View.VISIBLE);
    }

    /**
     * Resets the ring to 0 before asking the presenter for task data.
     */
    public void taskPresenter(boolean getTask) {
        if (taskView != null) taskView.setProgress(0f);
        if (redEnvelopeTaskPresenter != null)
            redEnvelopeTaskPresenter.getRedEnvelppeTaskData(getTask);
    }

    /**
     * 隐藏任务栏
     */
    private void setGoneFloatView() {
        if (floatView != null) {
            stopRedEnvelope();
            floatView.setVisibility(View.GONE);
        }
    }

    private boolean isshow() {
        if (isVisiable) {
            return true;
        }
        return false;
    }

    /**
     * Refreshes the icon and overlay on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        showresume();
    }

    /**
     * The icon is hidden for every user; a logged-in user also gets the overlay shown or hidden to
     * match isVisiable.
     */
    public void showresume() {
        if (UserHelper.getInstance().getUser() == null) {
            iv_get_red_envelope.setVisibility(View.GONE);
        } else {

            if (iv_get_red_envelope != null) {
                iv_get_red_envelope.setVisibility(View.GONE);
            }
            setShowRedEnvelopeTask(isVisiable);
        }
    }

    /**
     * Resumes playback with no prompt: a network value of 1 plays, -1 pauses, and any other value
     * plays only if "EvideoPlay" is 1, otherwise it pauses and stores 0.
     */
    public void resume() {
        Log.d(getClass().getName(), "isVisiable == " + isVisiable);
        if (mShortVideoListAdapter != null && isVisiable) {
            if (NetWorkUtils.isNONEConnected(getActivity()) == 1) {
                startCurVideoView();
            } else if (NetWorkUtils.isNONEConnected(getActivity()) == -1) {
                if (mVideoList != null) {
                    mShortVideoListAdapter.pauseCurVideoView();
                }
            } else {
                int evideoPlay = (int) SpfUtils.get(getActivity(), "EvideoPlay", 0);
                if (evideoPlay == 1) {
                    if (mVideoList != null) {
                        startCurVideoView();
                    }
                } else {
                    if (mVideoList != null) {
                        mShortVideoListAdapter.pauseCurVideoView();
                    }
                    SpfUtils.put(getActivity(), "EvideoPlay", 0);
                }
            }
        }
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    /****
     * 根据id获取视频详情成功
     */
    @Override
    public void getNewsInfoSuccess(NewsInfoListBean.RowsBean rowsBeen) {
        if (listVideos == null) {
            listVideos = new ArrayList<>();
        }
        listVideos.add(rowsBeen);
        if (currentPage != -1) {
            this.newsTypeId = rowsBeen.getNewsTypeId();
            mPresenter.getNewsList("" + newsTypeId);
        } else {
            ll_bootom.setVisibility(View.GONE);

            if (null == mShortVideoListAdapter) {
                adpter();
                mVideoList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resume();
                    }
                }, 1000);
            }
        }
    }

    /****
     * 根据id获取视频详情失败 则拉取视频列表
     */
    @Override
    public void getNewsInfoFailure() {
        if (listVideos == null) {
            listVideos = new ArrayList<>();
        }
        currentPage = 0;
        newsTypeId = 7;
        mPresenter.getNewsList("" + newsTypeId);
    }

    @Override
    public int getListPage2() {
        return currentPage;
    }

    @Override
    public void DynamicListSuccess(NewsInfoListBean newsInfoListBean) {
        List<NewsInfoListBean.RowsBean> list = new ArrayList<>();
        List<NewsInfoListBean.RowsBean> rows = newsInfoListBean.getRows();
        if (rows != null) {
            for (NewsInfoListBean.RowsBean row : rows) {
                if (row.getShowType() != 2 && row.getNewsId() != newsId) {
                    list.add(row);
                }
            }
        }
        ll_bootom.setVisibility(View.GONE);
        listVideos.addAll(list);
        if (null == mShortVideoListAdapter) {
            adpter();
            mVideoList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 1000);
        }
    }

    @Override
    public void getRandVideoSuccess(NewsInfoListBean newsInfoListBean) {
        List<NewsInfoListBean.RowsBean> rows = newsInfoListBean.getRows();
        ll_bootom.setVisibility(View.GONE);
        listVideos.addAll(rows);
        if (null == mShortVideoListAdapter) {
            adpter();
            mVideoList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 1000);
        }
    }

    /****
     * 获取任务的总时间
     */
    @Override
    public void getTaskVideoSuccess(VideoRedEnvelopeTaskBean videoRedEnvelopeTaskBean) {
        if (!videoRedEnvelopeTaskBean.equals("") || videoRedEnvelopeTaskBean != null) {
            long taskTimeLong = videoRedEnvelopeTaskBean.getTaskTimeLong();
            Log.d("ddddf", "红包总时长：" + taskTimeLong);
        }
    }

    /****
     * 获取新闻列表成功
     */
    @Override
    public void newsListSuccess(List<NewsInfoListBean.RowsBean> newsInfoListBeen) {
        List<NewsInfoListBean.RowsBean> list = new ArrayList<>();
        if (currentPage == 0) {
            if (newsInfoListBeen != null) {
                for (NewsInfoListBean.RowsBean row : newsInfoListBeen) {
                    if (row.getShowType() != 2 && row.getNewsId() != newsId) {
                        list.add(row);
                    }
                }
            }
        } else {
            list = newsInfoListBeen;
        }
        ll_bootom.setVisibility(View.GONE);
        listVideos.addAll(list);
        if (null == mShortVideoListAdapter) {
            adpter();
            mVideoList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 1000);
        }
    }

    @Override
    public void newsListFailure() {
        if (null == mShortVideoListAdapter) {
            adpter();
            mVideoList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resume();
                }
            }, 1000);
        }
    }

    /**
     * Opens the comment list of the current item; the last argument is the page index, as load()
     * below shows.
     */
    private void commendlist() {
        // Java's % keeps the sign, so -1 % 5 = -1 and is then reset to 0, while 7 % 5 = 2; with
        // one item, -1 % 1 is already 0; listVideos must not be empty, since % by zero throws
        // ArithmeticException.
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        mPresenter.getCommentList("1", "" + item.getNewsId(), "0", "20", "0");
    }


    /**
     * Builds the share payload for the current item; the host must be a BaseActivity because its
     * shareListener is passed on.
     */
    private void share() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        String shareUrl = H5AddressUtils.getEVideoDetails(item.getNewsId(), 1);
        ShareBean shareBean = new ShareBean();
        shareBean.setShareID("" + item.getNewsId());
        shareBean.setShareTitle(item.getShowTitle());
        shareBean.setShareContent(item.getTitle());
        shareBean.setTargetUrl(shareUrl);
        int isTop = item.getIsTop();
        int type = 1;
        int isdown = 1;
        int isHide = item.getIsHide();
        // Type becomes 2 only when the logged-in user is the item's author; otherwise it stays 1.
        if (item.getUuid() != null && item.getUuid().trim().length() != 0) {
            UserInfoBean user = UserHelper.getInstance().getUser();
            if (user != null && user.getUuid().equals(item.getUuid())) {
                type = 2;
            }
        }
        shareBean.setIsdown(isdown);
        shareBean.setType(type);
        shareBean.setIstop(isTop);
        shareBean.setIshide(isHide);
        UmengUtil.ShareEVideoDialog(getActivity(), shareBean, ((BaseActivity) getActivity()).shareListener);
    }

    /**
     * Same payload as share(), handed to ShareEVideoDialog1 instead.
     */
    private void share1() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        String shareUrl = H5AddressUtils.getEVideoDetails(item.getNewsId(), 1);
        ShareBean shareBean = new ShareBean();
        shareBean.setShareID("" + item.getNewsId());
        shareBean.setShareTitle(item.getShowTitle());
        shareBean.setShareContent(item.getTitle());
        shareBean.setTargetUrl(shareUrl);
        int isTop = item.getIsTop();
        int type = 1;
        int isdown = 1;
        int isHide = item.getIsHide();
        if (item.getUuid() != null && item.getUuid().trim().length() != 0) {
            UserInfoBean user = UserHelper.getInstance().getUser();
            if (user != null && user.getUuid().equals(item.getUuid())) {
                type = 2;
            }
        }
        shareBean.setIsdown(isdown);
        shareBean.setType(type);
        shareBean.setIstop(isTop);
        shareBean.setIshide(isHide);
        UmengUtil.ShareEVideoDialog1(getActivity(), shareBean, ((BaseActivity) getActivity()).shareListener);
    }

    /**
     * Sends the requested pin state for the current item; the local flag is changed only in
     * SetMyNewsInfoIsTopSuccess.
     */
    public void shareTop(int states) {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        mPresenter.SetMyNewsInfoIsTop(item.getNewsId(), states + "");
    }

    /**
     * Asks the presenter to delete the current item; the local list is left as it is.
     */
    public void shareDel() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        mPresenter.delMyNews(item.getNewsId());
    }

    /**
     * The item index is read when the user confirms, so it follows mCurrentPosition at that
     * moment.
     */
    public void hideNewsInfo() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        CustomDialog delDialog = new CustomDialog(getActivity(), new CustomDialog.CallListener() {
            @Override
            public void call() {
                NewsInfoListBean.RowsBean bean = listVideos.get(mCurrentPosition);
                mPresenter.hideNewsInfo(bean.getNewsId());
            }
        });
        delDialog.setContent("确定屏蔽此视频?");
        delDialog.setClose("取消");
        delDialog.setSure("确定");
        delDialog.show();
    }

    /**
     * Saves the current video to DCIM/Camera under the last segment of its URL, e.g.
     * ".../v/clip.mp4" becomes "clip.mp4".
     */
    public void downFile() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        rowsBeanItem = listVideos.get(mCurrentPosition);
        String title = rowsBeanItem.getVideoAddr();
        String[] videoarr = title.split("/");

        // 保存在SD卡的 DCIM/Camera 目录下
        File sdPath = Environment.getExternalStorageDirectory();
        String dir = sdPath.getPath() + "/DCIM/Camera";
        File streamFile = new File(dir);
        if (!streamFile.exists()) {
            // mkdir creates only the last directory of the path.
            streamFile.mkdir();
        }
        // 根据文件名判断是否已下载
        File apkFile = new File(streamFile, videoarr[videoarr.length - 1]);
        // A file with the same name counts as already downloaded, so only the toast is shown.
        if (apkFile.exists()) {
            Toast.makeText(getActivity(), "视频已保存到DCIM/Camera文件夹", Toast.LENGTH_SHORT)
                    .show();
        } else {
            dialog = new DownFileDialog(getActivity());
            dialog.show();
            // Network and file I/O run on a new thread; results go back through mHandler (5 on
            // failure or null, 2 on success).
            new Thread() {
                @Override
                public void run() {
                    File file;
                    try {
                        file = getFileFromServer(rowsBeanItem.getVideoAddr());
                        if (file == null) {
                            mHandler.sendEmptyMessage(5);
                            return;
                        }
                        // 发送广播，通知图库更新
                        getActivity().sendBroadcast(
                                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                        .parse("file://" + file)));
                        // 发送消息通知handler
                        mHandler.sendEmptyMessageDelayed(2, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(5);
                    }
                }
            }.start();
        }
    }

    /**
     * Streams the URL into DCIM/Camera and returns the file, or null when external storage is not
     * mounted.
     */
    private File getFileFromServer(String path) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String videourl = path;
            String[] videoarr = videourl.split("/");

            File sdPath = Environment.getExternalStorageDirectory();
            String dir = sdPath.getPath() + "/DCIM/Camera";
            File streamFile = new File(dir);
            if (!streamFile.exists()) {
                streamFile.mkdir();
            }
            // 根据文件名在SD卡创建文件
            File file = new File(streamFile, videoarr[videoarr.length - 1]);

            URL url = new URL(videourl);
            HttpURLConnection openConnection = (HttpURLConnection) url
                    .openConnection();
            // A 5000 ms timeout for opening the connection.
            openConnection.setConnectTimeout(5000);
            // 获取文件大小
            tatalsize = (long) openConnection.getContentLength();
            // 发送消息给handler，设置进度条的最大值
            mHandler.sendEmptyMessage(0);
            InputStream is = null;
            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            boolean finished = false;
            try {
                // 获取从服务器端返回的输入流
                is = openConnection.getInputStream();
                // 创建输出流，并指定输出流的路径
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                downLoadFileSize = 0;
                // Reads 1024-byte chunks and sends a progress message after each one.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downLoadFileSize += len;
                    // 发送消息通知handler实时更新进度条
                    mHandler.sendEmptyMessage(3);
                }
                // Closed here on success as well; closeQuietly in finally covers the exception
                // path.
                fos.close();
                bis.close();
                is.close();
                finished = true;
            } finally {
                IOUtil.closeQuietly(fos);
                IOUtil.closeQuietly(bis);
                IOUtil.closeQuietly(is);
                openConnection.disconnect();
                // If copying did not finish, the partial file is deleted and the exception still
                // propagates to the caller.
                if (!finished) {
                    file.delete();
                }
            }
            return file;
        } else {
            return null;
        }
    }

    /**
     * Confirms, then asks the presenter to unhide the item at mCurrentPosition as of confirmation.
     */
    public void showNewsInfo() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        CustomDialog delDialog = new CustomDialog(getActivity(), new CustomDialog.CallListener() {
            @Override
            public void call() {
                NewsInfoListBean.RowsBean bean = listVideos.get(mCurrentPosition);
                mPresenter.showNewsInfo(bean.getNewsId());
            }
        });
        delDialog.setContent("确定对此视频解除屏蔽?");
        delDialog.setClose("取消");
        delDialog.setSure("确定");
        delDialog.show();
    }

    /**
     * Clears the hidden flag on the current item after the server confirms.
     */
    @Override
    public void showNewsInfoSuccess(NoDataBean noDataBean) {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        listVideos.get(mCurrentPosition).setIsHide(0);
    }

    /**
     * Sets the hidden flag on the current item after the server confirms.
     */
    @Override
    public void hideNewsInfoSuccess(NoDataBean noDataBean) {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        listVideos.get(mCurrentPosition).setIsHide(1);
    }

    /***
     * 关注作者，动画播完后再请求
     */
    private void focus(GifImageView evideo_add_img_head) {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean rowsBeen = listVideos.get(mCurrentPosition);
        this.uuidFouces = rowsBeen.getUuid();
        if (uuidFouces == null || uuidFouces.trim().length() == 0) {
            return;
        }
        if (UserHelper.getInstance().getUser() == null) {
            LoginActivity.callactivity(getActivity(), true);
        } else {
            GifDrawable gifDrawable1 = (GifDrawable) evideo_add_img_head.getDrawable();
            // A tap while the animation is still playing is ignored; otherwise it plays once and
            // the request is sent after its duration.
            if (!gifDrawable1.isPlaying()) {
                gifDrawable1.setLoopCount(1);
                gifDrawable1.reset();
                int gifimgduration = gifDrawable1.getDuration();
                mVideoList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.userFocus(uuidFouces);
                    }
                }, gifimgduration);
            }
        }
    }

    /***
     * 消息订阅
     */
    public void onEventMainThread(MyEventRefresh bean) {
        if (bean != null) {
            //更新关注状态
            mCurrentPosition %= listVideos.size();
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            int isMutuaFan = bean.getIsMutuaFan();
            NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
            // Values above 1 mark the author as followed, e.g. 2 gives 1 and 1 gives 0.
            item.setIsMyfocus(isMutuaFan > 1 ? 1 : 0);
            mShortVideoListAdapter.focusback(listVideos.get(mCurrentPosition).getIsMyfocus());
            //将整个list的视频 一同进行改变
            int size = listVideos.size();
            for (int i = 0; i < size; i++) {
                String uuid = listVideos.get(i).getUuid();
                if (uuid != null && uuid.equals(item.getUuid())) {
                    listVideos.get(i).setIsMyfocus(item.getIsMyfocus());
                }
            }
        }
    }

    /**
     * Both "gz" and "tj" change which tab title is highlighted, step to the next item and play it.
     */
    public void onEventMainThread(String string) {
        if (string.equals("gz")) {
            tvTj.setAlpha((float) 0.4);
            tvGj.setAlpha((float) 1.0);
            mCurrentPosition++;
            if (mCurrentPosition == -1) {
                return;
            }
            // Scrolls only while the new index is below size minus 1, e.g. with 10 items index 4
            // scrolls and index 9 does not.
            if (mCurrentPosition < listVideos.size() - 1) {
                mVideoList.scrollToPosition(mCurrentPosition);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mVideoList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0);
            }
            if (mVideoList != null && currentPage != -1) {
                startCurVideoView();
            }

        }
        if (string.equals("tj")) {
            tvTj.setAlpha((float) 1.0);
            tvGj.setAlpha((float) 0.4);
            mCurrentPosition++;
            if (mCurrentPosition == -1) {
                return;
            }

            if (mCurrentPosition < listVideos.size() - 1) {
                mVideoList.scrollToPosition(mCurrentPosition);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mVideoList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0);
            }
            if (mVideoList != null && currentPage != -1) {
                startCurVideoView();
            }
        }
    }

    /**
     * The icon ends up hidden whether or not a user is logged in.
     */
    public void onEventMainThread(UpdateRedEdvelopeTaskBean bean) {
        if (UserHelper.getInstance().getUser() == null) {
            iv_get_red_envelope.setVisibility(View.GONE);
        } else {
            if (iv_get_red_envelope != null) {
                iv_get_red_envelope.setVisibility(View.GONE);
            }
        }
    }

    /***********************
     * MVP Callback(关注回传)
     *****************************/
    @Override
    public void userFocusSuccess(FocusSuccess focusSuccess) {
        //将整个list的视频 一同进行改变
        int size = listVideos.size();
        for (int i = 0; i < size; i++) {
            String uuid = listVideos.get(i).getUuid();
            if (uuid != null && uuid.equals(uuidFouces)) {
                listVideos.get(i).setIsMyfocus(1);
            }
        }
        mShortVideoListAdapter.focusback(1);
        EventBus.getDefault().post(new MyEventRefresh(focusSuccess.getIsMutuaFan(), uuidFouces));
    }

    /***
     * 用户信息界面
     */
    private void userinfo() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean rowsBeen = listVideos.get(mCurrentPosition);
        if (rowsBeen.getUuid() == null || rowsBeen.getUuid().trim().length() == 0) {
            return;
        }
        UserInfoBean user = UserHelper.getInstance().getUser();
        if ((user == null || !user.getUuid().equals(rowsBeen.getUuid())) || user == null) {
            // When the activity from BaseApplication.getTop2 is already a MyDyActivity for this
            // author, nothing is opened.
            if (BaseApplication.getTop2() instanceof MyDyActivity) {
                MyDyActivity myDyActivity = (MyDyActivity) BaseApplication.getTop2();
                if (myDyActivity.getUuid() != null && myDyActivity.getUuid().equals(rowsBeen.getUuid())) {

                } else {
                    MyDyActivity.callactivity(getActivity(), rowsBeen.getUuid());
                }
            } else {
                MyDyActivity.callactivity(getActivity(), rowsBeen.getUuid());
            }
        }
    }

    /****
     * 获取点赞的position
     */
    private int getPositionLike(int positionlike) {
        int size = listVideos.size();
        for (int i = 0; i < size; i++) {
            if (listVideos.get(i).getNewsId() == positionlike) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Flips the like of the item in newsIdLike and moves its count by 10, e.g. 25 liked becomes
     * 15, 5 liked becomes 0, and 25 not liked becomes 35.
     */
    @Override
    public void likeOrCancelSuccess() {
        int positionlike = getPositionLike(newsIdLike);
        int likeCount = listVideos.get(positionlike).getLikeCount();
        if (listVideos.get(positionlike).isLike()) {
            //已经点赞
            listVideos.get(positionlike).setLike(false);
            likeCount -= 10;
            if (likeCount < 0) {
                likeCount = 0;
            }
            listVideos.get(positionlike).setLikeCount(likeCount);
        } else {
            //没有点赞
            listVideos.get(positionlike).setLike(true);
            likeCount += 10;
            listVideos.get(positionlike).setLikeCount(likeCount);
        }
        // MyEventLike carries the new state so other screens can update.
        EventBus.getDefault().post(new MyEventLike(listVideos.get(positionlike).isLike(), listVideos.get(positionlike).getNewsId(), likeCount, listVideos.get(positionlike).getNewsTypeId()));
        mShortVideoListAdapter.likeCount(positionlike);
    }


    //评论点赞
    @Override
    public void likeCommendSuccess() {
        if (itemComment != null) {
            int likeCount = itemComment.getLikeCount();
            if (itemComment.getIsLike() == 1) {
                //已经点赞
                itemComment.setIsLike(0);
                likeCount--;
                if (likeCount < 0) {
                    likeCount = 0;
                }
                itemComment.setLikeCount(likeCount);
            } else {
                //没有点赞
                itemComment.setIsLike(1);
                likeCount++;
                itemComment.setLikeCount(likeCount);
            }
            if (eVideoDialog != null) {
                eVideoDialog.setDataChange(itemComment);
            }
        }
    }

    @Override
    public void delMyNewsSuccess() {
        ToastUtil.showToast("作品删除成功");
    }

    @Override
    public void SetMyNewsInfoIsTopSuccess() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        int istop1 = item.getIsTop();
        listVideos.get(mCurrentPosition).setIsTop((istop1 == 1) ? 0 : 1);
        int istop2 = listVideos.get(mCurrentPosition).getIsTop();
        Log.e("-------", istop1 + "'==========='" + istop2);
        ToastUtil.showToast((istop2 == 1) ? "作品设置置顶成功" : "作品取消置顶成功");
    }

    @Override
    public void likeOrCancelFailure() {

    }

    @Override
    public void getCommentListSuccess(CommentListBean data) {
        int total = data.getTotal();
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        listVideos.get(mCurrentPosition).setCommentCount(total);
        //还需要刷新最外层的评论 总数
        mShortVideoListAdapter.CommentCount();
        if (eVideoDialog != null) {
            eVideoDialog.setData(data);
        } else {
            eVideoDialog = null;
            eVideoDialog = new EVideoDialog(getActivity(), new EVideoDialog.IOnClickListener() {

                @Override
                public void dialogdismis() {
                    if (eVideoDialog != null) {
                        hideInput(eVideoDialog);
                        eVideoDialog.dismiss();
                    }

                    eVideoDialog = null;
                }

                @Override
                public void likedialog(CommentListBean.RowsBean item) {
                    itemComment = item;
                    // Type "3" targets a comment; the action is "2" for an already liked comment
                    // and "1" otherwise, the same pattern as video likes.
                    mPresenter.likeOrCancel("3", "" + item.getRid(), (item.getIsLike() == 1) ? "2" : "1");
                }

                @Override
                public void sendcommend(String commentType, String type, String content, String commentId) {
                    mCurrentPosition %= listVideos.size();
                    if (mCurrentPosition == -1) {
                        mCurrentPosition = 0;
                    }
                    NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
                    mPresenter.sendComment(commentType, "" + item.getNewsId(), type, content, commentId);
                }

                @Override
                public void load(int pageindex) {
                    mCurrentPosition %= listVideos.size();
                    if (mCurrentPosition == -1) {
                        mCurrentPosition = 0;
                    }
                    NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
                    // Requests further pages for the item that is current at the time of the call.
                    mPresenter.getCommentList("1", "" + item.getNewsId(), "0", "20", "" + pageindex);
                }

                @Override
                public void login() {
                    LoginActivity.callactivity(getActivity(), true);
                }
            }, data);
            // Touches outside do not close the dialog, so it closes only through dialogdismis,
            // which also clears the field.
            eVideoDialog.setCanceledOnTouchOutside(false);
            eVideoDialog.show();
        }
    }

    @Override
    public void getCommentListFailure() {
        if (eVideoDialog != null) {
            eVideoDialog.setData(null);
        }
    }

    @Override
    public void sendCommentSuccess() {
        //刷新数据
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        if (eVideoDialog != null) {
            eVideoDialog.setPageindex(0);
            hideInput(eVideoDialog);
        }
        mPresenter.getCommentList("1", "" + item.getNewsId(), "0", "20", "" + 0);
    }

    /**
     * Hides the keyboard using the window token of the dialog's focused view.
     */
    void hideInput(Dialog dialog) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(dialog.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void sendCommentFailure() {

    }

    @Override
    public String getShareType() {
        return "news";
    }

    /**
     * Share id of the current item, as a string.
     */
    @Override
    public String getShareID() {
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        return "" + item.getNewsId();
    }

    @Override
    public void shareNewSuccess() {
        int likeCount = listVideos.get(mCurrentPosition).getShareCount();
        likeCount++;
        listVideos.get(mCurrentPosition).setShareCount(likeCount);
        //还需要刷新最外层的分享 总数
        mShortVideoListAdapter.ShareCommentCount();
    }

    /**
     * A non-directory file at the "esports" path is deleted before the ad app is handled.
     */
    private void downapp() {
        try {
            File esport = new File(Environment.getExternalStorageDirectory() + File.separator + "esports");

            if (!esport.isDirectory()) {
                esport.delete();
            }
        } catch (Exception e) {

        }
        mCurrentPosition %= listVideos.size();
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }
        // iscompleteApp, set during binding, selects the action: 0 downloads to urlpath, 1
        // installs that file, and 2 opens the app by the package name read from it.
        int iscompleteApp = mShortVideoListAdapter.mCurViewHolder.iscompleteApp;
        NewsInfoListBean.RowsBean item = listVideos.get(mCurrentPosition);
        String downurl = item.getAdAndriodUrl();
        if (iscompleteApp == 0) {
            mShortVideoListAdapter.mCurViewHolder.iv_right.setVisibility(View.GONE);
            mShortVideoListAdapter.mCurViewHolder.iscompleteApp = 0;
            mPresenter.downNewApp(downurl, mShortVideoListAdapter.mCurViewHolder.urlpath);
        } else if (iscompleteApp == 1) {
            //安装
            installApk(mShortVideoListAdapter.mCurViewHolder.urlpath);
        } else if (iscompleteApp == 2) {
            //打开
            String apkPacakename = ApkCheckUtil.getApkPacakename(getActivity(), mShortVideoListAdapter.mCurViewHolder.urlpath);
            if (apkPacakename != null) {
                ApkCheckUtil.openAPK(getActivity(), apkPacakename);
            }
        }
    }

    /**
     * From API 24 the APK goes through FileProvider with the package-name ".fileprovider"
     * authority and a read grant; older versions use a file Uri.
     */
    public void installApk(String apkUrl) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri apkUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(apkUrl));
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(new File(apkUrl)), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(installIntent);
    }

    @Override
    public void setProgress(int soFarBytes, int totalBytes, int speed) {
        mShortVideoListAdapter.mCurViewHolder.evideo_detail_tv_download.setText("总大小：" + df.format(totalBytes / 1024f / 1024f) + "M" + "   " + "已下载" + df.format(soFarBytes / 1024f / 1024f) + "M");
    }


    /**
     * After a download the button switches to install mode.
     */
    @Override
    public void downSuccess() {
        mShortVideoListAdapter.mCurViewHolder.evideo_detail_tv_download.setText("立即安装");
        mShortVideoListAdapter.mCurViewHolder.iscompleteApp = 1;
    }


    @Override
    public void downFail() {
        mShortVideoListAdapter.mCurViewHolder.iscompleteApp = 0;
        mShortVideoListAdapter.mCurViewHolder.evideo_detail_tv_download.setText("重新下载");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * For the back key under EVideoDetailActivity it pauses, stops the timer and finishes the
     * activity; codes 24 and 25 return false, and every other key returns true.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == 4) {
            if (getActivity() instanceof EVideoDetailActivity) {
                if (mShortVideoListAdapter != null) mShortVideoListAdapter.pauseCurVideoView();
                stopRedEnvelope();
                ((EVideoDetailActivity) getActivity()).baseFinish();
            }
            return true;
        } else if (keyCode == 25) {
            return false;
        } else if (keyCode == 24) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_gz, R.id.iv_video, R.id.tv_tj, R.id.tv_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (getActivity() instanceof EVideoDetailActivity) {
                    if (mShortVideoListAdapter != null) mShortVideoListAdapter.pauseCurVideoView();
                    stopRedEnvelope();
                    ((EVideoDetailActivity) getActivity()).baseFinish();
                }
                break;
            case R.id.iv_search:
                if (mShortVideoListAdapter != null) mShortVideoListAdapter.pauseCurVideoView();
                stopRedEnvelope();
                SearchActivity.callActivity(getActivity());
                break;
            case R.id.tv_gz:
                if (getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) getActivity();
                    activity.changeItem(1);
                    // This fragment also receives "gz" and advances to the next item in its own
                    // handler.
                    EventBus.getDefault().post("gz");
                }
                tvTj.setAlpha((float) 0.4);
                tvGj.setAlpha((float) 1.0);
                break;
            case R.id.iv_video:
                if (UserHelper.getInstance().getUser() != null) {
                    MessageActivity.callActivity(getActivity());
                } else {
                    LoginActivity.callactivity(getActivity(), true);
                }
                break;
            case R.id.tv_fl:
                if (getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.changeItem(2);
                    EventBus.getDefault().post("cy");
                }
                break;
            case R.id.tv_tj:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
        Log.d(getClass().getName(), "isvisiable == " + isVisibleToUser);
        if (isVisibleToUser) {
            if (isshow()) {
                if (mVideoList != null) {
                    mVideoList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resume();
                        }
                    }, 500);
                }
                if (iv_get_red_envelope != null) {
                    showresume();
                }
            }
        } else
            pause();
    }

    /**
     * 竖向翻页的视频列表 adapter
     */
    class ShortVideoListAdapter extends RecyclerView.Adapter<ShortVideoListAdapter.ViewHolder> {
        /**
         * Holder whose player the start, pause and stop methods act on; set on attach and by
         * setCurViewHolder.
         */
        private ViewHolder mCurViewHolder;
        /**
         * Touch-down coordinates, shared by every holder's touch listener.
         */
        float mPosX = 0;
        float mPosY = 0;
        float mCurPosX = 0;
        float mCurPosY = 0;

        @Override
        public ShortVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflate the layout
            View itemView = inflater.inflate(R.layout.recycler_detail_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ShortVideoListAdapter.ViewHolder holder, int position) {
            if (listVideos.size() != 0) {
                final NewsInfoListBean.RowsBean rowsBeen = listVideos.get(position);
                holder.evideo_add_img_head.setVisibility(View.GONE);
                GifDrawable gifDrawable = (GifDrawable) holder.evideo_add_img_head.getDrawable();
                gifDrawable.stop();
                if (rowsBeen.getUuid() == null || rowsBeen.getUuid().trim().length() == 0) {
                    holder.imgShare.setImageResource(R.mipmap.ic_video_share);
                    holder.tvShare.setVisibility(View.VISIBLE);
                } else {
                    UserInfoBean userInfoBean = UserHelper.getInstance().getUser();
                    // Other users' videos get the share icon and its counter, plus the follow
                    // button for a logged-out user or an unfollowed author; the user's own videos
                    // get the "more" icon.
                    if ((userInfoBean == null || !userInfoBean.getUuid().equals(rowsBeen.getUuid())) || userInfoBean == null) {
                        int myfocus = rowsBeen.getIsMyfocus();
                        if ((userInfoBean != null && myfocus == 0) || userInfoBean == null) {
                            holder.evideo_add_img_head.setVisibility(View.VISIBLE);
                        }

                        holder.imgShare.setImageResource(R.mipmap.ic_video_share);
                        holder.tvShare.setVisibility(View.VISIBLE);
                    } else if (userInfoBean != null && userInfoBean.getUuid().equals(rowsBeen.getUuid())) {
                        holder.imgShare.setImageResource(R.mipmap.icon_detail_more);
                        holder.tvShare.setVisibility(View.INVISIBLE);
                    }
                }
                holder.imgLike2.setVisibility(View.GONE);
                holder.evideo_add_img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        focus((GifImageView) view);
                    }
                });
                holder.imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UtilInvalid.isInvalidClick(view, 500)) {
                            return;
                        }
                        userinfo();
                    }
                });
                holder.imgComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserHelper.getInstance().getUser() == null) {
                            LoginActivity.callactivity(getActivity(), true);
                        } else {
                            commendlist();
                        }
                    }
                });
                holder.evideo_detail_ll_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downapp();
                    }
                });
                holder.iv_land.setVisibility(View.GONE);
                holder.imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        share();
                    }
                });
                holder.imgShare1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                holder.videoPath = rowsBeen.getVideoAddr();
                holder.coverPath = rowsBeen.getPictureAddr();

                GlideUtil.getInstance().displayImage(hashCode(), holder.coverPath, holder.coverImage, R.mipmap.icon_bc);

                // The position tag is what startCurVideoView uses to find this holder.
                holder.holderRootView.setTag(position);
                // Loops, so the completion listener has no work.
                holder.videoView.setLooping(true);
                holder.tvLike.setText(StringUtil.showfans(rowsBeen.getLikeCount()));
                holder.tvComment.setText(StringUtil.showfans(rowsBeen.getCommentCount()));
                holder.tvShare.setText(StringUtil.showfans(rowsBeen.getShareCount()));
                // Badge and frame by vipGrade: 0 grey, 1 yellow, any other value blue.
                int vipGrade = rowsBeen.getVipGrade();
                if (vipGrade == 0) {
                    holder.imgHeadcrown.setBackgroundResource(R.mipmap.icon_mine_grey_v);
                    holder.imgHeadcrown.setVisibility(View.VISIBLE);
                    holder.imgHeadframe.setBackgroundResource(R.drawable.bg_my_dy_grey_circle);
                    holder.imgHeadframe.setVisibility(View.VISIBLE);
                } else if (vipGrade == 1) {
                    holder.imgHeadcrown.setBackgroundResource(R.mipmap.icon_mine_yellow_v);
                    holder.imgHeadcrown.setVisibility(View.VISIBLE);
                    holder.imgHeadframe.setBackgroundResource(R.drawable.bg_my_dy_yellow_circle);
                    holder.imgHeadframe.setVisibility(View.VISIBLE);
                } else {
                    holder.imgHeadcrown.setBackgroundResource(R.mipmap.icon_mine_blue_v);
                    holder.imgHeadcrown.setVisibility(View.VISIBLE);
                    holder.imgHeadframe.setBackgroundResource(R.drawable.bg_my_blue_circle);
                    holder.imgHeadframe.setVisibility(View.VISIBLE);
                }
                holder.tvName.setText(rowsBeen.getNickname());
                holder.tvTitle.setText(rowsBeen.getTopicalName());
                // The "@" nickname is hidden for null, the text "null", or an empty string.
                if (rowsBeen.getNickname() == null || "null".equals(rowsBeen.getNickname()) || rowsBeen.getNickname().isEmpty()) {
                    holder.tvNickname.setVisibility(View.GONE);
                } else {
                    holder.tvNickname.setText("@" + rowsBeen.getNickname());
                }
                holder.tvContent.setText("#" + rowsBeen.getTopicalName() + rowsBeen.getTitle());
                //isAd 是否广告：0不是1是
                if (rowsBeen.getIsAd() == 1) {
                    holder.evideo_detail_ll_advertisement.setVisibility(View.GONE);
                    holder.evideo_detail_ll_download.setVisibility(View.GONE);
                    String drawPath = rowsBeen.getAdAndriodUrl();
                    String[] load = drawPath.split("/");
                    int length = load.length;
                    String dir = NetConstants.CACHE_PATH + NetConstants.DOWN_NAME +
                            load[length - 1];
                    holder.urlpath = dir;
                    File dirFile = new File(dir);
                    // A missing file, or a directory at that path, gives state 0; an existing file
                    // gives 2 when its package is installed and 1 when it is not.
                    if (!dirFile.exists() || dirFile.isDirectory()) {// 安装包不存在,需要下载
                        holder.iv_right.setVisibility(View.VISIBLE);
                        holder.iscompleteApp = 0;
                        holder.evideo_detail_tv_download.setText("点击试玩");
                    } else {
                        String appName = dir;
                        String apkPacakename = ApkCheckUtil.getApkPacakename(getActivity(), appName);
                        boolean apkInstalled = apkPacakename != null ? ApkCheckUtil.isApkInstalled(getActivity(), apkPacakename) : false;
                        if (apkInstalled) {
                            holder.iv_right.setVisibility(View.GONE);
                            holder.evideo_detail_tv_download.setText("打开");
                            holder.iscompleteApp = 2;
                        } else {
                            holder.iscompleteApp = 1;
                            holder.iv_right.setVisibility(View.GONE);
                            holder.evideo_detail_tv_download.setText("点击安装");
                        }
                    }
                } else {
                    holder.evideo_detail_ll_advertisement.setVisibility(View.GONE);
                    holder.evideo_detail_ll_download.setVisibility(View.GONE);
                }
                // The topic prefix is dropped when null, e.g. topic "LOL" and title "win" give
                // "#LOL win".
                holder.tvContent.setText((rowsBeen.getTopicalName() == null ? "" : "#" + rowsBeen.getTopicalName()) + " " + rowsBeen.getTitle());
                if (rowsBeen.isLike()) {
                    holder.imgLike.setImageResource(R.mipmap.ic_like_selected);
                } else {
                    holder.imgLike.setImageResource(R.mipmap.ic_like_unselected);
                }
                final int newsId = rowsBeen.getNewsId();
                // The id is stored on the view, and the click looks the index up again, so a
                // recycled holder acts on its current item.
                holder.imgLike.setTag(newsId);
                holder.imgLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int newsId = (int) holder.imgLike.getTag();
                        final int positionlike = getPositionLike(newsId);
                        final boolean like = listVideos.get(positionlike).isLike();
                        if (UserHelper.getInstance().getUser() == null) {
                            LoginActivity.callactivity(getActivity(), true);
                        } else {
                            holder.imgLike2.setVisibility(View.VISIBLE);
                            // Picks the like or cancel animation; when circleInfoPosition is set,
                            // the host activity is told 1 for a like and 0 for a cancel.
                            if (!like) {
                                holder.imgLike2.setImageResource(R.mipmap.iocn_liubai);
                                if (circleInfoPosition != -1) {
                                    ((EVideoDetailActivity)getActivity()).clickZan(1);
                                }
                            } else {
                                holder.imgLike2.setImageResource(R.mipmap.icon_cancel);
                                if (circleInfoPosition != -1) {
                                    ((EVideoDetailActivity)getActivity()).clickZan(0);
                                }
                            }
                            // The delay is read from the current holder's like animation, played
                            // once.
                            GifDrawable gifDrawable1 = (GifDrawable) mShortVideoListAdapter.mCurViewHolder.imgLike2.getDrawable();
                            gifDrawable1.setLoopCount(1);
                            gifDrawable1.reset();
                            int duration = gifDrawable1.getDuration();
                            mVideoList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stores this holder's views so likeCount can update them
                                    // after the server replies; the action is "2" when already
                                    // liked and "1" otherwise.
                                    imgLike2 = holder.imgLike2;
                                    imgLike = holder.imgLike;
                                    tvLike = holder.tvLike;
                                    newsIdLike = newsId;
                                    mPresenter.likeOrCancel("2", "" + newsId, (like) ? "2" : "1");
                                }
                            }, duration);
                        }
                    }
                });
                GlideUtil.getInstance().displayCropImage(hashCode(), rowsBeen.getHeadAddr(), holder.imgHead);
                // Two taps within 500 ms add a heart; a single tap toggles pause and play after
                // 300 ms if the finger moved less than 100 px.
                holder.topView.setOnTouchListener(new View.OnTouchListener() {
                    //双击点赞
                    long mHints[] = new long[2];// 即为点击2次，数组长度自己设置

                    @Override
                    public boolean onTouch(View v, final MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mPosX = event.getX();
                                mPosY = event.getY();
                                break;
                            case MotionEvent.ACTION_UP:
                                // Keeps the last two tap times, e.g. taps at 1000 and 1300 ms
                                // differ by 300 ≤ 500, which counts as a double tap.
                                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);  //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即为2次点击
                                mHints[mHints.length - 1] = SystemClock.uptimeMillis();
                                if (SystemClock.uptimeMillis() - mHints[0] <= 500) {
                                    holder.topView.addLoveView(event.getRawX(), event.getRawY());
                                } else {
                                    /**
                                     * 判断是否为点击事件
                                     */
                                    mVideoList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            long time = mHints[1] - mHints[0];
                                            mCurPosX = event.getX();
                                            mCurPosY = event.getY();
                                            float mOffsetX = mPosX - mCurPosX;
                                            float mOffsetY = mPosY - mCurPosY;
                                            // The 300 ms delay lets a following tap change mHints
                                            // first, so a tap that becomes a double tap does not
                                            // also toggle playback.
                                            if (time > 500 && (mOffsetX > -100 && mOffsetX < 100) && (mOffsetY > -100 && mOffsetY < 100)) {
                                                if (holder.pausePlayImage.getVisibility() == View.GONE) {
                                                    holder.videoView.pause();
                                                    holder.pausePlayImage.setVisibility(View.VISIBLE);
                                                } else {
                                                    start();
                                                }
                                            }
                                        }
                                    }, 300);
                                }
                                break;
                        }
                        // Returns true, so this view takes every touch event.
                        return true;
                    }
                });

                holder.topView.setDismissAnimInterface(new Love.DismissAnimInterface() {
                    @Override
                    public void dismissBack() {

                    }

                    // A heart only likes, never unlikes: a logged-in user with the video not yet
                    // liked and num equal to 1.
                    @Override
                    public void showBack(int num) {
                        final int newsId = (int) holder.imgLike.getTag();
                        final int positionlike = getPositionLike(newsId);
                        final boolean like = listVideos.get(positionlike).isLike();
                        // 仅在已登录、尚未点赞且 num 为 1 时点赞
                        if (UserHelper.getInstance().getUser() == null || like) {
                        } else {
                            if (num == 1) {
                                //点赞
                                holder.imgLike2.setVisibility(View.VISIBLE);
                                holder.imgLike2.setImageResource(R.mipmap.iocn_liubai);
                                GifDrawable gifDrawable = (GifDrawable) holder.imgLike2.getDrawable();
                                gifDrawable.setLoopCount(1);
                                gifDrawable.reset();
                                int duration = gifDrawable.getDuration();
                                mVideoList.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        imgLike2 = holder.imgLike2;
                                        imgLike = holder.imgLike;
                                        tvLike = holder.tvLike;
                                        newsIdLike = newsId;
                                        mPresenter.likeOrCancel("2", "" + newsId, "1");
                                    }
                                }, duration);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return listVideos.size();
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            mCurViewHolder = holder;
            mCurViewHolder.pausePlayImage.setVisibility(View.GONE);
            start();
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            holder.videoView.stopPlayback();
        }

        public void setCurViewHolder(ViewHolder viewHolder) {
            mCurViewHolder = viewHolder;
        }

        /**
         * 0 rewinds the follow animation and shows it; any other value hides it.
         */
        public void focusback(int isMyfocus) {
            if (mCurViewHolder != null) {
                if (isMyfocus == 0) {
                    GifDrawable gifdrawable = (GifDrawable) mCurViewHolder.evideo_add_img_head.getDrawable();
                    gifdrawable.seekTo(0);
                    mCurViewHolder.evideo_add_img_head.setVisibility(View.VISIBLE);
                } else {
                    mCurViewHolder.evideo_add_img_head.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Chooses the display ratio from the frame shape: 1 when wider than tall, otherwise 2.
         */
        private PLOnVideoSizeChangedListener mPLOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (width > height) {
                    mShortVideoListAdapter.mCurViewHolder.videoView.setDisplayAspectRatio(1);
                } else {
                    mShortVideoListAdapter.mCurViewHolder.videoView.setDisplayAspectRatio(2);
                }
            }
        };

        /**
         * Loads the path and listeners only when the player is not already playing, then refreshes
         * the download state of the current holder's ad button.
         */
        public void startCurVideoView() {
            if (mCurViewHolder != null && !mCurViewHolder.videoView.isPlaying()) {
                mCurViewHolder.videoView.setVideoPath(mCurViewHolder.videoPath);
                mCurViewHolder.videoView.setOnErrorListener(mOnErrorListener);
                mCurViewHolder.videoView.setOnCompletionListener(mOnCompletionListener);
                mCurViewHolder.videoView.setOnInfoListener(mOnInfoListener);
                mCurViewHolder.videoView.setOnVideoSizeChangedListener(mPLOnVideoSizeChangedListener);
                start();
            }
            LinearLayout evideo_detail_ll_advertisement = mCurViewHolder.evideo_detail_ll_advertisement;
            String appName = mCurViewHolder.urlpath;
            // Same state rules as in binding; a null urlpath, meaning no ad, counts as not
            // downloaded.
            if (appName != null) {
                File file = new File(appName);
                if (file.exists() && !file.isDirectory()) {
                    String apkPacakename = ApkCheckUtil.getApkPacakename(getActivity(), appName);
                    boolean apkInstalled = apkPacakename != null ? ApkCheckUtil.isApkInstalled(getActivity(), apkPacakename) : false;
                    if (apkInstalled) {
                        mCurViewHolder.iv_right.setVisibility(View.GONE);
                        mCurViewHolder.evideo_detail_tv_download.setText("打开");
                        mCurViewHolder.iscompleteApp = 2;
                    } else {
                        mCurViewHolder.iscompleteApp = 1;
                        mCurViewHolder.iv_right.setVisibility(View.GONE);
                        mCurViewHolder.evideo_detail_tv_download.setText("点击安装");
                    }
                } else {
                    mCurViewHolder.iv_right.setVisibility(View.VISIBLE);
                    mCurViewHolder.iscompleteApp = 0;
                    mCurViewHolder.evideo_detail_tv_download.setText("点击试玩");
                }
            } else {
                mCurViewHolder.iv_right.setVisibility(View.VISIBLE);
                mCurViewHolder.iscompleteApp = 0;
                mCurViewHolder.evideo_detail_tv_download.setText("点击试玩");
            }
        }

        /**
         * Needs mCurViewHolder set; it starts playback, hides the play icon and starts the task
         * timer.
         */
        private void start() {
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            mCurViewHolder.videoView.start();
            mCurViewHolder.pausePlayImage.setVisibility(View.GONE);
            startRedEnvelope();
        }

        /**
         * Hides the buffering view and shows the play icon so the paused state is visible.
         */
        public void pauseCurVideoView() {
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            if (mCurViewHolder != null) {
                mCurViewHolder.videoView.pause();
                mCurViewHolder.videoView.pause();
                mCurViewHolder.loadingView.setVisibility(View.GONE);
                mCurViewHolder.pausePlayImage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Releases the player with stopPlayback instead of pausing it.
         */
        public void stopCurVideoView() {
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            if (mCurViewHolder != null) {
                mCurViewHolder.videoView.stopPlayback();
                mCurViewHolder.pausePlayImage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Updates the views saved by the like click; it returns early if no like was started.
         */
        public void likeCount(int positionlike) {
            if (imgLike2 != null && positionlike != -1) {
                //点赞动画结束后隐藏动画控件
                imgLike2.setVisibility(View.GONE);
                tvLike.setText("" + StringUtil.showfans(listVideos.get(positionlike).getLikeCount()));
                if (listVideos.get(positionlike).isLike()) {
                    imgLike.setImageResource(R.mipmap.ic_like_selected);
                } else {
                    imgLike.setImageResource(R.mipmap.ic_like_unselected);
                }
            }
        }

        /**
         * Updates the visible share count from the item at mCurrentPosition.
         */
        public void ShareCommentCount() {
            //刷新最外层的分享 总数
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            if (mCurViewHolder != null) {
                mCurrentPosition %= listVideos.size();
                if (mCurrentPosition == -1) {
                    mCurrentPosition = 0;
                }
                mCurViewHolder.tvShare.setText("" + StringUtil.showfans(listVideos.get(mCurrentPosition).getShareCount()));
            }
        }

        /**
         * Updates the visible comment count from the item at mCurrentPosition.
         */
        public void CommentCount() {
            //还需要刷新最外层的评论 总数
            if (mCurrentPosition == -1) {
                mCurrentPosition = 0;
            }
            if (mCurViewHolder != null) {
                mCurrentPosition %= listVideos.size();
                if (mCurrentPosition == -1) {
                    mCurrentPosition = 0;
                }
                mCurViewHolder.tvComment.setText("" + StringUtil.showfans(listVideos.get(mCurrentPosition).getCommentCount()));
            }
        }

        /**
         * Views of one page; iscompleteApp holds the ad download state (0, 1 or 2) and urlpath its
         * APK path.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private PLVideoTextureView videoView;
            private ImageView coverImage;
            private ImageView pausePlayImage;
            private ImageView imgLike;
            private ImageView iv_sl;
            private GifImageView imgLike2;
            private ImageView imgComment;
            private ImageView imgShare;
            private ImageView imgShare1;
            private HeadImageView imgHead;
            private HeadImageView imgHeadcrown;
            private HeadImageView imgHeadv;
            private TextView tvLike;
            private TextView tvShare;
            private TextView tvTitle;
            private TextView tvNickname;
            private TextView tvNickdw;
            private TextView tvContent;
            private TextView tvName;
            private RelativeLayout imgHeadframe;
            private RelativeLayout rl_heand;
            private TextView tvComment;
            private Love topView;
            private View loadingView;
            private ProgressBar progressBar;
            private View holderRootView;
            private GifImageView evideo_add_img_head;
            private LinearLayout evideo_detail_ll_download;
            private LinearLayout evideo_detail_ll_advertisement;
            private TextView evideo_detail_tv_download;
            private ImageView iv_right;
            private LinearLayout ll_right;
            private LinearLayout ll_land;
            private ImageView iv_land;
            private String videoPath;
            private String coverPath;
            String urlpath;
            private int iscompleteApp = 0;

            public ViewHolder(View itemView) {
                super(itemView);
                holderRootView = itemView;
                evideo_add_img_head = (GifImageView) itemView.findViewById(R.id.evideo_add_img_head);
                evideo_detail_ll_advertisement = (LinearLayout) itemView.findViewById(R.id.evideo_detail_ll_advertisement);
                evideo_detail_ll_download = (LinearLayout) itemView.findViewById(R.id.evideo_detail_ll_download);
                evideo_detail_tv_download = (TextView) itemView.findViewById(R.id.evideo_detail_tv_download);
                iv_right = (ImageView) itemView.findViewById(R.id.iv_right);
                evideo_detail_ll_advertisement.setVisibility(View.GONE);
                ll_right = (LinearLayout) itemView.findViewById(R.id.ll_right);
                ll_land = (LinearLayout) itemView.findViewById(R.id.ll_land);
                iv_land = (ImageView) itemView.findViewById(R.id.iv_land);
                coverImage = (ImageView) itemView.findViewById(R.id.cover_image);
                videoView = (PLVideoTextureView) itemView.findViewById(R.id.evideo_detail_plVideoView);
                // The player shows the cover image until video appears.
                videoView.setCoverView(coverImage);
                imgLike = (ImageView) itemView.findViewById(R.id.evideo_detail_img_like);
                imgLike2 = (GifImageView) itemView.findViewById(R.id.evideo_detail_img_like2);
                imgComment = (ImageView) itemView.findViewById(R.id.evideo_detail_img_comment);
                imgShare = (ImageView) itemView.findViewById(R.id.evideo_detail_img_share);
                imgShare1 = (ImageView) itemView.findViewById(R.id.evideo_detail_img_share1);
                iv_sl = (ImageView) itemView.findViewById(R.id.iv_sl);
                tvLike = (TextView) itemView.findViewById(R.id.evideo_detail_tv_like);
                tvShare = (TextView) itemView.findViewById(R.id.evideo_detail_tv_share);
                imgHead = (HeadImageView) itemView.findViewById(R.id.evideo_detail_img_head);
                imgHeadframe = (RelativeLayout) itemView.findViewById(R.id.rl_ev_datail_head_frame);
                imgHeadcrown = (HeadImageView) itemView.findViewById(R.id.iv_ev_datail_head_crown);
                imgHeadv = (HeadImageView) itemView.findViewById(R.id.iv_ev_datail_head_v);
                rl_heand = (RelativeLayout) itemView.findViewById(R.id.rl_heand);
                tvTitle = (TextView) itemView.findViewById(R.id.evideo_detail_tv_title);
                tvNickname = (TextView) itemView.findViewById(R.id.evideo_detail_tv_nickname);
                tvNickdw = (TextView) itemView.findViewById(R.id.evideo_detail_tv_dw);
                tvContent = (TextView) itemView.findViewById(R.id.evideo_detail_tv_content);
                tvName = (TextView) itemView.findViewById(R.id.evideo_detail_tv_name);
                topView = (Love) itemView.findViewById(R.id.top_view);
                pausePlayImage = (ImageView) itemView.findViewById(R.id.evideo_detail_img_play);
                tvComment = (TextView) itemView.findViewById(R.id.evideo_detail_tv_comment);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                progressBar.setMax(100);
                videoView.setAVOptions(Utils.createAVOptions());
                int displayAspectRatio = 2;
                videoView.setDisplayAspectRatio(displayAspectRatio);

                loadingView = itemView.findViewById(R.id.loading_view);
                // The player shows or hides this view while buffering.
                videoView.setBufferingIndicator(loadingView);
            }
        }
    }

    /**
     * Playback info events are ignored.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // 播放信息不做处理
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
        }
    };

    @SuppressWarnings("deprecation")
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                // IO 错误
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                default:
                    break;
            }
            return true;
        }
    };
}
