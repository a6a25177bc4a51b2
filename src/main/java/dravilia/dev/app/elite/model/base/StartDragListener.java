/*
 * Callback asking that dragging start for the given row holder.
 */
package dravilia.dev.app.elite.model.base;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    public void requestDrag(RecyclerView.ViewHolder viewHolder);
}
