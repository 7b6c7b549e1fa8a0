/*
 * Shows a horizontally paged intro of two images. When the user taps the start button, it stores
 * the current app version code under "appFirstStart" and moves on to MainActivity. init builds the
 * image list before the view, because the adapter is created from that list. Each page is bound by
 * the inner adapter, which loads its image through GlideUtil and shows the start button on every
 * page except the first.
 */
package com.syretec.and.esport.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.utils.APKVersionCodeUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.SPUitls;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class NavigationActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LinearLayoutManager linearLayoutManager;
    private List<Integer> mDatas;


    private MyAdapter adapter;

    /**
     * No presenter is supplied for this screen.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initActivityFlags() {

    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // initData must run first, because initView hands mDatas to the adapter and the adapter
        // would otherwise receive null.
        initData();
        initView();
    }
    private void initView(){
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Snapping makes each fling settle on exactly one full page, so the list behaves like a
        // pager.
        PagerSnapHelper snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        adapter=new MyAdapter(R.layout.adapter_navigation_layout,mDatas);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.navigation_img_start)
    public void onViewClicked() {
        // The empty-string concatenation turns the version code into the string that putString
        // expects.
        SPUitls.putString("appFirstStart","" +APKVersionCodeUtils.getVersionCode(this));
        Intent intent=new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish takes this screen off the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }


    class MyAdapter extends BaseQuickAdapter<Integer,BaseViewHolder>{

        public MyAdapter(int layoutResId, @Nullable List<Integer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            ImageView iv_pic=helper.itemView.findViewById(R.id.image_view);
            AppCompatImageView navigation_img_start=helper.itemView.findViewById(R.id.navigation_img_start);

            // item is a mipmap resource id from mDatas, not a URL; the request is keyed by the
            // hash code of the hosting activity.
            GlideUtil.getInstance().displayImage(mActivity.hashCode(),item,iv_pic);
            // Setting the listener on every bind replaces the one left on a recycled view, so
            // clicks never stack up.
            navigation_img_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked();
                }
            });
            int layoutPosition = helper.getLayoutPosition();
            // With two pages, position 0 hides the button and position 1 shows it, so the user has
            // to swipe to the last page to continue.
            navigation_img_start.setVisibility(layoutPosition==0?View.GONE: View.VISIBLE);
        }
    }
    /**
     * The order in which items are added is the order of the pages.
     */
    private void initData() {
        mDatas=new ArrayList<>();
        mDatas.add(R.mipmap.icon_navigation_1);
        mDatas.add(R.mipmap.icon_navigation_4);
    }

}
