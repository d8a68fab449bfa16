package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that keeps one selected cell and can forget it.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Clears the selected cell.
     */
    public abstract void resetSelection();
}
