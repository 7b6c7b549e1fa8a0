/*
 * Shows a list of image paths as swipeable pages, starting at a given index. callActivity packs
 * the list and index into the intent; init reads them back into imgPathList and posotion; onCreate
 * then builds the pager adapter over that list and moves to the index. Each page inflates a frame
 * holding a PhotoView, which Glide loads from that page's path. The back button finishes the
 * activity.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示大图
 */
public class ShowPhotoActivity extends BaseActivity{

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Intent extra keys used both by callActivity when writing and by initIntentData when reading.
     */
    private static String PATHLIST = "PathList";
    private static String POSTION = "position";
    private MyViewPagerAdapter adapter;
    @BindView(R.id.activity_photo_viewpager)
    ViewPager viewPager;
    private ArrayList<String> imgPathList = new ArrayList<>();
    /**
     *  位置
     */
    private int posotion;

    /**
     * The ArrayList goes through putExtra's Serializable overload, which is why initIntentData
     * reads it back with getSerializableExtra and a cast.
     */
    public static void callActivity(Context context, ArrayList<String> imgPathList, int position){
        Intent intent = new Intent(context,ShowPhotoActivity.class);
        intent.putExtra(PATHLIST,imgPathList);
        intent.putExtra(POSTION,position);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // This screen supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_photo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter keeps whatever list imgPathList refers to at this moment, so the intent's
        // list must already have been read by init for the pages to show it.
        adapter = new MyViewPagerAdapter(this,imgPathList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(posotion);
        // Keeps up to nine pages on each side of the current one alive, so nearby images are not
        // reloaded when swiping back and forth.
        viewPager.setOffscreenPageLimit(9);

    }

    @Override
    protected void initTile() {
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.photo_title);
    }

    @Override
    protected void init() {
        initIntentData();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        // Yields null when the extra is missing; the adapter's null checks then give an empty
        // pager. A missing position defaults to the first page.
        imgPathList = (ArrayList<String>) intent.getSerializableExtra(PATHLIST);
        posotion = intent.getIntExtra(POSTION,0);
    }

    @OnClick({R.id.btnLeft})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    public class MyViewPagerAdapter extends PagerAdapter{

        Context mContext;
        List<String> imgs;

        public MyViewPagerAdapter(Context context, List<String> imgs){
            this.mContext = context;
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            // Zero for a null list, so an intent without paths shows no pages instead of failing.
            return imgs!=null ? imgs.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without a parent because the pager container adds it a few lines below.
            FrameLayout view = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.adapter_show_photo_item,null);

            // Guards against a null or empty list; a page then stays an empty frame.
            if (imgs!=null && imgs.size()>0){
                String imgUrl = imgs.get(position);
                final PhotoView imageview = (PhotoView) view.findViewById(R.id.img);
                imageview.setTag(null);
                GlideApp.with(ShowPhotoActivity.this)
                        .load(imgUrl)
                        .into(imageview);

                imageview.enable();
            }
            ((ViewPager) container).addView(view);
            // The returned view is the key later handed to isViewFromObject and destroyItem.
            return view;
        }
    }


}
