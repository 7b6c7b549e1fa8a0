/*
 * Shows a user's nickname, avatar and a QR code built from the user's uuid, and lets the user save
 * that card as an image and share it, or move to SufaceViewActivity. callActivity passes a
 * UserInfoBean under the "userinfo" extra, init reads it back and fills the views, and
 * onViewClicked handles the three clickable views. The save path snapshots ll_pic into a bitmap
 * and writes it as a JPEG to the external DCIM/Camera folder. Only after that does it open the
 * share dialog with the written file's path.
 */
package com.syretec.and.esport.business.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.friend.view.SufaceViewActivity;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.EncodingUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.UmengUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyErcodeActivity extends BaseActivity {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tv_friendlist)
    TextView tvFriendlist;
    @BindView(R.id.iv_pic)
    HeadImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.ll_ss)
    LinearLayout llSs;
    @BindView(R.id.ll_pic)
    LinearLayout ll_pic;
    /**
     * Filled once in init from the launching intent, and read again by save for the file name.
     */
    private UserInfoBean userInfo;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    /**
     * The shown way to supply the "userinfo" extra that init requires; the bean travels as a
     * Serializable.
     */
    public static void callActivity(Context context, UserInfoBean useinfo) {
        Intent intent = new Intent(context, MyErcodeActivity.class);
        intent.putExtra("userinfo", useinfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ercode;
    }

    @Override
    protected void initTile() {


    }

    @Override
    protected void init() {
        // Precondition: the intent carries a UserInfoBean under "userinfo"; without one, userInfo
        // is null and the nickname call below fails.
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("userinfo");
        tvName.setText(userInfo.getNickname());
        // A null or empty head address falls back to the bundled default avatar image.
        if (userInfo.getHeadAddr() == null || userInfo.getHeadAddr().length() == 0) {
            GlideUtil.getInstance().displayCropImage(hashCode(), R.mipmap.icon_touxiang, imgHead);
        } else {
            GlideUtil.getInstance().displayCropImage(hashCode(), userInfo.getHeadAddr(), imgHead);
        }
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The encoded content is the uuid turned into a string by concatenation with "". It is
        // drawn 143 dp square, converted to pixels, with the launcher icon passed as the logo.
        Bitmap bm = EncodingUtils.createQRCode(userInfo.getUuid() + "", DisplayUtil.dip2px(143), DisplayUtil.dip2px(143), logo);
        ivErweima.setImageBitmap(bm);


    }

    @OnClick({R.id.btnLeft, R.id.ll_save, R.id.ll_ss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.ll_save:

                // The drawing cache is enabled only long enough to read it. createBitmap copies it
                // because disabling the cache releases the cached bitmap, and bm would otherwise
                // point at freed pixels.
                ll_pic.setDrawingCacheEnabled(true);
                Bitmap bm = Bitmap.createBitmap(ll_pic.getDrawingCache());
                ll_pic.setDrawingCacheEnabled(false);
                if (bm != null) {
                    save(bm);
                }
                break;
            case R.id.ll_ss:
                Activity top2 = BaseApplication.getTop2();
                // All three permissions must already be granted. Nothing here requests them, so if
                // any is missing the user only sees the toast.
                if (EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // If getTop2 gives a SufaceViewActivity, this screen just finishes instead of
                    // starting another one.
                    if (top2 != null && top2 instanceof SufaceViewActivity) {
                        finish();
                    } else {
                        SufaceViewActivity.callActivity(this);
                    }
                }else{
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                }



                break;
        }
    }


    private void save(Bitmap bm) {

        // Images go to the camera folder on external storage. The result of mkdirs is not checked,
        // so a failure shows up later as a write error caught below.
        String picpath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera";
        File file = new File(picpath);
        if (!file.exists())
            file.mkdirs();
        try {

            // The file name is the nickname, so saving again for the same user deletes and
            // replaces the earlier image.
            File picFile = new File(picpath, userInfo.getNickname() + ".jpg");
            if (picFile.exists())
                picFile.delete();
            FileOutputStream out;
            try {
                try {
                    out = new FileOutputStream(picFile);
                    // Written as JPEG at full quality, matching the file's .jpg name.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                    // Sharing only starts after the file is written and closed. Any exception
                    // before this skips the share dialog. Exceptions are logged and the user is
                    // shown a toast.
                    ShareBean shareBean = new ShareBean();
                    shareBean.setShareTitle("分享好友");
                    shareBean.setShareContent("分享好友");
                    shareBean.setShareImageUrl(picFile.getAbsolutePath());
                    // With a null target URL, the share carries only the title, the text and the
                    // local image path.
                    shareBean.setTargetUrl(null);

                    UmengUtil.ShareEVideoDialog(MyErcodeActivity.this, shareBean, shareListener, 0);


                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                    ToastUtil.showToast("保存失败");
                } catch (IOException e2) {
                    e2.printStackTrace();
                    ToastUtil.showToast("保存失败");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastUtil.showToast("保存失败");
                }
            } finally {

            }

        } catch (Exception e) {
            // Reached only by failures outside the inner try, such as building the file path or
            // deleting an old file, since the inner try already catches every Exception.
            ToastUtil.showToast("保存失败");

        }


    }


}
