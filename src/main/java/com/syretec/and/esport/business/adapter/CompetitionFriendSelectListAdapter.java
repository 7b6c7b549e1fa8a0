/*
 * Shows a friend picker: contacts sorted by pinyin and grouped under A-Z headers, plus one "#"
 * header for other starting characters, each with a name, an avatar and a check box. handleContact
 * builds resultList, the row model that getItemCount, getItemViewType and onBindViewHolder all
 * index by position, and the parallel checks array. listChecked maps each friend id to its checked
 * state. With a teamUserInfoBean the boxes act as a single choice reported to
 * IOnItemClickListener; without one, listUsers gives the initial choices and each box toggles on
 * its own.
 */
package com.syretec.and.esport.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ContactBean;
import com.syretec.and.esport.data.bean.FriendsListBean;
import com.syretec.and.esport.data.bean.TeamUserInfoBean;
import com.syretec.and.esport.utils.ContactComparator;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TextPinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/************************************************************
 * Title : 选择好友列表
 * Content : 选择好友列表
 ************************************************************/
public class CompetitionFriendSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Contacts sorted by pinyin, without header rows.
     */
    private List<ContactBean> mContactList;
    /**
     * Rows as displayed: each letter header followed directly by its contacts. An index into this
     * list is an adapter position.
     */
    private List<ContactBean> resultList;
    /**
     * Header letters in the order they were first met; getScrollPosition uses it to reject absent
     * letters.
     */
    private List<String> characterList;
    private Context mContext;
    private ContactBean[] mContactNames;
    private LayoutInflater mLayoutInflater;
    private IOnItemClickListener listener;
    /**
     * One slot per row of resultList, headers included, so it is indexed by adapter position.
     * handleContact replaces it each time it runs.
     */
    private boolean[] checks;
    /**
     * Friend id to checked state. getListChecked and the listener hand out this same map object,
     * not a copy.
     */
    private HashMap<String, Boolean> listChecked = new HashMap<>();
    /**
     * Friend records used to find avatars and to decide which tapped ids get recorded. A contact
     * whose id is missing here cannot become checked by a tap.
     */
    private List<FriendsListBean.FriendDOListBean> listBeans;
    /**
     * Pre-selected members, read only when teamUserInfoBean is null.
     */
    private List<TeamUserInfoBean> listUsers;

    /**
     * When non-null, this switches rows to single-choice mode, and its uuid marks the initial
     * choice.
     */
    private TeamUserInfoBean teamUserInfoBean;

    /**
     * Pre-selection from teamUserInfoBean or listUsers is applied only until the user first taps a
     * box. setListBeans resets the state and applies it again.
     */
    private boolean isFirst = true;

    private View view;

    public CompetitionFriendSelectListAdapter(Context context, ContactBean[] contactNames, List<FriendsListBean.FriendDOListBean> listBeans,
                                              List<TeamUserInfoBean> listUsers, TeamUserInfoBean teamUserInfoBean, IOnItemClickListener listener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContactNames = contactNames;
        this.listener = listener;
        this.listBeans = listBeans;
        this.listUsers = listUsers;
        this.teamUserInfoBean = teamUserInfoBean;
        handleContact();
    }

    public void setListBeans(List<FriendsListBean.FriendDOListBean> listBeans, ContactBean[] contactNames, List<TeamUserInfoBean> listUsers, TeamUserInfoBean teamUserInfoBean) {
        // A new map drops the choices from the old list. isFirst returns to true so the
        // pre-selection of the new data is applied on the next binds.
        listChecked = new HashMap<>();
        isFirst = true;
        this.listBeans = listBeans;
        this.mContactNames = contactNames;
        this.listUsers = listUsers;
        this.teamUserInfoBean = teamUserInfoBean;
        handleContact();
        notifyDataSetChanged();
    }


    public HashMap<String, Boolean> getListChecked() {
        return listChecked;
    }

    /**
     * 处理联系人列表数据，生成已按拼音排序、A-Z归类好的联系人资源类型列表
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        // Keyed by identity so each original name can be found again after the name field is
        // overwritten with pinyin. Contacts hold pinyin only while they are sorted and grouped.
        Map<ContactBean, String> map = new IdentityHashMap<>();
        for (int i = 0; i < mContactNames.length; i++) {
            String pinyin = TextPinyinUtil.getInstance().getPinyin(mContactNames[i].getmName());
            map.put(mContactNames[i], mContactNames[i].getmName());
            mContactNames[i].setmName(pinyin);
            mContactList.add(mContactNames[i]);
        }

        //根据姓名按拼音进行排序
        Collections.sort(mContactList, new ContactComparator());

        //按照A-Z将列表分类
        resultList = new ArrayList<>();
        characterList = new ArrayList<>();
        for (int i = 0; i < mContactList.size(); i++) {
            String name = mContactList.get(i).getmName();
            // The group letter comes from the pinyin, because the original name is restored only
            // below. Example: sorted pinyin "li" and "zhang" give the rows L header, li, Z header,
            // zhang.
            String character = ("" + name.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // For a one-character string, hashCode equals the char value, so this checks the
                // range 'A' to 'Z'. Digits and other symbols all fall under the single shared "#"
                // header.
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);
                    resultList.add(new ContactBean(character, CompetitionFriendSelectListAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else if (!characterList.contains("#")) {
                    characterList.add("#");
                    resultList.add(new ContactBean("#", CompetitionFriendSelectListAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                }
            }
            // Restores the display name now that the letter is known.
            mContactList.get(i).setmName(map.get(mContactList.get(i)));
            resultList.add(mContactList.get(i));
        }

        checks = new boolean[resultList.size()];
        // Rows with friend id "-1" get no map entry. Every other id is put as false, which also
        // clears any earlier true for that id.
        for (int i = 0; i < resultList.size(); i++) {
            if (!(resultList.get(i).getFriendId()).equals("-1")) {


                listChecked.put(resultList.get(i).getFriendId(), false);
            }
        }
    }

    /**
     * Replaces the array by reference and redraws every row. Its length must cover every position
     * of resultList, because binding reads checks[position].
     */
    public void setChecks(boolean[] checks) {
        this.checks = checks;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows carry the CHARACTER ordinal as their type; any other type gets the contact
        // layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.list_item_character, parent, false));
        } else {
            return new ContactHolder(mLayoutInflater.inflate(R.layout.list_item_friend_select_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).tvCharacter.setText(resultList.get(position).getmName());
        } else if (holder instanceof ContactHolder) {
            /** 设置名字 */
            ((ContactHolder) holder).tvName.setText(resultList.get(position).getmName());

            // Single-choice mode. While isFirst is still true, the row whose friend id equals the
            // uuid is marked in both checks and listChecked.
            if (teamUserInfoBean != null) {
                if (!TextUtils.isEmpty(teamUserInfoBean.uuid)) {
                    if (isFirst) {
                        if (resultList.get(position).getFriendId().equals(teamUserInfoBean.uuid)) {
                            listChecked.put(resultList.get(position).getFriendId(), true);
                            checks[position] = true;
                        }
                    }
                }
                ((ContactHolder) holder).cbSelect.setOnCheckedChangeListener(null);
                // The checked-change listener is cleared first. A recycled box may still carry a
                // toggle listener from multi-choice binding, and it must not fire when setChecked
                // runs.
                if (null != checks && checks.length > 0) {
                    /** 设置选中状态 */
                    ((ContactHolder) holder).cbSelect.setChecked(checks[position]);
                }

                ((ContactHolder) holder).cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any tap ends pre-selection, even when no listener is set.
                        isFirst = false;
                        if (null != listener) {


                            // Clears every row and every id before marking the tapped one, which
                            // makes the choice exclusive. Calling put on keys that already exist
                            // while walking entrySet is not a structural change, so the loop does
                            // not throw ConcurrentModificationException.
                            for (int i = 0; i < checks.length; i++) {
                                checks[i] = false;
                            }
                            for (Map.Entry<String, Boolean> entry : listChecked.entrySet()) {
                                listChecked.put(entry.getKey(), false);
                            }
                            // Stops at the first friend record with the tapped id; if none
                            // matches, the tapped row ends unchecked. Other rows' boxes keep their
                            // drawn state until they are bound again.
                            for (FriendsListBean.FriendDOListBean friendDOListBean : listBeans) {
                                if (resultList.get(position).getFriendId().equals(friendDOListBean.getFriendId())) {
                                    listChecked.put(friendDOListBean.getFriendId(), true);
                                    checks[position] = true;
                                    break;
                                } else {
                                    listChecked.put(friendDOListBean.getFriendId(), false);
                                    checks[position] = false;
                                }
                            }

                            // Passes the adapter's own list, map and array, so any change the
                            // listener makes to them changes the adapter's state.
                            listener.onItemClick(((ContactHolder) holder).itemView, resultList, listChecked, checks, position);
                        }
                    }
                });
            }

            // Multi-choice mode. When listUsers is null or empty, nothing below runs, so no
            // checked state or listener is set on the box.
            if (teamUserInfoBean == null) {
                if (null != listUsers && listUsers.size() > 0) {
                    // Marks each row whose friend id matches any listed user, but only while
                    // isFirst holds.
                    for (TeamUserInfoBean teamUserInfoBean : listUsers) {
                        if (resultList.get(position).getFriendId().equals(teamUserInfoBean.uuid)) {
                            if (isFirst) {
                                listChecked.put(resultList.get(position).getFriendId(), true);
                                checks[position] = true;
                            }

                        }
                    }
                    ((ContactHolder) holder).cbSelect.setOnCheckedChangeListener(null);
                    // The listener was removed just before this, so restoring the saved state does
                    // not write back through the previous row's listener.
                    if (null != checks && checks.length > 0) {
                        /** 设置选中状态 */
                        ((ContactHolder) holder).cbSelect.setChecked(checks[position]);
                    }
                    ((ContactHolder) holder).cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            isFirst = false;
                            // Both branches record the new state only when the row's id is among
                            // listBeans. Nothing is reported to IOnItemClickListener in this mode;
                            // the state stays in checks and listChecked.
                            if (isChecked) {

                                for (FriendsListBean.FriendDOListBean friendDOListBean : listBeans) {
                                    if (resultList.get(position).getFriendId().equals(friendDOListBean.getFriendId())) {
                                        listChecked.put(friendDOListBean.getFriendId(), true);
                                        checks[position] = isChecked;


                                    }
                                }
                            } else {

                                for (FriendsListBean.FriendDOListBean friendDOListBean : listBeans) {
                                    if (resultList.get(position).getFriendId().equals(friendDOListBean.getFriendId())) {

                                        listChecked.put(friendDOListBean.getFriendId(), false);
                                        checks[position] = isChecked;

                                    }
                                }
                            }
                        }
                    });
                }
            }

            /** 加载头像 */
            for (FriendsListBean.FriendDOListBean friendDOListBean : listBeans) {
                // The avatar comes from the friend record with the matching id, and the context's
                // hashCode is passed to GlideUtil with it.
                if (resultList.get(position).getFriendId().equals(friendDOListBean.getFriendId())) {
                    GlideUtil.getInstance().displayCropImage(mContext.hashCode(), friendDOListBean.getHeadAddr(), ((ContactHolder) holder).imgPic);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type stored on the row; header rows were built with the CHARACTER ordinal.
        return resultList.get(position).getmType();
    }

    public List<ContactBean> getResultList() {
        return resultList;
    }

    @Override
    public int getItemCount() {
        return resultList == null ? 0 : resultList.size();
    }

    /**
     * 根据scroller到特定"A-Z"的特定位置
     */
    public int getScrollPosition(String character) {
        // Returns the first row whose name equals the letter, which is normally its header, or -1
        // when the letter has no group.
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getmName().equals(character)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Views of one contact row, looked up once per inflated view.
     */
    public class ContactHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        HeadImageView imgPic;

        CheckBox cbSelect;


        ContactHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.friend_tv_name);
            imgPic = view.findViewById(R.id.friend_img_pic);
            cbSelect = view.findViewById(R.id.friend_cb_select);

        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView tvCharacter;

        CharacterHolder(View view) {
            super(view);
            tvCharacter = view.findViewById(R.id.character);
        }
    }

    /**
     * item type
     */
    public enum ITEM_TYPE {
        /**
         * The ordinals serve as view types: CHARACTER is 0 and CONTACT is 1.
         */
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    /**
     * item的click监听，用于RecyclerView的Item
     */
    public interface IOnItemClickListener {
        /**
         * Called on a tap in single-choice mode with the row view, all rows, the id map, the row
         * array and the tapped position.
         */
        void onItemClick(View v, List<ContactBean> contactBeans, HashMap<String, Boolean> checkedMap, boolean[] checkArray, int position);
    }
}
