/*
 * Shows a header with find, scan and share entries above a paged list of recommended users. init
 * builds the header, adapter and empty view, calls refresh and registers with EventBus; refresh
 * resets the page to 0 and asks the presenter for recommendations. The presenter reads the page
 * through currentpage() and answers with getUserRecommendListSucess, which replaces or appends
 * rows. itedel remembers the last row the user acted on. userFocusSuccess,
 * notRecommendFriendSucess and MyEventRefresh events use it to update or remove that row.
 * Load-more compares the row count with totalAll.
 */
package com.syretec.and.esport.business.friend.view;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.adapter.FriendFindAdapter;
import com.syretec.and.esport.business.friend.contract.FriendContract;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.friend.presenter.FriendPresenterImpl;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.ShareFriendActivityWeb;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendFindFragment extends BaseFragment implements FriendContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fiendfind_recycleView)
    RecyclerView mRecyleView;
    private FriendContract.Presenter mPresenter;

    private boolean isRefresh = true;
    /**
     * Zero-based page index; 0 means replace the list and any higher value means append. The
     * presenter reads it through currentpage().
     */
    private int currentPage = 0;
    private FriendFindAdapter adapter;
    private List<UserRecommendList.RowsBean> focusListBeans;
    RelativeLayout rlFind, rlSaomiao, rlAdd;
    private View notDataView;

    /**
     * Row last tapped, unfollowed, followed or opened. Later callbacks match it by uuid or remove
     * it, and it is never cleared afterwards.
     */
    private UserRecommendList.RowsBean itedel=null;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FriendPresenterImpl(this);
        return mPresenter;
    }

    @Override
    public void getAllFindUserListSucess(FindUserList findUserList) {

    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_find_layout;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void init(View view) {
        //添加头部布局
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.incluefriend_find_layout, null);
        rlFind = (RelativeLayout) inflate.findViewById(R.id.rl_find);
        rlSaomiao = (RelativeLayout) inflate.findViewById(R.id.rl_saomiao);
        rlAdd = (RelativeLayout) inflate.findViewById(R.id.rl_add);

        rlFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFriendActivity.callActivity(getActivity());
            }
        });

        //扫一扫功能实现
        rlSaomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先查看应用的权限有没有 拍照权限 ，SD卡读写权限
                if (EasyPermissions.getInstance().hasPermissions(getActivity(),
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    SufaceViewActivity.callActivity(getActivity());
                } else {
                    ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，" +
                            "若无相应权限会影响使用");
                }
            }
        });

        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login instead of the share screen.
                if (UserHelper.getInstance().getUser() == null)
                    LoginActivity.callactivity(getActivity(),true);
                else {
                    ShareFriendActivityWeb.callActivity(getActivity());
                }
            }
        });

        List<UserRecommendList.RowsBean> lastDatas = new ArrayList<>();
        adapter = new FriendFindAdapter(R.layout.item_friendfind, lastDatas,new FriendFindAdapter.IOnItemClickListener() {
            @Override
            public void info(View v, UserRecommendList.RowsBean rowsBean) {
                // A logged-out user can open any row, while a logged-in user tapping their own row
                // gets nothing. The row is kept so a later MyEventRefresh can update its follow
                // state.
                if (UserHelper.getInstance().getUser() == null
                        || !rowsBean.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                    itedel=rowsBean;
                    MyDyActivity.callactivity(getActivity(),rowsBean.getUuid());
                }
            }

            @Override
            public void onFriendDelClick(View v, UserRecommendList.RowsBean rowsBean) {
                // The row is kept so del() can remove it once the presenter reports success.
                itedel=rowsBean;//用于获取删除的子类
                mPresenter.notRecommendFriend(rowsBean.getUuid());
            }

            @Override
            public void onFriendFoucusClick(View v, UserRecommendList.RowsBean rowsBean) {
                itedel=rowsBean;
                TextView tv = (TextView) v;
                String temp = tv.getText().toString();
                // Either label leads to the same userFocus call; userFocusSuccess then writes the
                // returned isMutuaFan back into the matching row.
                if (temp.equals("+ 关注")) {
                    mPresenter.userFocus(rowsBean.getUuid());
                } else {
                    mPresenter.userFocus(rowsBean.getUuid());
                }
            }
        },getActivity());

        adapter.setOnLoadMoreListener(this, mRecyleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(adapter);
        // The header is a list item of the adapter, so it scrolls with the rows.
        adapter.setHeaderView(inflate);

        //没有数据时候显示的信息
        notDataView = ViewHelper.getEmptyView(getActivity(), mRecyleView);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        adapter.setEmptyView(notDataView);
        refresh();
        // Paired with the unregister call in onDestroy; events posted before this point are not
        // received.
        EventBus.getDefault().register(this);
    }
    /**
     * Handled on the main thread. It is ignored until some row has been acted on, then copies
     * isMutuaFan into the row whose uuid matches itedel and redraws the list.
     */
    public void onEventMainThread(MyEventRefresh entity) {
        if (entity==null||itedel==null)
            return;
            List<UserRecommendList.RowsBean> data = adapter.getData();
            for (UserRecommendList.RowsBean dat:data) {
                if (dat.getUuid().equals(itedel.getUuid())){
                    dat.setIsMutuaFan(entity.getIsMutuaFan());
                    break;
                }
            }
        adapter.setNewData(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getFindUserListSucess(FindUserList findUserList) {

    }

    @Override
    public void getUserFocusAndFansListSucess(UserFocusAndFansList userFocusAndFansList) {

    }

    @Override
    public void onLoadMoreRequested() {
        // With totalAll 200 and 40 rows loaded, the page goes up by one and the next page is
        // requested. At exactly 200 rows the adapter shows its end state, and if the rows
        // outnumber totalAll, load-more is turned off.
        isRefresh = false;
        if (totalAll > adapter.getData().size()) {
            currentPage += 1;
            mPresenter.getUserRecommendList();
        } else if (totalAll == adapter.getData().size()) {
            adapter.loadMoreEnd();
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * Starts at 200 and drops by one for each removal in del, so it stays in line with the
     * shrinking row count.
     */
    private int totalAll=200;
    @Override
    public void getUserRecommendListSucess(UserRecommendList userRecommendList) {
        // An empty first page replaces the list with that result and shows notDataView; an empty
        // later page just marks the end of loading.
        if (userRecommendList.getRows() == null || userRecommendList.getRows().size() == 0) {
            if (currentPage == 0) {
                adapter.setNewData(userRecommendList.getRows());
                adapter.setEmptyView(notDataView);
            } else {
                adapter.loadMoreEnd();
            }
        } else {

            if (currentPage == 0) {
                adapter.setNewData(userRecommendList.getRows());
            } else {
                adapter.addData(userRecommendList.getRows());
                adapter.loadMoreComplete();
            }
        }
        focusListBeans = adapter.getData();
        // Load-more stays on only when the row count is a multiple of 20. For example, 40 rows
        // keep it on and 37 turn it off; an empty list (0 rows) also keeps it on.
        if (focusListBeans.size()%20==0) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int currentpage() {
        return currentPage;
    }

    @Override
    public void userFocusSuccess(FocusSuccess item) {
        // Updates the row matching itedel's uuid with the new isMutuaFan and redraws the list; it
        // relies on itedel having been set by the tap that started the request.
        List<UserRecommendList.RowsBean> data = adapter.getData();
        for (UserRecommendList.RowsBean dat:data) {
            if (dat.getUuid().equals(itedel.getUuid())){
                dat.setIsMutuaFan(item.getIsMutuaFan());
                break;
            }
        }
        adapter.setNewData(data);
    }

    @Override
    public void notRecommendFriendSucess() {
        del();
        ToastUtil.showToast1("将不会再为您推荐TA", Toast.LENGTH_SHORT, 0);
    }

    /**
     * List.remove(Object) takes out the remembered row. totalAll drops with it so the load-more
     * comparison still matches the data.
     */
    private void del(){
        List<UserRecommendList.RowsBean> data = adapter.getData();
        if (itedel!=null) {
            data.remove(itedel);
            totalAll--;
            adapter.setNewData(data);
        }
    }

    public void refresh() {
        isRefresh = true;
        currentPage = 0;
        // Load-more is switched off while page 0 reloads; getUserRecommendListSucess turns it back
        // on if the count allows.
        adapter.setEnableLoadMore(false);
        mPresenter.getUserRecommendList();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
