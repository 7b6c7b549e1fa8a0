/*
 * Renders each saved address row into a list item and forwards taps on the row's edit view to a
 * listener supplied at construction. The base adapter calls convert once for each bound row, and
 * the listener gets the tapped view and that row's bean, so the caller decides what editing does.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syretec.and.esport.R;
import com.syretec.and.esport.data.bean.MarketAddressListBean;

import java.util.List;

import javax.annotation.Nullable;

public class AddressAdapter extends BaseQuickAdapter<MarketAddressListBean.RowsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    public AddressAdapter( int layoutResId, @Nullable List<MarketAddressListBean.RowsBean> data, IOnItemClickListener listener) {
        super( layoutResId, data);
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketAddressListBean.RowsBean item) {

      TextView tv_name= helper.itemView.findViewById(R.id.tv_name);
      tv_name.setText(item.getName());
      TextView tv_phone= helper.itemView.findViewById(R.id.tv_phone);
      tv_phone.setText(""+item.getPhone() );
      TextView tv_address= helper.itemView.findViewById(R.id.tv_address);
      // Province and city are joined by one space, but city and street address are joined with no
      // separator, e.g. "P", "C", "Street 1" shows as "P CStreet 1".
      tv_address.setText(""+item.getProvince()+' '+item.getCity()+item.getAddress() );
      TextView tv_editor= helper.itemView.findViewById(R.id.tv_editor);
      // A new click listener is set on every bind and replaces the one from the holder's earlier
      // item, so a recycled row reports the item it now shows.
      tv_editor.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onNewsItemClick(v,item);
          }
      });


    }

    public interface  IOnItemClickListener{
        void onNewsItemClick(View view, MarketAddressListBean.RowsBean item);
    }

}
