/*
 * Collects a real-name certification form (name, blood type, phone, ID type and number, front and
 * back ID photos) and submits it through the presenter's matchCarAuth. Photos go from selectPic
 * into the image selector, come back through onActivityResult (which may compress them first), and
 * then go to uploadImage, which posts the file as multipart and stores the returned URL on pic1 or
 * pic2. The static SELECTTYPE is set before each pick or retry and tells the result handler and
 * the upload callbacks which slot to update: 0 is the front photo and anything else is the back.
 * When a CertificationBean is passed in, it prefills the form, and its state decides whether the
 * form is locked.
 */
package com.syretec.and.esport.business.certification.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.certification.contract.CertificationContract;
import com.syretec.and.esport.business.certification.presenter.CertificartionPresenter;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.BitMapUtils;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.FileUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;
import com.syretec.and.esport.widget.wheel.WheelViewDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificationActivity extends BaseActivity implements CertificationContract.View, WheelViewDialog.onWheelViewPickedListener {
    /**
     * Shared by every instance because it is static. It is written by selectPic and by the two
     * retry clicks, and read later by onActivityResult and by the upload callbacks, so each of
     * those sees the value current when it runs.
     */
    private static int SELECTTYPE = 0;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;

    @BindView(R.id.certification_name)
    ContainsEmojiEditText name;  //姓名
    @BindView(R.id.certification_blood_choice)
    TextView blood_choice;   //血型类型
    @BindView(R.id.certification_blood_type)
    AppCompatTextView blood_type; //血型选择框
    @BindView(R.id.certification_phone)
    ContainsEmojiEditText phone;  //手机号
    @BindView(R.id.certificates_type_choice)
    TextView type_choice;  //证件类型选择
    @BindView(R.id.certificarion_idcard_type)
    AppCompatTextView certificates_type; //证件类型
    @BindView(R.id.certification_idcard_number)
    ContainsEmojiEditText idcard_number;  //证件号
    @BindView(R.id.certification_idcard_pic1)
    AppCompatImageView idcard_pic1;  //身份证照片1
    @BindView(R.id.add1)
    AppCompatImageView add1;   //添加身份证照片1
    @BindView(R.id.add2)
    AppCompatImageView add2;  //添加身份证照片2
    @BindView(R.id.certification_delete_pic1)
    AppCompatImageView delete_pic1;
    @BindView(R.id.certification_idcard_pic2)
    AppCompatImageView idcard_pic2;   //身份证照片2
    @BindView(R.id.certification_delete_pic2)
    AppCompatImageView delete_pic2;   //删除身份证照片2
    /**
     * Overlay shown for states 0 and 1. Passing a null listener to setOnClickListener still makes
     * an Android view clickable, so the visible overlay swallows taps meant for the fields beneath
     * it.
     */
    @BindView(R.id.certification_no_touch)
    LinearLayout touch;
    @BindView(R.id.certification_uplode_pic1_faile)
    TextView uplode_pic1_faile;  //上传图片1失败
    @BindView(R.id.certification_uplode_pic2_faile)
    TextView uplode_pic2_faile;  //上传图片2失败
    @BindView(R.id.certification_not_through)
    TextView not_through;  //认证未通过的原因
    @BindView(R.id.certification_linear)
    LinearLayout certification_linear;
    @BindView(R.id.certification_next_market)
    Button submit;   //提交按钮
    @BindView(R.id.certification_scrollview)
    ScrollView scrollview;
    private CertificationActivity activity;
    /**
     * Blood type options, filled in onCreate from string resources and shown by the wheel dialog.
     */
    List<String> list = null;
    /**
     * ID type options, which hold a single entry.
     */
    List<String> cardList = null;
    /**
     * Front photo slot. It is null when never set or after deletion, and a fresh bean replaces it
     * on each pick. photoAddr holds the server URL and locationAddr holds the local file path.
     */
    private PhotoRowBean pic1;
    /**
     * Back photo slot, with the same rules as pic1.
     */
    private PhotoRowBean pic2;
    private CertificartionPresenter presenter;
    private CertificationBean certificationBean;
    private SmallDialog photosmallDialog;
    /**
     * Reused list that setArrayList clears and refills each time before the photo viewer opens.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();

    /**
     * Passes the bean as a serializable extra under "certification", which onCreate reads back to
     * prefill the form.
     */
    public static void callactivity(Context context, CertificationBean bean) {
        Intent intent = new Intent(context, CertificationActivity.class);
        intent.putExtra("certification", bean);
        context.startActivity(intent);
    }

    /**
     * With no extra, certificationBean stays null and the form opens empty and editable.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        activity = this;
        // This must be read before initGetIntentData, which depends on it.
        certificationBean = (CertificationBean) getIntent().getSerializableExtra("certification");
        initGetIntentData();
        // Created up front; uploadImage recreates it only if it is null.
        photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
        list = new ArrayList<>();
        list.add(getString(R.string.enter_market_blood_a));
        list.add(getString(R.string.enter_market_blood_b));
        list.add(getString(R.string.enter_market_blood_ab));
        list.add(getString(R.string.enter_market_blood_o));

        cardList = new ArrayList<>();
        cardList.add("身份证");
        setTouchListener();
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Also kept in a field so the submit click can call matchCarAuth on it.
        presenter = new CertificartionPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_certificarion;
    }

    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.certificarion_title);
    }

    @Override
    protected void init() {
        //让ScrollView滚动到顶部
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        // Each text field gets its own listener, which makes the cursor visible again after
        // hideKeyboard has hidden it.
        name.setOnTouchListener(new OnTouchListeners());
        phone.setOnTouchListener(new OnTouchListeners());
        idcard_number.setOnTouchListener(new OnTouchListeners());
    }

    private void initGetIntentData() {
        // Null when the screen is launched without a bean, and then no prefill happens.
        if (certificationBean != null) {
            name.setText(certificationBean.getRealName());
            phone.setText(certificationBean.getPhone());
            idcard_number.setText(certificationBean.getCardId());
            // Only card type "1" maps to the ID card label. Any other value leaves the
            // placeholder, so checkInput will ask the user to choose a type.
            if ("1".equals(certificationBean.getCardType())) {
                type_choice.setText("身份证");
                type_choice.setTextColor(getResources().getColor(R.color.white));
            }
            blood_choice.setText(certificationBean.getBloodType());
            GlideUtil.getInstance().displayRoundImage(hashCode(), certificationBean.getCardPhotoPros(), idcard_pic2);
            GlideUtil.getInstance().displayRoundImage(hashCode(), certificationBean.getCardPhotoCons(), idcard_pic1);
            // The slots get the stored server URLs as photoAddr, so checkInput's address checks
            // pass without a new upload.
            pic1 = new PhotoRowBean();
            pic1.setPhotoAddr(certificationBean.getCardPhotoCons());
            pic2 = new PhotoRowBean();
            pic2.setPhotoAddr(certificationBean.getCardPhotoPros());
            idcard_pic2.setVisibility(View.VISIBLE);
            idcard_pic1.setVisibility(View.VISIBLE);
            add1.setVisibility(View.GONE);
            add2.setVisibility(View.GONE);
            // State 1 shows the locking overlay and grey button, and the submit click then only
            // shows a notice.
            if (certificationBean.getState() == 1) {
                touch.setVisibility(View.VISIBLE);
                submit.setText(getString(R.string.certificarion_is_submit));
                submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                //已经认证通过
                touch.setOnClickListener(null);
                not_through.setVisibility(View.GONE);
            } else if (certificationBean.getState() == 0) {
                touch.setVisibility(View.VISIBLE);
                submit.setText(getString(R.string.certificarion_is_submit2));
                submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                touch.setOnClickListener(null);
                not_through.setVisibility(View.GONE);
            } else {
                submit.setText(getString(R.string.certificarion_is_submit_agin));
                delete_pic1.setVisibility(View.VISIBLE);
                delete_pic2.setVisibility(View.VISIBLE);
                touch.setVisibility(View.GONE);
                not_through.setVisibility(View.GONE);
                not_through.setText("实名认证失败 : " + certificationBean.getCancelReason());
            }
        }
    }

    /**
     * Returning false lets the EditText still handle the touch itself, so focus and the keyboard
     * work as usual.
     */
    private class OnTouchListeners implements View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (v instanceof EditText) {
                        ((EditText) v).setCursorVisible(true);//再次点击显示光标
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    @OnClick({R.id.btnLeft, R.id.certification_blood_type, R.id.certification_blood_choice, R.id.certificates_type_choice,
            R.id.certificarion_idcard_type, R.id.certification_pic1, R.id.certification_delete_pic1,
            R.id.certification_delete_pic2, R.id.certification_pic2, R.id.certification_uplode_pic1_faile, R.id.certification_idcard_pic1, R.id.certification_idcard_pic2,
            R.id.certification_uplode_pic2_faile, R.id.certification_next_market})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Retries upload of the existing back photo from its local path. SELECTTYPE is set
            // first so the callbacks toggle the back photo's failure label.
            case R.id.certification_uplode_pic2_faile:
                SELECTTYPE = 1;
                uploadImage(pic2);
                break;
            case R.id.certification_pic2:
                // The previous bean, including any uploaded URL, is dropped before the picker
                // opens.
                pic2 = new PhotoRowBean();
                selectPic(1); //选择图片
                break;
            case R.id.certification_idcard_pic1:
                // Opens the viewer at index 0, the position setArrayList gives the front photo
                // when pic1 is present.
                setArrayList();
                ShowPhotoActivity.callActivity(this, photoPathList, 0);
                break;
            case R.id.certification_delete_pic1:
                // The slot is cleared only when the user confirms; cancelling the dialog leaves
                // the photo in place.
                CustomDialog delDialog1 = new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        pic1 = null;
                        idcard_pic1.setVisibility(View.GONE);
                        uplode_pic1_faile.setVisibility(View.GONE);
                        delete_pic1.setVisibility(View.GONE);
                        add1.setVisibility(View.VISIBLE);
                    }
                });
                delDialog1.setContent("确定要删除身份证正面照片");
                delDialog1.setSure("确定");
                delDialog1.show();
                break;
            case R.id.btnLeft:
                finish();
                break;
            // Opens a single-column picker whose choice onPicked writes into blood_choice. The
            // label case further down opens the same picker.
            case R.id.certification_blood_type:  //选择血型列表
                new WheelViewDialog<String>(this, list, blood_choice, this).show();
                break;
            case R.id.certificarion_idcard_type: //证件类型
                new WheelViewDialog<String>(this, cardList, type_choice, this).show();
                break;
            case R.id.certificates_type_choice:
                new WheelViewDialog<String>(this, cardList, type_choice, this).show();
                break;
            case R.id.certification_blood_choice:
                new WheelViewDialog<String>(this, list, blood_choice, this).show();
                break;
            case R.id.certification_next_market:   //提交
                // Only a bean with state 1 blocks submission here. State 0, or no bean, falls
                // through to validation.
                if (certificationBean != null && certificationBean.getState() == 1) {  //认证通过
                    showText("已认证通过!");
                } else {
                    // The phone format is checked only after checkInput has passed, so an empty
                    // phone gets the missing-input message rather than the format dialog.
                    if (checkInput()) {
                        //手机号验证
                        if (!RegularUtils.checkMobile(phone.getText().toString())) {
                            CustomDialog customDialog = new CustomDialog(this, getString(R.string.login_tel_check));
                            customDialog.showContent();
                            return;
                        }
                        // checkInput guarantees pic1 and pic2 are non-null and have non-empty
                        // addresses. The ID type goes out as its display text.
                        presenter.matchCarAuth(name.getText().toString(), phone.getText().toString(), blood_choice.getText().toString(), type_choice.getText().toString(), idcard_number.getText().toString(), pic1.getPhotoAddr(), pic2.getPhotoAddr());
                    }
                }
                break;
            case R.id.certification_pic1: //添加图片1
                // Same pattern as the back photo: a new slot bean is created, then the picker
                // opens with type 0.
                pic1 = new PhotoRowBean();
                selectPic(0);
                break;
            case R.id.certification_uplode_pic1_faile:  //上传图片1失败
                // Retries the front photo upload with SELECTTYPE set to 0, so the callbacks update
                // the front failure label.
                SELECTTYPE = 0;
                uploadImage(pic1);
                break;
            case R.id.certification_idcard_pic2: //查看大图
                setArrayList();
                ShowPhotoActivity.callActivity(this, photoPathList, 1);
                break;
            case R.id.certification_delete_pic2:
                CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        pic2 = null;
                        idcard_pic2.setVisibility(View.GONE);
                        uplode_pic2_faile.setVisibility(View.GONE);
                        delete_pic2.setVisibility(View.GONE);
                        add2.setVisibility(View.VISIBLE);
                    }
                });
                delDialog.setContent("确定要删除身份证反面照片");
                delDialog.setSure("确定");
                delDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Prefers the server URL. When photoAddr is exactly the empty string, the local path is used
     * instead. For example, pic1 with photoAddr "" and a local path /a.jpg, plus pic2 with a URL,
     * gives [/a.jpg, URL].
     */
    private void setArrayList() {
        photoPathList.clear();
        if (pic1 != null) {
            if ("".equals(pic1.getPhotoAddr())) {
                photoPathList.add(pic1.getLocationAddr());
            } else {
                photoPathList.add(pic1.getPhotoAddr());
            }
        }
        if (pic2 != null) {
            if ("".equals(pic2.getPhotoAddr())) {
                photoPathList.add(pic2.getLocationAddr());
            } else {
                photoPathList.add(pic2.getPhotoAddr());
            }
        }
    }

    private void selectPic(int selectType) {
        // The picker opens only if all three permissions are already granted; no permission
        // request is made here.
        if (EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Configures a single-selection picker with the camera option, so onActivityResult
            // reads only the first path.
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    .titleBgColor(getResources().getColor(R.color.c292c2c)).titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelect()
                    .mutiSelectMaxSize(1)
                    .showCamera()
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(this, imageConfig);
            // Setting this right after open is in time, because the picker's result arrives later
            // through onActivityResult.
            SELECTTYPE = selectType;
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Posts a "CERTIFICATION" event on the RxBus so subscribers elsewhere can react, then closes
     * the screen.
     */
    @Override
    public void matchCarAuthSuccess() {  //提交成功
        RxBus.getDefault().post(new CustomRxEventT<>("CERTIFICATION", null));
        finish();
    }

    @Override
    public void onPicked(Object pickedItem, View view) {
        // The view is the target passed to WheelViewDialog. Text and white colour are applied only
        // when that view is an AppCompatTextView.
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setText(pickedItem.toString());
            ((AppCompatTextView) view).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Checks fields in form order and stops at the first failure, showing its message in a dialog.
     * Pickers still showing the placeholder "请选择" count as unselected.
     */
    private boolean checkInput() {
        if (StringUtil.isEmpty(name.getText().toString())) {
            showText(getString(R.string.enter_market_input_name));
            return false;
        }
        if (blood_choice.getText().toString().equals("请选择")) {
            showText("请选择血型类型");
            return false;
        }
        if (StringUtil.isEmpty(phone.getText().toString())) {
            showText(getString(R.string.enter_market_input_phone));
            return false;
        }
        if (type_choice.getText().toString().equals("请选择")) {
            showText("请选择证件类型");
            return false;
        }
        if (StringUtil.isEmpty(idcard_number.getText().toString())) {
            showText(getString(R.string.certificarion_input_certificates_number));
            return false;
        }
        if (pic1 == null) {
            showText("请上传身份证正面");
            return false;
        }
        if (pic2 == null) {
            showText("请上传身份证反面");
            return false;
        }
        // A status of -1 (set by onError) or a missing photo address blocks submission; success
        // sets 2. The null checks above must come first, or these calls would fail on a deleted photo.
        if (pic1.getUploadStatus() == -1 || pic1.getPhotoAddr() == null || pic1.getPhotoAddr().isEmpty()) {
            showText("请重新上传身份证正面");
            return false;
        }
        if (pic2.getUploadStatus() == -1 || pic2.getPhotoAddr() == null || pic2.getPhotoAddr().isEmpty()) {
            showText("请重新上传身份证反面");
            return false;
        }
        return true;
    }

    /**
     * Shows a message-only dialog with its buttons hidden and an empty callback.
     */
    private void showText(String content) {
        CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
            }
        });
        delDialog.setContent(content);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK and data is handled. A cancelled pick leaves the
        // slot holding the fresh empty bean made before the picker opened.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            final List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                // FileUtils.isAppropriate decides whether the picked file is uploaded as it is or
                // compressed first.
                boolean isAppropriate = FileUtils.isAppropriate(pathList.get(0));
                if (isAppropriate) {
                    if (SELECTTYPE == 0) {
                        // pic1 is non-null here because the pick click created it before
                        // selectPic.
                        pic1.setLocationAddr(pathList.get(0));
                        idcard_pic1.setVisibility(View.VISIBLE);
                        delete_pic1.setVisibility(View.VISIBLE);
                        add1.setVisibility(View.GONE);
                        GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic1);
                        uploadImage(pic1); //上传图片
                    } else {
                        pic2.setLocationAddr(pathList.get(0));
                        add2.setVisibility(View.GONE);
                        idcard_pic2.setVisibility(View.VISIBLE);
                        delete_pic2.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic2);
                        uploadImage(pic2); //上传图片
                    }
                } else {
                    // In the compression branch, the preview still shows the original file, but
                    // the upload uses the compressed file's path.
                    BitMapUtils bitMapUtils = new BitMapUtils(this);
                    try {
                        // 使用压缩工具进行压缩
                        File picPath = bitMapUtils.compressToFile(new File(pathList.get(0)));
                        // The slot is filled only when compression returns a file. A thrown
                        // exception shows a toast, and the slot stays as it was.
                        if (picPath != null) {
                            if (SELECTTYPE == 0) {
                                pic1.setLocationAddr(picPath.getAbsolutePath());
                                GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic1);
                                idcard_pic1.setVisibility(View.VISIBLE);
                                add1.setVisibility(View.GONE);
                                delete_pic1.setVisibility(View.VISIBLE);
                                uploadImage(pic1); //上传图片
                            } else {
                                idcard_pic2.setVisibility(View.VISIBLE);
                                delete_pic2.setVisibility(View.VISIBLE);
                                add2.setVisibility(View.GONE);
                                pic2.setLocationAddr(picPath.getAbsolutePath());
                                GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic2);
                                uploadImage(pic2); //上传图片
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片处理失败");
                    }
                }
            }
        }
    }

    public void uploadImage(final PhotoRowBean picBean) {
        // The file comes from the local path. If no file exists at that path, only a toast is
        // shown and no request is sent.
        final File file = new File(picBean.getLocationAddr());
        if (file.exists()) {
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
            }
            photosmallDialog.shows();
            // Sends the file as a multipart part named "photofile" with its original file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // Status 2 plus the returned URL let checkInput accept this slot.
                    picBean.setUploadStatus(2);
                    picBean.setPhotoAddr(data.getUrl());
                    ToastUtil.showLongToast("身份证照片已成功上传!");
                    if (SELECTTYPE == 0) {
                        uplode_pic1_faile.setVisibility(View.GONE);
                    } else {
                        uplode_pic2_faile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // Result code 71 shows the server's message; every other code shows a generic
                    // failure toast.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("身份证照片上传失败!");
                    }
                    if (SELECTTYPE == 0) {
                        uplode_pic1_faile.setVisibility(View.VISIBLE);
                    } else {
                        uplode_pic2_faile.setVisibility(View.VISIBLE);
                    }
                    // -1 makes checkInput reject this slot until a retry succeeds.
                    picBean.setUploadStatus(-1);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every press, before child views get the event, so a tap anywhere can close the
        // keyboard. It returns super's result, so the touch is still delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            hideKeyboard(ev, v);       //调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param event
     * @param v
     */
    public void hideKeyboard(MotionEvent event, View v) {
        // Works only when the focused view is an EditText. For a field at left 40 and top 300 with
        // width 600 and height 100, the bounds are 40 to 640 across and 300 to 400 down. A tap at
        // raw x 700 falls outside, so the keyboard closes and the cursor is hidden.
        try {
            if ((v != null) && (v instanceof EditText)) {
                int[] location = {0, 0};
                v.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left + v.getWidth(), bootom = top + v.getHeight();
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bootom) {
                    IBinder token = v.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (v instanceof EditText) {
                        ((EditText) v).setCursorVisible(false);//失去光标
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image loader handed to the image selector. It draws each thumbnail with Glide,
     * centre-cropped, with a placeholder shown while it loads.
     */
    public class GlideLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop().into(imageView);
        }
    }
}
