/*
 * Shows the product chosen for exchange alongside a shipping-address form, then submits the
 * address and the exchange as two server calls in a chain. init reads the product from the
 * launching Intent and draws its picture, name and price. It then wires the city picker and the
 * throttled exchange button, and asks the address presenter for saved addresses; the first one
 * returned fills the form. Pressing exchange validates the form and requires the protocol
 * checkbox, then sends the address update; productExchange is called with the product's shop id
 * only after updateAddressSuccess arrives. When a successful exchange's dialog is cancelled, it
 * posts a bus event, closes this screen and opens the order list.
 */
package com.syretec.and.esport.business.market.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.login.ProtocolActivity;
import com.syretec.and.esport.business.market.contract.MarkExchangeContract;
import com.syretec.and.esport.business.market.contract.MarketAddressGetContract;
import com.syretec.and.esport.business.market.contract.MarketAdressUpdateContract;
import com.syretec.and.esport.business.market.presenter.MarkExchangePresenter;
import com.syretec.and.esport.business.market.presenter.MarketAdressGetPresenter;
import com.syretec.and.esport.business.market.presenter.MarketAdressUpdatePresenter;
import com.syretec.and.esport.business.personal.order.view.OrderActivity;
import com.syretec.and.esport.data.bean.CustomRxEventT;
import com.syretec.and.esport.data.bean.MarketAddressListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.utils.BonusTypeUtils;
import com.syretec.and.esport.utils.CityPickerViewUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.H5AddressUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RxBus;
import com.syretec.and.esport.widget.CustomTextDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for three presenters at once: address fetch, address update and product
 * exchange, with the update callback starting the exchange.
 */
public class ConfirmeInfoActivity extends BaseActivity implements MarketAddressGetContract.View, MarkExchangeContract.View, MarketAdressUpdateContract.View {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeftHead;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_post_code)
    EditText etPostCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ck_protocol)
    CheckBox ckProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_exchange)
    Button btnExchange;

    /**
     * Intent extra key under which callActivity stores the product; init reads it back with
     * getSerializableExtra and casts it.
     */
    public static final String EXTRA_PRODUCT = "extraProduct";

    /**
     * Product being exchanged, set in init and used both for display and for the shop id sent in
     * updateAddressSuccess.
     */
    private ProductBean.RowsBean product;

    private CityPickerView cityPicker;
    private MarketAddressGetContract.Presenter mPresenter;
    private MarkExchangeContract.Presenter exchangePresenter;
    private MarketAdressUpdateContract.Presenter updatePresenter;
    /**
     * First saved address returned by the server, or null if none came back; its creator, create
     * time and rid go along with the update, and empty strings are sent in their place while it is
     * null.
     */
    MarketAddressListBean.RowsBean addressItem;

    /**
     * Starts this screen with the given product packed into the Intent under EXTRA_PRODUCT.
     */
    public static void callActivity(Context context, ProductBean.RowsBean product) {
        Intent intent = new Intent(context, ConfirmeInfoActivity.class);
        intent.putExtra(EXTRA_PRODUCT, product);
        context.startActivity(intent);
    }

    /**
     * Builds all three presenters with this activity as their view; only the address-fetch
     * presenter is returned to the base class, while the other two are reachable only through
     * their fields here.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MarketAdressGetPresenter(this);
        exchangePresenter = new MarkExchangePresenter(this);
        updatePresenter = new MarketAdressUpdatePresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_confirme_info;
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.info_confirm);
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // The product comes from the launching Intent, so this screen expects to be opened through
        // callActivity or with the same extra.
        product = (ProductBean.RowsBean) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        GlideUtil.getInstance().
                displayImage(hashCode(), product.getPictureAddr(), ivProduct);

        tvProductTitle.setText(product.getShopName());
        // The numeric price type is turned into a string to look up its label; the switch below
        // picks the icon, with type 1 getting the diamond image and type 2 the gold image.
        String priceType = BonusTypeUtils.getBonusType(product.getPriceType()+"");
        Drawable dwLeft = null;
        switch (product.getPriceType()){
            case 1:
                dwLeft = getResources().getDrawable(R.mipmap.diamond);
                break;
            case 2:
                dwLeft = getResources().getDrawable(R.mipmap.gold);
                break;
        }
        // Compound drawables need explicit bounds; using the minimum width and height draws the
        // icon at its own size to the left of the price text.
        dwLeft.setBounds(0, 0, dwLeft.getMinimumWidth(), dwLeft.getMinimumHeight());
        tvPrice.setCompoundDrawables(dwLeft,null,null,null);
        // The label and amount are joined with two spaces, so a price of 100 renders as the label,
        // two spaces, then 100.
        tvPrice.setText(priceType + "  " + product.getPrice());


        // The picker is initialised with this activity and given its listener before any tap on
        // the area field can open it, and the address request goes out last, after all listeners
        // are in place.
        cityPicker = CityPickerViewUtils.getCity();
        cityPicker.init(this);
        cityPickerOnclick();
        initListener();
        mPresenter.getAddress();

    }

    /**
     * Registers the handler that writes the picked province and city into the area field.
     */
    private void cityPickerOnclick() {

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                String area = "";

                if (province != null) {
                    area = province.getName();
                }

                if (city != null) {
                    area += " " + city.getName();
                }

                if (district != null) {
                    area += " " + district.getName();

                }
                // The area field gets the province alone when no city was picked, otherwise the
                // province and city joined by a tab, the same separator getAddressSuccess writes
                // and the exchange handler splits on.
                etArea.setText(city == null ? province + "" : province + "\t" + city);
            }
        });
    }

    /**
     * Click handler for the back button, protocol checkbox, area field and protocol link; the
     * checkbox has no case below, so tapping it only toggles its own checked state, which the
     * exchange handler reads later.
     */
    @OnClick({R.id.btnLeft, R.id.ck_protocol, R.id.et_area, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;

            case R.id.et_area:
                Toast.makeText(ConfirmeInfoActivity.this, "area", Toast.LENGTH_SHORT).show();
                // Opens the province and city picker; the chosen values arrive through the
                // listener set in cityPickerOnclick.
                cityPicker.showCityPicker();
                break;
            case R.id.tv_protocol:

                try {
                    // Opens the exchange agreement page under its title string; any exception from
                    // building the address or launching the page is caught, its stack trace
                    // printed and a toast shown, so this screen stays open.
                    ProtocolActivity.callActivity(this,
                            getResources().getString(R.string.info_exchange_protocol),
                            H5AddressUtils.getExchangeAgreement(),
                            0, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("登陆异常请重试");
                }

                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getAddressSuccess(List<MarketAddressListBean.RowsBean> newsList) {
        // Only the first returned address fills the form and is kept in addressItem; an empty list
        // leaves the fields blank and addressItem null.
        if(newsList.size()> 0){
            MarketAddressListBean.RowsBean item = newsList.get(0);
            addressItem = newsList.get(0);
            etName.setText(item.getName());
            etTel.setText(item.getPhone());
            // Province and city are joined by a tab so the exchange handler can split them apart
            // again.
            etArea.setText(item.getProvince()+"	"+item.getCity());
            etPostCode.setText(item.getPostcode());
            etAddress.setText(item.getAddress());
        }
    }

    /**
     * Subscribes to exchange-button clicks; throttleFirst lets the first click through and drops
     * further clicks for one second, so a double tap starts one request chain.
     */
    public void initListener() {
        RxView.clicks(btnExchange)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Validation runs first, so its error toast takes priority over the
                        // protocol reminder.
                        if(!checkData()){
                            return;
                        }
                        if(ckProtocol.isChecked()){

                            String name = etName.getText().toString().trim();
                            String phone = etTel.getText().toString().trim();
                            // Splitting the area text on a tab: text A, tab, B gives province A
                            // and city B, while text with no tab gives the whole text as province
                            // and an empty city.
                            String province = etArea.getText().toString().split("	")[0];
                            String city = "";
                            if(etArea.getText().toString().split("	").length > 1){
                                city = etArea.getText().toString().split("	")[1];
                            }

                            String address = etAddress.getText().toString().trim();
                            String postcode = etPostCode.getText().toString().trim();

                            // Only the address update is sent here; the exchange itself is
                            // requested from updateAddressSuccess once the server accepts the
                            // address.
                            updatePresenter.updateAddress(name, phone, province, city, address, postcode,
                                    addressItem == null ? "" : addressItem.getCreator(),
                                    addressItem == null ? "" : addressItem.getCreateTime()+"",
                                    addressItem == null ? "" : addressItem.getRid()+"");

                        }else {
                            ToastUtil.showLongToast("请勾选兑换协议");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getAddressFailure() {

    }


    @Override
    public void productExchangeSuccess(NoDataBean noDataBean) {
        // The dialog cannot be dismissed by touching outside it; the cancel listener below is
        // where the screen moves on.
        final CustomTextDialog customDialog = new CustomTextDialog(ConfirmeInfoActivity.this, "兑换成功");
        customDialog.setCanceledOnTouchOutside(false);

        customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Broadcasts the updateuserdata event on the shared bus, then closes this screen
                // before opening the order list.
                RxBus.getDefault().post(new CustomRxEventT<>("updateuserdata", null));
               finish();

                OrderActivity.callactivity(ConfirmeInfoActivity.this);

            }
        });
        customDialog.setBtnText("确定", null);
        customDialog.show();
    }

    @Override
    public void productExchangeFailure() {

    }

    /**
     * Binds the annotated view fields to this activity once the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateAddressSuccess(NoDataBean noDataBean) {
        // Second step of the chain: with the address saved, the exchange is requested using the
        // product's shop id as a string.
        exchangePresenter.productExchange(product.getShopId()+"");
    }

    @Override
    public void updateAddressFailure() {

    }
    //检查收货信息是否合法
    public boolean checkData(){
        // Checks run in order and stop at the first failure, whose message is shown; with a name
        // entered and a phone that fails RegularUtils, only the phone message appears even if
        // later fields are empty. Name, area and address need only be non-empty, while phone and
        // postcode must pass RegularUtils.
        boolean flag =false;
        String toast = "";
        if(TextUtils.isEmpty(etName.getText())){
            toast = "请填写姓名";
        }else  if(!RegularUtils.checkPhone(etTel.getText().toString().trim())){
            toast = "请填写正确的手机号";
        }else  if(TextUtils.isEmpty(etArea.getText())){
            toast = "请选择地区";
        }else  if(!RegularUtils.checkPostcode(etPostCode.getText().toString().trim())){
            toast = "请填写所在地正确的邮编";
        }else  if(TextUtils.isEmpty(etAddress.getText())){
            toast = "请填写详细地址";
        }else {
            flag = true;
        }
        if (!flag){
            ToastUtil.showLongToast(toast);
        }
        return flag;
    }
}
