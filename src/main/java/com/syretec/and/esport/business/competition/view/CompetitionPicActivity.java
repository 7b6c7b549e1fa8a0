/*
 * Lets the user pick photos, reorder them by drag, and upload them as the result images for one
 * fight, returning RESULT_OK to the launching fragment once the result is submitted. originImages
 * and dragImages both keep a placeholder entry at index 0 that acts as the add tile. Tapping
 * position 0 opens the image selector, and long-pressing any other position starts a drag. On
 * submit, each real image is compressed into a sibling file and all of them go in one multipart
 * upload. The returned URL is then stored, the presenter submits the result, and the temporary
 * files are deleted.
 */
package com.syretec.and.esport.business.competition.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.contract.CompetitionPicContract;
import com.syretec.and.esport.business.competition.pic.OnRecyclerItemClickListener;
import com.syretec.and.esport.business.competition.pic.PicCompressImage;
import com.syretec.and.esport.business.competition.pic.PostArticleImgAdapter;
import com.syretec.and.esport.business.competition.presenter.CompetitionPicPresenter;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.SmallDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 照片页面
 */
public class CompetitionPicActivity extends BaseActivity implements CompetitionPicContract.View {
    private Context mContext;
    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * Despite the name, this key carries an int fight ID, which init reads back with -1 as the
     * default.
     */
    private static final String EXTRA_TYPE_BEAN = "competitionRowBean";
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView rcvImg;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.tv_show)
    TextView tvShow;
    private List<String> originImages;
    private List<String> dragImages;
    private ItemTouchHelper itemTouchHelper;
    private SmallDialog photosmallDialog;
    /**
     * -1 means no ID was passed in the launch intent.
     */
    int fightId = -1;
    CompetitionPicContract.Presenter mPresneter;
    /**
     * Set from the upload reply before submitResult runs, and reported through getFightResultImg.
     */
    String fightResultImg;
    /**
     * Paths of the compressed copies made for the current upload. The list is rebuilt on each
     * upload and used to delete those files afterwards.
     */
    List<String> strcompress = null;

    /**
     * Starting from a fragment means the result from submitResultSuccess is delivered to that
     * fragment with the given request code.
     */
    public static void callActivity(Fragment context, int fight, int requestCode) {
        Intent intent = new Intent(context.getActivity(), CompetitionPicActivity.class);
        intent.putExtra(EXTRA_TYPE_BEAN, fight);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresneter = new CompetitionPicPresenter(this);
        return mPresneter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_competition_pic;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // The application context is handed to the adapter, so the adapter does not hold this
        // activity.
        mContext = getApplicationContext();
        fightId = getIntent().getIntExtra(EXTRA_TYPE_BEAN, -1);
        originImages = new ArrayList<>();
        // The placeholder at index 0 is the add-image tile. Every real path is inserted after it,
        // and the click listener, maxNum and the upload loop all assume it stays first.
        originImages.add("images");

        dragImages = new ArrayList<>();
        // dragImages mirrors originImages with the same placeholder, and both lists are handed to
        // the drag callback.
        dragImages.add("images");
        initRcv();
    }

    /**
     * Only messages with what == 1 are acted on; onDestroy removes any that are still pending.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            CompetitionPicActivity myActivity = (CompetitionPicActivity) activity;
            // Casting a null reference is harmless; this null check is what stops use of a
            // collected activity.
            if (activity != null) {
                if (msg.what == 1) {
                    myActivity.postArticleImgAdapter.notifyDataSetChanged();
                    myActivity.refreshLayout();
                }
            }
        }
    }

    private void initRcv() {
        postArticleImgAdapter = new PostArticleImgAdapter(mContext, originImages);
        // Staggered grid with four columns.
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);


        // MyCallBack receives the adapter and both lists, so a drag reorders the same lists that
        // the adapter and the upload read.
        final MyCallBack myCallBack = new MyCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(rcvImg);
        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Position 0 is the placeholder tile, so tapping it opens the selector while taps
                // on photos do nothing.
                if (vh.getLayoutPosition() == 0) {
                    initSelectImg();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The placeholder is excluded from dragging so it stays at index 0.
                if (vh.getLayoutPosition() != 0) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        myCallBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
            }

            @Override
            public void dragState(boolean isStart) {
                // The delete bar is shown only while a drag is in progress.
                if (isStart) {
                    llDel.setVisibility(View.VISIBLE);
                } else {
                    llDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void clearView() {
                refreshLayout();
            }
        });
    }


    public void initSelectImg() {
        // All three permissions must already be granted. If any is missing, the user is told to
        // enable them in settings, and nothing is requested here.
        if (!EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            return;
        }
        // The remaining room counts the placeholder: with only the placeholder, 13 - 1 = 12 may be
        // picked; with four photos, 13 - 5 = 8.
        int maxNum = 13 - originImages.size();
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                .titleBgColor(getResources().getColor(R.color.c292c2c))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(maxNum)
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig); // 开启图片选择器
    }


    @OnClick({R.id.btnLeft, R.id.rihtTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rihtTitle:
                List<String> ss = postArticleImgAdapter.getmDatas();
                // A size of one means only the placeholder is left, so there is nothing to upload.
                if (ss.size() == 1) {
                    ToastUtil.showToast("请完善赛果信息");
                } else {
                    uploadImage(ss);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's result with request code 1002 and RESULT_OK is handled; a cancelled
        // pick or null data leaves the lists unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                if (pathList == null) {
                    pathList = new ArrayList<>();
                }
                if (pathList.size() != 0) {
                    // Inserted at index 1 in both lists, which keeps the placeholder first and
                    // puts the newest picks ahead of older ones.
                    originImages.addAll(1, pathList);
                    dragImages.addAll(1, pathList);
                    postArticleImgAdapter.setmDatas(originImages);
                }
            }
        }
    }

    //图片显示
    public class GlideLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp.with(context)
                    .load(path)
                    .placeholder(R.mipmap.imageselector_photo)
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public int getFightID() {
        return fightId;
    }

    @Override
    public String getFightResultImg() {
        return fightResultImg;
    }

    @Override
    public String getFightResult() {
        // Always reports the fixed value "1".
        return "1";
    }

    @Override
    public void submitResultSuccess() {
        Intent intent = new Intent();
        // Returns to the launching fragment with an empty intent, so only the result code carries
        // information.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public void uploadImage(List<String> imgPaths) {
        int len = imgPaths.size();
        strcompress = new ArrayList<>();

        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(this, "正在上传图片.....");
        }
        // One dialog is created lazily and reused across uploads.
        photosmallDialog.shows();

        MediaType mediaType = MediaType.parse("application/octet-stream");
        RequestBody requestFile = null;
        MultipartBody.Part body = null;
        List<MultipartBody.Part> parts = new ArrayList<>();

        // At most 13 entries are read, and index 0 is the placeholder, so at most 12 photos are
        // sent.
        if (len > 13) {
            len = 13;
        }
        // Walks from the last entry down to index 1, skipping the placeholder, so parts are added
        // in the reverse of the on-screen order.
        for (int i = len - 1; i > 0; i--) {
            String path = imgPaths.get(i).trim();
            String[] segments = path.split("/");
            int segmentCount = segments.length;
            String parentPath = "";
            for (int index = 0; index < segmentCount - 1; index++) {
                parentPath += segments[index] + "/";
            }
            // The compressed copy sits beside the source with "show" prefixed to the file name.
            // For example, "/sd/pic/a.jpg" splits into "", "sd", "pic" and "a.jpg", giving
            // "/sd/pic/showa.jpg".
            String compasspath = parentPath + "show" + segments[segmentCount - 1];
            strcompress.add(compasspath);
            // Compressed with the argument 30. If this returns null or no file appears at that
            // path, the original file is sent instead.
            String pathshow = PicCompressImage.compressImage(path, compasspath, 30);
            File f = pathshow == null ? null : new File(pathshow);
            if (f == null || !f.exists()) {
                f = new File(path);
            }
            if (f != null) {
                //创建requestBody类型的参数
                requestFile = RequestBody.create(mediaType, f);
                //创建Multipart类型的参数
                body = MultipartBody.Part.createFormData("photofile", f.getName(), requestFile);
                parts.add(body);
            } else {
                int lenshow = strcompress.size();
                for (int src = 0; src < lenshow; src++) {
                    File file = new File(strcompress.get(src));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                ToastUtil.showLongToast("上传失败!");
            }

        }

        // All parts go in one request, and the callbacks below handle its outcome.
        new UpdatePicInteractorImpl().uploadMutfile(parts, new RequestCallBack<Url>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void success(Url data) {
                // Stored before submitResult, which can then read it through getFightResultImg.
                fightResultImg = data.getUrl();
                // The compressed copies are deleted on success as well as on error, so only the
                // source images remain.
                int lenshow = strcompress.size();
                for (int src = 0; src < lenshow; src++) {
                    File file = new File(strcompress.get(src));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                mPresneter.submitResult();
            }

            @Override
            public void onError(int resultCode, String message) {
                int lenshow = strcompress.size();
                for (int src = 0; src < lenshow; src++) {
                    File file = new File(strcompress.get(src));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // For result code 71 the server's message is shown; any other failure shows a
                // generic message.
                if (resultCode == 71) {
                    ToastUtil.showLongToast(message);
                } else {
                    ToastUtil.showLongToast("上传失败!");
                }
            }

            @Override
            public void after() {
                // Closes the dialog opened at the start of the upload if it is still showing.
                if (photosmallDialog != null && photosmallDialog.isShowing()) {
                    photosmallDialog.dismisss();
                }
            }
        });
    }

    private void refreshLayout() {
        // Items are laid out in rows of three, rounded up, then capped at three rows. For example,
        // 7 items give 7 / 3 = 2 plus 1 for the remainder, which is 3 rows; 10 items give 4 rows,
        // lowered to 3.
        int rowCount = postArticleImgAdapter.getItemCount() / 3;
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            rowCount += 1;
        }
        if (4 == rowCount) {
            rowCount = 3;
        }
        int rowGap = getResources().getDimensionPixelSize(R.dimen.article_img_margin_top);
        int imgHight = getResources().getDimensionPixelSize(R.dimen.article_img_dimens);
        int editHight = getResources().getDimensionPixelSize(R.dimen.article_post_et_h);
        int h = rowGap + imgHight;
        int rcvHight = (h) * rowCount + editHight + 10;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so none run against the destroyed activity.
        myHandler.removeCallbacksAndMessages(null);
    }
}
