/*
 * Runs the real-name certification screen: the user enters a name, phone number, ID type, ID
 * number and front and back ID photos, and submits them through the presenter. On create, the
 * presenter loads the existing record, and getUserAuthSuccess fills the form and sets the button
 * and overlay by the record's state. Each photo travels a fixed path: a click creates a fresh
 * PhotoRowBean and opens the image selector, onActivityResult stores the local path and previews
 * it, and uploadImage sends it and stores the returned URL. Submission needs both URLs, which
 * checkInput enforces. The static SELECTTYPE decides which photo slot a selection result or upload
 * callback updates.
 */
package com.syretec.and.esport.business.personal.setting.certification.view;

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
import com.syretec.and.esport.business.personal.setting.certification.contract.CertificationContract;
import com.syretec.and.esport.business.personal.setting.certification.presenter.CertificartionPresenter;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.CertificationBean;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.bean.UserAuthDo;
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
     * Holds this activity so the upload dialog can be built with it, including from uploadImage
     * when the dialog is null.
     */
    private CertificationActivity activity;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.certificarion_idcard_type)
    AppCompatTextView certificates_type;
    @BindView(R.id.certification_linear)
    LinearLayout certification_linear;
    @BindView(R.id.certificates_type_choice)
    TextView type_choice;
    @BindView(R.id.certification_blood_type)
    AppCompatTextView blood_type;
    @BindView(R.id.certification_blood_choice)
    TextView blood_choice;
    @BindView(R.id.certification_scrollview)
    ScrollView scrollview;
    @BindView(R.id.certification_phone)
    ContainsEmojiEditText phone;

    @BindView(R.id.certification_delete_pic1)
    AppCompatImageView delete_pic1;
    @BindView(R.id.certification_delete_pic2)
    AppCompatImageView delete_pic2;

    @BindView(R.id.certification_idcard_pic1)
    AppCompatImageView idcard_pic1;   //身份证照片 正面
    @BindView(R.id.certification_idcard_pic2)
    AppCompatImageView idcard_pic2;   //身份证照片 反面

    @BindView(R.id.certification_next_market)
    Button submit;  // 提交

    @BindView(R.id.certification_not_through)
    TextView not_through;//认证失败

    @BindView(R.id.certification_name)
    ContainsEmojiEditText name;   //"姓名"
    @BindView(R.id.certification_idcard_number)
    ContainsEmojiEditText idcard_number;    //输入身份证号码
    @BindView(R.id.certification_no_touch)
    LinearLayout touch;

    /**
     * Assigned in createPresenter and used in onCreate and on submit, so it must be set before
     * onCreate's body runs.
     */
    private CertificartionPresenter presenter;

    /**
     * Set only from the presenter's getUserAuth response and null until then; submit and
     * initGetIntentData both test it for null first.
     */
    private CertificationBean  certificationBean;  //获取认证信息

    /**
     * Created in onCreate and rebuilt in uploadImage if null; shown while an upload runs and
     * dismissed in the upload's after callback.
     */
    private SmallDialog photosmallDialog;


    /**
     * Front photo state: the local path after selection, then the server URL and upload status
     * after uploading; null after deletion.
     */
    private PhotoRowBean pic1 ;
    /**
     * Back photo state, kept the same way as pic1.
     */
    private PhotoRowBean pic2 ;

    @BindView(R.id.certification_uplode_pic1_faile)
    TextView uplode_pic1_faile;

    @BindView(R.id.certification_uplode_pic2_faile)
    TextView uplode_pic2_faile;


    /**
     * Blood type options for the wheel dialog, filled in onCreate with four string resources.
     */
    List<String> list = null;

    /**
     * ID type options for the wheel dialog, which hold only one entry.
     */
    List<String> cardList = null;

    /**
     * Selected slot: 0 is the front photo and any other value the back. selectPic and the retry
     * clicks set it, and onActivityResult and the upload callbacks read it. Because it is static,
     * its value is shared by every instance and outlives this screen.
     */
    private static int SELECTTYPE = 0;

    /**
     * Starts this screen with the bean attached as the extra "certification"; putExtra only
     * accepts it if the bean is Serializable or Parcelable.
     */
    public static void callactivity(Context context, CertificationBean certificationBean) {
        Intent intent = new Intent(context, CertificationActivity.class);
        intent.putExtra("certification", certificationBean);
        context.startActivity(intent);
    }

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, so no field pops it up before the user
        // taps.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 隐藏系统自带的键盘
        // The emoji-filtering text watcher is an inner class of ContainsEmojiEditText, so it has
        // to be created from the field instance.
        name.addTextChangedListener(name.new LinstenerTextWatcher());
        activity = this;
        // Starts the load of any existing record; the answer comes back through
        // getUserAuthSuccess, which fills the form and sets the state UI.
        presenter.getUserAuth();
        photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
        list = new ArrayList<>();
        list.add(getString(R.string.enter_market_blood_a));
        list.add(getString(R.string.enter_market_blood_b));
        list.add(getString(R.string.enter_market_blood_ab));
        list.add(getString(R.string.enter_market_blood_o));
        cardList = new ArrayList<>();
        cardList.add("身份证");
        // Cursor handling works in two halves: the touch listeners show the cursor again after
        // hideKeyboard hid it on an outside tap.
        setTouchListener();

    }



    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new CertificartionPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_certificarion;
    }

    /**
     * Hides the right title button, which has no use on this screen.
     */
    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.certificarion_title);
    }

    @Override
    protected void init() {
        // Posts the scroll so that it runs after the layout pass; a fullScroll before layout has
        // no content height to work with and leaves the view where it is.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * All three text fields share the same listener type, which only turns the cursor back on when
     * a field is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {
        name.setOnTouchListener(new OnTouchListeners());
        phone.setOnTouchListener(new OnTouchListeners());
        idcard_number.setOnTouchListener(new OnTouchListeners());
    }

    /**
     * Fills the form from the loaded record and picks the button text and overlay by its state. It
     * runs only from getUserAuthSuccess, after certificationBean is set.
     */
    private void initGetIntentData() {
        if (null != certificationBean) {
            name.setText(certificationBean.getRealName());
            phone.setText(certificationBean.getPhone());
            idcard_number.setText(certificationBean.getCardId());
            // Only card type "1" after trimming is shown as the ID card; any other value leaves
            // the placeholder text, which checkInput then rejects.
            if ("1".equals(certificationBean.getCardType().trim())) {
                type_choice.setText("身份证");
                type_choice.setTextColor(getResources().getColor(R.color.white));
            }
            blood_type.setText(certificationBean.getBloodType());
            // The rounded previews are loaded from the stored server addresses, with the hash code
            // passed as a tag for the loader.
            GlideUtil.getInstance().displayRoundImage(hashCode(), certificationBean.getCardPhotoCons(), idcard_pic2);
            GlideUtil.getInstance().displayRoundImage(hashCode(), certificationBean.getCardPhotoPros(), idcard_pic1);

            // Both photo beans are rebuilt holding only the server address, so a resubmission can
            // pass checkInput without uploading again.
            pic1 = new PhotoRowBean();
            pic1.setPhotoAddr(certificationBean.getCardPhotoPros());
            pic2 = new PhotoRowBean();
            pic2.setPhotoAddr(certificationBean.getCardPhotoCons());

            idcard_pic2.setVisibility(View.VISIBLE);
            idcard_pic1.setVisibility(View.VISIBLE);
            // State 1 (certified) and state 0 (pending review) show the touch layer and the gray
            // button. Any other state hides the layer and shows the resubmit text and delete
            // icons.
            if (certificationBean.getState()==1) {   //是否认证    1   已成功认证
                touch.setVisibility(View.VISIBLE);
                submit.setText(getString(R.string.certificarion_is_submit));
                submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                touch.setOnClickListener(null);
                not_through.setVisibility(View.GONE);
            }else if (certificationBean.getState()==0) { //待审核
                touch.setVisibility(View.VISIBLE);
                submit.setText(getString(R.string.certificarion_is_submit2));
                submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
                touch.setOnClickListener(null);
                not_through.setVisibility(View.GONE);
            } else {
                // Rejected or other states: the delete icons appear so the user can replace the
                // photos before submitting again.
                submit.setText(getString(R.string.certificarion_is_submit_agin));
                delete_pic1.setVisibility(View.VISIBLE);
                delete_pic2.setVisibility(View.VISIBLE);
                touch.setVisibility(View.GONE);
                not_through.setVisibility(View.GONE);
                not_through.setText("实名认证失败 : "+certificationBean.getCancelReason());
            }
        }
    }

    /**
     * One handler covers every clickable view on the form and branches on the view id; each id in
     * this annotation needs a case below.
     */
    @OnClick({R.id.btnLeft, R.id.certificates_type_choice, R.id.certificarion_idcard_type, R.id.certification_blood_type,
            R.id.certification_blood_choice, R.id.certification_next_market, R.id.certification_idcard_pic1, R.id.certification_idcard_pic2,
            R.id.certification_pic1,R.id.certification_pic2,R.id.certification_uplode_pic1_faile,R.id.certification_uplode_pic2_faile,
            R.id.certification_delete_pic1,R.id.certification_delete_pic2})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            // The title and the choice label both open the same ID type wheel, and the picked
            // value is written into type_choice through onPicked.
            case R.id.certificarion_idcard_type:
                new WheelViewDialog<>(this, cardList, type_choice, this).show();
                break;
            case R.id.certificates_type_choice:
                new WheelViewDialog<>(this, cardList, type_choice, this).show();
                break;
            case R.id.certification_blood_choice:
                new WheelViewDialog<>(this, list, blood_type, this).show();
                break;
            case R.id.certification_blood_type:
                new WheelViewDialog<>(this, list, blood_type, this).show();
                break;
            // Rebuilds the path list from both beans, then opens the viewer at index 0 for the
            // front or 1 for the back.
            case R.id.certification_idcard_pic1:
                setArrayList();

                ShowPhotoActivity.callActivity(this, photoPathList,0);
                break;
            case R.id.certification_idcard_pic2:
                setArrayList();
                ShowPhotoActivity.callActivity(this, photoPathList,1);
                break;
            // A fresh bean replaces any previous front photo state before the selector opens, so
            // an old URL or failed status does not carry over.
            case R.id.certification_pic1:
                pic1 = new PhotoRowBean();
                selectPic(0);
                break;
            case R.id.certification_pic2:
                pic2 = new PhotoRowBean();
                selectPic(1);
                break;
            // Retry after a failed upload: SELECTTYPE is set first so the upload callbacks toggle
            // the retry label of this slot.
            case R.id.certification_uplode_pic1_faile:
                SELECTTYPE = 0;
                uploadImage(pic1);

                break;
            case R.id.certification_uplode_pic2_faile:
                SELECTTYPE = 1;
                uploadImage(pic2);

                break;
            // After confirmation the front bean is set to null, which makes checkInput reject
            // submission until a new photo is picked and uploaded.
            case R.id.certification_delete_pic1:
                CustomDialog delDialog1 = new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        pic1 = null;
                        idcard_pic1.setVisibility(View.GONE);
                        uplode_pic1_faile.setVisibility(View.GONE);
                        delete_pic1.setVisibility(View.GONE);

                    }
                });
                delDialog1.setContent("确定要删除身份证正面照片");
                delDialog1.setSure("确定");
                delDialog1.show();
                break;
            case R.id.certification_delete_pic2:
                CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        pic2 = null;
                        idcard_pic2.setVisibility(View.GONE);
                        uplode_pic2_faile.setVisibility(View.GONE);
                        delete_pic2.setVisibility(View.GONE);

                    }
                });
                delDialog.setContent("确定要删除身份证反面照片");
                delDialog.setSure("确定");
                delDialog.show();
                break;
            // A certified record (state 1) only gets a message. Otherwise the form is validated,
            // the phone number is checked by RegularUtils, and the presenter submits the text
            // fields and both uploaded photo URLs.
            case R.id.certification_next_market:

                    if (certificationBean !=null && certificationBean.getState() == 1) {
                        showText("已认证通过!");
                    } else {
                        if (checkInput()) {
                            if (!RegularUtils.checkMobile(phone.getText().toString())) {
                                CustomDialog customDialog = new CustomDialog(CertificationActivity.this, getString(R.string.login_tel_check));
                                customDialog.showContent();
                                return;
                            }
                            // Sends certificates_type's text as the type, and the server URLs from
                            // pic1 and pic2; checkInput has already made sure both beans and
                            // addresses are present.
                            presenter.userAuth(name.getText().toString(), phone.getText().toString(), certificates_type.getText().toString(), idcard_number.getText().toString(), pic1.getPhotoAddr(), pic2.getPhotoAddr());
                        }
                    }



                break;
            default:
                break;
        }
    }

    /**
     * Reused across clicks; setArrayList clears it each time before filling it.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();

    /**
     * Builds the viewer list in slot order: front, then back. A null bean is skipped, so with the
     * front deleted the back moves to index 0. An empty server address falls back to the local
     * path.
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

    /**
     * Opens the image selector only when camera and both storage permissions are held; otherwise
     * it just shows a toast and SELECTTYPE keeps its old value.
     */
    private void selectPic(int selectType) {
        // Multi-select with a maximum of one still delivers the result as a list, which
        // onActivityResult reads at index 0.
        if (EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                    // 状态栏颜色
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    // 标题的背景颜色
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    // 提交按钮字体的颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    // 开启多选
                    .mutiSelect()
                    // 多选时的最大数量
                    .mutiSelectMaxSize(1)
                    // 显示拍摄
                    .showCamera()
                    // 拍照后存放的图片路径
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(CertificationActivity.this, imageConfig);   // 开启图片选择器
            // Set after open() has been called; the result arrives later in onActivityResult,
            // which reads this value to pick the slot.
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
     * Both success callbacks post the same "CERTIFICATION" event on RxBus so subscribers can
     * refresh, then close the screen.
     */
    @Override
    public void matchCarAuthSuccess() {
        RxBus.getDefault().post(new CustomRxEventT<>("CERTIFICATION", null));
        finish();
    }

    @Override
    public void userAuthSuccess() {
        RxBus.getDefault().post(new CustomRxEventT<>("CERTIFICATION", null));
        finish();
    }

    /**
     * Accepts the response only when both the wrapper and its inner record are present; otherwise
     * the form stays empty and certificationBean stays null.
     */
    @Override
    public void getUserAuthSuccess(UserAuthDo data) {
        if (null != data && null != data.getUserAuthDO()) {
            certificationBean = data.getUserAuthDO();
            name.setText(certificationBean.getRealName());
            phone.setText(certificationBean.getPhone());
            idcard_number.setText(certificationBean.getCardId());
            initGetIntentData();
        }

    }

    /**
     * The wheel dialog calls back with the view it was given; the picked text and white color are
     * applied only when that view is an AppCompatTextView.
     */
    @Override
    public void onPicked(Object pickedItem, View view) {
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setText(pickedItem.toString());
            ((AppCompatTextView) view).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message. The length
     * checks set only a lower bound: a 10-digit phone such as 1381234567 fails here, a 12-digit
     * one passes here and goes on to the mobile check, and an ID number under 18 characters fails.
     */
    private boolean checkInput() {
        if (StringUtil.isEmpty(name.getText().toString())) {
            showText(getString(R.string.enter_market_input_name));
            return false;
        }if (StringUtil.isEmpty(phone.getText().toString())) {
            showText(getString(R.string.enter_market_input_phone));
            return false;
        }if (phone.getText().toString().length()<11) {
            showText(getString(R.string.enter_market_input_right_phone));
            return false;
        }if (type_choice.getText().toString().equals("请选择")) {
            showText("请选择证件类型");
            return false;
        }
        if (StringUtil.isEmpty(idcard_number.getText().toString())) {
            showText(getString(R.string.certificarion_input_certificates_number));
            return false;
        }
        if (idcard_number.getText().toString().length()<18) {
            showText(getString(R.string.certificarion_input_certificates_right_number));
            return false;
        }
        // A bean with no server address has not finished uploading, so a photo that is only picked
        // cannot be submitted.
        if (pic1 == null || pic1.getPhotoAddr() == null) {
            showText("请上传身份证正面");
            return false;
        }
        if (pic2 == null || pic2.getPhotoAddr() == null) {
            showText("请上传身份证反面");
            return false;
        }
        // The empty address is tested apart from null: setArrayList also treats an empty address
        // as not uploaded.
        if (pic1.getPhotoAddr() != null &&"".equals(pic1.getPhotoAddr())) {
            showText("请上传身份证正面");
            return false;
        }
        if (pic2.getPhotoAddr() != null&&"".equals(pic2.getPhotoAddr())) {
            showText("请上传身份证反面");
            return false;
        }

        // -1: 上传失败
        if (pic1.getUploadStatus() == -1) {
            // Status -1 is set by the upload error callback; a retry that succeeds sets it to 2
            // and clears this block.
            showText("请重新上传身份证正面");
            return false;
        }
        if (pic2.getUploadStatus() == -1) {
            showText("请重新上传身份证反面");
            return false;
        }

        return true;
    }

    /**
     * Shows the message in a dialog with its buttons hidden and a listener that does nothing.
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

    /**
     * Handles only results for request code 1002 with RESULT_OK and data, and uses the first path
     * in "select_result". A file that passes FileUtils.isAppropriate is used as it is; any other
     * file is first compressed by BitMapUtils into a new file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                if (FileUtils.isAppropriate(pathList.get(0))) {
                    if (SELECTTYPE == 0) {
                        // The local path must be stored before uploadImage, because uploadImage
                        // builds its File from getLocationAddr.
                        pic1.setLocationAddr(pathList.get(0));
                        idcard_pic1.setVisibility(View.VISIBLE);
                        delete_pic1.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic1);
                        uploadImage(pic1);
                    } else {
                        pic2.setLocationAddr(pathList.get(0));
                        idcard_pic2.setVisibility(View.VISIBLE);
                        delete_pic2.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().displayRoundImage(hashCode(), pathList.get(0), idcard_pic2);
                        uploadImage(pic2);
                    }
                } else  {
                    // If compression throws, the stack trace is printed and the slot gets no new
                    // path, preview or upload; a null result is skipped the same way.
                    BitMapUtils bitMapUtils = new BitMapUtils(this);
                    File picPath = null;
                    try {
                        picPath = bitMapUtils.compressToFile(new File(pathList.get(0)));
                        if(picPath != null){
                            if (SELECTTYPE == 0) {
                                pic1.setLocationAddr(picPath.getAbsolutePath());
                                GlideUtil.getInstance().displayRoundImage(hashCode(), picPath.getAbsolutePath(), idcard_pic1);
                                idcard_pic1.setVisibility(View.VISIBLE);
                                delete_pic1.setVisibility(View.VISIBLE);
                                uploadImage(pic1);
                            } else {
                                idcard_pic2.setVisibility(View.VISIBLE);
                                delete_pic2.setVisibility(View.VISIBLE);
                                pic2.setLocationAddr(picPath.getAbsolutePath());
                                GlideUtil.getInstance().displayRoundImage(hashCode(), picPath.getAbsolutePath(), idcard_pic2);
                                uploadImage(pic2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }
    /**
     * Uploads the file at the bean's local path as a multipart form part named "photofile".
     * Success writes the returned URL and status 2 into the same bean; failure writes status -1,
     * which checkInput then rejects.
     */
    public void uploadImage(final PhotoRowBean picBean) {
        File file = new File(picBean.getLocationAddr());

        // A missing file stops here with a toast: no dialog is shown and the bean is left
        // unchanged.
        if (file.exists()) {
            if(photosmallDialog == null){
                photosmallDialog = new SmallDialog(activity, "正在上传图片.....");
            }
            photosmallDialog.shows();
            // The file's own name is sent as the part's file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);

            new UpdatePicInteractorImpl().updatePic(body,new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // 2: 上传成功
                    picBean.setUploadStatus(2);
                    // This URL is what checkInput requires and what the submit sends to the
                    // presenter.
                    picBean.setPhotoAddr(data.getUrl());
                    ToastUtil.showLongToast("身份证照片已成功上传!");
                    // The retry label is picked by the current SELECTTYPE, not by the bean passed
                    // in, so the two match only while no other selection has changed it.
                    if (SELECTTYPE == 0){
                        uplode_pic1_faile.setVisibility(View.GONE);
                    } else {
                        uplode_pic2_faile.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // For error code 71 the server's own message is shown; any other code gets the
                    // generic failure toast.
                    if(resultCode == 71){
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("身份证照片上传失败!");
                    }
                    if (SELECTTYPE == 0){
                        uplode_pic1_faile.setVisibility(View.VISIBLE);
                    } else {
                        uplode_pic2_faile.setVisibility(View.VISIBLE);
                    }
                    // -1: 上传失败
                    picBean.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    // The dialog is dismissed here, after both the success and the error branch,
                    // so it is not closed in either of them.
                    if(photosmallDialog != null && photosmallDialog.isShowing()){
                        photosmallDialog.dismisss();
                    }
                }
            });
        } else {
            ToastUtil.showToast("图片不存在");
        }
    }
    /**
     * On each finger-down the focused view is checked; super is still called, so the touch goes on
     * to its target as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev, v);

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard and the cursor when the touch falls outside the focused EditText.
     * Example: a field drawn at left 40 and top 300, 600 wide and 100 high, spans right 640 and
     * bottom 400, so a tap at raw x 700 is outside and hides the keyboard.
     */
    public void hideKeyboard(MotionEvent event, View v) {
        try {

            if (v != null && v instanceof EditText) {

                // getLocationInWindow writes the view's window coordinates into this two-element
                // array.
                int[] l = {0, 0};

                v.getLocationInWindow(l);

                int left = l[0],

                        top = l[1],

                        right = left + v.getWidth(),

                        bootom = top + v.getHeight();

                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {

                    IBinder token = v.getWindowToken();

                    InputMethodManager imm = (InputMethodManager) this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS closes the keyboard unless the user opened it explicitly.
                    imm.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    if (v instanceof EditText) {
                        ((EditText) v).setCursorVisible(false);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the cursor back on when a text field is pressed; hideKeyboard turns it off.
     */
    private class OnTouchListeners implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (v instanceof EditText) {
                    ((EditText) v).setCursorVisible(true);
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still takes focus and
            // places the cursor.
            return false;
        }
    }
    /**
     * Adapter that lets the image selector library load its thumbnails through Glide.
     */
    public class GlideLoader implements ImageLoader {

        /**
         * 用Glide加载图片
         * @param context
         * @param path   图片的绝对路径
         * @param imageView  图片加载出来后要放置的IamgeView控件
         */

        @Override
        public void displayImage(Context context, String  path, ImageView imageView) {
            // centerCrop fills the thumbnail cell; the placeholder shows until the image loads.
            GlideApp.with(context)
                    .load(path)
                    .placeholder(R.mipmap.imageselector_photo)   //图片没加载出来前显示的图片
                    .centerCrop()
                    .into(imageView);
        }

    }
}
