/*
 * Creates a new circle from a cover image, a name, a description and one circle type chosen from a
 * grid loaded by the presenter. A picked image is uploaded at once, and its local path, upload
 * status and remote URL live on the head field. Text watchers, type taps, image changes and upload
 * results all call btnStateListener, which recolours the submit button and sets whether it is
 * clickable. Submitting builds circleBean and asks CreateCirclePresenter to create the circle; the
 * view contract exposes circleBean and head through getCircleInfoBean and getPhotoRowBean, and a
 * success callback closes the screen two seconds later.
 */
package com.syretec.and.esport.business.ez.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.ez.adapter.CreateCircleTypeAdapter;
import com.syretec.and.esport.business.ez.bean.CircleTypeListBean;
import com.syretec.and.esport.business.ez.bean.EzCircleListBean;
import com.syretec.and.esport.business.ez.contract.CreateCircleContract;
import com.syretec.and.esport.business.ez.presenter.CreateCirclePresenter;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.imgcrop.AllImageActivity;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.SmallDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新建圈子
 */
public class CreateCircleActivity extends BaseActivity implements CreateCircleContract.View, View.OnClickListener {
    /**
     * Request code sent with the image picker intent in selectPic.
     */
    private final static int REQUEST_CODE_SELECT_IMAGE = 1;
    private final static int REQUEST_CODE_TAKE_PICTURE = 2;
    private final static int REQUEST_CODE_CROP = 3;
    @BindView(R.id.create_circle_back_btn)
    ImageView create_circle_back_btn;
    @BindView(R.id.create_circle_bg)
    ImageView create_circle_bg;
    @BindView(R.id.create_circle_name_edit)
    EditText create_circle_name_edit;
    @BindView(R.id.create_circle_name_num_tv)
    TextView create_circle_name_num_tv;

    @BindView(R.id.create_circle_desc_edit)
    EditText create_circle_desc_edit;
    @BindView(R.id.create_circle_desc_numtv)
    TextView create_circle_desc_numtv;


    @BindView(R.id.create_cirlce_del)
    ImageView create_cirlce_del;
    @BindView(R.id.create_circle_submit_btn)
    Button create_circle_submit_btn;


    /**
     * The currently selected circle type, or null once the user deselects it; the submit button
     * stays disabled while it is null.
     */
    CircleTypeListBean.CircleTypeBean circleTypeBean;
    @BindView(R.id.create_circle_type_listview)
    RecyclerView mRecycleView;

    CreateCircleTypeAdapter mAdapter;
    /**
     * Backing list for the type grid; refurbish appends the presenter's rows to it.
     */
    List<CircleTypeListBean.CircleTypeBean> list;

    private boolean cropCircle = false;

    /**
     * Built fresh on each submit in initCircleInfoBean and exposed through getCircleInfoBean.
     */
    EzCircleListBean.CircleBean circleBean;
    CreateCirclePresenter mPresenter;


    /**
     * One dialog field serves both the generic progress and the upload progress; each dismiss path
     * nulls it, so the next use builds a new dialog with its own message.
     */
    private SmallDialog photosmallDialog;

    /**
     * Copied from the TYPE intent extra in init; it is 0 when the extra is absent.
     */
    int type;


    /**
     * Recomputes the submit button state from the current inputs and must be called after every
     * change to the name, description, type selection or image. The disabled state pairs the plain
     * background with setClickable(false), and the enabled state pairs the clickable background
     * with setClickable(true).
     */
    IObsubmitBtnStateListener btnStateListener = new IObsubmitBtnStateListener() {
        @Override
        public void changeBtnListener() {
            //圈名、简介、类型都已填写时，颜色改为橙色，并可点击状态
            if (head == null || head.getLocationAddr() == null ||head.getLocationAddr().isEmpty()) {
                create_circle_submit_btn.setBackgroundResource(R.drawable.create_circle_subbg);
                create_circle_submit_btn.setClickable(false);
            }

            // Each of these checks returns as soon as its field is missing, so the final clickable
            // state is reached only when name, description and a type are all present.
            if (create_circle_name_edit.getText() == null || create_circle_name_edit.getText().toString().isEmpty()) {
                create_circle_submit_btn.setBackgroundResource(R.drawable.create_circle_subbg);
                create_circle_submit_btn.setClickable(false);
                return;
            }
            if (create_circle_desc_edit.getText() == null || create_circle_desc_edit.getText().toString().isEmpty()) {
                create_circle_submit_btn.setBackgroundResource(R.drawable.create_circle_subbg);
                create_circle_submit_btn.setClickable(false);
                return;
            }
            if (circleTypeBean == null) {
                create_circle_submit_btn.setBackgroundResource(R.drawable.create_circle_subbg);
                create_circle_submit_btn.setClickable(false);
                return;
            }
            create_circle_submit_btn.setClickable(true);
            create_circle_submit_btn.setBackgroundResource(R.drawable.create_circle_subbg_clickable);

        }
    };

    @Override
    protected void init() {
        // Created before the type request goes out, so refurbish has a list to append to.
        list = new ArrayList<>();
        mPresenter.getCircleTypeList();
        initEdit();
        initImage();
        initSubmitButton();
        initRecyclerView();

        type = getIntent().getIntExtra("TYPE", 0);

        // Loads the default cover drawable into the image view; initImage does the same, keyed by
        // the activity's hash code instead of the view's.
        GlideUtil.getInstance().displayRoundImage5(create_circle_bg.hashCode(), null, create_circle_bg, R.drawable.create_circle_img_bg);
    }


    /**
     * The selected cover image. It is null until a picker result arrives and becomes null again
     * when the delete icon is tapped. Its upload status moves from 1 (picked) to 2 (uploaded, with
     * photoAddr set) or to -1 (failed).
     */
    private PhotoRowBean head = null;

    @Override
    public PhotoRowBean getPhotoRowBean() {
        return head;
    }


    private void initSubmitButton() {
        create_circle_submit_btn.setOnClickListener(this);
    }


    private void initImage() {
        create_circle_back_btn.setOnClickListener(this);
        create_cirlce_del.setOnClickListener(this);
        create_circle_bg.setOnClickListener(this);
        GlideUtil.getInstance().displayRoundImage5(hashCode(), null, create_circle_bg, R.drawable.create_circle_img_bg);
        // The delete icon starts hidden and is shown only once an image has been accepted for
        // upload.
        create_cirlce_del.setVisibility(View.GONE);
    }

    @Override
    public EzCircleListBean.CircleBean getCircleInfoBean() {
        return circleBean;
    }


    private void initEdit() {
        create_circle_desc_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int number = charSequence.length() / 2;
                // The counter shows the raw character count against 50; for example, 12 characters
                // give 12/50. The limit itself is not enforced here.
                create_circle_desc_numtv.setText(charSequence.length()+"/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs once the edit is applied, so the button check sees the new
                // text.
                btnStateListener.changeBtnListener();
            }
        });

        create_circle_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The same kind of counter for the name, against 10.
                create_circle_name_num_tv.setText(charSequence.length()+"/10");
            }

            @Override
            public void afterTextChanged(Editable get) {
                btnStateListener.changeBtnListener();
            }
        });
    }




    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Also kept in a typed field, so the activity can call CreateCirclePresenter methods
        // directly.
        mPresenter = new CreateCirclePresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.create_circle_layout;
    }

    private void initRecyclerView() {
        // Single-choice toggle. Tapping an unselected type selects only that type; tapping the
        // selected type clears every selection and sets circleTypeBean back to null. With four
        // types and index 2 selected, tapping 2 leaves none selected and disables submit, while
        // tapping 1 marks only 1.
        mAdapter = new CreateCircleTypeAdapter(R.layout.create_circle_circletype_litem, list, new CreateCircleTypeAdapter.IOnItemClickListener() {

            @Override
            public void info(View view, CircleTypeListBean.CircleTypeBean item, int positon) {
                circleTypeBean = item;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (positon == i) {
                        if (item.isSelect()) {
                            circleTypeBean = null;
                            mAdapter.getData().get(positon).setSelect(false);
                        } else {
                            circleTypeBean = item;
                            mAdapter.getData().get(positon).setSelect(true);
                        }
                    } else {
                        mAdapter.getData().get(i).setSelect(false);
                    }
                }
                // Rebinds the adapter with its own data list, so the changed select flags are
                // redrawn.
                list = mAdapter.getData();
                mAdapter.replaceData(list);
                btnStateListener.changeBtnListener();
            }
        });
        // Types are laid out four per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(CreateCircleActivity.this, 4);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initActivityFlags() {
        super.initActivityFlags();
    }

    @Override
    protected void showToast(String s) {
        super.showToast(s);
    }

    @Override
    protected void initTile() {

    }


    @Override
    public void refurbish(CircleTypeListBean ezCircleTypeListBean) {
        // Every incoming row starts unselected and is appended to the existing list.
        for (CircleTypeListBean.CircleTypeBean item : ezCircleTypeListBean.getRows()) {
            item.setSelect(false);
            list.add(item);
        }
        // The first type is preselected, so the response must contain at least one row; with none,
        // list.get(0) throws.
        circleTypeBean = list.get(0);
        circleTypeBean.setSelect(true);
        list.get(0).setSelect(true);
        mAdapter.replaceData(list);
        // Rechecks the button because a type is now selected.
        btnStateListener.changeBtnListener();
    }

    @Override
    public void createCircleSuccess(boolean isSuccess) {
        showToast("创建圈子成功");
        // The Handler binds to the calling thread's looper, and the activity closes 2000 ms after
        // the success toast; isSuccess is not read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateCircleActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_circle_back_btn:
                this.finish();
                break;
            case R.id.create_circle_bg:
                selectPic();
                break;
            case R.id.create_circle_submit_btn:
                initCircleInfoBean();
                break;
            case R.id.create_cirlce_del:
                // Deleting the image clears head, makes the cover tappable again for a new pick,
                // restores the placeholder and hides the delete icon.
                head = null;
                create_circle_bg.setClickable(true);
                btnStateListener.changeBtnListener();
                GlideUtil.getInstance().displayRoundImage5(hashCode(), null, create_circle_bg, R.drawable.create_circle_img_bg);
                create_cirlce_del.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showProgress() {
        //打开等待框
        if (photosmallDialog == null) {
            photosmallDialog = new SmallDialog(this, "正在加载中...");
            photosmallDialog.setCanceledOnTouchOutside(false);
        }
        // An existing dialog is reused, whatever message it was built with.
        photosmallDialog.show();
    }

    @Override
    public void hideProgress() {
        if (photosmallDialog != null) {
            photosmallDialog.dismisss();
            photosmallDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picked image, with the picker returning the file path in
        // the path extra.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (path != null && !path.isEmpty()) {
                head = new PhotoRowBean();
                head.setLocationAddr(path);
                // Status 1 marks the image as picked but not yet uploaded.
                head.setUploadStatus(1);
                Log.d(getClass().getName(), "path ==" + path);
                btnStateListener.changeBtnListener();
                // The upload starts immediately after picking, not at submit time.
                uploadImage(head);
            }

        }


    }


    private void selectPic() {
        // All three permissions must already be granted; otherwise only a toast is shown.
        if (EasyPermissions.getInstance().hasPermissions(CreateCircleActivity.this,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(CreateCircleActivity.this, AllImageActivity.class);
            intent.setType("image/*");
            // Asks the picker for the uncropped image.
            intent.putExtra("crop", false);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }
    }

    //进行图片上传
    public void uploadImage(final PhotoRowBean picBean) {
        final File file = new File(picBean.getLocationAddr());
        // If the path no longer points to a file, this shows a toast and hides the delete icon;
        // head stays set with status 1.
        if (file.exists()) {


            GlideUtil.getInstance().displayImage(hashCode(), file, create_circle_bg);
            // The cover stops accepting taps while an image is set; only the delete icon makes it
            // tappable again.
            create_circle_bg.setClickable(false);
            create_cirlce_del.setVisibility(View.VISIBLE);
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(CreateCircleActivity.this, "正在上传图片.....");
                photosmallDialog.setCanceledOnTouchOutside(false);
            }
            photosmallDialog.shows();
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file is sent as a multipart part named photofile, using the file's own name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(body, new RequestCallBack<Url>() {

                @Override
                public void beforeRequest() {

                }


                @Override
                public void success(Url data) {
                    // The remote URL is stored on picBean, which is the same object as head when
                    // the call comes from onActivityResult.
                    picBean.setUploadStatus(2);
                    picBean.setPhotoAddr(data.getUrl());
                    Log.d(getClass().getName(), "picBean==" + data.getUrl());
                    // circleBean is only created on submit
                    if (circleBean != null) {
                        circleBean.setPictureAddr(data.getUrl());
                    }
                    ToastUtil.showLongToast("图片上传成功!");
                    btnStateListener.changeBtnListener();
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // Code 71 shows the server's own message; every other failure shows a generic
                    // one.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("图片上传失败!");
                    }
                    // -1 marks a failed upload, and the local image stays displayed.
                    picBean.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    // Closes the upload dialog and nulls the field, so the next dialog is built
                    // fresh.
                    if (photosmallDialog != null && photosmallDialog.isShowing()) {
                        photosmallDialog.dismisss();
                        photosmallDialog = null;
                    }
                }
            });
        } else {
            ToastUtil.showToast("图片不存在");
            create_cirlce_del.setVisibility(View.GONE);
        }

    }

    /**
     * Validates the name, the description, the type and the image, in that order. It shows a toast
     * and stops at the first failure, and only when all four pass does it ask the presenter to
     * create the circle. A new circleBean is assigned before validation, so even a failed submit
     * replaces the previous bean.
     */
    public void initCircleInfoBean() {
        circleBean = new EzCircleListBean.CircleBean();
        if (create_circle_name_edit.getText()==null){
            showToast("俱乐部名称不能为空");
            return;
        }
        // Name and description are trimmed before they are stored.
        circleBean.setCircleName(create_circle_name_edit.getText().toString().trim());
        if (create_circle_desc_edit.getText()==null){
            showToast("俱乐部简介不能为空");
            return;
        }
        circleBean.setIntro(create_circle_desc_edit.getText().toString().trim());//圈子简介
        if (circleTypeBean == null) {
            showToast("请选择俱乐部类型");
            return;
        }
        // The chosen type's id is stored in the bean's circleId field.
        circleBean.setCircleId(circleTypeBean.getCircleTypeId());

        // A picked image is required; the bean built here carries no picture URL of its own,
        // because that URL stays on head.
        if (head==null){
            showToast("请添加图片");
            return;
        }

        mPresenter.createCircle();
    }

    /**
     * Callback that recomputes the submit button state; btnStateListener is the implementation
     * this activity uses.
     */
    public interface IObsubmitBtnStateListener {
        void changeBtnListener();
    }


    /**
     * Entry point for other screens; the type travels as the TYPE extra that init reads.
     */
    public static void callactivity(Context context, int type) {
        Intent intent = new Intent(context, CreateCircleActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Builds a comma-separated crop rectangle for a square as wide as the screen and centred
     * vertically. On a 1080 x 1920 screen, dx is 0, dy is (1920 - 1080) / 2 = 420, right is 1080
     * and bottom is 420 + 1080 = 1500, giving "0, 420, 1080, 1500".
     */
    private String getCropAreaStr() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int halfWidth = width / 2;

        int dx = (width - width) / 2;
        int dy = (height - width) / 2;
        int right = width;
        int bottom = dy + width;
        Log.d(getClass().getName(), "width height == " + dx + ", " + dy + ", " + right + ", " + bottom);
        return dx + ", " + dy +
                ", " + right +
                ", " + bottom;
    }

}
