/*
 * Serves rows to a ListView from a list shared with the caller, keeps a TAdapterDelegate for
 * subclasses and leaves building the row views to them.
 */
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list of rows; subclasses build the row views.
 */
public abstract class TAdapter2 extends BaseAdapter {
    protected final Context context;
    protected final List<?> items;
    protected final TAdapterDelegate delegate;

    public TAdapter2(Context context, List<?> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        // Unchecked cast: the caller picks T, and a wrong type fails only when an element is used.
        return (List<T>) items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when rows before it are added or removed.
        return position;
    }
}
