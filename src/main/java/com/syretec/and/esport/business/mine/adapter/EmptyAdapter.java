/*
 * Shows one empty-state view for each entry of data and forwards any tap on it to a listener. The
 * rows carry no per-position content, so only the list size matters.
 */
package com.syretec.and.esport.business.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.syretec.and.esport.utils.helper.ViewHelper;

import java.util.List;

/**
 * Placeholder rows shown while a list has no data; tapping one asks the list to reload.
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only its size is read, and null counts as zero rows.
     */
    private List<String> data;
    private IOnItemClickListener listener;

    public interface IOnItemClickListener {
        void onItemClick(View v);
    }

    public EmptyAdapter(List<String> data, IOnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because onCreateViewHolder's parent is the RecyclerView this adapter is
        // attached to.
        View view = ViewHelper.getEmptyView(parent.getContext(), (RecyclerView) parent);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped empty view, not a position.
                listener.onItemClick(v);
            }
        });
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Left empty because each empty view already gets its content and listener in
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
