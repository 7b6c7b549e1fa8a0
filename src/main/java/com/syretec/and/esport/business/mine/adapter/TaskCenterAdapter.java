/*
 * Binds task rows: a name, a reward text, and an action button whose label and background follow
 * the task's finish state. The reward text joins up to two bonuses, each trimmed by gett and
 * followed by a unit label from getBounttype. The row whose name equals the fixed literal checked
 * in convert also shows the tv_show_task view and gets its own button labels for states 0 and 1.
 * Button taps go to the listener, which must be non-null.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.mine.entity.TaskList;

import java.util.List;

public class TaskCenterAdapter extends BaseQuickAdapter<TaskList.TaskMoreListBean, BaseViewHolder> {

    IOnItemClickListener listener;

    public TaskCenterAdapter(int layoutResId, @Nullable List<TaskList.TaskMoreListBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * Removes ".00" from a bonus amount unless the bonus type is 7. With "10.00", type 0 gives
     * "10" and type 7 keeps "10.00". The string must be non-null.
     */
    private String gett(String str, int type) {
        if (type == 7) {
            return str;
        } else {
            return str.replace(".00", "");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskList.TaskMoreListBean item) {
        String taskName = item.getTaskName();
        helper.setText(R.id.tv_name_task, taskName);
        // The task name must be non-null, since equals is called on it. The extra view is visible
        // only for the one fixed name.
        helper.setVisible(R.id.tv_show_task, taskName.equals("每日签到"));

        // Amounts are compared as strings, so only exactly "0" means no bonus ("0.00" does not).
        // For example, "5.00" of type 0 and "2" of type 1 are both shown, joined by " + ". If only
        // the second is set, it is shown alone. Otherwise the first is shown, even when it is "0".
        if (!item.getTaskBonus().equals("0") && !item.getTaskBonus2().equals("0")) {
            helper.setText(R.id.tv_add_gold_task, gett(item.getTaskBonus(), item.getBonusType()) + getBounttype(item.getBonusType()) + " + " + gett(item.getTaskBonus2(), item.getBonusType2()) + getBounttype(item.getBonusType2()));
        } else if (!item.getTaskBonus2().equals("0")) {
            helper.setText(R.id.tv_add_gold_task, gett(item.getTaskBonus2(), item.getBonusType2()) + getBounttype(item.getBonusType2()));
        } else {
            helper.setText(R.id.tv_add_gold_task, gett(item.getTaskBonus(), item.getBonusType()) + getBounttype(item.getBonusType()));
        }

        TextView tv_complete_task = helper.getView(R.id.tv_complete_task);
        int finishState = item.getFinishState();
        String complete = "";
        // States 0 and 1 each have their own label, and any other value gets the third. Only
        // exactly 2 gets the grey background, so state 3 shows the third label on the blue
        // background.
        if (finishState == 0) {
            complete = "去完成";
        } else if (finishState == 1) {
            complete = "已完成";
        } else {
            complete = "已领取";
        }
        // For the same fixed task name, states 0 and 1 replace the generic label; state 2 keeps
        // the generic third label.
        if (taskName.equals("每日签到") && finishState == 0) {
            complete = "签到";
        } else if (taskName.equals("每日签到") && finishState == 1) {
            complete = "已签到";
        }
        tv_complete_task.setText(complete);
        tv_complete_task.setBackgroundResource(finishState == 2 ? R.drawable.bg_gray9_stroke_15dp : R.drawable.bg_blue_stroke_task);

        tv_complete_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClick(v, item);
            }
        });
    }

    /**
     * Maps a bonus type to its unit label. The default shares the branch of 0 and 2, so an unknown
     * type such as 6 gets their label. Case 7 is the last branch and needs no break.
     */
    private String getBounttype(int type) {
        String typename = "";
        switch (type) {
            default:
            case 0:
            case 2:
                typename = "金币";
                break;
            case 1:
                typename = "E券";
                break;
            case 3:
                typename = "福币";
                break;
            case 4:
                typename = "积分";
                break;
            case 5:
                typename = "道具";
                break;
            case 7:
                typename = "人民币";
        }
        return typename;
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view, TaskList.TaskMoreListBean item);
    }

}
