/*
 * Lets the user rate a game with one to five stars and write a comment about it. Callers start it
 * for a result with a game id, and init asks the presenter for the game's details. Those details
 * come back through getGameCentreInfo, which fills in the picture, name, tags, developer and date.
 * Tapping a star sets the score and recolours the five star images. Submitting checks the score
 * and the text, then sends the comment only once, guarded by a flag that both presenter callbacks
 * clear. On success the screen returns RESULT_OK and closes.
 */
package com.syretec.and.esport.business.game.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.entity.CommentListBean;
import com.syretec.and.esport.business.game.contract.GameInfoContract;
import com.syretec.and.esport.business.game.presenter.GameInfoPresenter;
import com.syretec.and.esport.data.bean.GameInfo;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.TimeFormat;
import com.syretec.and.esport.widget.CustomDialog;

import java.util.Date;

/**
 * 游戏评价界面
 */
public class GamEvaluationActivity extends BaseActivity implements GameInfoContract.View {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_gamename)
    TextView tvGamename;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_kfs)
    TextView tvKfs;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_start1)
    ImageView ivStart1;
    @BindView(R.id.iv_start2)
    ImageView ivStart2;
    @BindView(R.id.iv_start3)
    ImageView ivStart3;
    @BindView(R.id.iv_start4)
    ImageView ivStart4;
    @BindView(R.id.iv_start5)
    ImageView ivStart5;
    @BindView(R.id.et_content)
    EditText etContent;
    GameInfoContract.Presenter mPresenter;
  /**
   * Score of 0 means no star has been chosen, and submitting is refused until a star tap sets it
   * to 1 through 5.
   */
  int start=0;//分数
  String gameId="";
  /**
   * True while a comment request is in flight, so repeated taps on submit do not send duplicates;
   * sendComment and sendCommentFail reset it.
   */
  private boolean iscomplete=false;

    /**
     * The caller gets RESULT_OK with the given request code in onActivityResult after a comment is
     * posted successfully.
     */
    public static void callactivity(Activity context,String gameid,int code){
        Intent intent =new Intent(context,GamEvaluationActivity.class);
        intent.putExtra("gameId",gameid);
        context.startActivityForResult(intent,code);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is kept in a typed field so init and the click handler can call contract
        // methods; the base class receives the same instance.
        mPresenter = new GameInfoPresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_game_evaluation ;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {

        // If the extra is absent, getStringExtra returns null, and the string concatenations below
        // then pass the text "null".
        gameId=getIntent().getStringExtra("gameId");

        // The details arrive later through getGameCentreInfo, so the header views stay empty until
        // then.
        mPresenter.getGameCentreInfo(gameId+"");
        // All five stars start gray to match the initial score of 0.
        ivStart1.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
        ivStart2.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
        ivStart3.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
        ivStart4.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
        ivStart5.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);

    }


    @OnClick({R.id.btnLeft, R.id.rihtTitle, R.id.iv_start1, R.id.iv_start2, R.id.iv_start3, R.id.iv_start4, R.id.iv_start5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rihtTitle:
                //发表评论
                String content = etContent.getText().toString();
                // The score is checked before the text, so when neither is set only the star
                // prompt appears.
                if (start == 0) {
                    CustomDialog customDialog = new CustomDialog(this, "请点击星星评分");
                    customDialog.showContent();
                    return;
                }
                // The text is not trimmed, so content made only of spaces passes this check.
                if (content.length() == 0) {
                    CustomDialog customDialog = new CustomDialog(this, "请输入评分内容");
                    customDialog.showContent();
                    return;
                }
                       // The score is sent as text; for example, four stars becomes "4".
                       if (!iscomplete){
                           mPresenter.sendComment("1",gameId+"","3",content,start+"");
                           iscomplete=true;
                       }

                break;

            //设置星星
            case R.id.iv_start1:
                // Tapping star n fills stars 1 to n yellow and the rest gray. For example, tapping
                // the third star gives start = 3 with stars 1 to 3 yellow and 4 to 5 gray. Tapping
                // a lower star lowers the score again.
                start = 1;
                ivStart1.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart2.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart3.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart4.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart5.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                break;
            case R.id.iv_start2:
                start = 2;
                ivStart1.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart2.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart3.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart4.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart5.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                break;
            case R.id.iv_start3:
                start = 3;
                ivStart1.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart2.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart3.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart4.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                ivStart5.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                break;
            case R.id.iv_start4:
                start = 4;
                ivStart1.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart2.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart3.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart4.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart5.setImageResource(R.mipmap.icon_gamedetail_gray_bigstar);
                break;
            case R.id.iv_start5:
                start = 5;
                ivStart1.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart2.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart3.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart4.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
                ivStart5.setImageResource(R.mipmap.icon_gamedetail_yellow_bigstar);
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
    public void getGameCentreInfo(GameInfo info) {
        tvGamename.setText(info.getGameName());
        String tag = info.getTag();
        // Old tag views are cleared first, so a repeated callback does not duplicate tags.
        llTag.removeAllViews();
        GlideUtil.getInstance().displayRoundImage5(this.hashCode(), info.getIcon(), ivPic, R.mipmap.icon_default_news);
        if (tag != null && tag.length() != 0) {
            // Tags are comma separated; for example, "RPG,Action" produces two tag views. An empty
            // piece between two commas still produces an empty tag, while trailing empty pieces
            // are dropped by split.
            String[] split = tag.split(",");
            int length = split.length;
            for (int i = 0; i < length; i++) {
                TextView textView = new TextView(this);
                textView.setText(split[i]);
                textView.setBackgroundResource(R.mipmap.icon_gamedetail_type);
                textView.setTextSize(10);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#D2D1D9"));
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels, so this spacing is not scaled for screen
                // density.
                param1.leftMargin=9;
                textView.setLayoutParams(param1);
                llTag.addView(textView);

            }
        }
        // A null developer leaves only the label visible.
        tvKfs.setText("开发商："+(info.getSupplier()==null?"":info.getSupplier()));
        // The Date(long) constructor treats createTime as milliseconds since the epoch.
        tvDate.setText(TimeFormat.formatData("yyyy年MM月dd日", new Date(info.getCreateTime())));

    }

    @Override
    public void sendCommentFail() {
      // Clearing the flag lets the user tap submit again to retry.
      iscomplete=false;
    }

    @Override
    public void sendComment() {
        // The flag is cleared before returning the result and closing the screen.
        iscomplete=false;
//      评论成功
           Intent intent=new Intent();
           setResult(Activity.RESULT_OK,intent);
           finish();
    }

    /**
     * Required by the contract, but this screen takes no action on these callbacks.
     */
    @Override
    public void roleuccess(String deteail) {

    }

    @Override
    public void getCommentList(CommentListBean commentListBean) {

    }

    @Override
    public void likeCommendSuccess() {

    }
}
