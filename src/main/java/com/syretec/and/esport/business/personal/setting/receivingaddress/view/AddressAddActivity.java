/*
 * Form screen that creates or edits one receiving address, and in edit mode can also delete it. A
 * caller opens it with startActivityForResult; a nonzero rid extra selects edit mode, where the
 * serialized row bean fills the fields. Region values come from a wheel picker into edit_province
 * and edit_city, while name, phone and street come from text fields. Once checkData passes, the
 * presenter saves them with rid. A successful save or delete sets RESULT_OK and finishes, so the
 * caller can reload its list.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.market.contract.MarkAdressSaveContract;
import com.syretec.and.esport.business.market.presenter.MarkAdressSavePresenter;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.CityPickerViewUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.CustomDialog;

public class AddressAddActivity extends BaseActivity implements MarkAdressSaveContract.View {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeftHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.addaddress_tvTitle)
    TextView addaddress_tvTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.title_tv_unread)
    TextView titleTvUnread;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address_select)
    TextView tvAddressSelect;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    MarkAdressSaveContract.Presenter presenter;
    @BindView(R.id.tv_del)
    TextView tv_del;
    int rid=0;

    /**
     * Edit entry point. Both rid and the bean must be passed, because initTile reads the bean
     * whenever rid is nonzero.
     */
    public static void callactivity(Activity context, int code,int rid,MarketAddressListBean.RowsBean item) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("rid",rid);
        intent.putExtra("item",item);
        context.startActivityForResult(intent, code);
    }
    /**
     * Add entry point. It passes no extras, so rid reads back as 0 and the screen opens in add
     * mode.
     */
    public static void callactivity(Activity context, int code) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        presenter = new MarkAdressSavePresenter(this);
        // A missing extra defaults to 0, which means add mode. initTile branches on the value
        // stored here.
        rid =getIntent().getIntExtra("rid",0);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initTile() {
        // rid 0 gives the add title with the delete view hidden. Any other value gives the edit
        // title with delete shown and the form prefilled.
        tvTitle.setText(rid==0?"新增地址":"编辑地址");

        if(rid==0){
            tv_del.setVisibility(View.GONE);
        }else{
            tv_del.setVisibility(View.VISIBLE);
            MarketAddressListBean.RowsBean item= (MarketAddressListBean.RowsBean) getIntent().getExtras().getSerializable("item");
            // rid is replaced by the bean's own rid. createTime and creator are kept so they can
            // be returned through getCreateTime and getCreator.
            rid=item.getRid();
            createTime=item.getCreateTime();
            creator=item.getCreator();
            source(item);
        }
        addaddress_tvTitle.setVisibility(View.VISIBLE);
        addaddress_tvTitle.setText("保存");
        btnRight.setVisibility(View.GONE);
    }
    private long createTime;
    private String creator;
    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    /**
     * Prefills the form from an existing row. edit_province and edit_city are set directly, so
     * saving without reopening the picker still sends the stored region.
     */
    private void source(MarketAddressListBean.RowsBean item){
        tvAddress.setText(item.getAddress());
        etPhone.setText(item.getPhone());
        edit_province=item.getProvince();;
        edit_city=item.getCity();
        tvAddressSelect.setText(""+item.getProvince()+' '+item.getCity() );
        etName.setText(item.getName());
    }



    private CityPickerView cityPicker ;
    @Override
    protected void init() {
        // The picker is initialised with this activity and gets its listener here, before the
        // region click can call showCityPicker.
        cityPicker = CityPickerViewUtils.newInstants();
        cityPicker.init(this);
        cityPickerOnclick() ;

    }
    private void  cityPickerOnclick(){
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                super.onSelected(province, city, district);
                // Display text and saved fields are built separately, and the district is folded
                // into edit_city, not kept on its own. For example, province P, city C and
                // district D give the text "P C D", edit_province "P" and edit_city "C D".
                String area="";
                if(province!=null){
                    area=province.getName();
                    edit_province=province.getName();
                }
                if(city!=null){
                    area=area+" "+city.getName() ;
                    edit_city=city.getName();
                }

                if(district!=null){
                    edit_city=city.getName()+" "+district.getName();
                    area=area+" "+district.getName() ;
                }

                tvAddressSelect.setText(area);
            }
        });
    }

    /**
     * 关闭键盘事
     *
     * @param mContext
     */
    public void closeKeyboard(Context mContext) {
        //获取InputMethodManager，此类用来管理键盘
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //关闭键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @OnClick({R.id.btnLeft,R.id.addaddress_tvTitle,R.id.tv_address_select,R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.addaddress_tvTitle:
                // checkData shows its own toast on failure, so this branch only needs to stop.
                if(!checkData())return;
                String name=etName.getText().toString().trim();
                String phone=etPhone.getText().toString().trim();
                String address=tvAddress.getText().toString().trim();
                // The postcode is always sent empty.
                String postcode="";
                // rid is 0 for a new address and the existing row's rid when editing. Results come
                // back through saveAddressSuccess or saveAddressFailure.
                presenter.saveAddress(name,phone,edit_province,edit_city,address,postcode,rid);

                break;
            case R.id.tv_address_select:
                // The soft keyboard is closed before the picker dialog is shown.
                closeKeyboard(this);
                // The picker config is rebuilt with the same colours each time the region field is
                // clicked.
                CityConfig.Builder builder = new CityConfig.Builder();
                builder.setLineColor("#31CAFF");
                builder.titleTextColor("#31CAFF");
                builder.confirTextColor("#31CAFF");
                builder.cancelTextColor("#31CAFF");
                CityConfig config =new  CityConfig(builder);
                cityPicker.setConfig(config);
                cityPicker.showCityPicker();
                break;
            case R.id.tv_del:
                // Deletion runs only from the dialog's confirm callback, and rid is sent to the
                // presenter as a string.
                CustomDialog delDialog=new CustomDialog(this, new CustomDialog.CallListener() {
                    @Override
                    public void call() {
                        presenter.delAddress( ""+rid);
                    }
                });
                delDialog.setContent("确定要删除该地址?" );
                delDialog.setSure("确定");
                delDialog.setTvNo("取消");
                delDialog.show();
                break;

        }
    }
    /**
     * Checks run in order and stop at the first failure, so only one message is shown: name, then
     * phone, then region text, then street address. The trimmed phone must pass
     * RegularUtils.checkMobile and be at least 11 characters long.
     */
    public boolean checkData(){
        boolean flag=false;
        String toast="";
        if (TextUtils.isEmpty(etName.getText())) {
           toast="请填写姓名";
        } else if (!RegularUtils.checkMobile(etPhone.getText().toString().trim())||etPhone.getText().toString().trim().length()<11) {
            toast="请填写正确的手机号";
        } else if (TextUtils.isEmpty(tvAddressSelect.getText())) {
            toast="请选择地区";
        } else if (TextUtils.isEmpty(tvAddress.getText())) {
            toast="请填写详细地址";
        }else{
            flag=true;
        }
        if(!flag)ToastUtil.showLongToast(toast);
        return flag;
    }
    /**
     * These are the region values sent on save. They stay null until the picker callback or source
     * sets them.
     */
    private String edit_province,edit_city;

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }



    /**
     * An empty but non-null Intent is returned because the list screen ignores results whose data
     * is null.
     */
    @Override
    public void saveAddressSuccess(NoDataBean noDataBean) {
        ToastUtil.showToast("保存成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * On failure the screen stays open with the user's input intact.
     */
    @Override
    public void saveAddressFailure() {

    }

    /**
     * Same result contract as a save, so the list screen reloads after a delete too.
     */
    @Override
    public void delAddressSuccess(NoDataBean noDataBean) {

        ToastUtil.showToast("删除成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void delAddressFailure() {

    }
}
