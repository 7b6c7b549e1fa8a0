/*
 * Binds product rows for a featured list. Each row shows a type label, picture, name, stock count,
 * and a price followed by a bonus-type suffix. The suffix comes from the item's price type.
 */
package com.syretec.and.esport.business.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.GlideUtil;

import java.util.List;

/**
 * 精品推荐Adapter
 */

public class MarkHomeAdapter extends BaseQuickAdapter<ProductBean.RowsBean, BaseViewHolder> {

    public MarkHomeAdapter(int layoutResId, @Nullable List<ProductBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.RowsBean item) {
        // The numeric price type is turned into a string and mapped by BonusTypeUtils to the
        // suffix appended to the price. For example, price 100 with suffix S shows "100S".
        String bonusType = BonusTypeUtils.getBonusType(item.getPriceType() + "");
        TextView tv_product_type = helper.getView(R.id.tv_product_type);
        // Only types 1 and 2 set a label. Any other type leaves the text as it was, which on a
        // recycled holder is the previous row's label.
        switch (item.getType()) {
            case 1:
                tv_product_type.setText("虚拟物品");
                break;
            case 2:
                tv_product_type.setText("实物物品");
                break;
        }
        ImageView iv_product = helper.getView(R.id.iv_product);
        GlideUtil.getInstance().displayImage(hashCode(),item.getPictureAddr(), iv_product);
        helper.setText(R.id.tv_product, item.getShopName());
        helper.setText(R.id.tv_price, item.getPrice() + bonusType);
        helper.setText(R.id.tv_count, "库存：" + item.getAmount());
    }
}
