/*
 * Fragment with a fixed layout that has five clickable text views and no presenter; init does
 * nothing and both presenter methods return null. Two of the clicks change the page of the hosting
 * CheckTaskActivity, two start other activities, and one only shows a toast. Because of the casts
 * in the click handler, this fragment must be hosted by CheckTaskActivity.
 */
package com.syretec.and.esport.business.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseFragment;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_Ranking;
import com.syretec.and.esport.business.personal.empty.EmptyActivity_TurntableWeb;
import com.syretec.and.esport.utils.ToastUtil;

public class EjFragment extends BaseFragment {

    @BindView(R.id.iv_rw)
    ImageView ivRw;
    @BindView(R.id.tv_rw)
    TextView tvRw;
    @BindView(R.id.tv_rw_qw)
    TextView tvRwQw;
    @BindView(R.id.iv_zp)
    ImageView ivZp;
    @BindView(R.id.tv_zp)
    TextView tvZp;
    @BindView(R.id.tv_zp_qw)
    TextView tvZpQw;
    @BindView(R.id.iv_qd)
    ImageView ivQd;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_qd_qw)
    TextView tvQdQw;
    @BindView(R.id.iv_jl)
    ImageView ivJl;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_jl_qw)
    TextView tvJlQw;
    @BindView(R.id.iv_ph)
    ImageView ivPh;
    @BindView(R.id.tv_ph)
    TextView tvPh;
    @BindView(R.id.tv_ph_qw)
    TextView tvPhQw;


    /**
     * The arguments bundle is empty; it is attached only so getArguments is not null.
     */
    public static EjFragment newInstance() {
        EjFragment fragment = new EjFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ej;
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public IBaseContract.Presenter getBasePresenter() {
        return null;
    }

    @Override
    public void init(View view) {
    }

    /**
     * EjFragment_ViewBinding links these five ids to this method, and the switch on the view id
     * picks the action.
     */
    @OnClick({R.id.tv_rw_qw, R.id.tv_zp_qw, R.id.tv_qd_qw, R.id.tv_jl_qw, R.id.tv_ph_qw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks the host activity to show pager page 1; if the host is any other activity, the
            // cast throws ClassCastException.
            case R.id.tv_rw_qw:
                ((CheckTaskActivity) getActivity()).viewchange(1);
                break;
            case R.id.tv_zp_qw:
                EmptyActivity_TurntableWeb.callActivity(getActivity());
                break;
            // Same cast as above, but this moves the host's pager to page 0.
            case R.id.tv_qd_qw:
                ((CheckTaskActivity) getActivity()).viewchange(0);
                break;
            case R.id.tv_jl_qw:
                // This entry has no destination yet; it only shows a long "not open yet, stay
                // tuned" toast.
                ToastUtil.showLongToast("暂未开放，敬请期待!");
                break;
            case R.id.tv_ph_qw:
                EmptyActivity_Ranking.callActivity(getActivity());
                break;
        }
    }
}
