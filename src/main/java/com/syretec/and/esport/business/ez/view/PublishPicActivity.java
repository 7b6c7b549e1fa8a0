/*
 * Lets the user compose a post made of text, a channel, an optional topic and up to six pictures,
 * then publish it through the presenter. The picture grid is backed by originImages, which ends
 * with the placeholder string held in object while there is room; tapping that placeholder opens
 * the image picker, and the picker's result is merged back in onActivityResult. The channel, topic
 * and picker results all arrive in onActivityResult. Publishing fills playBack, then either sends
 * it straight away or first compresses and uploads the pictures, puts the returned URLs into
 * playBack and sends it from the upload callback.
 */
package com.syretec.and.esport.business.ez.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.pic.PicCompressImage;
import com.syretec.and.esport.business.ez.adapter.PicImgAdapter;
import com.syretec.and.esport.business.ez.contract.PublicPicContract;
import com.syretec.and.esport.business.ez.presenter.PublicPicPresenter;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.business.video.view.NewsTypeListActivity;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPicActivity extends BaseActivity implements PublicPicContract.View {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.tv_typetitle)
    TextView tvTypetitle;

    @BindView(R.id.recyclerView)
    RecyclerView rcvImg;

    @BindView(R.id.tv_sendpic)
    TextView tvSendpic;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_topic)
    TextView tv_topic;//话题
    @BindView(R.id.iv_del_topic)
    ImageView iv_del_topic;
    @BindView(R.id.tv_select_topic)
    TextView tv_select_topic;//请选择话题
    @BindView(R.id.ll_topic)
    LinearLayout ll_topic;//话题布局
    private PicImgAdapter adapter;
    /**
     * Optional circle id taken from the launch intent; it stays null when the screen is opened
     * through the one-argument callActivity.
     */
    String circleId;

    /**
     * Marker entry kept at the end of originImages to draw the add tile; it is compared by equals,
     * so a real path equal to it would be treated as the tile.
     */
    String object = "images";

    private SmallDialog photosmallDialog;
    private PublicPicContract.Presenter mPresenter;
    /**
     * Channel id for the post; -1 means none chosen, and sending is refused until the first row of
     * the channel list or a picked channel replaces it.
     */
    private int typeid = -1;
    /**
     * Post being built up; the topic, channel, title and picture URLs are all set on this one
     * object before it is passed to uploadVideo.
     */
    private PlayBack playBack;

    /**
     * Local picture paths shown in the grid, with at most six real paths, followed by the
     * placeholder while fewer than six are held.
     */
    private List<String> originImages;

    /**
     * Paths of the compressed copies made for one upload, kept so that both upload callbacks can
     * delete them.
     */
    private List<String> strcompress = null;

    /**
     * 最多选择图片个数
     */
    int allnum=7;
    private String topicalName;
    private int topicalId=-1;


    public static void callActivity(Context context) {
        Intent intent = new Intent(context, PublishPicActivity.class);
        context.startActivity(intent);
    }

    public static void callActivity(Context context, String circleId) {
        Intent intent = new Intent(context, PublishPicActivity.class);
        intent.putExtra("circle_id",circleId);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new PublicPicPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_public_pic;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // The list must exist with its placeholder before initRcv, because the adapter is built on
        // this same list.
        circleId=getIntent().getStringExtra("circle_id");
        originImages = new ArrayList<>();
        originImages.add(object);
        playBack = new PlayBack();
        initRcv();
        if (circleId!=null){
            playBack.setCircleId(circleId);
        }
        // The reply lands in getNewsTypeListSuccess, which picks a default channel.
        mPresenter.getNewsTypeList();
    }

    private void initRcv() {
        adapter = new PicImgAdapter(this, originImages, new PicImgAdapter.IOnItemClickListener() {
            // Removes a picture and makes sure exactly one placeholder sits at the end. For
            // example, with six pictures and no placeholder, deleting index 5 drops the last
            // picture and appends the tile. Deleting index 2 instead leaves five pictures, and the
            // tile is added because contains finds none.
            public void del(View v, int index) {
                closeSoft();
                if (originImages.size() - 1 == index) {
                    originImages.remove(index);
                    originImages.add(object);
                } else {
                    originImages.remove(index);
                    if (!originImages.contains(object)) {
                        originImages.add(object);
                    }
                }
                adapter.setmDatas(originImages);
            }

            @Override
            public void select(View v, int index) {
                closeSoft();
                int size = originImages.size();
                // Only the trailing placeholder opens the picker, so taps on real pictures do
                // nothing here.
                if (index == size - 1 && originImages.get(index).equals(object)) {
                    initSelectImg();
                }
            }
        });
        // Four-column vertical grid, so seven entries wrap onto a second row.
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(adapter);
    }

    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Shows the character count against 10000. This only displays the count and does not cut
        // the text.
        tv_num.setText(etTitle.getText().toString().length() + "/10000");
    }

    /**
     * Hides the keyboard tied to the title field's window. It is called before each click is
     * handled, so dialogs and other screens do not open with the keyboard still up.
     */
    private void closeSoft() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(etTitle.getWindowToken(), 0);
    }

    @OnClick({R.id.iv_back, R.id.tv_select_topic,R.id.iv_del_topic, R.id.tv_sendpic, R.id.tv_typetitle,R.id.tv_topic})
    public void onViewClicked(View view) {
        closeSoft();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_topic:
            case R.id.tv_topic:
                TopicListActivity.callActivity(this,1);
                break;
            case R.id.iv_del_topic:
                // Clears the chosen topic and shows the select prompt again; -1 is also written to
                // playBack so the post goes out without a topic.
                topicalName="";
                topicalId=-1;
                playBack.setTopicalId(-1);
                tv_select_topic.setVisibility(View.VISIBLE);
                ll_topic.setVisibility(View.GONE);
                break;
            case R.id.tv_typetitle:
                NewsTypeListActivity.callactivity(this, typeid,1,"0");
                break;
            case R.id.tv_sendpic:
                // The channel is checked before the text, so with neither set only the channel
                // prompt appears.
                String title = etTitle.getText().toString().trim();
                if (typeid==-1){
                    CustomDialog customDialog = new CustomDialog(this, "请选择频道");
                    customDialog.showContent();//显示内容
                    break;
                }
                if (title.length() == 0) {
                    CustomDialog customDialog = new CustomDialog(this, "请输入内容");
                    customDialog.showContent();//显示内容
                    break;
                }
                playBack.setTitle(title);
                playBack.setShowTitle(title);
                playBack.setType(0);
                playBack.setNewsTypeId(typeid);
                List<String> strings = adapter.getmDatas();
                int size = strings.size();
                // A single entry can only be the placeholder, since the placeholder is dropped
                // only when six pictures are held, so the post is sent without pictures.
                if (size == 1) {
                    mPresenter.uploadVideo(playBack);
                } else {
                    uploadImage(strings);//本地图片地址
                }

                break;
        }
    }

    /**
     * Compresses each chosen picture into a sibling file, sends all of them in one multipart
     * request and, on success, publishes the post with the returned URLs. Every temporary copy is
     * deleted on both success and error, and the progress dialog is closed in after.
     */
    public void uploadImage(List<String> strings) {
        int len = strings.size();
        strcompress = new ArrayList<>();
        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(this, "正在上传图片.....");
        }
        photosmallDialog.shows();

        MediaType mediaType = MediaType.parse("application/octet-stream");
        File f = null;
        RequestBody requestFile;
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The placeholder entry is skipped; with six images it has been dropped.
        for (int i = 0; i < len; i++) {
            if (strings.get(i).equals(object)) continue;
            String imageFilePath = strings.get(i).trim();
            // Builds the compressed copy's path by putting "show" in front of the file name in the
            // same folder. For example, /sdcard/DCIM/a.jpg splits into "", sdcard, DCIM and a.jpg,
            // which rebuilds as /sdcard/DCIM/showa.jpg.
            String[] split = imageFilePath.split("/");
            int sp = split.length;
            String imageFilePath1 = "";
            for (int is = 0; is < sp - 1; is++) {
                imageFilePath1 += split[is] + "/";
            }
            imageFilePath1 += "show" + split[sp - 1];
            strcompress.add(imageFilePath1);

            String pathname = PicCompressImage.compressImage(imageFilePath, imageFilePath1, 30);
            f = new File(pathname);
            if (f == null) {
                f = new File(imageFilePath);
            }
            if (f != null) {
                requestFile = RequestBody.create(mediaType, f);
                // Every picture is sent under the same form field name, photofile, and the server
                // gets the compressed file's name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", f.getName(), requestFile);
                parts.add(body);
            } else {
                int lenshow = strcompress.size();
                for (int is = 0; is < lenshow; is++) {
                    File outputFile1 = new File(strcompress.get(is));
                    if (outputFile1.exists()) {
                        outputFile1.delete();
                    }
                }
                ToastUtil.showLongToast("上传失败!");
            }
        }
        // The parts are uploaded in the order the grid shows them, and the returned URLs are
        // matched back to playBack by that same position.
        UpdatePicInteractorImpl updatePicInteractor = new UpdatePicInteractorImpl();
        updatePicInteractor.uploadMutfile(parts, new RequestCallBack<Url>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void success(Url data) {
                // The server answers with one comma-separated string of URLs. Their count chooses
                // how many picture slots are filled. For example, "u1,u2,u3" sets PictureAddr and
                // PictureAddr1 to u1, PictureAddr2 to u2 and PictureAddr3 to u3. A count above six
                // matches no case, so no slot is set.
                String[] split = data.getUrl().split(",");
                int size = split.length;
                int lenshow = strcompress.size();
                for (int is = 0; is < lenshow; is++) {
                    File outputFile1 = new File(strcompress.get(is));
                    if (outputFile1.exists()) {
                        outputFile1.delete();
                    }
                }
                switch (size) {
                    case 1:
                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        break;
                    case 2:
                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        playBack.setPictureAddr2(split[1]);
                        break;
                    case 3:
                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        playBack.setPictureAddr2(split[1]);
                        playBack.setPictureAddr3(split[2]);
                        break;
                    case 4:

                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        playBack.setPictureAddr2(split[1]);
                        playBack.setPictureAddr3(split[2]);
                        playBack.setPictureAddr4(split[3]);
                        break;
                    case 5:
                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        playBack.setPictureAddr2(split[1]);
                        playBack.setPictureAddr3(split[2]);
                        playBack.setPictureAddr4(split[3]);
                        playBack.setPictureAddr5(split[4]);
                        break;
                    case 6:
                        playBack.setPictureAddr(split[0]);
                        playBack.setPictureAddr1(split[0]);
                        playBack.setPictureAddr2(split[1]);
                        playBack.setPictureAddr3(split[2]);
                        playBack.setPictureAddr4(split[3]);
                        playBack.setPictureAddr5(split[4]);
                        playBack.setPictureAddr6(split[5]);
                        break;
                }

                // The post is sent only after the URLs are in place, so uploadVideoSuccess closes
                // the screen only once the whole publish has finished.
                mPresenter.uploadVideo(playBack);
            }

            @Override
            public void onError(int resultCode, String errorMsg) {
                int lenshow = strcompress.size();
                for (int is = 0; is < lenshow; is++) {
                    File outputFile1 = new File(strcompress.get(is));
                    if (outputFile1.exists()) {
                        outputFile1.delete();
                    }
                }
                // For result code 71 the server's own message is shown; any other code gets the
                // generic failure toast.
                if (resultCode == 71) {
                    ToastUtil.showLongToast(errorMsg);
                } else {
                    ToastUtil.showLongToast("上传失败!");
                }
            }

            @Override
            public void after() {
                if (photosmallDialog != null && photosmallDialog.isShowing()) {
                    photosmallDialog.dismisss();
                }
            }
        });
    }

    /**
     * Opens the multi-select picker when the camera and storage permissions check passes, limited
     * to the remaining room. For example, with two pictures plus the placeholder the size is 3, so
     * 7 - 3 = 4 more may be picked, which reaches the cap of six.
     */
    public void initSelectImg() {
        EasyPermissions easyPermissions = EasyPermissions.getInstance();
        boolean b = easyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (b) {
            int size=allnum-originImages.size();
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelect()
                    .mutiSelectMaxSize(size)
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(this, imageConfig);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    /**
     * Adapter that lets the image selector draw its thumbnails with Glide, showing a placeholder
     * while each one loads and center-cropping it to the view.
     */
    public class GlideLoader implements ImageLoader {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            // 使用 Glide 等框架加载图片
            GlideApp.with(context)
                    .load(path)
                    .placeholder(R.mipmap.imageselector_photo)
                    .centerCrop()
                    .into(imageView);
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void uploadVideoSuccess(NoDataBean noDataBean) {
        // Publishing is done, so the screen closes.
        finish();
    }

    @Override
    public void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> newsList, int total) {
        if (newsList != null && !newsList.isEmpty()) {
            // Defaults the channel to the first returned row; an empty or null list keeps typeid
            // at -1, and sending stays blocked.
            typeid = newsList.get(0).getTypeId();
            tvTypetitle.setText(newsList.get(0).getShowTitle());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no intent, so nothing is read.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    NewsTypeListBean.RowsBean rowsBean = (NewsTypeListBean.RowsBean) data.getSerializableExtra("newstypes");
                    // Reads the serialized channel row under the key newstypes and shows its title
                    // on the channel field.
                    typeid = rowsBean.getTypeId();
                    tvTypetitle.setText(rowsBean.getShowTitle());

                    break;
                case 10://选参与话题
                    topicalId=data.getIntExtra("topicalId", 0);
                    // The topic name gets a leading # before it is shown and stored on playBack.
                    topicalName="#" + data.getStringExtra("topicalName");
                    tv_select_topic.setVisibility(View.GONE);
                    ll_topic.setVisibility(View.VISIBLE);
                    tv_topic.setText(topicalName);
                    playBack.setTopicalId(topicalId);
                    playBack.setTopicalName(topicalName);
                    break;
                case 1002://图片选择结果
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    if (pathList == null) {
                        pathList = new ArrayList<>();
                    }
                    if (pathList.size() != 0) {
                        // New picks go in front of the existing pictures. For example, one picture
                        // plus the placeholder (2) and three picks gives 5, which is within 6, so
                        // the list becomes the three picks, the old picture and then the
                        // placeholder.
                        if (originImages.size() + pathList.size() <= 6) {
                            originImages.addAll(0, pathList);
                        } else {
                            // When the total passes 6, the picks are followed by the old entries
                            // and only the first six are kept, so the placeholder falls off. For
                            // example, [a, tile] with five picks gives p1 to p5, a, tile, which is
                            // cut to p1 to p5 and a.
                            pathList.addAll(originImages);
                            originImages = new ArrayList<>();
                            for (int i = 0; i < 6; i++) {
                                originImages.add(pathList.get(i));
                            }
                        }
                        adapter.setmDatas(originImages);
                    }
                    break;
            }
        }
    }
}
