/*
 * Binds message-category rows. Each shows a title, an unread count badge, a month-day date, the
 * module name and an icon, and a tap on the row is forwarded to the listener. type picks the icon
 * source: 0 uses one fixed notice icon for every row, and any other value asks StringUtil for a
 * per-module icon.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.SysMessagesUnreadSize;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<SysMessagesUnreadSize.ModulesBean, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * Defaults to 0 when the three-argument constructor is used.
     */
    private int type;


    public MessageAdapter(int layoutResId, List<SysMessagesUnreadSize.ModulesBean> data, IOnItemClickListener listener) {
        this(layoutResId, data, listener, 0);
    }

    public MessageAdapter(int layoutResId, List<SysMessagesUnreadSize.ModulesBean> data, IOnItemClickListener listener, int type) {
        super(layoutResId, data);
        this.type = type;
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, SysMessagesUnreadSize.ModulesBean item) {
        int module = item.getModule();
        // A null or empty title is replaced by a prompt built around the module name from
        // StringUtil.getModule.
        helper.setText(R.id.sys_tv_text, (item.getTitle() == null || item.getTitle().equals("")) ? "快来查看" + StringUtil.getModule(module) + "吧!" : item.getTitle());
        int moduleSize = item.getModuleSize();
        helper.setText(R.id.sys_tv_num, moduleSize + "");
        long createTime = item.getCreateTime();
        // The date is left blank when createTime is 0, or when the formatted date is "01-01". For
        // example, any timestamp that falls on the first of January shows no date.
        if (createTime == 0 || TimeFormat.showTimeMMDD(TimeFormat.stampToDate(createTime)).equals("01-01")) {
            helper.setText(R.id.sys_tv_time, "");
        } else {
            helper.setText(R.id.sys_tv_time, TimeFormat.showTimeMMDD(TimeFormat.stampToDate(createTime)));
        }

        helper.setText(R.id.sys_tv, StringUtil.getModule(module));
        AppCompatImageView ivHeand = helper.itemView.findViewById(R.id.sys_img_logo);
        if(type ==0){
            GlideUtil.getInstance().displayImage(hashCode(), R.mipmap.icon_my_message_notice, ivHeand);
        }else {
            GlideUtil.getInstance().displayImage(hashCode(), StringUtil.getIconId(module), ivHeand);
        }
        // The count badge is hidden when moduleSize is 0.
        helper.setVisible(R.id.sys_tv_num, moduleSize != 0);
        View ll = helper.itemView.findViewById(R.id.ll_show);
        // Only taps on ll_show reach the listener, not taps anywhere else in the row.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFocusClick(view, item);
            }
        });
    }

    public interface IOnItemClickListener {
        /**
         * 条目点击
         *
         * @param view
         * @param item
         */
        void onFocusClick(View view, SysMessagesUnreadSize.ModulesBean item);
    }
}
