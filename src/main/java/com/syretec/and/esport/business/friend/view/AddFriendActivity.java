/*
 * Search screen where the user looks up other users by ID or phone number, follows them, or opens
 * their profile. Pressing Done or Enter with non-blank text resets currentPage to 0 and asks the
 * presenter for results, which return through getFindUserListSucess and replace or extend the
 * adapter's list. A follow tap remembers the row in itedel and calls userFocus. On success the
 * activity posts a MyEventRefresh on EventBus, and receives that event itself in onEventMainThread
 * to update the matching row's isMutuaFan. The EventBus registration made in init is released in
 * onDestroy.
 */
package com.syretec.and.esport.business.friend.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.adapter.FriendSearchAdapter;
import com.syretec.and.esport.business.friend.contract.FriendContract;
import com.syretec.and.esport.business.friend.entity.MyEventRefresh;
import com.syretec.and.esport.business.friend.presenter.FriendPresenterImpl;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.helper.ViewHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//添加好友
public class AddFriendActivity extends BaseActivity implements FriendContract.View {

    private FriendContract.Presenter mPresenter;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.friend_edit_search)
    EditText edtSearch;
    @BindView(R.id.friend_tv_cancel)
    TextView tvCancel;
    @BindView(R.id.friend_search_list)
    RecyclerView mRecyleView;
    private FriendSearchAdapter adapter;
    private boolean isRefresh = true;
    /**
     * Page index reported through currentpage(); 0 marks a fresh search whose result replaces the
     * list instead of being appended.
     */
    private int currentPage = 0;
    private View notDataView;
    /**
     * Row last tapped for follow or profile; userFocusSuccess reads its uuid, and
     * onEventMainThread ignores events while it is still null.
     */
    private FindUserList.RowsBean itedel = null;


    public static void callActivity(Activity context) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        context.startActivity(intent);
    }

    public static void callActivity(Activity context, int type) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Started for result, so the caller's onActivityResult is called with this requestCode when
     * the screen closes.
     */
    public static void callActivity(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the FriendContract-typed reference as well as returning it, because the activity calls
     * contract-specific methods such as userFocus and getFindUserList.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FriendPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_friend_layout;
    }

    @Override
    protected void initTile() {
        tvTitle.setText("ID/手机号");
        btnRight.setVisibility(View.GONE);
    }


    @Override
    protected void init() {
        List<FindUserList.RowsBean> datas = new ArrayList<>();
        // The adapter starts with an empty list; both listener callbacks receive the clicked view
        // and its row.
        adapter = new FriendSearchAdapter(R.layout.item_addfriend, datas, new FriendSearchAdapter.IOnItemClickListener() {
            @Override
            public void onFriendFoucusClick(View view, FindUserList.RowsBean iteml) {
                itedel = iteml;
                v = view;
                // Both branches send the same userFocus request for the row's uuid, so the button
                // label does not change what is sent.
                if (((TextView) view).getText().toString().equals("+ 关注")) {

                    mPresenter.userFocus(iteml.getUuid());

                } else {

                    mPresenter.userFocus(iteml.getUuid());

                }
            }

            @Override
            public void info(View view, FindUserList.RowsBean iteml) {

                // The logged-in user's own row does not open a profile; this needs UserHelper to
                // hold a current user, or getUser().getUuid() throws.
                if (!iteml.getUuid().equals(UserHelper.getInstance().getUser().getUuid())) {
                    itedel = iteml;
                    MyDyActivity.callactivity(AddFriendActivity.this, iteml.getUuid());

                }
            }
        }, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyleView.setLayoutManager(linearLayoutManager);
        mRecyleView.setHasFixedSize(true);
        mRecyleView.setNestedScrollingEnabled(false);
        mRecyleView.setAdapter(adapter);
        // The empty view starts hidden and is shown only when a first-page search returns no rows;
        // tapping it searches again if the box holds non-blank text.
        notDataView = ViewHelper.getEmptyView(AddFriendActivity.this, mRecyleView);
        notDataView.setVisibility(View.GONE);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtSearch.getText().toString().trim().length() != 0) {
                    isRefresh = true;
                    refresh();

                }

            }
        });
        adapter.setEmptyView(notDataView);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions the KeyEvent can be null, so it is null-checked before reading
                // the key code. Returning true consumes Done or Enter; false leaves other actions
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Text is trimmed before the check, so a query of "  " counts as empty and
                    // only shows the toast, with no request sent.
                    if (edtSearch.getText().toString().trim().length() == 0) {
                        Toast.makeText(AddFriendActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                    } else {

                        currentPage = 0;
                        isRefresh = true;
                        // Takes no arguments; the presenter can read the query and page through
                        // getName() and currentpage().
                        mPresenter.getFindUserList();
                    }
                    return true;
                }

                return false;
            }
        });


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框内容发生变化

                currentPage = 0;
                // Any edit clears the shown results at once, so old results never stay under
                // changed search text.
                adapter.setNewData(null);

            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * With greenrobot EventBus this method name means the event is delivered on the main thread,
     * so the adapter can be changed here.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(MyEventRefresh event) {

        if (event == null || itedel == null) {
            return;
        }
        List<FindUserList.RowsBean> mylistData = adapter.getData();
        // Only the first row whose uuid matches is updated, because of the break. The same list is
        // then passed back to setNewData to redraw it.
        for (FindUserList.RowsBean it : mylistData) {

            if (it.getUuid().equals(event.getUuidFouces())) {
                it.setIsMutuaFan(event.getIsMutuaFan());
                break;
            }

        }
        adapter.setNewData(mylistData);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.btnLeft, R.id.friend_tv_cancel, R.id.iv_close})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Clearing the text also fires afterTextChanged, which clears the list a second time.
            case R.id.iv_close:
                edtSearch.setText("");
                currentPage = 0;
                adapter.setNewData(null);
                break;
            case R.id.btnLeft:
            case R.id.friend_tv_cancel:
                finish();
                break;
        }

    }


    /**
     * Example: on page 0, rows [a, b] replace the list; null or empty rows are set as the data and
     * the empty view is shown. On a later page, rows are appended and load-more is marked
     * complete, while an empty page changes nothing.
     */
    @Override
    public void getFindUserListSucess(FindUserList findUserList) {


        if (currentPage == 0) {
            // The total is taken only from the first page's response.
            totalAll = findUserList.getTotal();
        }
        if (findUserList.getRows() == null || findUserList.getRows().size() == 0) {
            if (currentPage == 0) {
                adapter.setNewData(findUserList.getRows());
                adapter.setEmptyView(notDataView);
                notDataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (currentPage == 0) {
                adapter.setNewData(findUserList.getRows());
            } else {
                adapter.addData(findUserList.getRows());
                adapter.loadMoreComplete();
            }

        }


    }

    @Override
    public void notRecommendFriendSucess() {

    }

    /**
     * Load-more is turned off before the page-0 request, so a load-more cannot overlap the
     * refresh.
     */
    public void refresh() {
        currentPage = 0;
        adapter.setEnableLoadMore(false);
        mPresenter.getFindUserList();
    }

    @Override
    public void getUserFocusAndFansListSucess(UserFocusAndFansList userFocusAndFansList) {

    }

    @Override
    public void getUserRecommendListSucess(UserRecommendList userRecommendList) {

    }

    @Override
    public void getAllFindUserListSucess(FindUserList findUserList) {

    }

    int totalAll = 0;

    @Override
    public int currentpage() {

        return currentPage;

    }

    @Override
    public void userFocusSuccess(FocusSuccess item) {

        // itedel was set in the click handler before userFocus was sent, which is why its uuid can
        // be read here. Every registered subscriber receives the event, including this activity.
        EventBus.getDefault().post(new MyEventRefresh(item.getIsMutuaFan(), itedel.getUuid()));


    }

    @Override
    public String getName() {
        // Returned untrimmed, unlike the blank check done before searching.
        return edtSearch.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The follow button last clicked, set in onFriendFoucusClick.
     */
    private View v;
}
