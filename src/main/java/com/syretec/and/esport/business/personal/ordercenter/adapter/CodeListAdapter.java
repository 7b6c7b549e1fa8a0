/*
 * Binds each winning-number row into a TextView, laying the numbers out as three columns by
 * position and colouring the one that equals the adapter's type value.
 */
package com.syretec.and.esport.business.personal.ordercenter.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.CodeList;

import java.util.List;

import javax.annotation.Nullable;

public class CodeListAdapter extends BaseQuickAdapter<CodeList.RowsBean, BaseViewHolder> {
    /**
     * Number to highlight; null highlights nothing, because the match in convert needs a non-null
     * value.
     */
    String type = null;
    public CodeListAdapter(int layoutResId, @Nullable List<CodeList.RowsBean> data) {
        super(layoutResId, data);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeList.RowsBean item) {
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        tv_name.setText(item.getWinningNumber());

        // pos modulo 3 picks the column alignment: pos 4 gives 1, so that number is centred, while
        // 0 aligns left and 2 aligns right.
        int pos = item.getPos();
        if (pos%3 == 0){
            tv_name.setGravity(Gravity.LEFT);
        }else if (pos%3 ==1 ){
            tv_name.setGravity(Gravity.CENTER);
        }else {
            tv_name.setGravity(Gravity.RIGHT);
        }

        if (type != null && type.equals(item.getWinningNumber())){
            tv_name.setTextColor(Color.parseColor("#31CAFF"));
        }else {
            tv_name.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


}
