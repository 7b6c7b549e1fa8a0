/*
 * Lists incoming friend requests and lets the user accept them. init builds the adapter and asks
 * for the list; when it arrives, the list is shown and friendApplyRead is sent, and success of
 * that call sets READ_RESULT_OK. Each accept tap queues its position in pendingAgree and sends
 * agreeFriend with that request's id. Responses take positions from the queue in order: success
 * marks the row and sets RESULT_OK, and failure just drops the queued entry.
 */
package com.syretec.and.esport.business.friend.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.ApplyFriendAdapter;
import com.syretec.and.esport.business.friend.contract.ApplyFriendListContract;
import com.syretec.and.esport.business.friend.presenter.ApplyFriendListPresenterImpl;
import com.syretec.and.esport.data.bean.FriendApplyListBean;
import com.syretec.and.esport.data.bean.NoDataBean;

import java.util.ArrayDeque;
import java.util.List;

//申请好友列表页面
public class ApplyFriendListActivity extends BaseActivity implements ApplyFriendListContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.apply_friend_recycler_list)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private FriendApplyListBean friendApplyListBean;
    private ApplyFriendListContract.Presenter mPresenter;
    private ApplyFriendAdapter applyFriendAdapter;
    private List<FriendApplyListBean.FriendApplyDOListBean> listFriend;
    private int index;
    /**
     * FIFO of clicked positions. Each agree response is matched with the oldest pending click,
     * which relies on responses arriving in the order the requests were sent.
     */
    private final ArrayDeque<Integer> pendingAgree = new ArrayDeque<>();
    @BindView(R.id.rihtTitle)
    TextView tvRight;

    /**
     * Distinct from RESULT_OK (-1), so the caller can tell "requests read" apart from "a request
     * accepted".
     */
    public final static int READ_RESULT_OK = 2;

    /**
     * Launched from a Fragment, so the result goes to that fragment's onActivityResult.
     */
    public static void callActivity(Fragment context, int requestCode) {
        Intent intent = new Intent(context.getActivity(), ApplyFriendListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new ApplyFriendListPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_list_layout;
    }

    @Override
    protected void initTile() {
        btnLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.friend_apply));
        tvRight.setText(getString(R.string.add));
    }

    @Override
    protected void init() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // listFriend is still null here, so the adapter starts empty. The clicked position indexes
        // friendApplyListBean's list, which is the same list the adapter is later given.
        applyFriendAdapter = new ApplyFriendAdapter(this, listFriend, (view, position) -> {
            pendingAgree.add(position);
            mPresenter.agreeFriend(friendApplyListBean.getFriendApplyDOList().get(position).getId());
        });
        recyclerView.setAdapter(applyFriendAdapter);
        recyclerView.setLayoutManager(layoutManager);

        mPresenter.friendApplyList();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void friendApplyListSuccess(FriendApplyListBean data) {
        friendApplyListBean = data;
        listFriend = friendApplyListBean.getFriendApplyDOList();
        applyFriendAdapter.setListBeans(listFriend);
        // Read marking is requested only after the list has loaded.
        mPresenter.friendApplyRead();
    }

    @Override
    public void friendApplyListFail(String errorMsg) {

    }

    @Override
    public void agreeFriendSuccess(NoDataBean noDataBean) {
        // poll returns null when the queue is empty, so a success with no matching click is
        // ignored.
        Integer done = pendingAgree.poll();
        if (done == null) {
            return;
        }
        index = done;
        // Sets the row's state to 1, then hands the list back to the adapter so it redraws.
        friendApplyListBean.getFriendApplyDOList().get(index).setState(1);
        applyFriendAdapter.setListBeans(friendApplyListBean.getFriendApplyDOList());
        // The last setResult wins. For example, if the read call succeeded and the user then
        // accepts a request, RESULT_OK replaces READ_RESULT_OK.
        setResult(RESULT_OK);
    }

    @Override
    public void agreeFriendFail(String errorMsg) {
        // The matching click is dropped on failure so later responses still line up with their own
        // positions.
        pendingAgree.poll();

    }

    @Override
    public void friendApplyReadSuccess() {
        setResult(READ_RESULT_OK);
    }

    @Override
    public void friendApplyReadFail(String errorMsg) {

    }


    @OnClick({R.id.btnLeft, R.id.rihtTitle})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rihtTitle:
                // Opens the search screen with type 0, not for result, so this screen's own result
                // is unaffected.
                AddFriendActivity.callActivity(ApplyFriendListActivity.this, 0);
                break;
        }

    }
}
