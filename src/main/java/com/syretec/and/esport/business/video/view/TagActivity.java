/*
 * Lets the user pick up to five tags from a server-supplied hot list and returns the chosen names
 * to the caller. Two lists are kept in step: tagList holds the selected names in pick order, and
 * rowsBeans holds the hot tags with a select flag of 1 for chosen and 0 for not. Every click
 * updates both lists and redraws both rows through taghost and tagshow. The hot list is requested
 * in init and marked against the incoming selection when it arrives. Confirming through rightTitle
 * returns tagList as the "tag" extra with RESULT_OK.
 */
package com.syretec.and.esport.business.video.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.competition.FlowLayout;
import com.syretec.and.esport.business.video.contract.TagContract;
import com.syretec.and.esport.business.video.presenter.TagPresenterImpl;
import com.syretec.and.esport.data.bean.TagBack;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends BaseActivity implements TagContract.View{

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rightTitle)
    TextView rightTitle;
    @BindView(R.id.rcv_tag_select)
    FlowLayout rcvTagSelect;
    @BindView(R.id.rcv_tag_hot)
    FlowLayout rcvTagHot;

    private boolean isRefresh = true;
    /**
     * Only assigned here, so getListPage always reports page 0.
     */
    private int currentPage = 0;
    private ArrayList<String> tagList = new ArrayList<>();
    private TagContract.Presenter mPresenter = null;
    private List<TagBack.RowsBean> rowsBeans = new ArrayList<>();


    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new TagPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_tag;
    }

    @Override
    protected void initTile() {


    }

    @Override
    protected void init() {
        // The hot tags arrive in getNewsInfoTagListSuccess, which marks and draws them.
        mPresenter.getNewsInfoTagListSuccess();
        // Replaced by the caller's list. Both start here and PlaybackActivity pass it under "tag".
        tagList = getIntent().getStringArrayListExtra("tag");
        taghost();
        tagshow();

    }

    /**
     * Draws the selected row with the delete icon visible. Each chip carries its own name as its
     * view tag for the click handler.
     */
    private void tagshow() {
        rcvTagSelect.removeAllViews();
        int size = tagList.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < size; i++) {
            final View view = inflater.inflate(R.layout.item_tag_show, rcvTagSelect, false);
            TextView tv_item = view.findViewById(R.id.tv_name);
            ImageView iv_de = view.findViewById(R.id.iv_de);
            LinearLayout ll_item = view.findViewById(R.id.ll_item);
            iv_de.setVisibility(View.VISIBLE);
            tv_item.setText(tagList.get(i));
            ll_item.setTag(tagList.get(i));
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinearLayout ll_item = (LinearLayout) v;
                    String data = (String) ll_item.getTag();
                    // Removes the first equal name, then clears the matching hot tag's flag so it
                    // redraws as unselected.
                    tagList.remove(data);
                    int s = rowsBeans.size();
                    for (int i = 0; i < s; i++) {
                        if (data.equals(rowsBeans.get(i).getTagName())) {
                            rowsBeans.get(i).setSelect(0);
                            break;
                        }
                    }
                    taghost();
                    tagshow();
                }
            });
            rcvTagSelect.addView(view);
        }

    }

    /**
     * Draws the hot row, using bg_tag_en for tags with select 1 and bg_tag_un for the rest.
     */
    private void taghost() {
        rcvTagHot.removeAllViews();
        int size = rowsBeans.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < size; i++) {
            TagBack.RowsBean rowsBean = rowsBeans.get(i);
            final View view = inflater.inflate(R.layout.item_tag_show, rcvTagHot, false);
            TextView tv_item = view.findViewById(R.id.tv_name);
            ImageView iv_de = view.findViewById(R.id.iv_de);
            LinearLayout ll_item = view.findViewById(R.id.ll_item);
            if(rowsBean.getSelect()==0) {
                ll_item.setBackgroundResource(R.drawable.bg_tag_un);
            }else {
                ll_item.setBackgroundResource(R.drawable.bg_tag_en);
            }
            iv_de.setVisibility(View.GONE);
            tv_item.setText(rowsBean.getTagName());
            // The chip holds its bean, and a click finds the list entry by tag name before
            // toggling it.
            ll_item.setTag(rowsBean);
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinearLayout ll_item = (LinearLayout) v;
                    TagBack.RowsBean  rowsBean = (TagBack.RowsBean) ll_item.getTag();
                    int s = rowsBeans.size();
                    for (int i = 0; i < s; i++) {
                        if(rowsBean.getTagName().equals(rowsBeans.get(i).getTagName())){
                            if(rowsBean.getSelect()==1){
                                rowsBeans.get(i).setSelect(0);
                                tagList.remove(rowsBean.getTagName());
                                tagshow();
                                taghost();
                            }else {
                                // With five names selected, a sixth pick only shows a toast and
                                // changes nothing.
                                if (tagList.size() < 5){
                                    rowsBeans.get(i).setSelect(1);
                                    tagList.add(rowsBean.getTagName());
                                    tagshow();
                                    taghost();
                                }else {
                                    Toast.makeText(TagActivity.this, "标签最多选择5个", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        }
                    }
                }
            });
            rcvTagHot.addView(view);
        }


    }
    @OnClick({R.id.btnLeft, R.id.rightTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // Closing without setResult returns no data, which PlaybackActivity ignores.
                finish();
                break;
            case R.id.rightTitle:
                Intent intent = new Intent();
                intent.putStringArrayListExtra("tag",tagList);
                setResult(RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public static void start(Activity activity, ArrayList<String> tag, int requestCode) {
        Intent intent = new Intent(activity, TagActivity.class);
        intent.putStringArrayListExtra("tag", tag);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getListPage() {
        return currentPage;
    }

    @Override
    public void getNewsInfoTagListSuccess(TagBack tagBack) {
        // Marks every hot tag whose name is already selected. For example, with tagList [a] and
        // rows a and b, a gets select 1 and b stays 0.
        rowsBeans = tagBack.getRows();
        int size = rowsBeans.size();
        int sizedata = tagList.size();
        for (int i = 0; i < sizedata; i++) {
            for (int j = 0; j < size; j++) {
                if(tagList.get(i).equals(rowsBeans.get(j).getTagName())){
                    rowsBeans.get(j).setSelect(1);
                }

            }
        }
        taghost();
    }
}
