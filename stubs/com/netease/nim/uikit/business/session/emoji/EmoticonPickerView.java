// Stand-in for the NetEase UIKit's EmoticonPickerView: a grid of Unicode emoji plus a delete key ("/DEL").
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

public class EmoticonPickerView extends GridView {
    private static final String[] KEYS = {"😀", "😂", "😊", "😍", "😎", "😭", "😡", "👍", "👏", "🙏", "🎉", "❤", "🔥", "💪", "/DEL"};

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(5);
    }

    /**
     * No sticker tabs here, so onStickerSelected is never called; the UIKit picker also offers
     * stickers.
     */
    public void show(final IEmoticonSelectedListener listener) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, KEYS));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onEmojiSelected(KEYS[position]);
            }
        });
    }
}
