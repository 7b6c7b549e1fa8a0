/*
 * Lets the user pick friends, either one friend to stand in for a single team member or several
 * friends at once, and returns the choice to the caller through setResult. The caller starts it
 * with callActivity, and init reads the mode and current team members from the intent extras and
 * then asks the presenter for the friend list. Typing in the search box triggers a presenter
 * search, and clearing it reloads the full list. Both presenter success callbacks rebuild
 * listFriends and a parallel ContactBean array and hand them to the adapter. Pressing Complete
 * matches the adapter's map of friend id to checked state against listFriends to build the result.
 */
package com.syretec.and.esport.business.competition.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.CompetitionFriendSelectListAdapter;
import com.syretec.and.esport.business.competition.contract.CompetitionFriendSelectContract;
import com.syretec.and.esport.business.competition.presenter.CompetitionFriendSelectPresenterImpl;
import com.syretec.and.esport.data.bean.ContactBean;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.SearchFriendsBean;
import com.syretec.and.esport.data.bean.TeamUserInfoBean;
import com.syretec.and.esport.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description ： 选择好友
 */

public class CompetitionFriendSelectActivity extends BaseActivity implements CompetitionFriendSelectContract.View {
    /**
     * These view fields are assigned by CompetitionFriendSelectActivity_ViewBinding.
     */
    @BindView(R.id.friend_select_tv_cancel)
    TextView tvCancel;
    @BindView(R.id.friend_select_tv_title)
    TextView tvTitle;
    @BindView(R.id.friend_select_tv_complete)
    TextView tvComplete;
    @BindView(R.id.friend_select_edit_search)
    EditText editSearch;
    @BindView(R.id.friend_select_recycler_list)
    RecyclerView recyclerList;
    /**
     * These are the team members passed in by the caller. Single mode uses them to block
     * duplicates, and many mode uses their count as the upper limit.
     */
    private List<TeamUserInfoBean> listUsers;
    /**
     * These are the friends currently shown. getFriendId of each entry matches the keys of the
     * adapter's checked map.
     */
    List<FriendsListBean.FriendDOListBean> listFriends;
    /**
     * Holds one entry per friend in listFriends, in the same order.
     */
    private ContactBean[] contactNames;
    private LinearLayoutManager layoutManager;
    private CompetitionFriendSelectListAdapter adapter;
    /**
     * Maps a friend id to its checked state, as read from the adapter when Complete is pressed.
     */
    private HashMap<String, Boolean> listCheckeds; // 所有选中选项

    /**
     * These are the values of the "type" extra and choose the Complete handling.
     */
    public final static int SINGLE_TYPE = 0;// 单选
    public final static int MANY_TYPE = 1;// 多选
    private int type;
    /**
     * In single mode this is the member being replaced, and it is overwritten by the selection
     * that is returned under "teamUserBean".
     */
    private com.syretec.and.esport.data.bean.TeamUserInfoBean mTeamUserBean;
    /**
     * init calls this presenter, so createPresenter must already have set it.
     */
    private CompetitionFriendSelectContract.Presenter mPresenter;

    /**
     * @param type         单选还是多选
     * @param teamUserBean 选中项
     * @param listUsers    所有选项
     */
    public static void callActivity(Activity context, int type, com.syretec.and.esport.data.bean.TeamUserInfoBean
            teamUserBean, List<com.syretec.and.esport.data.bean.TeamUserInfoBean> listUsers, int requestCode) {
        // The list is cast to Serializable, so it must be a serializable list such as an ArrayList
        // or the cast throws. The result arrives in the caller's onActivityResult with
        // requestCode.
        Intent intent = new Intent(context, CompetitionFriendSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("teamUserBean", teamUserBean);
        intent.putExtra("listUsers", (Serializable) listUsers);
        context.startActivityForResult(intent, requestCode);
    }

    public static void callActivity(Activity context, int type, List<com.syretec.and.esport.data.bean
            .TeamUserInfoBean> listUsers, int requestCode) {
        // Without a teamUserBean extra, mTeamUserBean stays null. The Complete handler reads it
        // only in SINGLE_TYPE.
        Intent intent = new Intent(context, CompetitionFriendSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("listUsers", (Serializable) listUsers);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Kept as the contract type so init and the search watcher can call friendList and
        // searchFriend.
        mPresenter = new CompetitionFriendSelectPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_friend_select_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // Starts empty so searchFriendSuccess and Complete can call size() before the first result
        // arrives.
        listFriends = new ArrayList<>();

        // Both callActivity overloads put "type", so getExtras() is present. A type other than 0
        // or 1 leaves listUsers null.
        type = getIntent().getExtras().getInt("type");
        if (type == SINGLE_TYPE) {
            mTeamUserBean = (TeamUserInfoBean) getIntent().getExtras().getSerializable("teamUserBean");

            listUsers = (List<TeamUserInfoBean>) getIntent().getExtras().getSerializable("listUsers");
        } else if (type == MANY_TYPE) {
            listUsers = (List<TeamUserInfoBean>) getIntent().getExtras().getSerializable("listUsers");
        }

        // The initial load, which is answered by friendListSuccess or friendListFail.
        mPresenter.friendList();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text sends a search, with the query exposed through
                // getNickName. Emptying the box reloads the full list instead.
                if (!TextUtils.isEmpty(editSearch.getText().toString())) {
                    mPresenter.searchFriend();
                } else {
                    mPresenter.friendList();
                }

            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({
            R.id.friend_select_tv_cancel,
            R.id.friend_select_tv_complete,})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.friend_select_tv_cancel:// 取消
                finish();
                break;
            case R.id.friend_select_tv_complete:// 完成
                // The adapter exists only after the first list or search result, so until then
                // Complete does nothing.
                if (adapter == null) {
                    break;
                }
                listCheckeds = adapter.getListChecked();
                if (type == SINGLE_TYPE) {
                    TeamUserInfoBean selectUser = new TeamUserInfoBean();
                    for (Map.Entry<String, Boolean> entry : listCheckeds.entrySet()) {
                        if (entry.getValue()) {

                            // A checked friend already in the team is rejected unless it is the
                            // member being replaced. For example, with a team of A and B while
                            // replacing A, checking B shows the toast and keeps the screen open,
                            // but checking A passes.
                            for (int j = 0; j < listUsers.size(); j++) {
                                if (listUsers.get(j).uuid.equals(entry.getKey())) {
                                    if (!mTeamUserBean.uuid.equals(entry.getKey())) {
                                        ToastUtil.showToast("不能重复添加好友");
                                        return;
                                    }
                                }
                            }


                            // Copies the matching friend's fields. If several ids are checked,
                            // later map entries overwrite earlier ones, and HashMap order is
                            // unspecified.
                            for (int i = 0; i < listFriends.size(); i++) {
                                if (listFriends.get(i).getFriendId().equals(entry.getKey())) {
                                    selectUser.uuid = listFriends.get(i).getFriendId();
                                    selectUser.account = listFriends.get(i).getRegid();
                                    selectUser.phone = listFriends.get(i).getPhone();
                                    selectUser.nickname = listFriends.get(i).getNickname();
                                }
                            }
                        }
                    }
                    // With nothing checked, uuid stays empty and the activity finishes without
                    // setResult, so the caller gets the default RESULT_CANCELED.
                    if (!TextUtils.isEmpty(selectUser.uuid)) {
                        mTeamUserBean = selectUser;

                        Intent intent = new Intent();
                        intent.putExtra("teamUserBean", mTeamUserBean);
                        setResult(RESULT_OK, intent);

                    }
                    finish();

                } else if (type == MANY_TYPE) {
                    // Collects each checked friend found in the current listFriends. A checked id
                    // that is missing from the current list is dropped.
                    List<FriendsListBean.FriendDOListBean> listSelectedFriends = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : listCheckeds.entrySet()) {
                        for (int i = 0; i < listFriends.size(); i++) {
                            if (entry.getValue() && listFriends.get(i).getFriendId().equals(entry.getKey())) {
                                listSelectedFriends.add(listFriends.get(i));
                            }
                        }
                    }
                    // For example, with 5 team members and 6 friends checked, the toast shows and
                    // the screen stays open.
                    if (listSelectedFriends.size() > listUsers.size()) {
                        ToastUtil.showToast("不能超过队员总人数");
                        return;
                    }

                    Intent intent = new Intent();
                    // Returns FriendsListBean entries, not TeamUserInfoBean, under the "listUsers"
                    // key.
                    intent.putExtra("listUsers", (Serializable) listSelectedFriends);
                    setResult(RESULT_OK, intent);
                    finish();

                }
                break;
        }
    }

    @Override
    public void friendListSuccess(FriendsListBean data) {
        // listFriends becomes the response's own list, which searchFriendSuccess later clears and
        // refills in place.
        listFriends = data.getFriendDOList();

        contactNames = new ContactBean[data.getFriendDOList().size()];

        for (int i = 0; i < data.getFriendDOList().size(); i++) {
            ContactBean contactBean = new ContactBean();
            contactBean.setmName(data.getFriendDOList().get(i).getNickname());
            contactBean.setFriendId(data.getFriendDOList().get(i).getFriendId());
            // Every row is tagged with the ordinal of the adapter's contact item type.
            contactBean.setmType(CompetitionFriendSelectListAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            contactNames[i] = contactBean;
        }
        // Builds a new adapter, replacing any earlier one.
        initData();
    }

    /**
     * A failed load changes nothing, so if the first load fails the adapter stays null and
     * Complete is ignored.
     */
    @Override
    public void friendListFail(String errorMsg) {

    }

    private void initData() {
        // Attaches a fresh vertical layout manager and adapter built from the current friends,
        // contacts, team and selected member.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CompetitionFriendSelectListAdapter(
                this, contactNames, listFriends, listUsers, mTeamUserBean, new CompetitionFriendSelectListAdapter
                .IOnItemClickListener() {
            // Only single mode reacts here: it ticks the clicked row's checkbox, marks the
            // position in checks and pushes the array back to the adapter.
            @Override
            public void onItemClick(View convertView, List<ContactBean> resultList, HashMap<String, Boolean>
                    listChecked, boolean[] checks, int position) {
                // 单选要改变UI
                if (type == SINGLE_TYPE) {
                    // If convertView is null, the array goes back unchanged.
                    if (convertView != null) {
                        ((CheckBox) convertView.findViewById(R.id.friend_cb_select)).setChecked(true);
                        checks[position] = true;
                    }
                    adapter.setChecks(checks);
                }

            }
        });

        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(adapter);
    }

    @Override
    public void searchFriendSuccess(SearchFriendsBean data) {

        // Empties the list in place instead of replacing it with a new list.
        if (listFriends.size() > 0) {
            listFriends.clear();
        }

        for (SearchFriendsBean.FriendDOListBean friendDOListBean : data.getFriendDOList()) {
            // Converts each search result field by field into the friend-list bean, so the adapter
            // and the Complete handler deal with one type.
            FriendsListBean.FriendDOListBean friendDOListBean1 = new FriendsListBean.FriendDOListBean();
            friendDOListBean1.setId(friendDOListBean.getId());
            friendDOListBean1.setCreateTime(friendDOListBean.getCreateTime());
            friendDOListBean1.setCreator(friendDOListBean.getCreator());
            friendDOListBean1.setFriendId(friendDOListBean.getFriendId());
            friendDOListBean1.setHeadAddr(friendDOListBean.getHeadAddr());
            friendDOListBean1.setHostId(friendDOListBean.getHostId());
            friendDOListBean1.setIsDelete(friendDOListBean.getIsDelete());
            friendDOListBean1.setModifier(friendDOListBean.getModifier());
            friendDOListBean1.setModifyTime(friendDOListBean.getModifyTime());
            friendDOListBean1.setNickname(friendDOListBean.getNickname());
            friendDOListBean1.setPhone(friendDOListBean.getPhone());
            friendDOListBean1.setRegid(friendDOListBean.getRegid());

            listFriends.add(friendDOListBean1);
        }

        // Rebuilt from the same response so it stays index-aligned with listFriends.
        contactNames = new ContactBean[data.getFriendDOList().size()];

        for (int i = 0; i < data.getFriendDOList().size(); i++) {
            ContactBean contactBean = new ContactBean();
            contactBean.setmName(data.getFriendDOList().get(i).getNickname());
            contactBean.setFriendId(data.getFriendDOList().get(i).getFriendId());
            contactBean.setmType(CompetitionFriendSelectListAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            contactNames[i] = contactBean;
        }
        // This reuses the adapter from friendListSuccess when one exists, and otherwise creates
        // one.
        if (adapter == null) {
            initData();
        } else {
            adapter.setListBeans(listFriends, contactNames, listUsers, mTeamUserBean);
        }
    }

    @Override
    public void searchFriendFail(String errorMsg) {

    }

    /**
     * Returns the raw search box text to the presenter through the contract.
     */
    @Override
    public String getNickName() {
        return editSearch.getText().toString();
    }
}
