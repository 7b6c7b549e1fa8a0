/*
 * Lets the user pick one image from the device's media store in a three-column grid, or take a new
 * photo, and returns a file path to the caller. A CursorLoader queries image paths newest first,
 * and onLoadFinished turns them into CropImgBean items. It hands them to imageListCallback, which
 * builds the adapter with a camera tile at position 0 and wires the confirm text view. Confirming
 * copies the chosen file to FileUtil.IMG_CACHE1, then either returns that path or starts
 * ImageCropActivity. Camera and crop results come back through onActivityResult, which ends the
 * activity with the cropped path in the "path" extra.
 */
package com.syretec.and.esport.imgcrop;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.imgcropac.FileUtil;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AllImageActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    MImageAdapter adapter;
    private final static int REQUEST_CODE_SELECT_IMAGE = 1;
    private final static int REQUEST_CODE_TAKE_PICTURE = 2;
    private final static int REQUEST_CODE_CROP = 3;

    private Bitmap bitmap = null;
    private byte[] mContent = null;
    private boolean cropCircle = false;

    /**
     * Projection for the loader; onCreateLoader sorts by index 2 (DATE_ADDED), so reordering this
     * array changes the sort column.
     */
    private final String[] PARAMS_IMAGE = new String[]{
            MediaStore.Images.Media.DATA,            // 路径
            MediaStore.Images.Media.DISPLAY_NAME,   //名字，某些图片这个可能为null
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID
    };

    private RecyclerView listView;
    boolean isCrop;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.tapup_allimg_list_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        // Defaults to true, so a caller that passes no "isCrop" extra gets the crop step after
        // confirming.
        isCrop=getIntent().getBooleanExtra("isCrop",true);
        getSupportLoaderManager().initLoader(0, null, this);

        listView = (RecyclerView) findViewById(R.id.tapup_allimg_list);
        findViewById(R.id.create_circle_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The one image currently selected in the grid, or null; set by the grid click listener and
     * read by the confirm click, which does nothing while it is null.
     */
    CropImgBean cropImgBean = null;


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection or arguments, so every external image is returned, most recently added
        // first.
        return new CursorLoader(this,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PARAMS_IMAGE,
                null,
                null,
                // 按添加时间倒序
                PARAMS_IMAGE[2] + " DESC");
    }

    /**
     * Bridges the loader result to grid setup; the single instance is imageListCallback below.
     */
    interface ImgBack {
        void getPathList(List<CropImgBean> paths);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) {
            return;
        }
        List<CropImgBean> wholeImages = new ArrayList<>();

        int count = cursor.getCount();
        // An empty cursor skips the loop, so the grid ends up showing only the camera tile.
        if (count > 0) {
            cursor.moveToFirst();
            int columnIndex;
            do {
                // DATA holds a file system path, which the confirm handler later opens directly
                // with FileInputStream.
                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String filePath = cursor.getString(columnIndex);

                CropImgBean cropImgBean = new CropImgBean();
                cropImgBean.setPath(filePath);
                cropImgBean.setSelect(false);

                wholeImages.add(cropImgBean);
            } while (cursor.moveToNext());
        }
        // The list is handed over as is; the callback inserts the camera tile at index 0 and the
        // list becomes the adapter's backing data.
        imageListCallback.getPathList(wholeImages);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    ImgBack imageListCallback = new ImgBack() {
        @Override
        public void getPathList(List<CropImgBean> paths) {

            IOnItemClickListener listener = new IOnItemClickListener() {

                @Override
                public void info(View view, CropImgBean bean, int position) {
                    // Position 0 is the camera tile; the camera only opens when all three
                    // permissions are already granted, otherwise the click has no effect here.
                    if (position == 0) {
                        if (EasyPermissions.getInstance().hasPermissions(AllImageActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Any earlier capture at PUBLIC_CACHE is removed so the camera writes
                            // a fresh file; onActivityResult crops from this same path.
                            File file = new File(FileUtil.PUBLIC_CACHE);
                            if (file.exists()) {
                                file.delete();
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
                        }

                    } else {


                        // Starts at 1 to skip the camera tile; the clicked row toggles and every
                        // other row is cleared, so at most one image is selected. Example: with
                        // row 3 selected, clicking row 5 clears 3, selects 5 and sets cropImgBean
                        // to it; clicking 5 again deselects it and sets cropImgBean to null.
                        for (int i = 1; i < adapter.getData().size(); i++) {
                            if (position == i) {
                                if (!bean.isSelect()) {
                                    cropImgBean = bean;
                                    adapter.getData().get(position).setSelect(true);
                                    selectText.setText("选择");

                                    selectText.setTextColor(Color.parseColor("#32c5f2"));
                                } else {
                                    cropImgBean = null;
                                    selectText.setText("未选中");
                                    selectText.setTextColor(Color.parseColor("#333333"));
                                    adapter.getData().get(position).setSelect(false);
                                }

                            } else {
                                adapter.getData().get(i).setSelect(false);
                            }

                        }

                        // Re-supplying the same list refreshes every row so convert redraws the
                        // selected and unselected overlay icons.
                        adapter.replaceData(adapter.getData());

                    }
                }
            };
            // 第一项为拍照入口
            CropImgBean bean = new CropImgBean();
            bean.setSelect(false);
            // The "pz" marker path is what MImageAdapter.convert checks to draw the camera tile
            // instead of loading a file.
            bean.setPath("pz");
            paths.add(0, bean);
            adapter = new MImageAdapter(R.layout.tapup_allimg_item_layout, paths, listener);
            // Three columns, matching the divide-by-three tile width in MImageAdapter.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(AllImageActivity.this, 3);
            listView.setLayoutManager(linearLayoutManager);
            listView.setAdapter(adapter);

            selectText = (TextView) findViewById(R.id.tapup_crop_wc);
            selectText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (cropImgBean != null) {
                        File srcFile = new File(cropImgBean.getPath());
                        try {
                            FileInputStream fin = new FileInputStream(srcFile);
                            FileOutputStream fout = null;
                            boolean success = true;

                            try {
                                // The selected image is copied in 4 KB chunks to IMG_CACHE1, so
                                // the crop step or the caller works on a copy rather than the
                                // original file.
                                fout = new FileOutputStream(FileUtil.IMG_CACHE1);

                                byte[] cache = new byte[1024 * 4];
                                int len;
                                while ((len = fin.read(cache)) > 0) {
                                    fout.write(cache, 0, len);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                success = false;
                            } finally {
                                // Both streams are closed whether or not the copy succeeded,
                                // before success decides the next step.
                                IOUtil.closeQuietly(fin);
                                IOUtil.closeQuietly(fout);
                            }

                            if (success) {
                                // With cropping on, the copy goes to ImageCropActivity and the
                                // result arrives under REQUEST_CODE_CROP; without it, the copy's
                                // path is returned at once.
                                if(isCrop) {
                                    Intent intent = ImageCropActivity.createIntent(AllImageActivity.this, FileUtil.IMG_CACHE1, FileUtil.getImgCache2(), getCropAreaStr(), cropCircle);
                                    startActivityForResult(intent, REQUEST_CODE_CROP);
                                }else {
                                    Intent intent = new Intent();
                                    intent.putExtra("path",FileUtil.IMG_CACHE1);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }
                            } else {
                                Toast.makeText(AllImageActivity.this, "无法打开图片文件，您的sd卡是否已满？", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AllImageActivity.this, "无法打开图片文件", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    };

    /**
     * Builds the crop rectangle as a "left, top, right, bottom" string from the screen size and
     * stores the size in screenWidth and screenHeight. Only the second assignment of each
     * coordinate takes effect. Example for 1080x1920: left 0, top (1920-1080)/2 = 420, right 1080,
     * bottom 420 + 1080*3/4 = 1230, giving a full-width box 810 px tall.
     */
    private String getCropAreaStr() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        int left = screenWidth / 2 - (screenWidth * 2 / 3) / 2;//画布左上角x坐标
        left = 0;
        int top = screenHeight / 2 - screenWidth / 2;//画布左上角y坐标
        top = (screenHeight - screenWidth) / 2;
        int right = screenWidth;//画布右下角x坐标
        right = screenWidth;
        int bottom = screenHeight / 2 + screenWidth / 2;//画布右下角y坐标
        bottom = (screenHeight - screenWidth) / 2 + screenWidth * 3 / 4;
        Log.d(getClass().getName(), "width height == " + left + ", " + top + ", " + right + ", " + bottom);
        return left + ", " + top + ", " + right + ", " + bottom;
    }

    TextView selectText;
    int screenWidth;
    int screenHeight;

    /**
     * Grid adapter that sizes each tile to a square and routes clicks back to the listener passed
     * in by imageListCallback.
     */
    class MImageAdapter extends BaseQuickAdapter<CropImgBean, BaseViewHolder> {
        int imgWidth;
        IOnItemClickListener listener;

        public MImageAdapter(int layoutResId, @Nullable List<CropImgBean> data, IOnItemClickListener listener) {
            super(layoutResId, data);
            this.listener = listener;
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            float scale = getResources().getDisplayMetrics().density;
            // Converts 30 dp to pixels, rounded to nearest; with density 3 and a 1080 px wide
            // screen, the tile width is (1080 - 90) / 3 = 330 px.
            int dpValue = (int) (30 * scale + 0.5f);

            imgWidth = (dm.widthPixels - dpValue) / 3;
        }

        @Override
        public void convert(final BaseViewHolder helper, CropImgBean item) {

            final ImageView item_img = (ImageView) helper.itemView.findViewById(R.id.all_itme_img);
            // The photo and its overlay both get the same square size so the selection icon covers
            // the whole tile.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
            item_img.setLayoutParams(layoutParams);


            final ImageView all_itme_img2 = (ImageView) helper.itemView.findViewById(R.id.all_itme_img2);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(imgWidth, imgWidth);

            all_itme_img2.setLayoutParams(layoutParams2);

            // For the camera tile the overlay is hidden and the click goes on the main image; for
            // photos the click goes on the overlay instead.
            if (item.getPath().equals("pz")) {
                GlideUtil.getInstance().displayRoundImage5Defult(this.hashCode(), R.drawable.tapup_crop_pz, item_img, R.drawable.tapup_crop_pz);
                all_itme_img2.setVisibility(View.GONE);
                item_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read at click time, so the listener gets the
                        // row's current position rather than the one it had when bound.
                        listener.info(v, item, helper.getLayoutPosition());
                    }
                });

            } else {
                // The overlay icon follows the item's select flag and is redrawn whenever the
                // click listener calls replaceData.
                if (item.isSelect()) {
                    GlideUtil.getInstance().displayRoundImage5(this.hashCode(), null, all_itme_img2, R.drawable.tapup_crop_select);
                } else {
                    GlideUtil.getInstance().displayRoundImage5(this.hashCode(), null, all_itme_img2, R.drawable.tapup_crop_noselect);

                }

                item_img.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.getInstance().displayImageRadius(this.hashCode(), item.getPath(), item_img, R.mipmap.icon_default_news);


                all_itme_img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.info(v, item, helper.getLayoutPosition());
                    }
                });
            }


        }
    }

    interface IOnItemClickListener {
        void info(View view, CropImgBean cropImgBean, int position);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A finished capture always goes to cropping, whatever isCrop says, using the file the
            // camera wrote to PUBLIC_CACHE.
            case REQUEST_CODE_TAKE_PICTURE:
                if (resultCode != RESULT_OK) {
                    // A cancelled camera or crop returns without finishing, so the picker stays
                    // open for another choice.
                    return;
                }
                Intent intent = ImageCropActivity.createIntent(this, FileUtil.PUBLIC_CACHE, FileUtil.getImgCache2(), getCropAreaStr(), cropCircle);
                startActivityForResult(intent, REQUEST_CODE_CROP);
                break;
            case REQUEST_CODE_CROP:
                if (resultCode != RESULT_OK) {
                    return;
                }
                Intent i=new Intent();
                // The caller receives FileUtil.IMG_CACHE2 under the "path" extra, the same key
                // used by the no-crop branch of the confirm handler.
                i.putExtra("path",FileUtil.IMG_CACHE2);
                setResult(RESULT_OK,i);
                finish();
                break;
        }// end switch
    }

}
