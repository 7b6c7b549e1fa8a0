/*
 * Builds and submits a new activity (event) form: title, party type, a cover image uploaded to the
 * server, start and end dates, phone number, a province/city/county chosen from a bundled JSON
 * asset, and an optional description with pictures. init wires the click listeners, asks the
 * presenter for party types (delivered to getActiveListBean) and loads the region lists, then
 * posts message 1 so the region picker is built. Picking an image uploads it at once through
 * UpdatePicInteractorImpl, which stores the returned server address in headRowBean.
 * checkSubmitInfo turns the shared fields and views into the parameter map for the presenter, or
 * returns null after a prompt when a rule fails.
 */
package com.syretec.and.esport.business.active.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.active.SingleOptionsPicker;
import com.syretec.and.esport.business.active.bean.ChinaCityInfo;
import com.syretec.and.esport.business.active.contract.CompileContract;
import com.syretec.and.esport.business.active.presenter.CompileAcitvePersenter;
import com.syretec.and.esport.data.bean.PartyTypeBean;
import com.syretec.and.esport.data.bean.PhotoRowBean;
import com.syretec.and.esport.data.bean.Url;
import com.syretec.and.esport.data.interactor.updatepic.impl.UpdatePicInteractorImpl;
import com.syretec.and.esport.imgcrop.AllImageActivity;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.utils.rxhelper.RequestCallBack;
import com.syretec.and.esport.widget.SmallDialog;
import com.syretec.and.esport.widget.TimePickerHelp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompileActiveActivity extends BaseActivity implements View.OnClickListener, CompileContract.View {
    /**
     * Request code used to start AllImageActivity; onActivityResult checks only the result code,
     * not this value.
     */
    private static final int REQUEST_CODE_SELECT_IMAGE = 0x01;
    SingleOptionsPicker singleOptionsPicker;
    RelativeLayout compile_choose_area;
    ImageView create_circle_back_btn;
    EditText compile_zhuti_edit;
    Button compile_submit_btn;
    RelativeLayout compile_active_type_rel;
    TextView compile_active_type_tv;
    EditText compile_active_phone_edit;
    TextView compile_active_area_tv;
    TextView compile_active_data_tv;
    TextView compile_active_data_tv2;
    private ImageView compile_active_selectimg; //选择图片
    private RelativeLayout compile_active_selectimg_rel;
    private RelativeLayout comilp_active_desc_rel; //选择活动描述图片
    private ImageView compile_desc_img;
    private TextView compile_active_desc_tv; //显示描述文本
    private String active_type;  //活动类型
    private String active_theme;  //活动主题
    private String active_detail; //活动描述
    private String active_data;   //活动时间
    private String active_area;    //活动区域
    /**
     * Last chosen province, city and county positions, passed back into each new picker so it
     * opens on the previous choice.
     */
    private int select1 = 0;
    private int select2 = 0;
    private int select3 = 0;
    /**
     * Parallel region lists filled by initCityLists: index i is a province,
     * options2Items.get(i).get(j) a city name in it, options3Items.get(i).get(j).get(k) a county
     * name in that city.
     */
    private List<ChinaCityInfo> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * The Runnable is run with run(), not start(), so the parse happens on the calling (UI) thread
     * and the lists are full before init returns.
     */
    private Thread readjsonThread;
    private CompileAcitvePersenter mPresenter;
    /**
     * Description picture paths returned by CompileImageDetailActivity with result code 2000; at
     * most the first four are sent.
     */
    private ArrayList<String> imgPahtList;
    private String activeDesc = "";
    /**
     * Message 1 is sent at the end of a successful initCityLists, building the region picker once
     * data exists.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initOptionsPicker();
            }
        }
    };
    /**
     * Party type names in the same order as partyTypeBeanList, shown by the type picker;
     * checkSubmitInfo maps the chosen name back to its id.
     */
    private List<String> list;
    String desc;// 编译的活动描述
    /**
     * Set when an image is picked; getPhotoAddr is only non-null after the upload succeeded, and
     * checkSubmitInfo requires it.
     */
    PhotoRowBean headRowBean; // 选择的图片对应的对象
    private SmallDialog photosmallDialog;
    /**
     * Kept as fields so the last parsed date text survives between submit attempts.
     */
    String starttime = null, endtime = null;
    private List<PartyTypeBean> partyTypeBeanList;
    private String active_province;
    private String active_city;
    private String address;

    /**
     * Receives the party types from the presenter, keeps the beans for id lookup and rebuilds the
     * name list from scratch on each call.
     */
    @Override
    public void getActiveListBean(ArrayList<PartyTypeBean> activeListBean) {
        list = new ArrayList<>();
        partyTypeBeanList = activeListBean;
        for (int i = 0; i < activeListBean.size(); i++) {
            String partyTypeName = activeListBean.get(i).getPartyTypeName();
            list.add(partyTypeName);
        }
    }

    /**
     *
     * @param context
     */
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, CompileActiveActivity.class);
        context.startActivity(intent);
    }

    /**
     * Gathers the form into a map for the presenter and returns null at the first rule that fails,
     * in order: title of at least 15 characters, a chosen type, an uploaded cover image, a phone
     * of at least 11 characters, then parseable dates with end not before start. A missing image
     * returns null with no prompt.
     */
    @Override
    public HashMap checkSubmitInfo() {
        //检查提交信息
        int partyTypeId = 0;
        String title = "";//标题

        //活动标题
        if (compile_zhuti_edit.getText().toString() != null && compile_zhuti_edit.getText().toString().length() >= 15) {
            // Only reached when the title text has 15 or more characters; 14 shows the prompt
            // below and aborts.
            title = compile_zhuti_edit.getText().toString();
        } else {
            showToast("主题内容不少于15个字");
            return null;
        }

        //选中的名字
        if (partyTypeBeanList != null && !compile_active_type_tv.getText().toString().trim().isEmpty()) {
            // Without a break the id of the last bean whose name matches wins; if none matches,
            // partyTypeId stays 0 and is still sent.
            for (PartyTypeBean bean : partyTypeBeanList) {
                if (bean.getPartyTypeName().equals(compile_active_type_tv.getText().toString().trim())) {
                    partyTypeId = bean.getPartyTypeId();
                }
            }
        } else {
            showToast("选择活动类型");
            return null;
        }
        String partyTypeName = compile_active_type_tv.getText().toString().trim();

        Date startts = null;//开始时间

        Date endts = null;//结束时间

        //图片地址
        String iconAddr;
        // The server address, not the local path, is required, so submitting while the upload is
        // still running or after it failed returns null.
        if (headRowBean != null && headRowBean.getPhotoAddr() != null) {
            iconAddr = headRowBean.getPhotoAddr();
        } else {
            return null;
        }
        if (compile_active_data_tv.getText() != null && compile_active_data_tv.getText().toString() != null) {

        } else {
            showToast("选择活动开始时间");
        }
        if (compile_active_data_tv2.getText() != null && compile_active_data_tv2.getText().toString() != null) {

        } else {
            showToast("选择活动结束时间");
        }


        // Only the length is checked, so 11 characters of any kind pass, and longer input is
        // accepted too.
        if (compile_active_phone_edit.getText() != null && compile_active_phone_edit.getText().toString() != null && compile_active_phone_edit.getText().toString().length() >= 11) {

        } else {
            showToast("请输入11位手机号");
            return null;
        }


        if (activeDesc != null) {
            if (activeDesc.isEmpty()) {

            }
        }
        // Both dates are parsed as yyyy-MM-dd. On a ParseException the stack trace is logged, the
        // prompt for the first date that failed is shown, and nothing is sent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            starttime = compile_active_data_tv.getText().toString().trim();
            startts = simpleDateFormat.parse(starttime);
            endtime = compile_active_data_tv2.getText().toString().trim();
            endts = simpleDateFormat.parse(endtime);
            if (endts.getTime() < startts.getTime()) {
                showToast("开始时间不得晚于结束时间");
                return null;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            showToast(startts == null ? "选择活动开始时间" : "选择活动结束时间");
            return null;
        }

        //文章详情
        String content = desc;
        //联系人电话
        String contactUs = compile_active_phone_edit.getText().toString().trim();
        //是否优质贴
        int isPremium = 2;
        //详情地址
        address = this.address;

        //省
        String province = active_province;
        //市
        String city = active_city;
        //构建参数
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Keys of this map are the request parameters; province, city and address stay null if no
        // region was picked, and content is null until a description comes back.
        hashMap.put("partyTypeId", partyTypeId);
        hashMap.put("partyTypeName", partyTypeName);
        hashMap.put("title", title);
        hashMap.put("iconAddr", iconAddr);//图片地址
        // Joins up to four paths, each followed by a comma: paths a, b, c, d, e give "a,b,c,d,",
        // so the fifth is dropped and a trailing comma remains; the value is the StringBuilder
        // itself.
        if (imgPahtList != null && imgPahtList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imgPahtList.size(); i++) {
                if (i < 4) {
                    String imagepath = imgPahtList.get(i);
                    sb.append(imagepath + ",");
                }
            }
            hashMap.put("pictureAddr", sb);
        } else {
            hashMap.put("pictureAddr", ""); //图片
        }

        hashMap.put("province", province); //省
        hashMap.put("city", city);
        hashMap.put("address", address);
        hashMap.put("content", content);
        hashMap.put("contactUs", contactUs);
        hashMap.put("isPremium", isPremium);
        // Dates go in as Date objects taken from the yyyy-MM-dd parse, so both fall at midnight in
        // the device time zone.
        hashMap.put("startTime", startts);
        hashMap.put("endTime", endts);
        return hashMap;
    }


    @Override
    public void onClick(View view) {
        // Dispatches every click registered in init by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.create_circle_back_btn:
                finish();
                break;
            case R.id.compile_choose_area:
                // A fresh picker is built on every tap from the current lists and last positions,
                // so the null branch below only triggers if building it fails to assign.
                initOptionsPicker();
                if (singleOptionsPicker != null) {
                    singleOptionsPicker.show();
                } else {
                    Toast.makeText(this, "解析中", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.compile_submit_btn:
                submitActive();
                break;
            case R.id.compile_active_type_rel:

                // The type list is only available after the presenter has called
                // getActiveListBean; until then a prompt is shown instead of the picker.
                if (list != null && list.size() > 0) {
                    SingleOptionsPicker.openOptionsPicker(this, list, compile_active_type_tv);
                } else {
                    showToast("活动类型未获取");
                }


                break;
            case R.id.compile_active_selectimg_rel:
                selectPic();
                break;
            case R.id.compile_choose_calendar:
                TimePickerHelp.showDatePicker(this, compile_active_data_tv);
                break;
            case R.id.compile_choose_calendar2:
                TimePickerHelp.showDatePicker(this, compile_active_data_tv2);
                break;
            case R.id.comilp_active_desc_rel:
                //将信息存入
                Intent intent2 = new Intent(this, CompileImageDetailActivity.class);
                // Current description and picture paths are handed over so the detail screen can
                // show and edit them; the result is read in onActivityResult under result code
                // 2000.
                intent2.putExtra("desc", desc);
                intent2.putStringArrayListExtra("imgPathList", imgPahtList);
                startActivityForResult(intent2, 2000);
                break;
        }

    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new CompileAcitvePersenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_compile_active_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // Requests party types first so the list may be ready by the time the user opens the type
        // picker.
        mPresenter = new CompileAcitvePersenter(this);
        mPresenter.getActiveListBean();
        compile_choose_area = (RelativeLayout) findViewById(R.id.compile_choose_area);
        compile_choose_area.setOnClickListener(this);
        create_circle_back_btn = (ImageView) findViewById(R.id.create_circle_back_btn);
        create_circle_back_btn.setOnClickListener(this);

        compile_submit_btn = (Button) findViewById(R.id.compile_submit_btn);

        compile_desc_img = (ImageView) findViewById(R.id.compile_desc_img);

        compile_active_type_tv = (TextView) findViewById(R.id.compile_active_type_tv);
        compile_active_area_tv = (TextView) findViewById(R.id.compile_active_area_tv);
        compile_active_data_tv = (TextView) findViewById(R.id.compile_active_data_tv);
        compile_active_data_tv2 = (TextView) findViewById(R.id.compile_active_data_tv2);
        compile_zhuti_edit = (EditText) findViewById(R.id.compile_zhuti_edit);
        compile_active_phone_edit = (EditText) findViewById(R.id.compile_active_phone_edit);

        compile_submit_btn.setOnClickListener(this);

        compile_active_type_rel = (RelativeLayout) findViewById(R.id.compile_active_type_rel);
        compile_active_type_rel.setOnClickListener(this);


        findViewById(R.id.compile_choose_calendar).setOnClickListener(this);
        findViewById(R.id.compile_choose_calendar2).setOnClickListener(this);

        compile_active_selectimg = (ImageView) findViewById(R.id.compile_active_selectimg);
        compile_active_selectimg_rel = (RelativeLayout) findViewById(R.id.compile_active_selectimg_rel);
        compile_active_selectimg_rel.setOnClickListener(this);


        comilp_active_desc_rel = (RelativeLayout) findViewById(R.id.comilp_active_desc_rel);
        comilp_active_desc_rel.setOnClickListener(this);


        compile_active_desc_tv = (TextView) findViewById(R.id.compile_active_desc_tv);

        //读取地区数据（在当前线程执行）
        readjsonThread = new Thread(new Runnable() {
            @Override
            public void run() {
                initCityLists();
            }
        });
        // Because this is a direct run(), init blocks until the asset is read and parsed.
        readjsonThread.run();

    }

    /**
     * 初始化 城市选择器
     */
    private void initOptionsPicker() {
        // The listener reads the three lists by the chosen positions, so they must stay parallel;
        // area text is the three names joined with no separator, while province, city and county
        // are also kept separately for the request.
        singleOptionsPicker = new SingleOptionsPicker<>(this, select1, select2, select3, options1Items, options2Items, options3Items, new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                // Remembered so the next picker built in onClick opens on this selection.
                select1 = options1;
                select2 = options2;
                select3 = options3;
                active_area = tx;
                //拆分的文本 到服务器使用
                active_province = options1Items.get(options1).getPickerViewText();
                active_city = options2Items.get(options1).get(options2);
                address = options3Items.get(options1).get(options2).get(options3);

                compile_active_area_tv.setText(active_area);
                compile_active_area_tv.setTextColor(compile_active_area_tv.getResources().getColor(R.color.gray3));
            }
        });
    }

    /**
     * 初始化城市数据
     */
    private void initCityLists() {

        try {
            AssetManager assets = getAssets();
            // Reads the whole asset into one string, expected to be a JSON array of provinces,
            // each with provinceName and a cities array of objects holding cityName and a counties
            // array of countyName entries.
            InputStream inputStream = assets.open("city2.json");//城市json
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            //获取到城市开始处理
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            inputStreamReader.close();

            // A JSONException here or an IOException above skips the handler message, leaving the
            // lists empty or only partly filled.
            JSONArray provinceArray = new JSONArray(sb.toString());
            //省份
            for (int i = 0; i < provinceArray.length(); i++) {

                // Per-province lists; a province with two cities adds one entry to options1Items,
                // a two-name list to options2Items and a list of two county lists to
                // options3Items.
                ArrayList<String> CityList = new ArrayList<>();//市区列表 （第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//地区（第三极）

                JSONObject provinceObject = provinceArray.getJSONObject(i);//获取到省份
                ChinaCityInfo cityInfo = new ChinaCityInfo();
                cityInfo.setProvince(provinceObject.optString("provinceName"));
                JSONArray cities = provinceObject.optJSONArray("cities");
                provinceObject.optInt("provinceType", 2);

                ArrayList<ChinaCityInfo.CityBean> cityBeanList = new ArrayList<>();
                for (int l = 0; l < cities.length(); l++) {

                    JSONObject citiesJSONObject = cities.optJSONObject(l);//获取市区
                    JSONArray counties = citiesJSONObject.optJSONArray("counties");
                    String cityName = citiesJSONObject.optString("cityName");
                    CityList.add(cityName);

                    ChinaCityInfo.CityBean cityBean = new ChinaCityInfo.CityBean();
                    cityBean.setName(cityName);

                    ArrayList<String> City_AreaList = new ArrayList<>();
                    for (int k = 0; k < counties.length(); k++) {
                        JSONObject countyObj = counties.optJSONObject(k);//获取地区

                        String countyName = countyObj.optString("countyName");
                        City_AreaList.add(countyName);
                    }

                    Province_AreaList.add(City_AreaList);

                    cityBeanList.add(cityBean);
                    cityInfo.setCityBeanList(cityBeanList);

                }

                // All three lists get exactly one entry per province in the same pass, which keeps
                // their indexes aligned.
                options2Items.add(CityList);
                options3Items.add(Province_AreaList);
                options1Items.add(cityInfo);

            }
            // Queued on the main looper, so initOptionsPicker runs only after init has returned.
            mHandler.sendEmptyMessage(1);

        } catch (IOException e) {
            // Errors are only printed; the picker can still be opened but shows whatever was
            // parsed before the failure.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交活动
     */
    private void submitActive() {
        // Sending is left to the presenter, which reports back through isSubmit.
        mPresenter.submitActive();
    }

    @Override
    public void isSubmit(boolean dataBean) {
        // Shows success and closes the screen whatever value the flag carries.
        showToast("上传成功");
        finish();
    }

    @Override
    public int getListPage() {
        // This screen has no paging, so page 0 is reported.
        return 0;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK is treated as the image picker's answer, regardless of request code; the
        // description screen answers with result code 2000 instead.
        if (resultCode == Activity.RESULT_OK) {
            // An empty or missing path leaves the previous headRowBean untouched.
            String path = data.getStringExtra("path");
            if (path != null && !path.isEmpty()) {
                headRowBean = new PhotoRowBean();
                headRowBean.setLocationAddr(path);
                headRowBean.setUploadStatus(1);
                Log.d(this.getClass().getName(), "path ==" + path);
                uploadImage(headRowBean);
            }

        } else if (resultCode == 2000) {
            // Replaces both the paths and the text; the first path becomes the preview image and
            // the text label is hidden, otherwise the label is shown.
            imgPahtList = data.getStringArrayListExtra("imgPathList");
            desc = data.getStringExtra("desc");

            if (imgPahtList != null && imgPahtList.size() > 0) {
                compile_active_desc_tv.setVisibility(View.GONE);
                String s = imgPahtList.get(0);
                Log.d(this.getClass().getName(), "compileimgpath == " + s);

                compile_desc_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The activity's hashCode is passed to GlideUtil as the request key.
                GlideUtil.getInstance().displayImageRadius(this.hashCode(), imgPahtList.get(0), compile_desc_img, R.drawable.circle_icon_default_news);

            } else {
                compile_active_desc_tv.setVisibility(View.VISIBLE);
            }
            compile_active_desc_tv.setText(desc);
        }
    }

    private void selectPic() {
        // Permissions are only checked here, not requested; without all three, a toast is shown
        // and no picker opens.
        boolean hasPermission = EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasPermission) {
            // The picker is expected to return the chosen file's path in the "path" extra, handled
            // in onActivityResult.
            Intent intent = new Intent(this, AllImageActivity.class);
            intent.setType("image/*");
            intent.putExtra("crop", false);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }

    }


    public void uploadImage(PhotoRowBean picBean) {


        // The local file is shown as a preview straight away, before the upload finishes.
        File syncHeadFile = new File(picBean.getLocationAddr());
        if (syncHeadFile.exists()) {
            compile_active_selectimg.setVisibility(View.VISIBLE);
            compile_active_selectimg_rel.setVisibility(View.GONE);
            GlideUtil.getInstance().displayImageRadius(this.hashCode(), picBean.getLocationAddr(), compile_active_selectimg, R.mipmap.icon_default_banner);

            // The dialog is created lazily and reset to null in after, so each upload shows a new
            // one.
            if (photosmallDialog == null) {
                photosmallDialog = new SmallDialog(this, "正在上传图片.....");
                photosmallDialog.setCanceledOnTouchOutside(false);
            }
            photosmallDialog.shows();

            // The file is sent as the multipart part named "photofile" with its own file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), syncHeadFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("photofile", syncHeadFile.getName(), requestFile);
            new UpdatePicInteractorImpl().updatePic(filePart, new RequestCallBack<Url>() {
                @Override
                public void beforeRequest() {

                }

                @Override
                public void success(Url data) {
                    // Status moves from 1 (picked) to 2 (uploaded) and the server URL is stored,
                    // which is what checkSubmitInfo sends as iconAddr.
                    picBean.setUploadStatus(2);
                    picBean.setPhotoAddr(data.getUrl());
                    Log.d(this.getClass().getName(), "picBean==" + data.getUrl());
                    ToastUtil.showLongToast("图片上传成功!");
                }

                @Override
                public void onError(int resultCode, String errorMsg) {
                    // For result code 71 the server's own message is shown; any other failure gets
                    // a generic one.
                    if (resultCode == 71) {
                        ToastUtil.showLongToast(errorMsg);
                    } else {
                        ToastUtil.showLongToast("图片上传失败!");
                    }
                    // Status -1 marks the failure; photoAddr stays null, so submission will not
                    // proceed with this image.
                    picBean.setUploadStatus(-1);
                }

                @Override
                public void after() {
                    // Runs after success or error; the dialog is dropped only if it is still
                    // showing.
                    if (photosmallDialog != null) {
                        if (photosmallDialog.isShowing()) {
                            photosmallDialog.dismisss();
                            photosmallDialog = null;
                        }
                    }
                }
            });
        } else {
            ToastUtil.showToast("图片不存在");
        }
    }


}
