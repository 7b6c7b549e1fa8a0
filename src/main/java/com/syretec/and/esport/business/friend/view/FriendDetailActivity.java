/*
 * Shows a user's profile looked up by id and lets the viewer apply to add them as a friend. The
 * caller starts it through callActivity with a request code, and init reads the "userId" extra and
 * asks the presenter for the friend info. The presenter answers with friendInfoSuccess or
 * friendInfoFail. On success, initData fills the views, blurs the avatar into the background, sets
 * the add-friend row and builds the horizontal album list. The bean is then kept so the add button
 * can open ApplyAddFriendActivity. When that screen returns RESULT_OK, the info is fetched again
 * and RESULT_OK is passed back to this screen's caller.
 */
package com.syretec.and.esport.business.friend.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.adapter.FriendAlbumAdapter;
import com.syretec.and.esport.business.friend.contract.FriendDetailContract;
import com.syretec.and.esport.business.friend.presenter.FriendDetailPresenterImpl;
import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.utils.FastBlurUtils;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.widget.RecyclerViewItemDecoration;

/**
 * 好友详情页面
 * create an instance of this activity call two methods :
 * {@link #callActivity(Activity, String, int)}, {@link #callActivity(Fragment, String, int)}
 *
 */
public class FriendDetailActivity extends BaseActivity implements FriendDetailContract.View{
    /**
     * Request code for ApplyAddFriendActivity. onActivityResult matches it to trigger a reload.
     */
    public static final int ADD_REQUEST_CODE = 1;
    @BindView(R.id.friend_detail_img_bg)
    ImageView imgBg;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.friend_detail_img_pic)
    ImageView imgPic;
    @BindView(R.id.friend_detail_tv_name)
    TextView tvName;
    @BindView(R.id.friend_detail_tv_age)
    TextView tvAge;
    @BindView(R.id.friend_detail_tv_level)
    TextView tvLevel;
    @BindView(R.id.friend_detail_tv_modifier)
    TextView tvModifier;
    @BindView(R.id.friend_detail_tv_area)
    TextView tvArea;
    @BindView(R.id.friend_detail_tv_birth)
    TextView tvBirth;
    @BindView(R.id.friend_detail_recycler_pics)
    RecyclerView recyclerPics;
    @BindView(R.id.friend_detail_btn_add)
    Button btnAdd;
    @BindView(R.id.friend_detail_sv_main)
    ScrollView svMain;
    @BindView(R.id.friend_detail_lly_add)
    LinearLayout llyAdd;

    /**
     * Set in createPresenter; init calls friendInfo on it, so createPresenter has to run before
     * init.
     */
    private FriendDetailContract.Presenter mPresenter;
    /**
     * Id taken from the launching intent and kept so onActivityResult can request the same profile
     * again.
     */
    private String userId;
    private LinearLayoutManager layoutManager;
    private FriendAlbumAdapter friendAlbumAdapter;
    /**
     * "login_user" preferences, read in initData to compare the stored "Uuid" with userId.
     */
    private SharedPreferences spUser;
    /**
     * Stays null until the first successful load, so the add button does nothing before data
     * arrives.
     */
    private FriendInfoBean friendInfoBean;

    /**
     * fragment使用该方法来启动当前的activity
     * 回调时候的请求码，参见startActivityForResult方法(requestCode)
     *
     * @param fragment
     *         fragment
     * @param userId
     *         按照用户id查询好友信息
     * @param requestCode
     *         请求码
     */
    public static void callActivity(Fragment fragment, String userId, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), FriendDetailActivity.class);
        intent.putExtra("userId",userId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * activity使用该方法来启动当前的activity
     * 回调时候的请求码，参见startActivityForResult方法(requestCode)
     *
     * @param activity
     *         activity
     * @param userId
     *         按照用户id查询好友信息
     * @param requestCode
     *         请求码
     */
    public static void callActivity(Activity activity, String userId, int requestCode) {
        Intent intent = new Intent(activity, FriendDetailActivity.class);
        intent.putExtra("userId",userId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new FriendDetailPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_friend_detail_layout;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
        // A missing "userId" extra becomes "", and that empty id is still sent to the presenter.
        userId = getIntent().getExtras().getString("userId", "");
        mPresenter.friendInfo(userId);
        spUser = getSharedPreferences("login_user",MODE_PRIVATE);
    }

    private void initData(FriendInfoBean friendInfoBean) {
        GlideUtil.getInstance().displayCropImage(this.hashCode(), friendInfoBean.getUserInfo().getHeadAddr
                (), imgPic);
        // Loads the same avatar address a second time as a bitmap, blurs it with radius 100 and
        // shows it as the backdrop; if loading fails, the bundled icon_touxiang image is blurred
        // instead.
        GlideUtil.getInstance().loadImage(this.hashCode(), friendInfoBean.getUserInfo().getHeadAddr
                (), new GlideUtil.getImageListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                imgBg.setImageBitmap(FastBlurUtils.doBlur(bitmap, 100, true));
            }

            @Override
            public void onError(Drawable errorDrawable) {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap
                        .icon_touxiang);
                imgBg.setImageBitmap(FastBlurUtils.doBlur(defaultBitmap, 100, false));
            }
        });
        tvName.setText(friendInfoBean.getUserInfo().getNickname());
        // Sex 0 shows the male icon and 1 the female icon; any other value leaves the age view's
        // drawable as it was.
        if (friendInfoBean.getUserInfo().getSex() == 0) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap
                    .ic_friend_man), null, null, null);
        } else if (friendInfoBean.getUserInfo().getSex() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap
                    .ic_friend_woman), null, null, null);
        }
        // Age comes from parsing the birthdate as "yyyy-MM-dd". A malformed or missing date is
        // caught here, so the age text keeps its previous value while the rest of the page still
        // fills in.
        try {
            tvAge.setText(String.valueOf(TimeFormat.getAge(TimeFormat.fromString(friendInfoBean
                    .getUserInfo().getBirthdate(),"yyyy-MM-dd"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvArea.setText(friendInfoBean.getUserInfo().getProvince() + " " + friendInfoBean
                .getUserInfo().getCity());
        tvBirth.setText(friendInfoBean.getUserInfo().getBirthdate());

        //如果个性信息为空则显示为无
        if (TextUtils.isEmpty(friendInfoBean.getUserInfo().getSignature())) {
            tvModifier.setText(getString(R.string.nothing_is_leave));
        } else {
            tvModifier.setText(friendInfoBean.getUserInfo().getSignature());
        }

        // A grade of 5 shows as "LV5".
        tvLevel.setText("LV"+String.valueOf(friendInfoBean.getUserInfo().getGrade()));
        // The add row is hidden when the user is already a friend or is the logged-in user. A
        // pending application (not a friend, isApply 1) shows a disabled "applied" button. Any
        // other combination leaves the row and button in their current state.
        if (friendInfoBean.getIsFriend() == 1 || userId.equals(spUser.getString("Uuid", ""))) {
            llyAdd.setVisibility(View.GONE);
        } else if (friendInfoBean.getIsFriend() == 0 && friendInfoBean.getIsApply() == 1) {
            llyAdd.setVisibility(View.VISIBLE);
            btnAdd.setBackground(getResources().getDrawable(R.drawable.bg_friend_detail_btn_disable));
            btnAdd.setTextColor(getResources().getColor(R.color.white));
            btnAdd.setText(getString(R.string.applied));
            btnAdd.setEnabled(false);
        }
        // A new manager is built on every load, because each reload sets the layout manager again.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The album list is set up only when the album is non-null and non-empty; otherwise the
        // RecyclerView keeps whatever it showed before.
        if (friendInfoBean.getUserAlbum() != null) {
            if (friendInfoBean.getUserAlbum().size() > 0) {
                // The adapter is replaced on every reload, but the 8-unit spacing decoration is
                // added only the first time; adding it on each reload would stack the spacing.
                boolean firstAlbum = friendAlbumAdapter == null;
                friendAlbumAdapter = new FriendAlbumAdapter(this, friendInfoBean.getUserAlbum());
                recyclerPics.setAdapter(friendAlbumAdapter);
                recyclerPics.setLayoutManager(layoutManager);
                if (firstAlbum) {
                    RecyclerViewItemDecoration itemDecoration = new RecyclerViewItemDecoration(8);
                    recyclerPics.addItemDecoration(itemDecoration);
                }
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The back button closes the screen. The add button opens the apply screen for this user's
     * info, with ADD_REQUEST_CODE so the result returns to onActivityResult.
     */
    @OnClick({R.id.btnLeft, R.id.friend_detail_btn_add})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.friend_detail_btn_add:
                // Ignores taps made before the profile has loaded.
                if(friendInfoBean!=null){
                    ApplyAddFriendActivity.callActivity(this,friendInfoBean.getUserInfo(),ADD_REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    public void friendInfoSuccess(FriendInfoBean friendInfoBean) {
        // initData works from the parameter, so it can run before the field is assigned. The
        // scroll view is shown only after the views are filled.
        initData(friendInfoBean);
        this.friendInfoBean = friendInfoBean;
        svMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void friendInfoFail(String msg) {
        // On failure the whole content area is hidden, leaving only the views outside svMain.
        svMain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_REQUEST_CODE:
                // After a successful application, the profile is fetched again so the button can
                // switch to the "applied" state, and RESULT_OK tells the opener that something
                // changed.
                if (resultCode == RESULT_OK) {
                    mPresenter.friendInfo(userId);
                    setResult(RESULT_OK);
                }
                break;
        }
    }
}
