package com.syretec.and.esport.business.game.stickynavlistview.listenter;

import android.widget.AbsListView;

/**
 * Scroll listener for a list or grid that calls back when the scroll stops at the last item.
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {
    private AutoLoadCallBack mCallback;

    public AutoLoadListener(AutoLoadCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1 && mCallback != null) {
            mCallback.execute();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface AutoLoadCallBack {
        void execute();
    }
}
