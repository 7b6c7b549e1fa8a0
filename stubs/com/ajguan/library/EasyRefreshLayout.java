// Stands in for EasyRefreshLayout (com.ajguan.library, not served by any registry): a SwipeRefreshLayout whose pull
// calls EasyEvent.onRefreshing; refreshComplete hides the spinner. Load-more and custom head views are not drawn.
package com.ajguan.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends SwipeRefreshLayout {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> events = new ArrayList<>();

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                for (EasyEvent event : new ArrayList<>(events)) event.onRefreshing();
            }
        });
    }

    /** The caller passes NONE; this layout offers no load-more. */
    public void setLoadMoreModel(LoadModel model) {
    }

    /** The standard spinner is shown instead of a custom head view. */
    public void setRefreshHeadView(View headView) {
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }
}
