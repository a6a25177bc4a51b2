/*
 * Lets a RecyclerView reorder rows by vertical drag while the adapter owns the list changes:
 * ItemTouchHelper calls this callback, which forwards each move, drag start and drag end to an
 * ItemTouchHelperContract. Long-press drag and swipe are both off, so a drag begins only when
 * other code calls startDrag on the helper.
 */
package dravilia.dev.app.elite.model.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dravilia.dev.app.elite.view.adapter.MatchingItemsAdapter.MoviesViewHolder;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only up and down are allowed, so horizontal finger movement does not move the row.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        // Zero swipe flags match isItemViewSwipeEnabled returning false, so onSwiped is not
        // reached.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Positions are read at the moment of each step; returning true tells the helper the move
        // was applied, so it carries on dragging from the new slot.
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle marks the end of a drag, which clearView handles, so only active drag states notify
        // the adapter.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Holders of other types can still be dragged, but the adapter hears nothing about
            // their selection.
            if (viewHolder instanceof MoviesViewHolder) {
                MoviesViewHolder moviesViewHolder = (MoviesViewHolder) viewHolder;
                mAdapter.onRowSelected(moviesViewHolder);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Super runs first so the helper restores the view's default drawing before the adapter
        // restyles the row.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof MoviesViewHolder) {
            MoviesViewHolder moviesViewHolder = (MoviesViewHolder) viewHolder;
            mAdapter.onRowClear(moviesViewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(MoviesViewHolder myViewHolder);

        void onRowClear(MoviesViewHolder myViewHolder);

    }

}
