/*
 * Binds the daily task list for BaseQuickAdapter. Each row shows a name, a reward text and one
 * action button. The button's label, background, text colour and enabled state are picked from
 * finishState and jumpType, checked in that order. Enabled buttons report back through
 * JumpDayListener: a claimable task sends its task id to intentBonuDay, and a task with a jump
 * target sends its jumpType to intentDay. It uses the same row ids and drawables as the other task
 * adapters, so it can share their layout.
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

public class TaskDayAdapter extends BaseQuickAdapter<TaskBean.TaskDayBean, BaseViewHolder> {
    JumpDayListener listener;
    public TaskDayAdapter(int layoutResId, @Nullable List<TaskBean.TaskDayBean> data,JumpDayListener listener) {
        super(layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskBean.TaskDayBean item) {
        helper.setText(R.id.item_name,item.getTaskName());
        // Amount, a space, then the BonusTypeUtils text for bonusType as a string; bonus 20 with
        // type 1 gives "20 " followed by getBonusType("1").
        helper.setText(R.id.task_adapter_jifen,item.getTaskBonus()+" "+BonusTypeUtils.getBonusType(String.valueOf(item.getBonusType())));
        // Claimable task: red filled button, enabled, tap sends taskId to intentBonuDay; listener
        // must not be null since it is called unchecked.
        if (item.getFinishState() == 1) {
            helper.setText(R.id.task_adapter_submit,"领取奖励");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_red_retangle_270dp);
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.white));
            helper.getView(R.id.task_adapter_submit).setEnabled(true);
            helper.getView(R.id.task_adapter_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.intentBonuDay(item.getTaskId());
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
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.c_main_red));
            helper.getView(R.id.task_adapter_submit).setEnabled(false);
        } else {
            helper.getView(R.id.task_adapter_submit).setEnabled(true);
            helper.setText(R.id.task_adapter_submit,"去完成");
            helper.setBackgroundRes(R.id.task_adapter_submit,R.drawable.bg_red_stroke_270dp);
            helper.setTextColor(R.id.task_adapter_submit, BaseApplication.getResource().getColor(R.color.c_main_red));
            helper.getView(R.id.task_adapter_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getJumpType()!=0){
                        listener.intentDay(item.getJumpType());
                    }
                }
            });
        }
    }
    private  String bonustype(int type,int count){
        String typeName="";
        if(type==1){
            typeName="+"+count+"钻石";
        }else if(type==2){
            typeName="+"+count+"金币";
        }else if(type==3){
            typeName="+"+count+"福币";
        }else if(type==4){
            typeName="+"+count+"经验值";
        }else if(type==5){
            typeName="+"+count+"道具";
        }else if(type==6){
            typeName="+"+count+"积分";
        }
        return typeName;
    }
    /**
     * Callbacks for the screen hosting the daily list: intentDay gets jumpType, intentBonuDay gets
     * taskId.
     */
    public interface JumpDayListener{
        void intentDay(int codeType);
        void intentBonuDay(int taskId);
    }
}
