package com.elvalia.collagelib;

import adapter.SelectableAdapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("InflateParams")
public class CollageIconAdapter extends SelectableAdapter<CollageIconAdapter.IconViewHolder>
    implements View.OnClickListener {

  /**
   * Listener to receive item click event.
   */
  public interface OnItemClickListener {
    void onItemClicked(int item);
  }

  /**
   * Listener to receive item click event.
   */
  public OnItemClickListener listener;

  /**
   * Items.
   */
  public int[] items;

  /**
   * Starts at 0, so the first cell is drawn selected until resetSelection sets -1, which matches
   * no position.
   */
  public int selectedPosition;

  public final boolean selectable;

  /**
   * Recycler view instance.
   */
  public RecyclerView recyclerView;

  /**
   * If true return value can be a value of list else return position of the list.
   */
  public final boolean returnItemValue;

  /**
   * Default cell background color.
   */
  public final int defaultBackgroundColor;

  /**
   * Selected cell background color.
   */
  public final int selectedBackgroundColor;


  /**
   * Constructor used to initiate adapter.
   *
   * @param items items list.
   * @param onItemClickListener item click listener.
   * @param defaultBackgroundColor default cell background color.
   * @param selectedBackgroundColor selected cell background color.
   * @param returnValue if true the listener receives the item value, else its position.
   * @param selectable if true the clicked cell is kept selected.
   */
  public CollageIconAdapter(int[] items, OnItemClickListener onItemClickListener, int defaultBackgroundColor, int selectedBackgroundColor, boolean returnValue, boolean selectable) {
    this.items = items;
    this.listener = onItemClickListener;
    this.defaultBackgroundColor = defaultBackgroundColor;
    this.selectedBackgroundColor = selectedBackgroundColor;
    this.returnItemValue = returnValue;
    this.selectable = selectable;
  }

  /**
   * Reset selected position.
   */
  @Override public void resetSelection() {
    selectedPosition = -1;
  }

  /**
   * Both branches set a color because holders are reused and would otherwise keep the previous
   * cell's color.
   */
  @Override public void onBindViewHolder(IconViewHolder holder, int position) {
    holder.setIconResource(items[position]);
    if (selectedPosition == position) {
      holder.itemView.setBackgroundColor(selectedBackgroundColor);
    } else {
      holder.itemView.setBackgroundColor(defaultBackgroundColor);
    }
  }

  @Override public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // With a null parent the inflater drops the root layout params of the item layout, which is
    // the lint warning suppressed on the class.
    View view =
        LayoutInflater.from(parent.getContext()).inflate(CollageLayouts.recycler_view_item, null);
    final IconViewHolder viewHolder = new IconViewHolder(view, returnItemValue);
    // One listener, this adapter, serves every cell; the position is looked up from the clicked
    // view at click time.
    view.setOnClickListener(this);
    return viewHolder;
  }

  @Override public int getItemCount() {
    return items.length;
  }

  /**
   * Stores the recycler view that onClick reads; a click before this runs fails on the null field.
   */
  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override public void onClick(View view) {
    int itemPosition = recyclerView.getChildAdapterPosition(view);

    // clear last selected item
    RecyclerView.ViewHolder cellView = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
    if (cellView != null) {
      cellView.itemView.setBackgroundColor(defaultBackgroundColor);
    }

    // inform the listener
    if (returnItemValue) {
      listener.onItemClicked(items[itemPosition]);
    } else {
      listener.onItemClicked(itemPosition);
    }

    // set new position and selection color
    if (selectable) {
      selectedPosition = itemPosition;
      view.setBackgroundColor(selectedBackgroundColor);
    }
  }

  public static class IconViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public IconViewHolder(View itemView, boolean centerCrop) {
      super(itemView);
      iconView = itemView.findViewById(ViewIds.image_view_collage_icon);
      // Callers pass returnItemValue here, so only value-returning adapters crop icons to fill the
      // cell.
      if (centerCrop) {
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    }

    /**
     * Sets icon resource.
     *
     * @param resourceId resource id.
     */
    public void setIconResource(int resourceId) {
      iconView.setImageResource(resourceId);
    }
  }

  /**
   * Updates icons inside the recycler view.
   *
   * @param items icon list.
   */
  public void setItems(int[] items) {
    // Only swaps the array; the caller must notify the adapter for cells to redraw, and
    // selectedPosition is kept as it was.
    this.items = items;
  }
}
