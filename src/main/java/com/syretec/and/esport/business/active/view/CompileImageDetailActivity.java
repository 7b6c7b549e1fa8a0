/*
 * Lets the user edit a text description and a list of up to nine detail images, then hands both
 * back to the calling screen. init reads the starting list and text from the launching Intent. The
 * same ArrayList backs the RecyclerView adapter, so removals and successful uploads change it in
 * place before replaceData refreshes the rows. Adding an image runs selectPic, then
 * AllImageActivity, then onActivityResult, then uploadImage, and only the URL the server returns
 * is appended. The OK button returns the trimmed text and the adapter's list with result code
 * 2000.
 */
package com.syretec.and.esport.business.active.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.active.adapter.CompileActiveAdapter;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.imgcrop.AllImageActivity;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.SmallDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 编辑动态详情图
 */

public class CompileImageDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView compile_detail_back_btn;
    private Button compile_submit_btn,comp_img_okbtn;
    private EditText compile_detail_edit;
    private String desc;
    /**
     * Shared with mAdapter from init onward; holds the entries passed in by the Intent plus each
     * URL returned by a successful upload.
     */
    private ArrayList<String>imgpathList;
    private CompileActiveAdapter mAdapter;
    private RecyclerView mRecycle;
    private static final int REQUEST_CODE_SELECT_IMAGE = 1;
    /**
     * Created lazily by uploadImage and set back to null in the request's after() callback, so an
     * upload that starts after a finished one builds a new dialog.
     */
    private SmallDialog photosmallDialog;
    /**
     * Bean for the most recent pick; its uploadStatus is set to 1 before the request, 2 on success
     * and -1 on error.
     */
    PhotoRowBean head;


    @Override
    protected void initTile() {

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter is used; uploads go straight through UpdatePicInteractorImpl in
        // uploadImage.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.compile_image_detail_layout;
    }

    @Override
    protected void init() {

        ArrayList<String>imglist=getIntent().getStringArrayListExtra("imgPathList");
        // A missing extra becomes an empty list, so the size check in onClick and the adapter
        // never see null.
        if(imglist!=null){
            imgpathList=imglist;
        }else {
            imgpathList=new ArrayList<>();
        }
         desc=getIntent().getStringExtra("desc");

        compile_detail_back_btn=(ImageView)findViewById(R.id.compile_detail_back_btn);
        compile_submit_btn=(Button)findViewById(R.id.compile_submit_btn);
        compile_detail_edit=(EditText) findViewById(R.id.compile_detail_edit);
        comp_img_okbtn = (Button) findViewById(R.id.comp_img_okbtn);
        comp_img_okbtn.setOnClickListener(this);
        comp_img_okbtn.setClickable(false);
        // A non-empty incoming description enables OK at once, whatever its length. editListener
        // is attached only after this setText, so the 16-character rule does not run yet. For
        // example, a 5-character description keeps OK usable until the first edit.
        if (desc!=null &&!desc.isEmpty()){
            compile_detail_edit.setText(desc);
            comp_img_okbtn.setClickable(true);
            comp_img_okbtn.setTextColor(Color.parseColor("#32C5FF"));
        }

        editListener();
        mRecycle=(RecyclerView) findViewById(R.id.compile_img_list);
        compile_detail_back_btn.setOnClickListener(this);
        compile_submit_btn.setOnClickListener(this);

        mAdapter=new CompileActiveAdapter(R.layout.compile_img_list_item, imgpathList, new CompileActiveAdapter.RemoevImgListener() {
            @Override
            public void info(String  data,int index) {
                // Removes the first entry equal to data; index is ignored, so with two equal URLs
                // the earlier one is dropped.
                imgpathList.remove(data);
                mAdapter.replaceData(imgpathList);
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(mAdapter);


    }

    private void editListener() {
        compile_detail_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 16 characters enable OK and 15 disable it. Length is measured on the trimmed
                // text, the same text that is submitted.
                if (charSequence.toString().trim().length()>15){
                    comp_img_okbtn.setClickable(true);
                    comp_img_okbtn.setTextColor(Color.parseColor("#32C5FF"));
                }else {
                    comp_img_okbtn.setClickable(false);
                    comp_img_okbtn.setTextColor(Color.parseColor("#c6c6c6"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compile_detail_back_btn:
                finish();
                break;
            case R.id.compile_submit_btn:
                // With 8 images the picker opens; at 9 the toast is shown instead.
                if (imgpathList.size()<9){
                    selectPic();
                }else {
                    showToast("详情图片不得多于9张");
                }
                break;
            case R.id.comp_img_okbtn:
                desc = compile_detail_edit.getText().toString().trim();
                Intent intent=new Intent() ;
                intent.putExtra("desc",desc);
                // The cast holds because the adapter was built from imgpathList, an ArrayList, and
                // putStringArrayListExtra needs that type.
                intent.putStringArrayListExtra("imgPathList",(ArrayList<String>)mAdapter.getData());
                // The caller reads code 2000 for the edited data; the back button finishes without
                // setting any result.
                setResult(2000,intent);
                finish();
                break;

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with a non-empty path starts an upload, whatever the request code; a
        // cancelled picker leaves the list unchanged.
        if (resultCode==RESULT_OK){
            String path=data.getStringExtra("path");
            if (path!=null && !path.isEmpty()){
                head=new PhotoRowBean();
                head.setLocationAddr(path);
                head.setUploadStatus(1);
                Log.d(getClass().getName(),"path =="+path);
                uploadImage(head);
            }
        }

    }


    /**
     * 选择图片
     *
     */
    private void selectPic() {
        // All three permissions must already be granted; this method does not ask for them and
        // only shows a toast when any is missing.
        if (EasyPermissions.getInstance().hasPermissions(this,Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(this, AllImageActivity.class);
            intent.setType("image/*");
            intent.putExtra("crop", false);
            intent.putExtra("return-data", true);
            intent.putExtra("isCrop",false);
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
            return;
        }else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }


    }

    /**
     * 上传详情图片
     */
    public void uploadImage(final PhotoRowBean picBean) {
        File file = new File(picBean.getLocationAddr());
        // A path to a missing file stops here with a toast, and no dialog or request is made.
        if (file.exists()){
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(this, "正在上传图片.....");
                photosmallDialog.setCanceledOnTouchOutside(false);
            }
            photosmallDialog.shows();
            //创建RequestBody对象
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            //创建MultipartBody.Part
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile",file.getName(),photo);
            // success appends and refreshes, onError reports, and after() closes the dialog.
            new UpdatePicInteractorImpl().updatePic(body,new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    picBean.setUploadStatus(2);
                    picBean.setPhotoAddr(data.getUrl());
                    // Only the server URL enters the list, never the local path, so the list
                    // returned to the caller holds URLs for newly added images.
                    imgpathList.add(data.getUrl());
                    mAdapter.replaceData(imgpathList);
                    Log.d(getClass().getName(),"picBean=="+data.getUrl());
                    ToastUtil.showLongToast("图片上传成功!");
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // Code 71 shows the server's own message; any other code gets the generic
                    // failure toast.
                    if(resultCode==71){
                        ToastUtil.showLongToast(errorMsg);
                    }else {
                        ToastUtil.showLongToast("图片上传失败!");
                    }
                    picBean.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    // Dismissing and nulling here pairs with the lazy creation above, so the next
                    // upload gets a fresh dialog.
                    if (photosmallDialog != null && photosmallDialog.isShowing()) {
                        photosmallDialog.dismisss();
                        photosmallDialog = null;
                    }
                }
            });
        }else {
            ToastUtil.showToast("图片不存在");
        }
    }
}
