/*
 * Drives an ItemTouchHelper for the picture grid. Dragging one picture over another moves it at
 * the same index in both dragImages and originImages. Meanwhile onChildDraw tracks whether the
 * dragged item has been pulled down to the grid's bottom edge. When the drag ends, clearView
 * removes the picture if it was released there and then tells the DragListener the drag is over.
 * The caller must start drags itself, and swiping is never enabled.
 */
package com.syretec.and.esport.business.competition.view;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.syretec.and.esport.business.competition.pic.PostArticleImgAdapter;

import java.util.List;

/**
 * Drag support for the picture grid: pictures can be reordered, and a picture dropped below the
 * grid is deleted. Index 0 (the add tile) never moves. Both lists are kept in step.
 */
public class MyCallBack extends ItemTouchHelper.Callback {
    private PostArticleImgAdapter adapter;
    /**
     * Both lists are indexed by adapter position, so index 0 of each lines up with the first grid
     * cell.
     */
    private List<String> dragImages;
    private List<String> originImages;
    private DragListener dragListener;
    /** True while the dragged picture is over the delete area. */
    private boolean inDeleteArea = false;

    public MyCallBack(PostArticleImgAdapter adapter, List<String> dragImages, List<String> originImages) {
        this.adapter = adapter;
        this.dragImages = dragImages;
        this.originImages = originImages;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Position 0 gets no drag or swipe flags, so the helper never picks it up.
        if (viewHolder.getAdapterPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        // Swipe flags are 0 for every item, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Rejecting 0 keeps any picture from moving onto the first cell; a value below 0 means the
        // holder has no adapter position.
        if (from <= 0 || to <= 0) {
            return false;
        }
        // Removing then inserting shifts the items in between by one. Example: with [x, a, b, c]
        // and a move from 3 to 1, removing c gives [x, a, b], and inserting at 1 gives [x, c, a,
        // b]. Both lists get the same move so they stay aligned.
        originImages.add(to, originImages.remove(from));
        dragImages.add(to, dragImages.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** Dragging is started by the screen's long press, not by the helper. */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is reported here; the end is reported from clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            // The item is over the delete area once its bottom, shifted by the drag, reaches the
            // grid's height. Example: bottom 600 plus dY 150 is 750, which is at least a height of
            // 720, so delete is true.
            boolean delete = viewHolder.itemView.getBottom() + dY >= recyclerView.getHeight();
            // The listener hears only changes, not every frame. isCurrentlyActive is false while
            // the released item settles, so the flag keeps its state from the moment of release
            // for clearView.
            if (delete != inDeleteArea) {
                inDeleteArea = delete;
                if (dragListener != null) {
                    dragListener.deleteState(delete);
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Checked after super.clearView, so the item's drawing is reset before the lists change.
        if (inDeleteArea) {
            inDeleteArea = false;
            int position = viewHolder.getAdapterPosition();
            if (position > 0) {
                // Position above 0 guards the first cell and a holder with no position (-1). The
                // removal happens at the same index in both lists to keep them aligned, and a full
                // refresh follows.
                originImages.remove(position);
                dragImages.remove(position);
                adapter.notifyDataSetChanged();
            }
            if (dragListener != null) {
                dragListener.deleteState(false);
            }
        }
        // Runs on every drag end, with or without a delete, after the delete state has been reset
        // to false.
        if (dragListener != null) {
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    public interface DragListener {
        /** The dragged picture entered (true) or left (false) the delete area. */
        void deleteState(boolean delete);

        void dragState(boolean isStart);

        /** The drag has ended and the grid is settled. */
        void clearView();
    }
}
