/*
 * Binds task rows like TaskCenterAdapter, but with no special case for any task name. The reward
 * text goes to tv_add_gold_task_text, and states other than 2 get a red-stroke background. The
 * reward text combines up to two bonuses, each passed through gett and followed by a unit label
 * from getBounttype. Button taps go straight to the listener, which must be non-null.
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

public class TaskCenterAdapterTwo extends BaseQuickAdapter<TaskList.TaskMoreListBean, BaseViewHolder> {

    IOnItemClickListener listener;

    public TaskCenterAdapterTwo(int layoutResId, @Nullable List<TaskList.TaskMoreListBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * Removes ".00" from an amount unless the bonus type is 7. "3.00" of type 4 becomes "3", while
     * type 7 keeps it unchanged. The string must be non-null.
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

        // Only the exact string "0" counts as no bonus. If both are set, they are joined with " +
        // ". If only the second is set, it is shown alone. Otherwise the first is shown, even if
        // it is "0".
        if (!item.getTaskBonus().equals("0") && !item.getTaskBonus2().equals("0")) {
            helper.setText(R.id.tv_add_gold_task_text, gett(item.getTaskBonus(), item.getBonusType()) + getBounttype(item.getBonusType()) + " + " + gett(item.getTaskBonus2(), item.getBonusType2()) + getBounttype(item.getBonusType2()));
        } else if (!item.getTaskBonus2().equals("0")) {
            helper.setText(R.id.tv_add_gold_task_text, gett(item.getTaskBonus2(), item.getBonusType2()) + getBounttype(item.getBonusType2()));
        } else {
            helper.setText(R.id.tv_add_gold_task_text, gett(item.getTaskBonus(), item.getBonusType()) + getBounttype(item.getBonusType()));
        }

        TextView tv_complete_task = helper.getView(R.id.tv_complete_task);
        int finishState = item.getFinishState();
        String complete = "";
        // States 0 and 1 have their own labels and every other value gets the third. The grey
        // background is used only for exactly 2.
        if (finishState == 0) {
            complete = "去完成";
        } else if (finishState == 1) {
            complete = "已完成";
        } else {
            complete = "已领取";
        }
        tv_complete_task.setText(complete);
        tv_complete_task.setBackgroundResource(finishState == 2 ? R.drawable.bg_gray9_stroke_15dp : R.drawable.bg_red_stroke_task);
        tv_complete_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClick(v, item);
            }
        });
    }

    /**
     * The default label is the same as for types 0 and 2, so any unknown type, such as 6, shares
     * it. Case 7 is last and needs no break.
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
