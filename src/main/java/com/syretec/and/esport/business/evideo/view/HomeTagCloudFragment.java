/*
 * Shows a home screen with a rotating tag cloud of users, a randomly generated member count and
 * several entry buttons. init draws the count, asks the presenter for the user list, wires click
 * listeners, sizes the cloud container and builds an empty adapter. When the presenter calls back
 * with the rows, getAllFindUserListSucess hands them to the adapter and only then attaches it to
 * the cloud view. Becoming visible or resuming replays a scale animation, and tapping a tag opens
 * MyDyActivity for that user.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.moxun.tagcloudlib.view.TagsAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.competition.view.CompetitionKindActivity;
import com.syretec.and.esport.business.competition.view.SearchActivity;
import com.syretec.and.esport.business.friend.contract.FriendContract;
import com.syretec.and.esport.business.friend.presenter.FriendPresenterImpl;
import com.syretec.and.esport.business.login.view.LoginActivity;
import com.syretec.and.esport.business.personal.setting.sharefriend.TaskListActivityWeb;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.bean.FocusSuccess;
import com.syretec.and.esport.data.bean.UserFocusAndFansList;
import com.syretec.and.esport.data.bean.UserRecommendList;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeTagCloudFragment extends BaseFragment implements FriendContract.View,View.OnClickListener{
	/**
	 * Created in createPresenter and returned by getBasePresenter, so the base class and this
	 * fragment share the same instance.
	 */
	FriendPresenterImpl mPresenter;
	MTagAdapter mTagAdapter;
	@BindView(R.id.home_tag_cloud_view)
	TagCloudView home_tag_cloud_view;
	@BindView(R.id.home_tag_cloud_view1)
	LinearLayout home_tag_cloud_view1;
	@BindView(R.id.tap_cloud_friend_count)
	TextView tap_cloud_friend_count;
	@BindView(R.id.home_tagcloud_btn1)
	ImageView home_tagcloud_btn1;
	@BindView(R.id.home_tagcloud_btn2)
	ImageView home_tagcloud_btn2;
	@BindView(R.id.home_tagcloud_btn3)
	ImageView home_tagcloud_btn3;
	@BindView(R.id.home_tagcloud_btn4)
	ImageView home_tagcloud_btn4;
	@BindView(R.id.iv_search)
	RelativeLayout iv_search;
	@BindView(R.id.home_tagcloud_fl)
	TextView home_tagcloud_fl;
	@BindView(R.id.home_tagcloud_gz)
	TextView home_tagcloud_gz;
	@BindView(R.id.home_tagcloud_tj)
	LinearLayout home_tagcloud_tj;

	/**
	 * Starts empty in init and is replaced by the rows delivered to getAllFindUserListSucess.
	 */
	List<FindUserList.RowsBean> userList;
	/**
	 * Filled with a random number in init and used only for the displayed count, not taken from
	 * the server.
	 */
	double friendCount;

	@Override
	public IBaseContract.Presenter getBasePresenter() {
		return mPresenter;
	}

	@Override
	protected IBaseContract.Presenter createPresenter() {
		mPresenter = new FriendPresenterImpl(this);
		return mPresenter;
	}

	@Override
	public int getLayoutId() {
		return R.layout.home_tagcloud_fragment;
	}



	@Override
	protected void getArgument() {
		super.getArgument();
	}

	@Override
	public void init(View view) {


      // digit falls in 65..79, so the count falls in 650000..799999 after the cast; for example
      // digit 70 and random 0.5 give 705000.
      int digit = new Random().nextInt(15)+65;
      friendCount = (Math.random()+digit*1.0)*10000;
      tap_cloud_friend_count.setText(""+ (int) friendCount);
	  // The result arrives asynchronously in getAllFindUserListSucess, which is where the cloud
	  // view gets its adapter.
	  mPresenter.getAllFindUserList();
	  home_tagcloud_fl.setOnClickListener(this);
	  home_tagcloud_gz.setOnClickListener(this);
	  home_tagcloud_tj.setOnClickListener(this);
	  home_tagcloud_btn1.setOnClickListener(this);
	  home_tagcloud_btn2.setOnClickListener(this);
	  home_tagcloud_btn3.setOnClickListener(this);
	  home_tagcloud_btn4.setOnClickListener(this);
	  iv_search.setOnClickListener(this);
		// The host context is cast to Activity to read the default display's metrics, so the
		// fragment must be attached to an Activity when init runs.
		DisplayMetrics dm = new DisplayMetrics();
		//获取屏幕信息
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
		RelativeLayout.LayoutParams ly = (RelativeLayout.LayoutParams) home_tag_cloud_view1.getLayoutParams();
		// The container's height follows the screen width: a 1080-pixel-wide screen gives 1060, so
		// the cloud area is about as tall as the screen is wide.
		ly.height = dm.widthPixels -20;
		Log.d(getClass().getName(),"cloud width = " + dm.widthPixels);
		home_tag_cloud_view1.setLayoutParams(ly);


		// The adapter starts on an empty list, so getCount() is 0 until data arrives.
		userList = new ArrayList<>();
		mTagAdapter = new MTagAdapter(userList);
		// Tapping a tag passes that tag's row here, and its uuid selects whose page MyDyActivity
		// opens.
		mTagAdapter.setListener(new IOnItemClickListener() {
			@Override
			public void info(View view, FindUserList.RowsBean item) {
				MyDyActivity.callactivity(getActivity(),item.getUuid());
			}
		});
	}
	/**
	 * Skipped when the fragment has no context, since loading the animation resource needs one.
	 */
	private void scaleAnimation() {
		if(getContext() != null) {
			home_tag_cloud_view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_home_scale_big));
			home_tag_cloud_view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.iv_search:
				SearchActivity.callActivity(getContext());
				break;
			case R.id.home_tagcloud_tj://推荐入口
				// Switches MainActivity to tab 0 and posts a plain string on the default EventBus
				// for its subscribers; under any other host activity the tap does nothing.
				if(getActivity() instanceof MainActivity) {
					MainActivity mainActivity = (MainActivity) getActivity();
					mainActivity.changeItem(0);
					EventBus.getDefault().post("tj");
				}
				break;
			case R.id.home_tagcloud_fl://分类入口
				if (getActivity() instanceof MainActivity) {
					MainActivity mainActivity = (MainActivity) getActivity();
					mainActivity.changeItem(2);
					EventBus.getDefault().post("cy");
				}
				break;
			case R.id.home_tagcloud_btn1:
				// The first three buttons need a logged-in user; with none, LoginActivity opens
				// instead.
				if(UserHelper.getInstance().getUser() != null){
					HdTypeActivity.callactivity(getContext());
				}else{
				LoginActivity.callactivity(getActivity(), true);
			}
				break;
			case R.id.home_tagcloud_btn2:
				if(UserHelper.getInstance().getUser() != null){
					// The second and third buttons also check the network first and show a short
					// centered toast when it is unavailable.
					if(NetworkUtil.isNetAvailable(getActivity())){
			       TaskListActivityWeb.callactivity(getActivity());
				}else{
					ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
				}
			}else{
				LoginActivity.callactivity(getActivity(), true);
			}
				break;
			case R.id.home_tagcloud_btn3:
				if(UserHelper.getInstance().getUser() != null){
					if(NetworkUtil.isNetAvailable(getActivity())) {
						CompetitionKindActivity.callActivity(getActivity());
					}else{
						ToastUtil.showToastCenterWifiState("请检查网络连接是否正常", Toast.LENGTH_SHORT, Gravity.CENTER);
					}
				}else{
					LoginActivity.callactivity(getActivity(), true);
				}
				break;
			case R.id.home_tagcloud_btn4:
				// Unlike the two text entries, this uses setCurrentByPosition(1) to change the
				// page before posting its event.
				if(getActivity() instanceof  MainActivity){
					MainActivity mainActivity = (MainActivity) getActivity();
					mainActivity.setCurrentByPosition(1);
					EventBus.getDefault().post("shgc");
				}
				break;
		}
	}

	@Override
	public void setUserVisibleHint(boolean hidden) {
		super.setUserVisibleHint(hidden);
		Log.d(getClass().getName(),"hidden boolean == "+ hidden);
		if(hidden) {
			scaleAnimation();
		}else{
			if(home_tag_cloud_view != null)
			home_tag_cloud_view.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Also replays on resume, so returning to this screen animates the cloud again.
		scaleAnimation();
	}

	@Override
	public void getFindUserListSucess(FindUserList findUserList) {

	}

	@Override
	public void getUserFocusAndFansListSucess(UserFocusAndFansList userFocusAndFansList) {

	}

	@Override
	public void getUserRecommendListSucess(UserRecommendList userRecommendList) {

	}

	@Override
	public int currentpage() {
		return 0;
	}

	@Override
	public void userFocusSuccess(FocusSuccess data) {

	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public void notRecommendFriendSucess() {

	}

	@Override
	public void getAllFindUserListSucess(FindUserList findUserList) {
		// The adapter is attached here, after the rows arrive, so the cloud shows nothing before
		// the first successful load; radius 0.75 and scroll speed 2.0 are passed to the library as
		// given.
		userList = findUserList.getRows();
		mTagAdapter.setUserList2(userList);
		home_tag_cloud_view.setRadiusPercent(0.75f);
		home_tag_cloud_view.setAdapter(mTagAdapter);
		home_tag_cloud_view.setScrollSpeed(2.0f);
		home_tag_cloud_view.setAutoScrollMode(1);
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}

	/**
	 * Supplies the tag cloud with one view per user row, a popularity level and per-tag alpha as
	 * the cloud rotates.
	 */
	class  MTagAdapter extends TagsAdapter{
		/**
		 * Replaced by setUserList2 without copying, so the adapter reads whichever list it was
		 * last given.
		 */
		List<FindUserList.RowsBean> userList2;
		IOnItemClickListener listener;

		public void setUserList2(List<FindUserList.RowsBean> userList2) {
			this.userList2 = userList2;
		}

		public MTagAdapter(List<FindUserList.RowsBean> userList){
			this.userList2 = userList;
		}

		public void setListener(IOnItemClickListener listener) {
			this.listener = listener;
		}

		@Override
		public int getCount() {
			return userList2.size();
		}

		@Override
		public View getView(Context context, final int position, ViewGroup parent) {
			// Inflated without a parent; the tag cloud view places each returned view itself.
			View view = View.inflate(context,R.layout.tag_cloud_item,null);
			 final TextView tv   = (TextView) view.findViewById(R.id.tag_cloud_tv) ;
			final ImageView im  = (ImageView) view.findViewById(R.id.tag_img);
			tv.setText(userList2.get(position).getNickname());
			// Nicknames longer than six characters are cut to their first six, so "ABCDEFGH" shows
			// as "ABCDEF"; a null nickname would throw here.
			if(userList2.get(position).getNickname().length() > 6){
				tv.setText(userList2.get(position).getNickname().substring(0,6));
			}
			Log.d(getClass().getName(),"cloudview == "+position);
			 // Positions with remainder 1 modulo 9 (1, 10, 19) get the fixed text color and the
			 // home_tagview_zi background, remainder 2 (2, 11) gets tag_cloud_item_bg, and all
			 // other positions keep the layout's defaults.
			 if((position %9) == 1){
				tv.setTextColor(Color.parseColor("#d28942"));
				im.setBackground(HomeTagCloudFragment.this.getContext().getDrawable(R.drawable.home_tagview_zi));
			}else if((position %9) == 2){
				im.setBackground(HomeTagCloudFragment.this.getContext().getDrawable(R.drawable.tag_cloud_item_bg));
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is captured as final, so each view reports its own row; the
					// listener must already be set when a tag is tapped.
					listener.info(v,userList2.get(position));
				}
			});
			return view ;
		}

		@Override
		public Object getItem(int position) {
			return userList2.get(position);
		}

		@Override
		public int getPopularity(int position) {
			// Popularity cycles 0..8 with position, so position 10 gets 1.
			return position % 9;
		}

		@Override
		public void onThemeColorChanged(View view, int themeColor) {
			TextView view1 = (TextView) view.findViewById(R.id.tag_cloud_tv);
			// alpha is the top byte of the theme color
			final int alpha = Integer.valueOf(String.format("%08x", themeColor).substring(0, 2), 16);
			ImageView v = (ImageView) view.findViewById(R.id.tag_img);
			// mutate() gives this tag its own drawable state, so changing its alpha does not fade
			// other tags sharing the same drawable.
			v.getBackground().mutate().setAlpha(alpha);
			view.setAlpha(alpha * 1.0f / 255);
			// The view's alpha is clamped but the background keeps the raw value: 128 gives 0.50
			// and is kept, 230 gives 0.90 and becomes 0.9, 100 gives 0.39 and becomes 0.
			if(alpha*1.0f/255 > 0.85f){
				view.setAlpha(0.9f);
			}else if(alpha*1.0f/255 < 0.45f){
				view.setAlpha(0.0f);
			}
		}

	}
	/**
	 * Called by each tag's click handler with the row at that tag's position.
	 */
	interface IOnItemClickListener {
		void info(View view, FindUserList.RowsBean item);
	}
}
