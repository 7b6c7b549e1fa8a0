/*
 * Builds a bottom-anchored dialog that lists sharing targets and, depending on flags in a
 * ShareBean, content actions such as report, pin, unpin, delete, hide, unhide and save to album.
 * Each entry is a UmengItemBean shown in a four-column grid by UmengItremAdapter, and a click is
 * routed by the entry's display name. Share entries go through shareUMWeb, which sends a web link,
 * or a local image via WxBitmapShare when the bean has no target URL, using the Umeng ShareAction
 * API. Content actions call methods on the hosting EVideoDetailActivity or MainActivity, and all
 * but saving first require a logged-in user. The overload taking a type, and ShareDialog, preset
 * flags on the bean before delegating to the main builder.
 */
package com.syretec.and.esport.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.adapter.UmengItremAdapter;
import com.syretec.and.esport.business.evideo.view.EVideoDetailActivity;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.about.FeedBackReportActivity;
import com.syretec.and.esport.data.bean.ShareBean;
import com.syretec.and.esport.data.bean.UmengItemBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;

/**
 * 友盟分享的工具方法
 */

public class UmengUtil {

    /**
     * Works with any Activity, but pin, delete, hide, unhide and save act only when the host is an
     * EVideoDetailActivity or MainActivity; for any other host those items just close the dialog.
     * The shareBean is only read here, never modified.
     */
    public static void ShareEVideoDialog(final Activity activity, final ShareBean shareBean, final UMShareListener umShareListener) {
        int type = shareBean.getType();
        // The flags are copied as primitives before the dialog is built, so later changes to the
        // bean do not alter this menu, while sharing and reporting read the bean again at click
        // time.
        final int istop = shareBean.getIstop();
        final int ishide = shareBean.getIshide();
        final int isdown=shareBean.getIsdown();
        View view = LayoutInflater.from(activity).inflate(R.layout.share_xml, null);
        RecyclerView rl_share = view.findViewById(R.id.rl_share);
        ArrayList<UmengItemBean> beans = new ArrayList<>();
        // The four platform entries always come first, so they fill the first row of the
        // four-column grid and any action entries start a second row.
        UmengItemBean bean = new UmengItemBean(R.mipmap.share_icon_wx, "微信");
        beans.add(bean);
        bean = new UmengItemBean(R.mipmap.share_icon_pyq, "朋友圈");
        beans.add(bean);
        bean = new UmengItemBean(R.mipmap.share_icon_qq, "QQ");
        beans.add(bean);
        bean = new UmengItemBean(R.mipmap.share_icon_kj, "QQ空间");
        beans.add(bean);
        // Any type other than 1 or 2, such as the 0 used by ShareDialog, adds no entries here.
        switch (type) {
            case 1:
                bean = new UmengItemBean(R.mipmap.icon_careful, "举报");
                beans.add(bean);
                break;
            case 2:
                // istop 1 offers the unpin entry (取消置顶) and any other value offers pin (置顶); the
                // delete entry follows in either case.
                if (istop == 1){
                    bean = new UmengItemBean(R.mipmap.icon_canceltop, "取消置顶");
                    beans.add(bean);
                } else {
                    bean = new UmengItemBean(R.mipmap.icon_top, "置顶");
                    beans.add(bean);
                }
                bean = new UmengItemBean(R.mipmap.icon_top_delete, "删除");
                beans.add(bean);
                break;

        }
        // -1 suppresses both hide entries; 0 offers hide, and any other value offers the
        // already-hidden entry, whose click calls showNewsInfo. Example: type 2, istop 0, ishide
        // 0, isdown 1 gives eight entries: four platforms, pin, delete, hide and save.
        if (ishide != -1){
            if (ishide  == 0){
                bean = new UmengItemBean(R.mipmap.icon_pb, "屏蔽");
                beans.add(bean);
            } else {
                bean = new UmengItemBean(R.mipmap.icon_ypb, "已屏蔽");
                beans.add(bean);
            }
        }
        if(isdown==1) {
            bean = new UmengItemBean(R.mipmap.icon_download, "保存至相册");
            beans.add(bean);
        }
        final Dialog dialog = new Dialog(activity,R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        // Dispatch keys on the clicked bean's display text, so each case label must match a name
        // added above exactly; if a label is renamed in only one place, the click falls through to
        // default and only closes the dialog.
        UmengItremAdapter.IOnItemClickListener listener = new UmengItremAdapter.IOnItemClickListener() {
            @Override
            public void onUmengClick(View v, UmengItemBean bean) {
                switch (bean.getName()) {
                    case "微信":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.WEIXIN);
                        break;
                    case "朋友圈":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case "QQ":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.QQ);
                        break;
                    case "QQ空间":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.QZONE);
                        break;
                    case "举报":                  //举报
                        // Report requires UserHelper to hold a user; without one, the login screen
                        // opens instead.
                        if (UserHelper.getInstance().getUser() != null) {
                            FeedBackReportActivity.callactivity(activity, shareBean.getShareID());
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "置顶"://置顶
                        if (UserHelper.getInstance().getUser() != null) {
                            // Pin calls shareTop(1) on whichever of the two known host types is
                            // showing the dialog; unpin below passes 0.
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareTop(1);
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareTop(1);
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "取消置顶"://取消置顶
                        if (UserHelper.getInstance().getUser() != null) {

                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareTop(0);
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareTop(0);
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "删除"://删除
                        // Delete calls shareDel on the host directly, with no confirmation step in
                        // this code.
                        if (UserHelper.getInstance().getUser() != null) {
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareDel();
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareDel();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "屏蔽"://屏蔽
                        // Hide and unhide map to hideNewsInfo and showNewsInfo on the host, behind
                        // the same login check.
                        if (UserHelper.getInstance().getUser() != null) {
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.hideNewsInfo();
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.hideNewsInfo();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "已屏蔽":
                        if (UserHelper.getInstance().getUser() != null) {
                            if (activity instanceof EVideoDetailActivity) {
                                EVideoDetailActivity eVideoDetailActivity = (EVideoDetailActivity) activity;
                                eVideoDetailActivity.showNewsInfo();
                            } else if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                mainActivity.showNewsInfo();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "保存至相册":
                        // Saving skips the login check. Storage permissions are only checked here,
                        // not requested; if the check fails, a toast asks the user to enable them
                        // in settings and nothing is downloaded.
                        if (activity instanceof EVideoDetailActivity) {
                            EVideoDetailActivity eVideoDetailActivity = (EVideoDetailActivity) activity;
                            if (EasyPermissions.getInstance().hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                eVideoDetailActivity.downFile();
                            } else {
                                ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        } else if (activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            if (EasyPermissions.getInstance().hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                mainActivity.downFile();
                            } else {
                                ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every case, including default and hosts of other types, so a single
                // click always closes the dialog.
                dialog.dismiss();
            }
        };
        // Cancel closes the dialog without sharing or acting, and the listener is not called.
        TextView mBtnCancel = view.findViewById(R.id.share_cancel_btn);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        UmengItremAdapter adapter;
        rl_share.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new UmengItremAdapter(R.layout.item_umeng, beans, listener);
        rl_share.setHasFixedSize(true);
        rl_share.setNestedScrollingEnabled(false);
        rl_share.setAdapter(adapter);


        // Zero decor padding together with the MATCH_PARENT width below makes the sheet span the
        // full screen width.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //去掉背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        //  默认为center，设为Bottom才能靠底部显示
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
    /**
     * Uses the same click dispatch, cancel button and bottom window setup as ShareEVideoDialog,
     * but inflates the share_xml1 layout instead of share_xml.
     */
    public static void ShareEVideoDialog1(final Activity activity, final ShareBean shareBean, final UMShareListener umShareListener) {
        int type = shareBean.getType();
        final int istop = shareBean.getIstop();
        final int ishide = shareBean.getIshide();
        final int isdown=shareBean.getIsdown();
        View view = LayoutInflater.from(activity).inflate(R.layout.share_xml1, null);
        RecyclerView rl_share = view.findViewById(R.id.rl_share);
        ArrayList<UmengItemBean> beans = new ArrayList<>();

        final Dialog dialog = new Dialog(activity,R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        UmengItremAdapter.IOnItemClickListener listener = new UmengItremAdapter.IOnItemClickListener() {
            @Override
            public void onUmengClick(View v, UmengItemBean bean) {
                switch (bean.getName()) {
                    case "微信":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.WEIXIN);
                        break;
                    case "朋友圈":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case "QQ":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.QQ);
                        break;
                    case "QQ空间":
                        shareUMWeb(activity, shareBean, umShareListener, SHARE_MEDIA.QZONE);
                        break;
                    case "举报":                  //举报
                        if (UserHelper.getInstance().getUser() != null) {
                            FeedBackReportActivity.callactivity(activity, shareBean.getShareID());
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "置顶"://置顶
                        if (UserHelper.getInstance().getUser() != null) {
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareTop(1);
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareTop(1);
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "取消置顶"://取消置顶
                        if (UserHelper.getInstance().getUser() != null) {

                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareTop(0);
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareTop(0);
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "删除"://删除
                        if (UserHelper.getInstance().getUser() != null) {
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.shareDel();
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.shareDel();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;

                    case "屏蔽"://屏蔽
                        if (UserHelper.getInstance().getUser() != null) {
                            if(activity instanceof EVideoDetailActivity){
                                EVideoDetailActivity monthActivity = (EVideoDetailActivity) activity;
                                monthActivity.hideNewsInfo();
                            }else if (activity instanceof MainActivity){
                                MainActivity mainactivity = (MainActivity) activity;
                                mainactivity.hideNewsInfo();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "已屏蔽":
                        if (UserHelper.getInstance().getUser() != null) {
                            if (activity instanceof EVideoDetailActivity) {
                                EVideoDetailActivity eVideoDetailActivity = (EVideoDetailActivity) activity;
                                eVideoDetailActivity.showNewsInfo();
                            } else if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                mainActivity.showNewsInfo();
                            }
                        } else {
                            LoginActivity.callactivity(activity, true);
                        }
                        break;
                    case "保存至相册":
                        if (activity instanceof EVideoDetailActivity) {
                            EVideoDetailActivity eVideoDetailActivity = (EVideoDetailActivity) activity;
                            if (EasyPermissions.getInstance().hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                eVideoDetailActivity.downFile();
                            } else {
                                ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        } else if (activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            if (EasyPermissions.getInstance().hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                mainActivity.downFile();
                            } else {
                                ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        }
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };
        TextView mBtnCancel = view.findViewById(R.id.share_cancel_btn);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        UmengItremAdapter adapter;
        rl_share.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new UmengItremAdapter(R.layout.item_umeng, beans, listener);
        rl_share.setHasFixedSize(true);
        rl_share.setNestedScrollingEnabled(false);
        rl_share.setAdapter(adapter);


        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //去掉背景变暗
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        //  默认为center，设为Bottom才能靠底部显示
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Overwrites type and ishide on the caller's own bean before delegating, so the change stays
     * in that object; ishide -1 always removes the hide and unhide entries from this menu.
     */
    public static void ShareEVideoDialog(final Activity activity, final ShareBean shareBean, final UMShareListener umShareListener, int type) {
        shareBean.setType(type);
        shareBean.setIshide(-1);
        ShareEVideoDialog(activity, shareBean, umShareListener);
    }

    /**
     * Type 0 adds no report, pin or delete entries, so the menu holds the four platforms, plus
     * save to album only when the bean's isdown is already 1.
     */
    public static void ShareDialog(final Activity activity, final ShareBean shareBean, final UMShareListener umShareListener) {
        ShareEVideoDialog(activity, shareBean, umShareListener, 0);
    }

    /**
     * 分享链接处理
     *
     * @param activity
     * @param shareBean 分享内容
     * @param platform 指定平台
     */
    private static void shareUMWeb(final Activity activity, final ShareBean shareBean, UMShareListener umShareListener, final SHARE_MEDIA platform) {
        // A null target URL selects image sharing from a local file; an empty one still takes the
        // link branch below and is rejected there.
        if (shareBean.getTargetUrl() == null) {
            WxBitmapShare(activity, shareBean, umShareListener, platform);
        } else {
            // Link sharing needs both a non-empty image URL and a non-empty target URL. "".equals
            // returns false for null, so testing it first causes no exception. On failure a toast
            // is shown and nothing is sent.
            if ("".equals(shareBean.getShareImageUrl()) || shareBean.getShareImageUrl() == null || "".equals(shareBean.getTargetUrl()) || shareBean.getTargetUrl() == null) {
                ToastUtil.showToast("分享参数异常");
                return;
            }
            // The remote image becomes the link's thumbnail, and the launcher icon is set as that
            // image's own thumbnail.
            UMImage image = new UMImage(activity, shareBean.getShareImageUrl());
            UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
            image.setThumb(thumb);
            UMWeb web = new UMWeb(shareBean.getTargetUrl());
            web.setThumb(image);  //缩略图
            web.setTitle(shareBean.getShareTitle());//标题
            web.setDescription(shareBean.getShareContent());//描述


            // The outcome is not returned to the caller; it arrives only through the caller's
            // umShareListener.
            new ShareAction(activity).setPlatform(platform)
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .share();
        }
    }

    /**
     * 分享图片的处理
     *
     * @param activity
     * @param shareBean
     * @param umShareListener
     * @param platform
     */
    private static void WxBitmapShare(final Activity activity, final ShareBean shareBean, UMShareListener umShareListener, final SHARE_MEDIA platform) {
        // On this path the image URL is treated as a local file path, not a web address; an empty
        // or null value shows the same error toast.
        if ("".equals(shareBean.getShareImageUrl()) || shareBean.getShareImageUrl() == null) {
            ToastUtil.showToast("分享参数异常");
            return;
        }
        File picFile = new File(shareBean.getShareImageUrl());
        UMImage image = new UMImage(activity, picFile);//本地文件
        // The title is sent as the accompanying text; shareContent and shareID are not used on
        // this path.
        new ShareAction(activity).withText(shareBean.getShareTitle()).setPlatform(platform).withMedia(image).setCallback(umShareListener).share();
    }
}
