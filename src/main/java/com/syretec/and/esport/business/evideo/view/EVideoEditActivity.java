/*
 * Editor for which news channels are shown. init builds the added and not-added lists with their
 * adapters, wires item clicks to move one channel between them, then asks the presenter for every
 * channel. getNewsTypeListSuccess takes the added list from the saved "addedList" entry, or the
 * whole list if none is saved, and places every other channel, matched by show title, in the
 * not-added list. Tapping complete saves the added list and returns it as "newsList".
 */
package com.syretec.and.esport.business.evideo.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.EVideoAddListAdapter;
import com.syretec.and.esport.business.adapter.EVideoAddedListAdapter;
import com.syretec.and.esport.business.evideo.contract.NewsTypeContract;
import com.syretec.and.esport.business.evideo.presenter.NewsTypePresenter;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.base64.ListDataSpUtils;
import com.syretec.and.esport.widget.MyListView;
import com.syretec.and.esport.widget.MySwipeListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：视讯 编辑列表
 */
public class EVideoEditActivity extends BaseActivity implements NewsTypeContract.View {


    @BindView(R.id.evideo_edit_tv_complete)
    TextView tvComplete;
    @BindView(R.id.evideo_edit_lv_add)
    MyListView lvAdd;
    @BindView(R.id.evideo_edit_lv_added)
    MySwipeListView lvAdded;
    @BindView(R.id.evideo_edit_tv_default)
    TextView tvDefault;

    // 数据缓存
    private ListDataSpUtils dataSpUtils;
    private EVideoAddListAdapter addAdapter;
    private EVideoAddedListAdapter addedAdapter;
    /**
     * Assigned in createPresenter; init calls getNewsTypeList on it, so it must be set before init
     * runs.
     */
    private NewsTypeContract.Presenter mPresenter;

    // 全部栏目列表
    private List<NewsTypeListBean.RowsBean> allList;
    // 已添加栏目列表
    private List<NewsTypeListBean.RowsBean> addedList;
    // 未添加栏目列表
    private List<NewsTypeListBean.RowsBean> addList;
    /**
     * The chosen list comes back under requestcode when complete is tapped.
     */
    public static void callactivity(Fragment context,int requestcode) {
        Intent t = new Intent(context.getActivity(), EVideoEditActivity.class);
        context.startActivityForResult(t,requestcode);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new NewsTypePresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_evideo_edit_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // 创建存储视讯中频道数据的容器
        allList = new ArrayList<>();
        addedList = new ArrayList<>();
        addList = new ArrayList<>();
        // Persists the chosen channels under the key "addedList" between visits.
        dataSpUtils = new ListDataSpUtils(this);

        // 创建已添加的适配器并设置
        addedAdapter = new EVideoAddedListAdapter(this, addedList, DisplayUtil.dip2px(80));
        lvAdded.setAdapter(addedAdapter);

        // 创建未添加的适配器并设置
        addAdapter = new EVideoAddListAdapter(this, addList);
        lvAdd.setAdapter(addAdapter);

        // 为listview添加从已添加移到未添加的监听事件
        addedAdapter.setListener(new EVideoAddedListAdapter.IOnItemRightClickListener() {
            @Override
            public void onDeleteClick(View v, int position) {
                       // The item is appended to addList before it is removed here; remove(Object)
                       // drops the first element equal to it, which for distinct entries is the
                       // one at position.
                       addList.add(addedList.get(position));
                       addAdapter.setNewsList(addList);
                       addedList.remove(addedList.get(position));
                       addedAdapter.setNewsList(addedList);
            }
        });

        // 为listview添加从未添加移到已添加的监听事件
        addAdapter.setListener(new EVideoAddListAdapter.IOnItemClickListener() {
            @Override
            public void onAddClick(int position, View view) {
                    // Mirror of the delete handler: append to the added list, then remove the
                    // first equal element from addList.
                    addedList.add(addList.get(position));
                    addedAdapter.setNewsList(addedList);
                    addList.remove(addList.get(position));
                    addAdapter.setNewsList(addList);
                }
        });


        // 请求频道数据
        mPresenter.getNewsTypeList();
    }

    @OnClick({R.id.evideo_edit_tv_complete})
    public void onClickView(View view) {
        switch (view.getId()) {
            // 点击完成后，将已选中的频道数据保存进容器中，并给频道界面返回信息
            case R.id.evideo_edit_tv_complete:
                   // Saved before returning, so the next visit restores this selection through
                   // getNewsTypeListSuccess.
                   dataSpUtils.setDataList("addedList", addedList);
                   Intent intent = new Intent();
                   intent.putExtra("newsList",(Serializable) addedList);
                   setResult(RESULT_OK, intent);
                   finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> newsList) {
        allList = newsList;
        if (dataSpUtils.contains(this, "addedList")) {
            // Replaces the field with a new list; the click listeners read the field, so they act
            // on the new list, and setNewsList below points the adapter at it.
            addedList = dataSpUtils.getDataList("addedList");
        } else {
            // With nothing saved, addedList is the same list object as allList, so every channel
            // counts as added and addList ends up empty.
            addedList = newsList;
        }
        // Works on a copy so that removing entries does not change allList while it is being
        // looped over.
        List<NewsTypeListBean.RowsBean> list = new ArrayList<>();
        list.addAll(allList);

        // Example: all = [A, B, C] and saved added = [B] leave list = [A, C], which becomes the
        // not-added list.
        for(int i = 0; i < addedList.size(); i++) {
            for(NewsTypeListBean.RowsBean newStype:allList) {
                if (newStype.getShowTitle().equals(addedList.get(i).getShowTitle())) {
                    list.remove(newStype);
                }
            }
        }
          // Appended to the list object the add adapter was built with in init.
          addList.addAll(list);
          addedAdapter.setNewsList(addedList);
          addAdapter.setNewsList(addList);
    }

    @Override
    public void getNewsTypeListFailure() {


    }

    @Override
    public int getListPage() {
        // Always reports page 0 to the contract.
        return 0;
    }
}
