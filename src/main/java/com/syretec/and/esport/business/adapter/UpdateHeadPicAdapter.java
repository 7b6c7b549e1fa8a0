/*
 * Backs a photo grid of up to nine pictures with a trailing add tile, and uploads local pictures
 * one at a time. Each cell shows either a picture from the shared list of PhotoRowBean rows or the
 * add tile. Tapping the add tile, confirming a delete, or finishing an upload reports back through
 * PermissionListener. uploadImage posts the file as multipart form data; when the request returns,
 * it finds the row again by uuid before changing its status and photo address, then hands the
 * whole list to the listener. The list is replaced through update, and photoPathList is rebuilt
 * from it just before the viewer screen opens.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.personal.user.view.EditUserActivity;
import com.syretec.and.esport.business.personal.user.view.ShowPhotoActivity;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateHeadPicAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private SmallDialog smallDialog;
    /**
     * Index of the row being uploaded, looked up by uuid; -1 when no row matches.
     */
    private int postion = -1;
    private EditUserActivity activity;
    private PermissionListener listener;
    private ArrayList<PhotoRowBean> uploadImageList = new ArrayList<>();
    /**
     * Paths handed to the viewer screen, rebuilt by setArrayList on every picture tap with one
     * entry per row in list order.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy of its contents, so changes the caller
     * makes show up after notifyDataSetChanged.
     */
    public UpdateHeadPicAdapter(Context context, ArrayList<PhotoRowBean> uploadImageBeanList, PermissionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.uploadImageList = uploadImageBeanList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getCount() {
        // An empty list gives one cell, the add tile. Nine rows give exactly nine cells and no add
        // tile. Otherwise the add tile follows the rows: three rows give four cells, with the add
        // tile at position 3.
        int count;
        if (uploadImageList.size() == 0) {
            count = 1;
        } else if (uploadImageList.size() == 9) {
            count = 9;
        } else {
            count = uploadImageList.size() + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return uploadImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view and holder are built on every call and convertView is not reused, so
        // listeners and visibility start fresh for each cell.
        View view = inflater.inflate(R.layout.adapter_update_item, parent, false);
        int uploadImageBeanListSize = uploadImageList.size();

        ViewHolder holder = new ViewHolder(view);

        // A position equal to the row count is the trailing add tile, which hides the picture, the
        // delete button and the retry label.
        if (position == uploadImageBeanListSize) {
            holder.icon_addview.setVisibility(View.VISIBLE);
            holder.update_image.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.update_faile.setVisibility(View.GONE);
        } else {
            holder.icon_addview.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.update_image.setVisibility(View.VISIBLE);

            PhotoRowBean uploadImageBean = uploadImageList.get(position);
            String imgStr = uploadImageBean.getPhotoAddr();
            String loaction = uploadImageBean.getLocationAddr();
            try {
                // A row with a local path has its upload status drive the retry label. Rows
                // without a local path show the remote address and leave the label as inflated.
                if (loaction != null) {
                    GlideUtil.getInstance().displayRoundImage(hashCode(), uploadImageBean.getLocationAddr(), holder.update_image);
                    int uploadStatus = uploadImageBean.getUploadStatus();
                    // Status 0 is moved to 1 the first time the cell is drawn. Status -1, set by a
                    // failed upload, shows the retry label. Status 2, set by a successful upload,
                    // matches no branch, so the label keeps its inflated visibility.
                    if (uploadStatus == 0) {
                        uploadImageBean.setUploadStatus(1);
                        holder.update_faile.setVisibility(View.GONE);
                    } else if (uploadStatus == -1) {
                        holder.update_faile.setText("重新上传");
                        holder.update_faile.setVisibility(View.VISIBLE);
                    } else if (uploadStatus == 1) {
                        holder.update_faile.setVisibility(View.GONE);
                    }
                } else {
                    GlideUtil.getInstance().displayRoundImage(hashCode(), imgStr, holder.update_image);
                }
            } catch (Exception e) {
                Log.e("e ", e.toString());
            }


        }
        holder.icon_addview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openPermission();
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns if the list has been emptied; otherwise the row at this cell's position
                // is captured before the dialog opens.
                if (uploadImageList == null || uploadImageList.size() <= 0) {
                    return;
                }
                final PhotoRowBean bean = uploadImageList.get(position);
                CustomDialog delDialog = new CustomDialog(context, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        // Only a nonzero rid is reported through deletePhotoRid. The row is
                        // removed locally either way and the grid is redrawn, which renumbers the
                        // cells after it.
                        if (bean.getRid( ) !=0 ){
                            listener.deletePhotoRid(bean.getRid( ));
                        }

                        uploadImageList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                delDialog.setContent("确定要删除这副照片？");
                delDialog.setSure("确定");
                delDialog.show();
            }
        });


        holder.update_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the full path list and this cell's position, so it can start on
                // the tapped picture. The context must be an EditUserActivity for the cast to
                // succeed.
                setArrayList();
                ShowPhotoActivity.callActivity((EditUserActivity) context, photoPathList, position);
            }
        });
        holder.update_faile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retrying re-uploads the row's local file and passes its uuid, so the result is
                // matched to the row even if positions change meanwhile.
                uploadImage(uploadImageList.get(position).getLocationAddr(), (EditUserActivity) context, uploadImageList.get(position).getUuid());

            }
        });
        return view;
    }

    public interface PermissionListener {//申请权限
        void openPermission();

        void uploadPhoto(String path);

        void uploadPhotoList(ArrayList<PhotoRowBean> photoList);

        void deletePhotoRid(int rid);
    }

    /**
     * Swaps in a new backing list and redraws; later uploads and lookups work on the new list.
     */
    public void update(ArrayList<PhotoRowBean> uploadImageBeanList) {  //刷新界面
        this.uploadImageList = uploadImageBeanList;
        notifyDataSetChanged();
    }

    /**
     * When the file is missing, nothing is sent and only a toast is shown. The progress dialog is
     * created once per adapter and reused, and the after callback closes it.
     */
    public void uploadImage(String path, EditUserActivity activity, String uuid) {
        this.activity = activity;
        File file = new File(path);
        if (file.exists()) {
            postion = getPosition(uuid);

            if (smallDialog == null) {
                smallDialog = new SmallDialog(activity, "正在上传图片.....");
            }
            smallDialog.shows();

            // The file goes into the form field photofile under its own file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("photofile", file.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(body, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // Looks the row up again by uuid because rows may have been deleted while the
                    // request ran. If the row is gone it is skipped, but the list is still
                    // reported to the listener and the toast is still shown.
                    postion = getPosition(uuid);
                    if (postion != -1) {
                        PhotoRowBean uploadImageBean = uploadImageList.get(postion);
                        uploadImageBean.setPhotoAddr(data.getUrl());
                        uploadImageBean.setUploadStatus(2);
                        notifyDataSetChanged();
                        listener.uploadPhoto(data.getUrl());
                    }
                    listener.uploadPhotoList(uploadImageList);
                    ToastUtil.showLongToast("已成功上传!");
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // On failure the row is marked -1, so getView shows the retry label on it.
                    postion = getPosition(uuid);
                    if (postion != -1) {
                        PhotoRowBean uploadImageBean = uploadImageList.get(postion);
                        uploadImageBean.setUploadStatus(-1);
                        notifyDataSetChanged();
                    }
                    listener.uploadPhotoList(uploadImageList);
                    // Result code 71 shows the message returned with the error; any other code
                    // shows a generic failure toast.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("上传失败!");
                    }
                }

                @Override
                public void after() {
                    if (smallDialog != null && smallDialog.isShowing()) {
                        smallDialog.dismisss();
                    }
                }
            });
        } else {
            ToastUtil.showToast("图片不存在");
        }
    }

    /**
     * Holds the four views of one grid cell; a new holder is built for each getView call.
     */
    public class ViewHolder {
        private ImageView update_image;
        private ImageView icon_addview, delete;
        private TextView update_faile;

        public ViewHolder(View convertView) {
            update_image = (ImageView) convertView.findViewById(R.id.adapter_update_image);
            icon_addview = (ImageView) convertView.findViewById(R.id.icon_addview);
            delete = (ImageView) convertView.findViewById(R.id.adapter_update_delete);
            update_faile = (TextView) convertView.findViewById(R.id.adapter_update_faile);
        }
    }

    /**
     * Uses the local path for rows whose remote address equals the empty string, and the remote
     * address for all others, keeping one entry per row in list order.
     */
    private void setArrayList() {
        photoPathList.clear();
        int size = uploadImageList.size();

        for (int i = 0; i < size; i++) {
            PhotoRowBean bean = uploadImageList.get(i);
            if ("".equals(bean.getPhotoAddr()))
                photoPathList.add(bean.getLocationAddr());
            else
                photoPathList.add(bean.getPhotoAddr());
        }
    }


    /**
     * 根据唯一标识获取当前在集合中的位置
     */
    private int getPosition(String uuid) {
        // Scans from the start, so with duplicate uuids the first match wins. Returns -1 when none
        // matches or the list is empty.
        int size = uploadImageList.size();
        for (int i = 0; i < size; i++) {
            if (uploadImageList.get(i).getUuid().equals(uuid)) {
                return i;
            }

        }
        return -1;
    }
}
