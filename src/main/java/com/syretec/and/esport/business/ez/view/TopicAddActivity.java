/*
 * Screen for creating a topic with a name, an introduction and one picture. The text watchers and
 * picture changes call showBtn to recolor the save button. Tapping save checks all three inputs;
 * if the picked local image has not been uploaded yet, uploadImage compresses it, uploads it and,
 * on success, replaces pictureAddr with the server address and calls the presenter's addTopical.
 * The presenter's result arrives in addTopicalBack, which returns RESULT_OK to the caller and
 * closes the screen. pictureAddr, backgroundAddr and picUploaded are the shared state that the
 * picker, the delete button and the upload callbacks keep consistent.
 */
package com.syretec.and.esport.business.ez.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.syretec.and.esport.business.competition.pic.PicCompressImage;
import com.syretec.and.esport.business.ez.contract.TopicAddContract;
import com.syretec.and.esport.business.ez.presenter.TopicAddPresenter;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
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

public class TopicAddActivity extends BaseActivity implements TopicAddContract.View {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    @BindView(R.id.tv_savetopic)
    TextView tvSavetopic;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;


    /**
     * Obtained in keyboard(); stays null until then, which is why closeKeyboard checks it.
     */
    private InputMethodManager imm;//输入法控制

    private TopicAddContract.Presenter mPresenter;

    private SmallDialog photosmallDialog;
    /**
     * Path of the compressed copy written for an upload; the upload callbacks delete that file
     * through it.
     */
    private String strcompress = null;

    /**
     * Holds a local file path after picking and the server address after a successful upload;
     * empty means no picture.
     */
    private String pictureAddr = "";
    private String backgroundAddr = "";
    /**
     * True only after the current pictureAddr came back from the server; it is reset whenever a
     * new picture is picked or the picture is deleted.
     */
    private boolean picUploaded = false;


    public static void callActivity(Activity context) {
        Intent intent = new Intent(context, TopicAddActivity.class);
        // Started for a result with request code 1, so the caller learns through RESULT_OK that a
        // topic was saved.
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TopicAddPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_topic_addd;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        // Both watchers only refresh the save button's look after each edit.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showBtn();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showBtn();
            }
        });

        // Runs after the watchers are attached, so the setText("") inside keyboard() already
        // triggers showBtn once.
        keyboard();
    }

    private void keyboard() {
        // The content field gets focus and the soft keyboard is shown with pan mode, so the field
        // stays visible above the keyboard.
        etContent.requestFocus();
        etContent.setText("");
        etContent.setFocusable(true);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void closeKeyboard() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_pic, R.id.iv_pic, R.id.tv_savetopic})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, so it does not stay over the image picker or
        // linger after finish.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_pic:
            case R.id.iv_pic:
                initSelectImg();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_savetopic:
                // Checks run in a fixed order (name, then intro, then picture), and only the first
                // missing input is reported. The button's color is only a hint, so these checks
                // are what actually block an incomplete save.
                if (getTopicalName().length() == 0) {
                    ToastUtil.showToast("输入话题名称");
                } else if (getIntro().length() == 0) {
                    ToastUtil.showToast("输入话题简介");
                } else if (pictureAddr.length() == 0) {
                    ToastUtil.showToast("选择话题图片");
                } else if (picUploaded) {
                    mPresenter.addTopical();
                } else {
                    // Until the picture is uploaded, the topic is saved from the upload success callback.
                    uploadImage(pictureAddr);
                }
                break;
        }
    }


    /**
     * A new call clears strcompress and reuses the one progress dialog, creating it on first use.
     */
    public void uploadImage(String path) {
        strcompress = null;

        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(this, "正在上传图片.....");
        }
        photosmallDialog.shows();


        MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");

        final List<MultipartBody.Part> parts = new ArrayList<>();

        String imageFilePath = path;
        // The compressed copy goes next to the source, with "show" prefixed to the file name. For
        // example, "/sdcard/DCIM/a.jpg" splits into "", "sdcard", "DCIM", "a.jpg" (sp = 4). The
        // loop over i = 0..2 rebuilds "/sdcard/DCIM/", and the result is "/sdcard/DCIM/showa.jpg".
        String[] split = imageFilePath.split("/");
        int sp = split.length;
        String imageFilePath1 = "";
        for (int i = 0; i < sp - 1; i++) {
            imageFilePath1 = imageFilePath1 + split[i] + "/";
        }
        imageFilePath1 = imageFilePath1 + "show" + split[sp - 1];
        strcompress = imageFilePath1;

        // Whatever path compressImage returns is the file that gets uploaded, under the form field
        // "photofile" and with that file's own name.
        String pathname = PicCompressImage.compressImage(imageFilePath, imageFilePath1, 30);
        File imagefile = new File(pathname);

        if (imagefile == null) {
            imagefile = new File(imageFilePath);
        }
        if (imagefile != null) {
            RequestBody img = RequestBody.create(MEDIA_TYPE_OCTET_STREAM, imagefile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", imagefile.getName(), img);//filename是图片的名字
            parts.add(body);
        } else {
            File f = new File(strcompress);
            if (f.exists()) {
                f.delete();
            }
            ToastUtil.showLongToast("上传失败!");
        }

        //请求
        UpdatePicInteractorImpl uploadImgInteractor = new UpdatePicInteractorImpl();
        // All outcomes end in after(), which dismisses the dialog shown above.
        uploadImgInteractor.uploadMutfile(parts, new RequestCallBack<Url>() {

            @Override
            public void beforeRequest() {

            }


            @Override
            public void success(Url ezPicList) {
                String GenuineGoodUrl = ezPicList.getUrl();
                // The server may return several comma-separated addresses, and only the first is
                // kept. For example, "u1,u2" gives "u1".
                String p[] = GenuineGoodUrl.split(",");
                // The temporary compressed copy is removed once it has been sent, whether the
                // upload succeeded or failed.
                File f = new File(strcompress);
                if (f.exists()) {
                    f.delete();
                }
                pictureAddr = p[0];
                backgroundAddr = pictureAddr;
                // Setting picUploaded means a later save tap skips the upload and calls addTopical
                // directly, with getPictureAddr and getBackgroundAddr returning the server
                // address.
                picUploaded = true;

                // Saving is triggered from here, so a single save tap both uploads and saves.
                mPresenter.addTopical();
            }


            @Override
            public void onError(int resultCode, String errorMsg) {

                File f = new File(strcompress);
                if (f.exists()) {
                    f.delete();
                }
                // For result code 71 the server's own message is shown; any other code gets the
                // generic failure text. picUploaded stays false, so the next save tap retries the
                // upload.
                if (resultCode == 71)
                {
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


    public void initSelectImg() {
        EasyPermissions easyPermissions = EasyPermissions.getInstance();
        // Permissions are only checked, not requested; without all three, the picker is not opened
        // and a toast asks the user to enable them in settings.
        if (easyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With a limit of 1, multi-select mode still allows only a single picture, which
            // matches the one-picture state kept in pictureAddr.
            int limit = 1;

            ImageConfig imageConfig
                    = new ImageConfig.Builder(
                    new GlideLoader())
                    // 状态栏的颜色
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    // 标题的背景颜色
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    // 提交按钮字体的颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    // 开启多选
                    .mutiSelect()
                    .mutiSelectMaxSize(limit)
                    // 保存文件的路径
                    .filePath("/ImageSelector/Pictures")
                    .build();

            ImageSelector.open(this, imageConfig);   // 开启图片选择器
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 图片选择结果回调
         */

        if (requestCode == 1002) {  //图片选择
            // Cancelled picks or a missing intent leave the current picture untouched.
            if (resultCode == RESULT_OK && data != null) {
                // 图片路径 List
                List<String> pathList = data.getStringArrayListExtra("select_result");
                // A null list is treated as empty, and an empty selection returns without changing
                // any state.
                if (pathList == null) {
                    pathList = new ArrayList<>();
                }
                if (pathList.size() == 0)
                    return;
                // The picked local path becomes both picture and background address. picUploaded
                // is cleared so that this new file is uploaded on the next save.
                backgroundAddr = pathList.get(0);
                pictureAddr = pathList.get(0);
                picUploaded = false;

                // The empty-picture placeholder is swapped for the preview frame; onViewClicked()
                // for iv_del reverses this swap.
                ll_pic.setVisibility(View.GONE);
                rlPic.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().displayRoundImage1(this.hashCode(), pictureAddr, iv_pic);

                showBtn();
            }
        }

    }

    /**
     * Loader the image selector uses for its thumbnails, cropping each into its view with a
     * placeholder while loading.
     */
    public class GlideLoader implements ImageLoader {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop().into(imageView);
        }

    }

    private void showBtn() {
        // The button turns blue only when the name, the intro and the picture are all non-empty;
        // otherwise it uses the inactive background.
        if (getTopicalName().length() == 0 || getIntro().length() == 0 || pictureAddr.length() == 0) {
            tvSavetopic.setBackgroundResource(R.drawable.bg_topic_add);
        } else {
            tvSavetopic.setBackgroundResource(R.drawable.bg_topic_blue);
        }
    }


    @OnClick(R.id.iv_del)
    public void onViewClicked() {
        // Deleting the picture resets all three picture fields together and restores the
        // placeholder, so a later save reports that a picture is needed.
        pictureAddr = "";
        backgroundAddr = "";
        picUploaded = false;
        ll_pic.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);

        showBtn();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }



    @Override
    public void addTopicalBack(NoDataBean ezToPicListBean) {
        Intent intent = new Intent();
        // The returned bean is not read; reaching this callback is itself the signal that the
        // topic was saved.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getTopicalName() {
        return etName.getText().toString();
    }

    @Override
    public String getPictureAddr() {
        return pictureAddr;
    }

    @Override
    public String getBackgroundAddr() {
        return backgroundAddr;
    }

    @Override
    public String getIntro() {
        return etContent.getText().toString();
    }

    /**
     * Always reports zero rewards to the presenter.
     */
    @Override
    public String getRewards() {
        return "0";
    }
}
