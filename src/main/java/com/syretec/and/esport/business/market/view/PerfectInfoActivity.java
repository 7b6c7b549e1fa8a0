/*
 * Shows a form where the user enters a delivery address for a product, then saves it and moves on
 * to a confirmation screen. callActivity puts the chosen ProductBean.RowsBean into the intent
 * under "extraProduct". init sets up the city picker, whose selection writes "province\tcity" into
 * etArea. A throttled tap on Next runs checkData, splits etArea on the tab into province and city,
 * and sends the fields to mPresenter.saveAddress. When the presenter reports success,
 * saveAddressSuccess reads the same extra back, opens ConfirmeInfoActivity with it and finishes
 * this screen.
 */
package com.syretec.and.esport.business.market.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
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
import com.syretec.and.esport.business.market.contract.MarkAdressSaveContract;
import com.syretec.and.esport.business.market.presenter.MarkAdressSavePresenter;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.data.bean.ProductBean;
import com.syretec.and.esport.utils.CityPickerViewUtils;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PerfectInfoActivity extends BaseActivity implements MarkAdressSaveContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_post_code)
    EditText etPostCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Comes from CityPickerViewUtils in init. It opens when etArea is clicked, and its selection
     * callback is the only code here that fills etArea.
     */
    private CityPickerView cityPicker;
    /**
     * Kept with the contract type so onNext can call saveAddress. createPresenter also returns
     * this same object to the base class.
     */
    private MarkAdressSaveContract.Presenter mPresenter;


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new MarkAdressSavePresenter(this);
        return mPresenter;
    }

    /**
     * saveAddressSuccess reads the product back under the "extraProduct" key, so the key must
     * match in both places.
     */
    public static void callActivity(Context mContext, ProductBean.RowsBean productName) {
        Intent intent = new Intent(mContext, PerfectInfoActivity.class);
        intent.putExtra("extraProduct", productName);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void initTile() {
        tvTitle.setText(R.string.info_perfect);
        btnRight.setVisibility(View.GONE);
    }

    /**
     * The picker is given this activity before its listener is attached and before any
     * showCityPicker call can reach it.
     */
    @Override
    protected void init() {
        cityPicker = CityPickerViewUtils.getCity();
        cityPicker.init(this);
        cityPickerOnclick();
        initListener();
    }

    public void initListener() {
        // throttleFirst lets the first click through and drops any further clicks in the next
        // second, so a double tap sends a single save request.
        RxView.clicks(btnNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object o) {
                if (!checkData()) {
                    return;
                }
                String username = etName.getText().toString().trim();
                String userphone = etTel.getText().toString().trim();
                String address = etArea.getText().toString();
                // etArea holds "province\tcity" as written by the picker callback, so index 0 is
                // the province and index 1 is the city.
                String addressProvince = etArea.getText().toString().split("\t")[0];
                String addressCity = etArea.getText().toString().split("\t")[1];
                String addressDetail = etAddress.getText().toString().trim();
                String postcode = etPostCode.getText().toString().trim();
                mPresenter.saveAddress(username, userphone, addressProvince, addressCity, addressDetail, postcode, 0);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.btnLeft, R.id.btn_next, R.id.et_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            // Taps on btn_next are handled by the throttled Rx stream in initListener, so this
            // case does nothing.
            case R.id.btn_next:
                break;
            case R.id.et_area:
                cityPicker.showCityPicker();
                break;
        }
    }

    private void cityPickerOnclick() {
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                String address = "";
                if (province != null) {
                    address = province.getName();
                }
                if (city != null) {
                    address += "\t" + city.getName();
                }
                if (district != null) {
                    String withDistrict = address + "\t" + district.getName();
                }
                // The text is set only when a city was chosen, so the field always includes the
                // tab-separated city part that onNext splits on. A selection with no city leaves
                // the earlier text in place.
                if (city != null) {
                    etArea.setText(address);
                }
            }

        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void saveAddressSuccess(NoDataBean beanSave) {
        // Passes on the same product extra that callActivity stored. finish then removes this form
        // from the back stack.
        ConfirmeInfoActivity.callActivity(this, (ProductBean.RowsBean) getIntent().getSerializableExtra("extraProduct"));
        finish();
    }

    @Override
    public void saveAddressFailure() {

    }

    @Override
    public void delAddressSuccess(NoDataBean beanDel) {

    }

    @Override
    public void delAddressFailure() {

    }

    @Override
    public long getCreateTime() {
        return 0;
    }

    @Override
    public String getCreator() {
        return null;
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails. The message for
     * that field is shown in a long toast and false is returned. For example, if the name is
     * filled but RegularUtils.checkPhone rejects the phone, the phone message is shown and the
     * area, postcode and address are not checked.
     */
    public boolean checkData() {
        boolean isOk = false;
        String promit = "";
        if (TextUtils.isEmpty(etName.getText())) {
            promit = "请填写姓名";
        } else if (!RegularUtils.checkPhone(etTel.getText().toString().trim())) {
            promit = "请填写正确的手机号";
        } else if (TextUtils.isEmpty(etArea.getText())) {
            promit = "请选择地区";
        } else if (!RegularUtils.checkPostcode(etPostCode.getText().toString().trim())) {
            promit = "请填写所在地正确的邮编";
        } else if (TextUtils.isEmpty(etAddress.getText())) {
            promit = "请填写详细地址";
        } else {
            isOk = true;
        }
        if (!isOk) {
            ToastUtil.showLongToast(promit);
        }
        return isOk;
    }
}
