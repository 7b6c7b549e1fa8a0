/*
 * Hosts an EVideoDetailFragment for one video item. The callactivity overloads put newsId and,
 * depending on the overload, type, pos, currentPage, uuid or position into an Intent. init copies
 * these into the fragment's argument Bundle, falling back to the Intent's data URI as "url" when
 * newsId is 0. The public methods forward to the fragment while it is non-null. When the activity
 * was opened with a "position", clickZan records a like state and baseFinish returns position and
 * isLike to the caller.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 功能：视讯详情
 */
public class EVideoDetailActivity extends BaseActivity{


    /**
     * Filled by EVideoDetailActivity_ViewBinding; the fragment is added into this container's id.
     */
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;
    /**
     * Set in init and nulled in onDestroy; each forwarding method checks it for null first.
     */
    private  EVideoDetailFragment fragment;
    private int circleInfoPosition = -1;// 该详情页面被哪一个列表点击进入
    /**
     * -1 means no like state was recorded; baseFinish only sets a result when both this and
     * circleInfoPosition are not -1.
     */
    private int isLike = -1;
    /**
     * Request code used by the Activity overload that puts "position"; the caller matches the like
     * result by it.
     */
    public static final int CIRCLE_INFO_CODE = 1003;
    /**
     * Puts only newsId, so init reads type, pos and currentPage as 0 and position as -1, and no
     * like result is sent back.
     */
    public static void callactivity(Activity context, int id,int requestcode) {
            Intent t = new Intent(context, EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        context.startActivityForResult(t,requestcode);
    }

    public static void callactivity(Fragment context, int id,int requestcode) {
        Intent t = new Intent(context.getActivity(), EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        context.startActivityForResult(t,requestcode);
    }

    public static void callactivity(Fragment context, int id,int type,int currentpage,int requestcode) {
        Intent t = new Intent(context.getActivity(), EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        t.putExtra("type", type);
        t.putExtra("currentPage", currentpage);
        context.startActivityForResult(t,requestcode);
    }
    /**
     * pos is an Integer, so Java picks the Serializable putExtra overload; init still reads the
     * boxed value back with getIntExtra.
     */
    public static void callactivity(Fragment context, int id,Integer pos,int type,int currentpage,int requestcode) {
        Intent t = new Intent(context.getActivity(), EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        t.putExtra("type", type);
        t.putExtra("pos", pos);
        t.putExtra("currentPage", currentpage);
        context.startActivityForResult(t,requestcode);
    }
    /**
     * The only overload that puts uuid; for every other launch init passes a null uuid to the
     * fragment.
     */
    public static void callactivity(Fragment context, int id,int type,int currentpage,int requestcode,String uuid) {
        Intent t = new Intent(context.getActivity(), EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        t.putExtra("type", type);
        t.putExtra("currentPage", currentpage);
        t.putExtra("uuid",uuid);
        context.startActivityForResult(t,requestcode);
    }

    /**
     * Started with startActivity, so no result reaches the caller even if baseFinish sets one.
     */
    public static void callactivity(Context context, int id) {
        Intent t = new Intent(context, EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        context.startActivity(t);
    }
    /**
     * The string id is put as an int, since init reads newsId with getIntExtra.
     */
    public static void callactivity(Context context, String id,int type) {
        Intent t = new Intent(context, EVideoDetailActivity.class);
        // Integer.parseInt throws NumberFormatException for a non-numeric id, before the activity
        // is started.
        t.putExtra("newsId", Integer.parseInt(id));
        context.startActivity(t);
    }
    /**
     * Carries type, pos and currentPage but uses startActivity, so nothing comes back to the
     * caller.
     */
    public static void callactivity(Context context, int id, int type, int currentpage, int pos) {
        Intent t = new Intent(context, EVideoDetailActivity.class);
        t.putExtra("newsId", id);
        t.putExtra("type", type);
        t.putExtra("pos", pos);
        t.putExtra("currentPage", currentpage);
        context.startActivity(t);
    }
    /**
     * 圈子列表，详情返回结果
     */
    public static void callactivity(Activity context, int id, int type, int currentpage, int pos) {
        // The only overload that puts "position", which enables the like-result path in clickZan
        // and baseFinish; type is not put, so init reads it as 0.
        Intent t = new Intent(context, EVideoDetailActivity.class);
        t.putExtra("position", pos);
        t.putExtra("newsId", id);
        t.putExtra("currentPage", currentpage);
        context.startActivityForResult(t,CIRCLE_INFO_CODE);

    }
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_evideo_detail_layout;
    }

    @Override
    protected void initTile() {
        StatusBarUtils.with(this).init();
    }

    @Override
    protected void init() {
        Bundle data = new Bundle();
        Intent intent=getIntent();
        // -1 unless launched through the CIRCLE_INFO_CODE overload; kept in a field for clickZan
        // and baseFinish.
        circleInfoPosition = intent.getIntExtra("position",-1);
        data.putInt("position", circleInfoPosition);
        Log.e("----------",intent.toString());
        int newsid =intent.getIntExtra("newsId",0);
        data.putInt("newsId",newsid);
        int pos =intent.getIntExtra("pos",0);
        data.putInt("pos",pos);
        int type =intent.getIntExtra("type",0);
        data.putInt("type", type);
        int currentpage =intent.getIntExtra("currentPage",0);
        data.putInt("currentPage", currentpage);
        String uuid = intent.getStringExtra("uuid") ;
        data.putString("uuid",uuid);
        // 0 is treated as "no id". Example: a launch through a link with a data URI and no newsId
        // extra gives newsid 0, so the full URI string is passed as "url".
        if(newsid==0) {
            Uri uri = intent.getData();
            if (uri != null) {
                String host = uri.toString();
                Log.e("----------",uri.toString());
                data.putString("url", host);
            }
        }

        fragment = new EVideoDetailFragment();
        fragment.setArguments(data);
        // commit schedules the add rather than running it at once, so the fragment's views may not
        // exist yet when init returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_layout_invent, fragment).commit();

    }

    public void showeVideoDetailRed(){
        if(fragment!=null){
            // Reaches into the fragment's view, so it needs the fragment's view to be created
            // already.
            fragment.getIv_get_red_envelope().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that share flows started from this screen receive
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // instanceof is false for null, so after onDestroy key events go to the default handling.
        if(fragment instanceof EVideoDetailFragment){
            // The fragment's return value is used as is, so the fragment alone decides whether the
            // default key handling, such as back, runs.
            return fragment.onKeyDown(keyCode,event);
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference makes later forwarding calls no-ops.
        fragment=null;

    }
    public void shareTop(int states){
        if(fragment!=null) {
            fragment.shareTop(states);
        }
    }

    public void hideNewsInfo(){
        if(fragment!=null) {
            fragment.hideNewsInfo();
        }
    }

    public  void showNewsInfo(){
        if(fragment!=null) {
            fragment.showNewsInfo();
        }
    }
    public void downFile(){
        if(fragment!=null) {
            fragment.downFile();
        }
    }

    public void shareDel(){
        if(fragment!=null) {
            fragment.shareDel();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        if(fragment!=null) {
            // Runs on every resume, so playback restarts whenever the screen comes back to the
            // front.
            fragment.startvideo();

        }

    }
    public void clickZan (int isLike) {
        // Ignored when the screen was not opened from the circle list, so no result will carry a
        // like state.
        if (circleInfoPosition!=-1) {
            this.isLike = isLike;

        }
    }

    public void baseFinish() {
        // Example: opened with pos 3 and clickZan(1) called gives RESULT_OK with position 3 and
        // isLike 1; otherwise no result is set before finish.
        if (circleInfoPosition!=-1&&isLike!=-1) {
            Intent intent = new Intent();
            intent.putExtra("position", circleInfoPosition);
            intent.putExtra("isLike", isLike);
            setResult(RESULT_OK,intent);
        }
        finish();
    }
}
