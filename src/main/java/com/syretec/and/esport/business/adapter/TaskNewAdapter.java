/*
 * Binds the new-user task list for BaseQuickAdapter, filling each row's name, reward text and
 * action button. The button's look and enabled state come from finishState, with jumpType deciding
 * between the two unfinished cases. Button taps are passed to JumpNewListener: intentBonuNew with
 * the task id to claim a reward, intentNew with the jump type to open a target.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.bean.TaskBean;
import com.syretec.and.esport.utils.BonusTypeUtils;

import java.util.List;

public class TaskNewAdapter extends BaseQuickAdapter<TaskBean.TaskNewBean, BaseViewHolder> {
    JumpNewListener listener;

    public TaskNewAdapter(int layoutResId, @Nullable List<TaskBean.TaskNewBean> data, JumpNewListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskBean.TaskNewBean item) {
        helper.setText(R.id.item_name,item.getTaskName());
        // For example bonus 100 with bonusType 4 shows "100 " followed by getBonusType("4").
        helper.setText(R.id.task_adapter_jifen,item.getTaskBonus()+" "+BonusTypeUtils.getBonusType(String.valueOf(item.getBonusType())));

        // State 1, reward ready: enabled red button whose tap calls intentBonuNew with the task
        // id; the listener is used unchecked.
        if (item.getFinishState() == 1) {
            helper.setText(R.id.task_adapter_submit,"领取奖励");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_red_retangle_270dp);
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.white));
            helper.getView(R.id.task_adapter_submit).setEnabled(true);
            helper.getView(R.id.task_adapter_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.intentBonuNew(item.getTaskId());
                }
            });
        } else if (item.getFinishState() == 2) {
            helper.setText(R.id.task_adapter_submit,"已领奖");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_gray_retangle_270dp);
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.white));
            helper.getView(R.id.task_adapter_submit).setEnabled(false);
        }else if(item.getFinishState() == 0&&item.getJumpType()==0){
            helper.setText(R.id.task_adapter_submit,"待完成");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_red_stroke_270dp);
            helper.getView(R.id.task_adapter_submit).setEnabled(false);
            helper.setTextColor(R.id.task_adapter_submit,BaseApplication.getResource().getColor(R.color.c_main_red));

        } else {
            helper.getView(R.id.task_adapter_submit).setEnabled(true);
            helper.setText(R.id.task_adapter_submit,"去完成");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_red_stroke_270dp);
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.c_main_red));
            helper.getView(R.id.task_adapter_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getJumpType()!=0){
                        listener.intentNew(item.getJumpType());
                    }
                }
            });
        }
    }

    /**
     * intentNew receives the task's jumpType; intentBonuNew receives its taskId.
     */
    public interface JumpNewListener{
        void intentNew(int codeType);
        void intentBonuNew(int taskId);
    }
}
