/*
 * Binds team member items to swipeable list rows. Each row is a SlideView2 holding an
 * avatar-and-name layout plus a slide-out action area, which is sized by whether the current user
 * is a team admin. A NORMAL/DELETE mode flag is kept, and switchMode returns it to NORMAL. Removal
 * goes through a confirm dialog that drops the entry from teamMembers, refreshes the list and then
 * asks TeamService to remove the account, reporting the result by toast. Row text and avatar come
 * from getItems(), while teamMembers is read by the same position index.
 */
package com.netease.nim.uikit.business.team.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapter2;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.view.SlideView2;
import com.netease.nim.uikit.view.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class TeamMemberAdapter2 extends TAdapter2 {

    private TeamMemberHolder.TeamMemberHolderEventListener teamMemberHolderEventListener;

    public interface RemoveMemberCallback {
        void onRemoveMember(String account);
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public static enum Mode {
        NORMAL, // 普通模式
        DELETE, // 删除模式
    }

    /**
     * Marks an item as a regular member entry or as an add or delete entry.
     */
    public static enum TeamMemberItemTag {
        NORMAL,
        ADD,
        DELETE
    }

    private Context context;

    /**
     * Read at the same position index as the adapter items in getView, and trimmed by position in
     * the remove confirmation.
     */
    List<TeamMember> teamMembers;

    /**
     * Row value whose tag, team id, account and description are fixed at construction; getView
     * reads tid and account to resolve the name and avatar.
     */
    public static class TeamMemberItem {
        private TeamMemberItemTag tag;
        private String tid;
        private String desc;
        private String account;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account, String desc) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
            this.desc = desc;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getDesc() {
            return desc;
        }

        public String getAccount() {
            return account;
        }
    }

    /**
     * Starts as NORMAL; within this class only switchMode resets it.
     */
    private Mode mode = Mode.NORMAL;

    private RemoveMemberCallback removeMemberCallback;
    private AddMemberCallback addMemberCallback;

    /**
     * The list reference is stored as given, so removals made in the confirm dialog change the
     * caller's list too.
     */
    public TeamMemberAdapter2(Context context, List<?> data, TAdapterDelegate multipleDelegate,
                              RemoveMemberCallback removeCallback, AddMemberCallback addCallback, List<TeamMember> teamMembers) {
        super(context, data, multipleDelegate);
        this.context = context;
        this.removeMemberCallback = removeCallback;
        this.addMemberCallback = addCallback;
        this.teamMembers=teamMembers;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Returns true only when it actually left DELETE mode and redrew the rows; in NORMAL it
     * changes nothing and returns false.
     */
    public boolean switchMode() {
        if (getMode() == Mode.DELETE) {
            setMode(Mode.NORMAL);
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public RemoveMemberCallback getRemoveMemberCallback() {
        return removeMemberCallback;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }


    public void setEventListener(TeamMemberHolder.TeamMemberHolderEventListener hl) {
        this.teamMemberHolderEventListener = hl;
    }

    /**
     * A new row is built only when convertView is null. Recycled rows keep their SlideView2 and
     * only get their name and avatar rebound, so the admin-based action area size is fixed when a
     * row is first created.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            SlideView2 slideView = (SlideView2) LayoutInflater.from(context).inflate(R.layout.item_slideview, null);
            LinearLayout cView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_merge, null);
            slideView.setContentView(cView);
            // Inflated with no parent, so its layout params are set explicitly below.
            final View mergeView = LayoutInflater.from(context).inflate(R.layout.slide_view_merge, null);

            // The context must be an AdvancedTeamMemberActivity; any other Context makes this cast
            // throw ClassCastException.
            final AdvancedTeamMemberActivity advancedTeamMemberActivity=(((AdvancedTeamMemberActivity) context));
            boolean selfManager = advancedTeamMemberActivity.isSelfAdmin();
            // the slide-out action area is only shown to team admins
            if(selfManager) {
                // Admins get a 100dp by 100dp action area, converted to pixels for the current
                // screen density.
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(Util.dp2px(context, 100f), Util.dp2px(context, 100f));
                mergeView.setLayoutParams(lps);
            }
            else{
                // A 0 by 0 size leaves nothing to reveal when the row is swiped.
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(Util.dp2px(context, 0f), Util.dp2px(context, 0f));
                mergeView.setLayoutParams(lps);
            }

            slideView.setMergeView(mergeView);
            convertView = slideView;
        }
        // Whether fresh or recycled, the row is a SlideView2 whose content view holds the avatar
        // and name views.
        SlideView2 slideView = (SlideView2) convertView;
        LinearLayout tv = (LinearLayout) slideView.getContentView();
        HeadImageView myHeadImageView = (HeadImageView) tv.findViewById(R.id.imageView3);
        TextView tvItem = (TextView) tv.findViewById(R.id.textView2);

        // Position indexes both this list and teamMembers, so both need at least position+1
        // entries or get throws IndexOutOfBoundsException.
        final List<TeamMemberItem> items = getItems();
        Log.e("Tid","Tid:"+items.get(position).getTid());
        Log.e("Tag","Tag:"+teamMembers.get(position).getTeamNick());
        // The name comes from TeamHelper using the team id and account, not from the item's desc.
        String nickName = TeamHelper.getTeamMemberDisplayName(items.get(position).getTid(), items.get(position).getAccount());
        tvItem.setText(nickName);
        myHeadImageView.loadBuddyAvatar(items.get(position).getAccount());
        return convertView;
    }


    /**
     * Cancel does nothing. OK removes the local entry and refreshes first, then calls the server,
     * so the row disappears before the server answers.
     */
    private void showConfirmButton(final String teamId, final String account, final int position) {
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {

            }

            @Override
            public void doOkAction() {
                teamMembers.remove(position);
                notifyDataSetChanged();
                removeMember(teamId, account);
            }
        };
        // An OK/Cancel dialog with no title that the user can cancel (the true flag).
        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(context, null,
                context.getString(R.string.team_member_remove_confirm),
                context.getString(R.string.remove), context.getString(R.string.cancel), true, listener);
        dialog.show();
    }

    /**
     * Shows a progress dialog, then calls TeamService.removeMember asynchronously. Each of the
     * three callbacks dismisses the dialog; success and failure also show a toast, while an
     * exception shows no message.
     */
    private void removeMember(String teamId, String account) {
        DialogMaker.showProgressDialog(context, context.getString(R.string.empty));
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                DialogMaker.dismissProgressDialog();
                Toast.makeText(context, R.string.update_success, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                // The update_failed template gets the numeric error code inserted by
                // String.format.
                Toast.makeText(context, String.format(context.getString(R.string.update_failed), code), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
            }
        });
    }

}
