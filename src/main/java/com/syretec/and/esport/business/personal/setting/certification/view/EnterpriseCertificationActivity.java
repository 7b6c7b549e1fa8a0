/*
 * Runs the enterprise certification screen, where a user submits a company account, a company
 * name, one business-license photo and an SMS verification code, or reviews an earlier submission.
 * A certification bean, either from the launching intent or from the presenter's
 * getUserAuthSuccess callback, is applied by initGetIntentData, and the first row's status picks a
 * locked or an editable layout. A picked photo goes through onActivityResult, which checks or
 * compresses it, shows it and hands it to uploadImage; the URL the server returns is stored in
 * pic1. The submit click runs checkInput and then calls the presenter's add or edit method. The
 * phone number loaded in onResume must be set before the code button sends anything, and the
 * static SELECTTYPE set by selectPic is read back in the result and upload callbacks.
 */
package com.syretec.and.esport.business.personal.setting.certification.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.setting.certification.contract.EnterpriseCertificationContract;
import com.syretec.and.esport.business.personal.setting.certification.presenter.EnterpriseCertificartionPresenter;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.EnterpriseCertificationBean;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.bean.UserAuthDo;
import com.syretec.and.esport.data.bean.UserAuthDoEnterprise;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.BitMapUtils;
import com.syretec.and.esport.utils.Countdown;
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

public class EnterpriseCertificationActivity extends BaseActivity implements EnterpriseCertificationContract.View, WheelViewDialog.onWheelViewPickedListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.certification_scrollview)
    ScrollView scrollview;
    @BindView(R.id.certification_no_touch)
    LinearLayout touch;
    @BindView(R.id.enterprise_code_btn)
    TextView enterprise_code_btn;
    @BindView(R.id.ll_certificarion_operate)
    LinearLayout ll_certificarion_operate;
    @BindView(R.id.ll_agree_certificarion_operate)
    LinearLayout ll_agree_certificarion_operate;//同意协议
    @BindView(R.id.enterprise_protoco)
    TextView enterprise_protoco;
    @BindView(R.id.rl_tel_certificarion_operate)
    RelativeLayout rl_tel_certificarion_operate;//电话号码布局
    @BindView(R.id.certification_phone)
    AppCompatTextView phone;//手机号码
    @BindView(R.id.rl_code_certificarion_operate)
    RelativeLayout rl_code_certificarion_operate;//验证码布局
    @BindView(R.id.certification_name)
    ContainsEmojiEditText name;//企业账号
    @BindView(R.id.enterprise_certification_name)
    ContainsEmojiEditText compname;//公司名称

    @BindView(R.id.certification_idcard_pic1)
    AppCompatImageView idcard_pic1;//营业执照
    @BindView(R.id.certification_idcard_pic2)
    AppCompatImageView idcard_pic2;
    @BindView(R.id.certification_delete_pic1)
    AppCompatImageView delete_pic1;//营业执照1
    @BindView(R.id.certification_delete_pic2)
    AppCompatImageView delete_pic2;
    @BindView(R.id.tv_add_pic1)
    AppCompatImageView tv_add_pic1;//营业执照1
    @BindView(R.id.tv_add_pic2)
    TextView tv_add_pic2;//营业执照2
    @BindView(R.id.tv_add_pic3)
    TextView tv_add_pic3;
    @BindView(R.id.certification_uplode_pic1_faile)
    TextView uplode_pic1_faile;//上传失败
    @BindView(R.id.certification_uplode_pic2_faile)
    TextView uplode_pic2_faile;//上传失败
    @BindView(R.id.ll_pic_license)
    RelativeLayout ll_pic_license;//添加营业执照

    @BindView(R.id.certification_code)
    ContainsEmojiEditText certification_code;//验证码
    @BindView(R.id.certification_blood_choice)
    TextView blood_choice;
    @BindView(R.id.certification_blood_type)
    AppCompatTextView blood_type;
    @BindView(R.id.certificarion_idcard_type)
    AppCompatTextView certificates_type;//证件类型
    @BindView(R.id.certificates_type_choice)
    TextView type_choice;
    @BindView(R.id.certification_idcard_number)
    ContainsEmojiEditText idcard_number;
    @BindView(R.id.certification_next_market)
    Button submit;
    @BindView(R.id.enprise_checkbox)
    CheckBox enprise_checkbox;
    @BindView(R.id.certification_not_through)
    TextView not_through;
    @BindView(R.id.certification_linear)
    LinearLayout certification_linear;
    @BindView(R.id.btnRight)
    AppCompatImageView rightTitle;

    /**
     * Reference to this activity, used as the context when the upload progress dialog is created.
     */
    private EnterpriseCertificationActivity activity;
    /**
     * Blood-type choices, filled in onCreate from string resources and shown by the blood-type
     * wheel dialogs.
     */
    List<String> list = null;
    /**
     * Certificate-type choices for the type wheel dialog; onCreate adds a single ID-card entry.
     */
    List<String> cardList = null;
    /**
     * Assigned in createPresenter, so it is the same presenter the base class receives; click
     * handlers call it directly.
     */
    private EnterpriseCertificartionPresenter presenter;
    /**
     * Set only in onResume, when the stored user phone passes RegularUtils.checkMobile; the code
     * button does nothing while this is null or empty.
     */
    private String telphone;

    /**
     * Null, or with empty rows, means a first submission; otherwise the first row drives the
     * layout mode and the submit branch.
     */
    private EnterpriseCertificationBean enterprisecertificationBean;
    /**
     * Tag of the RxBus event posted after a successful submission.
     */
    private static final String TITLE="CERTIFICATION";
    private SmallDialog photosmallDialog;
    Countdown countdown;
    /**
     * State of the single license photo: locationAddr holds the local file path, photoAddr the
     * server URL after upload, and uploadStatus becomes 2 on success or -1 on failure. Deleting
     * the photo sets this to null.
     */
    private PhotoRowBean pic1;
    /**
     * Static, so every instance of this activity shares it. selectPic stores the type here, and
     * the result and upload callbacks read it later to choose which failure label to touch; the
     * shown code only ever passes 0.
     */
    private static int SELECTTYPE = 0;//0 营业执照

    /**
     * Rebuilt by setArrayList before each preview, so it never holds more than one path.
     */
    private ArrayList<String> photoPathList=new ArrayList<>();//图片路径集合

    /**
     * The bean travels as a Serializable extra under "certification" and is read back in onCreate.
     */
    public static void callactivity(Context context, EnterpriseCertificationBean enterpriseCertificationBean){
        Intent intent=new Intent(context, EnterpriseCertificationActivity.class);
        intent.putExtra("certification",enterpriseCertificationBean);
        context.startActivity(intent);
    }
    /**
     * No extra is added, so onCreate reads a null bean and the screen opens as a new submission.
     */
    public static void callactivity(Context context){
        Intent intent=new Intent(context, EnterpriseCertificationActivity.class);
        context.startActivity(intent);
    }
    /**
     * Wires text watchers, loads any passed bean, builds the wheel lists and attaches the cursor
     * touch listeners.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//软键盘默认收起
        // Each field gets an instance of its own inner watcher class, bound to that field through
        // the qualified new.
        name.addTextChangedListener(name.new LinstenerTextWatcher());
        compname.addTextChangedListener(compname.new LinstenerTextWatcher());
        certification_code.addTextChangedListener(certification_code.new LinstenerTextWatcher());
        this.activity=this;
        // Null when the activity was started through the no-argument callactivity;
        // initGetIntentData then returns at once.
        enterprisecertificationBean= (EnterpriseCertificationBean) getIntent().getSerializableExtra("certification");
        initGetIntentData();
        // Created up front; uploadImage creates it again only if it has become null.
        photosmallDialog=new SmallDialog(activity,"正在上传图片.....");
        list=new ArrayList<>();
        list.add(getString(R.string.enter_market_blood_a));
        list.add(getString(R.string.enter_market_blood_b));
        list.add(getString(R.string.enter_market_blood_ab));
        list.add(getString(R.string.enter_market_blood_o));
        cardList=new ArrayList<>();
        cardList.add("身份证");
        setTouchListener();
    }
    /**
     * Keeps the presenter in a field as well as returning it, so this class can call presenter
     * methods without a cast.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter=new EnterpriseCertificartionPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_enterprise_certificarion;
    }

    @Override
    protected void initTile() {
        rightTitle.setVisibility(View.GONE);
        tvTitle.setText(R.string.enterprise_certificarion_title);
        enterprise_code_btn.setText("获取验证码");
        enterprise_code_btn.setTextColor(BaseApplication.getResource().getColor(R.color.blue_0096FF));
    }

    /**
     * Submit stays disabled until the agreement checkbox is ticked (see the enprise_checkbox case
     * in onClickView).
     */
    @Override
    protected void init() {
        enprise_checkbox.setChecked(false);
        submit.setEnabled(false);
        // The countdown object comes from a shared getInstance; it drives the text of
        // enterprise_code_btn and is started only from getMobleCodeSuccess.
        countdown = Countdown.getInstance();
        countdown.setCountdown(enterprise_code_btn, "%s秒后重发");
        // Each callback checks the button for null before touching it, and all of them turn it
        // red; onFinish also sets the resend text.
        countdown.setCountdownListener(new Countdown.CountdownListener() {
            @Override
            public void onTimeStart() {
                if (enterprise_code_btn != null) {
                    enterprise_code_btn.setTextColor(BaseApplication.getResource().getColor(R.color.red));
                }
            }

            @Override
            public void onFinish() {
                if (enterprise_code_btn != null) {
                    enterprise_code_btn.setTextColor(BaseApplication.getResource().getColor(R.color.red));
                    enterprise_code_btn.setText("重新发送");
                }
            }

            @Override
            public void onUpdate(int currentRemainingSeconds) {
                if (enterprise_code_btn != null) {
                    enterprise_code_btn.setTextColor(BaseApplication.getResource().getColor(R.color.red));
                }
            }
        });
        //scroll首页跳转顶部
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Each editable field gets its own OnTouchListeners, which only makes the cursor visible on
     * touch-down; hideKeyboard hides it again when the user touches elsewhere.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(){
        name.setOnTouchListener(new EnterpriseCertificationActivity.OnTouchListeners());
        compname.setOnTouchListener(new EnterpriseCertificationActivity.OnTouchListeners());
        certification_code.setOnTouchListener(new EnterpriseCertificationActivity.OnTouchListeners());
        phone.setOnTouchListener(new EnterpriseCertificationActivity.OnTouchListeners());
        idcard_number.setOnTouchListener(new EnterpriseCertificationActivity.OnTouchListeners());
    }
    /**
     * Reads only the first row of the bean. It fills account and company name, shows the stored
     * license image, and seeds pic1 with its server URL so checkInput accepts it without a new
     * upload.
     */
    private void initGetIntentData(){
        if(enterprisecertificationBean==null||enterprisecertificationBean.getRows().size()==0){
            return;
        }
        name.setText(enterprisecertificationBean.getRows().get(0).getCompanyAccount());
        compname.setText(enterprisecertificationBean.getRows().get(0).getCompanyName());
        GlideUtil.getInstance().displayImage(hashCode(),enterprisecertificationBean.getRows().get(0).getBusinessLicensePic(),idcard_pic1);

        pic1=new PhotoRowBean();
        pic1.setPhotoAddr(enterprisecertificationBean.getRows().get(0).getBusinessLicensePic());
        idcard_pic1.setVisibility(View.VISIBLE);
        ll_pic_license.setVisibility(View.GONE);

        // Status 2 (certified) and status 1 (under review) both lock the form: the touch overlay
        // is shown with no click listener, submit is hidden, and the phone, code, agreement and
        // add-picture controls are removed. Any other status keeps the form editable for
        // resubmission.
        if (enterprisecertificationBean.getRows().get(0).getStatus() == 2) {//认证成功
            touch.setVisibility(View.VISIBLE);
            submit.setText("已认证");
            submit.setVisibility(View.GONE);
            submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
            touch.setOnClickListener(null);
            rl_tel_certificarion_operate.setVisibility(View.GONE);
            rl_code_certificarion_operate.setVisibility(View.GONE);
            ll_certificarion_operate.setVisibility(View.GONE);
            ll_agree_certificarion_operate.setVisibility(View.GONE);
            tv_add_pic1.setVisibility(View.GONE);
            tv_add_pic2.setVisibility(View.GONE);
            tv_add_pic3.setVisibility(View.GONE);
            ll_pic_license.setVisibility(View.GONE);
            not_through.setVisibility(View.GONE);
        } else if(enterprisecertificationBean.getRows().get(0).getStatus() == 1) {//审核中
            touch.setVisibility(View.VISIBLE);
            submit.setText("审核中");
            submit.setVisibility(View.GONE);
            submit.setBackgroundResource(R.drawable.bg_gray9_retangle_5dp);
            touch.setOnClickListener(null);
            rl_tel_certificarion_operate.setVisibility(View.GONE);
            rl_code_certificarion_operate.setVisibility(View.GONE);
            ll_certificarion_operate.setVisibility(View.GONE);
            ll_agree_certificarion_operate.setVisibility(View.GONE);
            tv_add_pic1.setVisibility(View.GONE);
            tv_add_pic2.setVisibility(View.GONE);
            tv_add_pic3.setVisibility(View.GONE);
            ll_pic_license.setVisibility(View.GONE);
            not_through.setVisibility(View.GONE);
        } else {//认证失败
            // Failed or other status: the label reads "resubmit", the delete buttons are shown so
            // the old license can be replaced, and the overlay is hidden so the fields accept
            // input.
            submit.setText("重新提交");
            delete_pic1.setVisibility(View.VISIBLE);
            delete_pic2.setVisibility(View.VISIBLE);
            touch.setVisibility(View.GONE);
            tv_add_pic1.setVisibility(View.GONE);
            tv_add_pic2.setVisibility(View.GONE);
            tv_add_pic3.setVisibility(View.GONE);
            ll_pic_license.setVisibility(View.GONE);
            not_through.setVisibility(View.GONE);
            not_through.setText("实名认证失败 : ");
        }
    }
    /**
     * A single handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.btnLeft,R.id.certificates_type_choice,R.id.certification_idcard_pic1,R.id.certification_delete_pic1,
            R.id.certification_blood_choice,R.id.certification_blood_type,R.id.certificarion_idcard_type,
            R.id.enterprise_code_btn,R.id.enprise_checkbox,R.id.certification_pic1,R.id.tv_add_pic2,
            R.id.certification_uplode_pic1_faile,R.id.certification_next_market})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.btnLeft:
                finish();
                break;
            case R.id.certificates_type_choice:
                // The choice text and the type label both open the same wheel, and the picked
                // value goes to type_choice through onPicked; the blood-type pair works the same
                // way with blood_type.
                new WheelViewDialog<String>(this,cardList,type_choice,this).show();
                break;
            case R.id.certificarion_idcard_type:
                new WheelViewDialog<String>(this,cardList,type_choice,this).show();
                break;
            case R.id.certification_blood_choice:
                new WheelViewDialog<String>(this,list,blood_type,this).show();
                break;
            case R.id.certification_blood_type:
                new WheelViewDialog<String>(this,list,blood_type,this).show();
                break;
            case R.id.certification_idcard_pic1:
                // The preview list must be rebuilt first, so ShowPhotoActivity opens at index 0 on
                // the current photo.
                setArrayList();
                ShowPhotoActivity.callActivity(this,photoPathList,0);
                break;
            case R.id.certification_delete_pic1:
                // Only confirming the dialog deletes anything: pic1 becomes null, so checkInput
                // fails until a new photo is picked, and the add-picture controls come back.
                CustomDialog delDialog1=new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        pic1=null;
                        idcard_pic1.setVisibility(View.GONE);
                        uplode_pic1_faile.setVisibility(View.GONE);
                        delete_pic1.setVisibility(View.GONE);
                        tv_add_pic1.setVisibility(View.VISIBLE);
                        tv_add_pic2.setVisibility(View.VISIBLE);
                        tv_add_pic3.setVisibility(View.VISIBLE);
                        ll_pic_license.setVisibility(View.VISIBLE);

                    }
                });
                delDialog1.setContent("确定要删除身份证正面照片");
                delDialog1.setSure("确定");
                delDialog1.show();

                break;
            case R.id.enterprise_code_btn:
                // Does nothing until onResume has stored a valid phone; "11" is passed to the
                // presenter as given. Success comes back through getMobleCodeSuccess, which starts
                // the countdown.
                if (telphone != null && !telphone.equals("")) {
                    presenter.getMobileCode(telphone,"11");
                }
                break;
            case R.id.certification_pic1:
                // A fresh PhotoRowBean drops any earlier upload state; onActivityResult fills its
                // local path after picking, so pic1 must not be null when the result arrives.
                pic1=new PhotoRowBean();
                selectPic(0);
                break;
            case R.id.certification_uplode_pic1_faile:
                // Retries the upload from pic1's local path and resets SELECTTYPE so the failure
                // label that gets updated is the license one.
                SELECTTYPE=0;
                uploadImage(pic1);
                break;
            case R.id.certification_next_market:
                // With no earlier record, a valid form is sent through userCertificationAdd. With
                // a record, status 2 or 1 only shows a message, status 3 is sent through
                // userCertificationEdit together with the first row's id, and any other status
                // reaches the break without sending anything. Example: status 3 with every field
                // valid sends (account, company, license URL, row id, code).
                if(enterprisecertificationBean==null||enterprisecertificationBean.getRows().size()==0){//提交新的
                    if (checkInput()){
                        presenter.userCertificationAdd(name.getText().toString(), compname.getText().toString(),pic1.getPhotoAddr(),certification_code.getText().toString());
                    }
                    return;
                }
                if(enterprisecertificationBean.getRows().get(0).getStatus()==2){//认证通过
                    showText("已认证通过!");
                    return;
                }
                if(enterprisecertificationBean.getRows().get(0).getStatus()==3){//失败重新提交
                    if (checkInput()){
                        presenter.userCertificationEdit(name.getText().toString(),compname.getText().toString(),pic1.getPhotoAddr(),enterprisecertificationBean.getRows().get(0).getId(),certification_code.getText().toString());
                    }
                    return;
                }
                if(enterprisecertificationBean.getRows().get(0).getStatus()==1){//审核中
                    showText("审核中!");
                    return;
                }

                break;
            case R.id.enprise_checkbox:
                // The first click syncs submit with the current checked state, then a change
                // listener is registered so later toggles keep submit in step; each click
                // registers it again, replacing the previous one.
                if (enprise_checkbox.isChecked()) {
                    submit.setEnabled(true);
                } else {
                    submit.setEnabled(false);
                }
                enprise_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            submit.setEnabled(true);
                        } else {
                            submit.setEnabled(false);
                        }
                    }
                });
                break;
            case R.id.tv_add_pic2:
                pic1=new PhotoRowBean();
                selectPic(0);
                break;

        }
    }


    /**
     * Adds nothing when pic1 is null. The local path is used only when photoAddr is exactly an
     * empty string; otherwise photoAddr is added, whatever it holds.
     */
    private void setArrayList() {//获取图片组
        photoPathList.clear();
        if(pic1 != null){
            if("".equals(pic1.getPhotoAddr())){
                photoPathList.add(pic1.getLocationAddr());
            }else{
                photoPathList.add(pic1.getPhotoAddr());
            }
        }
    }

    /**
     * All three of camera, read-storage and write-storage must already be granted; otherwise only
     * a toast is shown and no permission is requested. The selector allows a single image with a
     * camera option.
     */
    private void selectPic(int selectType) {//选择图片
        if (EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .mutiSelect()
                    .mutiSelectMaxSize(1)
                    .showCamera()
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(this, imageConfig);
            // Set after open() returns; the picked result arrives later in onActivityResult, which
            // reads this value.
            SELECTTYPE=selectType;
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

    @Override
    public void getMobleCodeSuccess(String type) {
        countdown.start();
    }

    @Override
    public void getMobleCodeFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void matchCarAuthSuccess() {
        RxBus.getDefault().post(new CustomRxEventT(TITLE, null));
        finish();
    }

    @Override
    public void userAuthSuccess() {
        RxBus.getDefault().post(new CustomRxEventT(TITLE, null));
        submit.setText("已提交");
        submit.setBackgroundResource(R.mipmap.icon_mine_n_check);
        CustomDialog customDialog = new CustomDialog(this,true, "enterprise", new CustomDialog.CallListener() {
            @Override
            public void call() {
            }
        });
        customDialog.setTipImage(R.mipmap.icon_submit_tip_success);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        customDialog.show();
    }

    @Override
    public void getUserAuthSuccess(UserAuthDo data) {

    }

    @Override
    public void getUserAuthSuccess(UserAuthDoEnterprise data) {
        if(data!=null){
            enterprisecertificationBean=data.getUserAuthDOEnterprise();
            if(enterprisecertificationBean!=null&&enterprisecertificationBean.getRows()!=null&&enterprisecertificationBean.getRows().size()>0){
                name.setText(enterprisecertificationBean.getRows().get(0).getCompanyAccount());
                compname.setText(enterprisecertificationBean.getRows().get(0).getCompanyName());
            }
            initGetIntentData();
        }
    }

    @Override
    public void onPicked(Object pickedItem, View view) {
        if(view instanceof AppCompatTextView){
            ((AppCompatTextView) view).setText(pickedItem.toString());
            ((AppCompatTextView) view).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Returns false, so the touch still reaches the EditText's normal focus and keyboard handling
     * after the cursor is made visible.
     */
    private class OnTouchListeners implements View.OnTouchListener{

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                if(v instanceof EditText){
                    ((EditText) v).setCursorVisible(true);
                }
            }
            return false;
        }
    }
    /**
     * 验证输入框
     */
    private boolean checkInput(){
        if (StringUtil.isEmpty(name.getText().toString())){
            showText(getString(R.string.enterprise_enter_input_name));
            return false;
        }
        if (StringUtil.isEmpty(compname.getText().toString())){
            showText(getString(R.string.enterprise_enter_input_epname));
            return false;
        }
        if (pic1==null||pic1.getPhotoAddr()==null){
            showText("营业执照不能为空");
            return false;
        }else{
            if(pic1.getUploadStatus()==-1){
                showText("营业执照不能为空");
                return false;
            }
        }

        if (StringUtil.isEmpty(certification_code.getText().toString())) {
            showText("请输入验证码");
            return false;
        }
        if (!enprise_checkbox.isChecked()) {
            showText("请先勾选已读协议框");
            return false;
        }
        return true;
    }

    /**
     * Shows a message-only dialog with its buttons hidden and a callback that does nothing.
     */
    private void showText(String content){
        CustomDialog delDialog=new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
            }
        });
        delDialog.setContent(content);
        delDialog.setButtonVisible(View.GONE);
        delDialog.show();
    }

    //加载图片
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
     * Handles only request code 1002 with RESULT_OK and non-null data, and uses just the first
     * selected path. A file that FileUtils.isAppropriate accepts is uploaded as it is; any other
     * is compressed first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() > 0) {
                if (FileUtils.isAppropriate(pathList.get(0))) {
                    if(SELECTTYPE==0){
                        pic1.setLocationAddr(pathList.get(0));
                        idcard_pic1.setVisibility(View.VISIBLE);
                        delete_pic1.setVisibility(View.VISIBLE);
                        tv_add_pic1.setVisibility(View.GONE);
                        tv_add_pic2.setVisibility(View.GONE);
                        tv_add_pic3.setVisibility(View.GONE);
                        ll_pic_license.setVisibility(View.GONE);
                        GlideUtil.getInstance().displayImage(hashCode(), pathList.get(0), idcard_pic1);
                        uploadImage(pic1);
                    }
                    return;
                }
                // The compressed file becomes the upload source, while the preview still shows the
                // original path. A null result stops without changing the UI, and exceptions are
                // only printed.
                BitMapUtils bitMapUtils = new BitMapUtils(this);
                try {
                    File picPath = bitMapUtils.compressToFile(new File(pathList.get(0)));
                    if(picPath==null) {
                        return;
                    }
                    if(SELECTTYPE==0){
                        pic1.setLocationAddr(picPath.getAbsolutePath());
                        GlideUtil.getInstance().displayImage(hashCode(), pathList.get(0), idcard_pic1);
                        idcard_pic1.setVisibility(View.VISIBLE);
                        delete_pic1.setVisibility(View.VISIBLE);
                        tv_add_pic1.setVisibility(View.GONE);
                        tv_add_pic2.setVisibility(View.GONE);
                        tv_add_pic3.setVisibility(View.GONE);
                        ll_pic_license.setVisibility(View.GONE);
                        uploadImage(pic1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 上传图片
     *
     */
    public void uploadImage(final PhotoRowBean picBean) {
        // Everything depends on picBean's local path: a missing file gives a toast and nothing is
        // sent. Otherwise the file goes out as a multipart form part named "photofile" under its
        // own file name.
        final File file = new File(picBean.getLocationAddr());
        if(file.exists()){
            if (photosmallDialog == null) {
                photosmallDialog =new SmallDialog(activity,"正在上传图片.....");
            }
            photosmallDialog.shows();
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            UpdatePicInteractorImpl updatePicInteractor=new UpdatePicInteractorImpl();
            // The callbacks update the captured picBean, not the pic1 field, so if pic1 is
            // replaced or deleted mid-upload, the result lands on the old object.
            updatePicInteractor.updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // Success marks status 2 and stores the returned URL in photoAddr, which
                    // checkInput and the submit calls then send.
                    picBean.setUploadStatus(2);
                    picBean.setPhotoAddr(data.getUrl());
                    ToastUtil.showLongToast("营业执照已成功上传!");
                    if(SELECTTYPE==0){//营业执照照片
                        uplode_pic1_faile.setVisibility(View.GONE);
                    }else{
                        uplode_pic2_faile.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // Result code 71 shows the server's own message; every other code shows the
                    // generic failure toast. Either way the retry label appears and status -1
                    // makes checkInput reject the photo.
                    if(resultCode==71){
                        ToastUtil.showLongToast(errorMsg);
                    }else{
                        ToastUtil.showLongToast("营业执照上传失败!");
                    }
                    if(SELECTTYPE==0){//营业执照照片
                        uplode_pic1_faile.setVisibility(View.VISIBLE);
                    }else{
                        uplode_pic2_faile.setVisibility(View.VISIBLE);
                    }
                    picBean.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    // Runs after either outcome and closes the progress dialog only if it is still
                    // showing.
                    if (photosmallDialog != null && photosmallDialog.isShowing()) {
                        photosmallDialog.dismisss();
                    }

                }
            });
        }else{
            ToastUtil.showToast("图片不存在");
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch-down, checks the focused view before normal dispatch; the event is always
        // passed on to super, so touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboard(ev,v);
        }
        return super.dispatchTouchEvent(ev);
    }

    // 获得当前焦点，并判断触摸区域是否有我们的输入框框
    public void hideKeyboard(MotionEvent event,View view) {
        try {
            if (view != null && (view instanceof EditText)){
                int[] location = {0,0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right=left
                        + view.getWidth(), bootom = top + view.getHeight();
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    if( view instanceof EditText){
                        ((EditText)view).setCursorVisible(false);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean userbean= UserHelper.getInstance().getUser();
        if (userbean!=null&&userbean.getPhone()!=null&& RegularUtils.checkMobile(userbean.getPhone())) {
            telphone=userbean.getPhone();
            phone.setText(RegularUtils.changePhoneNum(userbean.getPhone()));
        }else{
            phone.setText("");
        }
    }
}
