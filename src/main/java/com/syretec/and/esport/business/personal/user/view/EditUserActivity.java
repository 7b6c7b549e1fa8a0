/*
 * Edits the stored user's profile: avatar, nickname, birth date, signature, sex, province and
 * city, plus a grid of photos. initUserinfo copies the user held by UserHelper into the views and
 * asks the presenter for the photos. A new avatar is picked, cropped and uploaded at once, while
 * photo removals and additions are queued. Save checks the upload states, then sends the queued
 * deletions, the queued additions and the profile update in that order. The presenter reads the
 * form through updateUserInfo and SetType. On success the edited fields are written back into the
 * stored user and the screen closes.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.UpdateHeadPicAdapter;
import com.syretec.and.esport.business.personal.user.contract.UserContract;
import com.syretec.and.esport.business.personal.user.presenter.UserpresenterImpl;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.BitMapUtils;
import com.syretec.and.esport.utils.CityPickerViewUtils;
import com.syretec.and.esport.utils.CropUtils;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.MyGridView;
import com.syretec.and.esport.widget.PublicPopWindow;
import com.syretec.and.esport.widget.SmallDialog;
import com.syretec.and.esport.widget.TimePickerHelp;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the presenter's view callbacks and the photo adapter's listener, so the grid adapter
 * can ask for the image picker and report queued photo changes back here.
 */
public class EditUserActivity extends BaseActivity implements UserContract.View, UpdateHeadPicAdapter.PermissionListener {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.rihtTitle)
    TextView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edit_user_head_lin)
    RelativeLayout head_lin;
    @BindView(R.id.user_olds)
    AppCompatTextView userold;
    @BindView(R.id.user_linearlayout)
    LinearLayout user_linearlayout;
    @BindView(R.id.user_regid)
    TextView user_account_id;
    @BindView(R.id.edit_header)
    ImageView header;
    @BindView(R.id.edit_nick)
    TextView nick;
    @BindView(R.id.head_right)
    ImageView iamgeRight;
    @BindView(R.id.edit_nick_line)
    RelativeLayout edit_nick_line;
    @BindView(R.id.edit_gridview)
    MyGridView gridView;
    @BindView(R.id.edit_signature)
    TextView signature;
    @BindView(R.id.edit_sex)
    TextView user_sex;
    @BindView(R.id.user_place)
    TextView user_place;
    @BindView(R.id.edit_sign_line)
    RelativeLayout edit_sign_line;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;

    /**
     * Grid adapter over uploadImageBeanList; it also performs the per-photo uploads, keyed by
     * uuid.
     */
    private UpdateHeadPicAdapter AdapterPhoto;
    /**
     * Which picker flow is open: 1 for the avatar, 2 for a grid photo. It is static, so every
     * instance of this screen shares it, and onActivityResult reads it to route the picked path.
     */
    private static int PIC_TYPE = 0;
    /**
     * Newly chosen avatar; null until a crop finishes. Its status is 1 while uploading, 2 after
     * success and -1 after failure.
     */
    private PhotoRowBean head;
    /**
     * smallDialog covers the save request, photosmallDialog covers the avatar upload; each is
     * dismissed by its own callback.
     */
    private SmallDialog smallDialog, photosmallDialog;
    /**
     * Grid photos, each carrying the same upload status values as the avatar; save is blocked
     * while any is 1 or -1.
     */
    private ArrayList<PhotoRowBean> uploadImageBeanList = new ArrayList<>();
    /**
     * Photo ids queued for deletion; they are only sent once the save is confirmed.
     */
    private ArrayList<Integer> deleteList = new ArrayList<>();
    /**
     * Photo addresses queued for saving; they are sent after the deletions, on confirmation.
     */
    private ArrayList<String> uploadList = new ArrayList<>();
    private UserInfoBean userInfo;
    private EditUserActivity activity;
    /**
     * Plain start with no result expected; the overload below starts the screen for a result with
     * the caller's request code.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EditUserActivity.class);
        context.startActivity(intent);
    }

    private UserContract.Presenter userpresenter;
    private CityPickerView cityPicker;
    /**
     * Province and city as they will be saved. edit_city may also hold the district, joined with a
     * space.
     */
    private String edit_province, edit_city,editType="";
    /**
     * Set by isChanged. It is true when any text field, the sex or the place differs from the
     * stored user.
     */
    private boolean ischanged=false;
    /**
     * Set in onActivityResult and consumed by the next onResume, so that resume skips the reload.
     */
    private boolean returnedFromResult = false;

    public static void callactivity(Activity context, int CODE) {
        Intent intent = new Intent(context, EditUserActivity.class);
        context.startActivityForResult(intent, CODE);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept in its own field so the rest of the screen can call the contract methods without
        // casting the value returned to the base class.
        userpresenter = new UserpresenterImpl(this);
        return userpresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The city picker and its listener are set up once here, before any click can open it.
        cityPicker = CityPickerViewUtils.newInstants();
        cityPicker.init(this);
        activity = this;
        cityPickerOnclick();
        // Both dialogs are built eagerly, and doingUpload and uploadImage rebuild them if they are
        // null.
        photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
        smallDialog = new SmallDialog(activity, getString(R.string.please_wait));

    }

    /**
     * initUserinfo runs on every resume except the one that follows a returned result, such as
     * the image selector and crop screens, so unsaved edits are kept across those screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (returnedFromResult) {
            returnedFromResult = false;
        } else {
            initUserinfo();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_user;
    }

    @Override
    protected void initTile() {
        // The right-hand slot shows the save text instead of the icon button, and tapping that
        // text starts the save flow.
        btnRight.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.edit_save);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        tvTitle.setText("编辑个人资料");
    }

    @Override
    protected void init() {
        // The adapter is given uploadImageBeanList by reference. Later code replaces the field and
        // calls update, so that the adapter sees the new list.
        AdapterPhoto = new UpdateHeadPicAdapter(this, uploadImageBeanList, this);
        gridView.setAdapter(AdapterPhoto);
        initUserinfo();
    }

    @OnClick({R.id.btnLeft, R.id.rihtTitle, R.id.user_olds, R.id.user_place, R.id.edit_sex, R.id.head_right,
            R.id.edit_user_head_lin, R.id.edit_nick_line, R.id.edit_sign_line})
    public void onClickView(View view) {
        // Ids in the annotation that have no case here fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.btnLeft:
                // Type 3 sends the confirmation to the finish branch of againUpload. Confirming
                // leaves without saving; the queued photo changes are dropped.
                againUpload("是否退出编辑", 3);
                break;
            case R.id.edit_sex:
                // Opens a two-option pop-up anchored to user_linearlayout, with user_sex passed as
                // its text target. updateUserInfo later maps the text "男" to 0 and any other text
                // to 1.
                new PublicPopWindow(this, user_linearlayout, user_sex, "选择性别", "男", "女");
                break;
            case R.id.edit_user_head_lin:
                // Type 1 marks the avatar flow, so the picked image is cropped instead of being
                // added to the grid.
                initPermission(1);
                break;
            case R.id.rihtTitle:
                if (StringUtil.isEmpty(nick.getText().toString().trim())) {
                    // An empty nickname, after trimming, only shows a notice. The callback is
                    // empty and nothing is saved.
                    CustomDialog delDialog = new CustomDialog(this,   new CustomDialog.CallListener() {
                        @Override
                        public void call() {

                        }
                    });
                    delDialog.setContent("昵称不可为空");
                    delDialog.setSure("确定");
                    delDialog.show();
                } else {
                    checkPhotoStats();
                }
                break;
            case R.id.user_olds:
                TimePickerHelp.showDatePicker(this, userold);
                break;
            case R.id.user_place:
                // The picker config is rebuilt with the same colours on every tap before the
                // picker is shown.
                CityConfig.Builder builder = new CityConfig.Builder();
                builder.setLineColor("#31CAFF");
                builder.titleTextColor("#31CAFF");
                builder.confirTextColor("#31CAFF");
                builder.cancelTextColor("#31CAFF");
                CityConfig cityConfig = new CityConfig(builder);
                cityPicker.setConfig(cityConfig);
                cityPicker.showCityPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Checks are ordered: first any grid photo still uploading (status 1) blocks the save with a
     * notice. Next any failed grid photo (-1) offers a retry. Then the avatar is checked the same
     * way. Only when none apply is the change type computed and the save confirmation shown, so
     * the save never sends a photo address that has not been uploaded.
     */
    private void checkPhotoStats() {
        if (uploadImageBeanList != null && uploadImageBeanList.size() > 0) {
            for (int i = 0; i < uploadImageBeanList.size(); i++) {
                if (1 == uploadImageBeanList.get(i).getUploadStatus()) {
                    doingUpload("正在上传图片,请稍后继续..", false);
                    return;
                }
            }
        }
        if (uploadImageBeanList != null && uploadImageBeanList.size() > 0) {
            for (int i = 0; i < uploadImageBeanList.size(); i++) {
                if (-1 == uploadImageBeanList.get(i).getUploadStatus()) {
                    againUpload("是否重新上图片?", 2);
                    return;
                }
            }
        }
        if (head != null) {
            if (head.getUploadStatus() == 1) {
                doingUpload("正在上传头像,请稍后继续..", false);
                return;
            } else if (head.getUploadStatus() == -1) {
                againUpload("是否重新上传头像..", 1);
                return;
            }
        }
        // Must run before the confirmation, because SetType returns the editType it sets.
        isChanged();
        doingUpload("是否保存", true);

    }

    /**
     * With isSave false the dialog is only a notice, and confirming does nothing. With isSave
     * true, confirming shows the wait dialog and sends every queued deletion, then every queued
     * addition, then the profile update. The requests are issued back to back without waiting for
     * each other.
     */
    private void doingUpload(String content, boolean isSave) {
        CustomDialog delDialog = new CustomDialog(this,   new CustomDialog.CallListener() {
            @Override
            public void call() {
                if (isSave) {
                    if (smallDialog == null) {
                        smallDialog = new SmallDialog(activity, getString(R.string.please_wait));
                    }
                    smallDialog.shows();
                    if (deleteList != null && deleteList.size() > 0) {
                        for (int i = 0; i < deleteList.size(); i++) {
                            userpresenter.deletePhoto(deleteList.get(i));
                        }
                        // Each list is cleared right after its requests are sent, so a second
                        // confirmation cannot resend the same items.
                        deleteList.clear();
                    }
                    if (uploadList != null && uploadList.size() > 0) {
                        for (int i = 0; i < uploadList.size(); i++) {
                            userpresenter.savePhoto(uploadList.get(i));
                        }
                        uploadList.clear();
                    }
                    userpresenter.updateUser();
                }
            }
        });
        delDialog.setContent(content);
        delDialog.setSure("确定");
        delDialog.show();
    }

    /**
     * The type picks the confirm action: 1 retries the avatar upload, 2 retries every failed grid
     * photo, and any other value closes the screen.
     */
    private void againUpload(String content, final int type) {
        CustomDialog delDialog = new CustomDialog(this,   new CustomDialog.CallListener() {
            @Override
            public void call() {
                if (type == 1) {
                    uploadImage();
                } else if (type == 2) {
                    uploadPhoto();
                } else {
                    finish();
                }
            }
        });
        delDialog.setContent(content);
        delDialog.setSure("确定");
        delDialog.show();
    }

    /**
     * Only entries with status -1 are sent again. Each retry reuses the entry's stored uuid, so
     * the result can be matched to the same grid entry.
     */
    private void uploadPhoto() {
        for (int i = 0; i < uploadImageBeanList.size(); i++) {
            if (-1 == uploadImageBeanList.get(i).getUploadStatus()) {
                AdapterPhoto.uploadImage(uploadImageBeanList.get(i).getLocationAddr(), EditUserActivity.this, uploadImageBeanList.get(i).getUuid());
            }
        }
    }

    @Override
    public void openPermission() {
        // Type 2 routes the picked image into the grid flow.
        initPermission(2);
    }

    @Override
    public void deletePhotoRid(int rid) {
        deleteList.add(rid);
    }

    @Override
    public void uploadPhoto(String photoAddr) {
        uploadList.add(photoAddr);
    }

    @Override
    public void uploadPhotoList(ArrayList<PhotoRowBean> uploadImageList) {
        // Replaces the field with the adapter's list, so checkPhotoStats and onActivityResult work
        // on the same entries the grid shows.
        uploadImageBeanList = uploadImageList;
    }

    /**
     * The picker opens only when camera, read-storage and write-storage access are all granted;
     * otherwise the user gets a toast. This method does not request the permissions. With
     * mutiSelectMaxSize(1), at most one path comes back, which is why the result code reads only
     * index 0.
     */
    public void initPermission(int type) {
        PIC_TYPE = type;
        if (EasyPermissions.getInstance().hasPermissions(this, "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                    .steepToolBarColor(getResources().getColor(R.color.main_color1))
                    .titleBgColor(getResources().getColor(R.color.main_color1))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelect()
                    .mutiSelectMaxSize(1)
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(EditUserActivity.this, imageConfig);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before any branch, so even a cancelled pick or crop keeps the unsaved edits on the
        // next resume.
        returnedFromResult = true;
        final int REQUEST_CORP_CODE = 309;
        // A resultCode of -1 is Activity.RESULT_OK. The picked paths arrive as a string list under
        // select_result.
        if (requestCode == 1002 && resultCode == -1 && data != null) {

            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                if (PIC_TYPE == 1) {
                    // In the avatar flow the picked file is handed to the crop screen. The
                    // finished crop comes back under REQUEST_CORP_CODE, and its output path is
                    // read from CropUtils.
                    Uri uri = Uri.fromFile(new File(pathList.get(0)));
                    startActivityForResult(CropUtils.invokeSystemCrop(this, new File(pathList.get(0)), uri), REQUEST_CORP_CODE);
                } else {
                    PhotoRowBean photo = new PhotoRowBean();
                    // A fresh uuid is stored on the bean and passed to the adapter's upload, which
                    // links the upload to this grid entry.
                    String uuid = UUID.randomUUID().toString();
                    photo.setUuid(uuid);

                    // Files FileUtils accepts are uploaded as picked. Other files are replaced by
                    // a compressed copy. If compression throws or returns null, the photo is not
                    // added.
                    if (FileUtils.isAppropriate(pathList.get(0))) {
                        photo.setLocationAddr(pathList.get(0));
                    } else {
                        BitMapUtils bitMapUtils = new BitMapUtils(this);
                        try {
                            File picPath = bitMapUtils.compressToFile(new File(pathList.get(0)));
                            if (picPath != null) {
                                photo.setLocationAddr(picPath.getPath());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (photo.getLocationAddr() == null) {
                        return;
                    }
                    // The entry is added and shown before its upload starts, so the grid shows it
                    // while it uploads.
                    uploadImageBeanList.add(photo);
                    AdapterPhoto.update(uploadImageBeanList);
                    AdapterPhoto.uploadImage(photo.getLocationAddr(), EditUserActivity.this, uuid);

                }
            }
        } else if (requestCode == REQUEST_CORP_CODE && resultCode == -1) {
            String path = CropUtils.getPath();
            GlideUtil.getInstance().displayCropImage(hashCode(), path, header);
            // Any previously chosen avatar is replaced. The status starts at 1 so that a save
            // attempted during the upload is blocked.
            head = new PhotoRowBean();
            head.setLocationAddr(path);
            head.setUploadStatus(1);
            uploadImage();

        }
    }

    /**
     * Uploads head's file as the multipart field photofile. On success the status becomes 2 and
     * the remote URL is kept as the photo address. A non-empty URL is also shown and written
     * straight into the stored user's head address, before any save. An empty URL leaves the local
     * crop on screen. On error the status becomes -1 so that checkPhotoStats offers a retry. Every
     * outcome then dismisses the upload dialog through after.
     */
    public void uploadImage() {
        File file = new File(head.getLocationAddr());
        if (file.exists()) {
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
            }
            photosmallDialog.shows();
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    head.setUploadStatus(2);
                    head.setPhotoAddr(data.getUrl());
                    if (data.getUrl() != null && data.getUrl().length() != 0) {
                        GlideUtil.getInstance().displayCropImage(hashCode(), data.getUrl(), header);
                        UserHelper.getInstance().getUser().setHeadAddr(data.getUrl());
                    } else {
                        GlideUtil.getInstance().displayCropImage(hashCode(), head.getLocationAddr(), header);
                    }
                    ToastUtil.showLongToast("头像已成功上传!");
                    // After a success the cropped temp file is deleted, and CropUtils' path is
                    // reset only if the delete succeeded.
                    String path = CropUtils.getPath();
                    if (path != null) {
                        File out = new File(path);
                        if (out.exists()) {
                            boolean delete = out.delete();
                            if (delete) {
                                CropUtils.setPath();
                            }
                        }
                    }
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // For result code 71 the server's message is shown; any other code gets a
                    // generic failure toast.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("头像上传失败!");
                    }
                    head.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    if (photosmallDialog != null && photosmallDialog.isShowing()) {
                        photosmallDialog.dismisss();
                    }
                }
            });

        } else {
            ToastUtil.showToast("图片不存在");
        }

    }

    /*
    * 城市选择器回调事件
    * */
    private void cityPickerOnclick() {
        // Builds the display text from whichever parts are present. Example: province P, city C
        // and district D show "P C D" and store edit_province P and edit_city "C D". Without a
        // district, edit_city is just C.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                String area = "";
                if (province != null) {
                    area = province.getName();
                    edit_province = province.getName();
                }
                if (city != null) {
                    area = area + " " + city.getName();
                    edit_city = city.getName();
                }
                if (district != null) {
                    edit_city = city.getName() + " " + district.getName();
                    area = area + " " + district.getName();
                }
                user_place.setText(area);
            }
        });
    }

    /**
     * Loader used by the image selector to draw thumbnails: a centre-cropped image with a
     * placeholder while it loads.
     */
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

    /**
     * Reloads every field from the stored user and overwrites edit_province and edit_city. A
     * stored head address takes priority over a local avatar crop. The place text is only set when
     * a province exists. Any sex value other than 0 shows the second option. The call also asks
     * the presenter for the photo list again.
     */
    private void initUserinfo() {
        userInfo = UserHelper.getInstance().getUser();
        if (userInfo.getHeadAddr() != null && userInfo.getHeadAddr().length() != 0) {
            GlideUtil.getInstance().displayCropImage(hashCode(), userInfo.getHeadAddr(), header);
        } else if (head != null) {
            GlideUtil.getInstance().displayCropImage(hashCode(), head.getLocationAddr(), header);
        }
        nick.setText(userInfo.getNickname());
        user_account_id.setText(userInfo.getRegid() + "");
        if (!StringUtil.isEmpty(userInfo.getSignature())) {
            signature.setText(userInfo.getSignature());
        } else {
            signature.setText("");
        }
        if (userInfo.getSex() == 0) {
            user_sex.setText("男");
        } else {
            user_sex.setText("女");
        }
        if (!StringUtil.isEmpty(userInfo.getProvince())) {
            user_place.setText(userInfo.getProvince() + " " + userInfo.getCity());
        }
        edit_province = userInfo.getProvince();
        edit_city = userInfo.getCity();
        userold.setText(userInfo.getBirthdate());
        userpresenter.getUserPhoto();
    }
    /*
    * 用户信息回调事件
    * */

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getUserSuccess(UserInfoBean userindo) {

    }

    @Override
    public void getUserFailure() {

    }

    @Override
    public void updateUserSuccess() {
        if (smallDialog != null && smallDialog.isShowing()) {
            smallDialog.dismisss();
        }
        // The edited fields go onto the stored user before the screen closes; the user keeps its
        // account, phone and balances.
        UserInfoBean edited = updateUserInfo(), user = UserHelper.getInstance().getUser();
        // Only the profile fields are copied, onto the same stored instance, which is then passed
        // back to UserHelper.
        user.setNickname(edited.getNickname());
        user.setBirthdate(edited.getBirthdate());
        user.setHeadAddr(edited.getHeadAddr());
        user.setSignature(edited.getSignature());
        user.setSex(edited.getSex());
        user.setProvince(edited.getProvince());
        user.setCity(edited.getCity());
        UserHelper.getInstance().updateUser(user);
        ToastUtil.showLongToast("已保存~");
        finish();
    }

    @Override
    public void updateUserFailure() {
        if (smallDialog != null && smallDialog.isShowing()) {
            smallDialog.dismisss();
        }
    }

    /**
     * Builds a new bean from the current views. It does not read the stored user, except as the
     * fallback for the head address. With a new avatar the uploaded URL is used. checkPhotoStats
     * only reaches the save once head's status is neither 1 nor -1, so that URL was set by a
     * successful upload.
     */
    @Override
    public UserInfoBean updateUserInfo() {
        UserInfoBean userInfoBean;
        userInfoBean = new UserInfoBean();
        userInfoBean.setNickname(nick.getText().toString());
        userInfoBean.setBirthdate(userold.getText().toString());
        if (head != null) {
            userInfoBean.setHeadAddr(head.getPhotoAddr());
        } else {
            if (UserHelper.getInstance().getUser() != null) {
                userInfoBean.setHeadAddr(UserHelper.getInstance().getUser().getHeadAddr());
            } else {
                userInfoBean.setHeadAddr("");
            }
        }

        userInfoBean.setSignature(signature.getText().toString());
        if ("男".equals(user_sex.getText().toString())) {
            userInfoBean.setSex(0);
        } else {
            userInfoBean.setSex(1);
        }
        userInfoBean.setProvince(edit_province);
        userInfoBean.setCity(edit_city);
        return userInfoBean;
    }
    /*
    * 图册回调事件
    * */

    @Override
    public void getUserPhotoSuccess(ArrayList<PhotoRowBean> list) {
        // A null list leaves the current grid untouched. Otherwise the field and the adapter both
        // switch to the new list.
        if (list != null) {
            uploadImageBeanList = list;
            AdapterPhoto.update(list);
        }

    }

    /**
     * Compares the form against the stored user, field by field, with null and empty text treated
     * as equal. If nothing differs but a new avatar exists, editType becomes editHeader; in every
     * other case it is empty.
     */
    private void isChanged(){
        UserInfoBean user=UserHelper.getInstance().getUser();
        int sex=0;
        if ("男".equals(user_sex.getText().toString())) {
            sex=0;
        } else {
            sex=1;
        }
        if (!sameText(user.getNickname(), nick.getText().toString())){
            ischanged=true;
        }else if (!sameText(user.getBirthdate(), userold.getText().toString())){
            ischanged=true;
        }else if (!sameText(user.getSignature(), signature.getText().toString())){
            ischanged=true;
        }else if (user.getSex()!=sex){
            ischanged=true;
        }else if (!sameText(user.getProvince(), edit_province)){
            ischanged=true;
        }else if (!sameText(user.getCity(), edit_city)){
            ischanged=true;
        }else {
            ischanged=false;
        }
        if (head!=null && !ischanged){
           editType="editHeader";
        }else {
            editType = "";
        }
    }
    /**
     * Treats null as the empty string on both sides. Example: a stored null signature and a shown
     * empty signature compare as equal.
     */
    private static boolean sameText(String stored, String shown) {
        return (stored == null ? "" : stored).equals(shown == null ? "" : shown);
    }

    @Override
    public void getUserPhotoFailure() {

    }

    @Override
    public void deletePhotoSuccess() {

    }

    @Override
    public void deletePhotoFailure() {

    }

    @Override
    public void savePhotoSuccess() {

    }

    @Override
    public void savePhotoFailure() {

    }

    @Override
    public String SetType() {
        return editType;
    }
}
