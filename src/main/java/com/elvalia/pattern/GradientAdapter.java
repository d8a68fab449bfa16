/*
 * Shows a fixed set of two-colour gradient swatches in a RecyclerView and keeps at most one swatch
 * highlighted. The constructor copies the gradients array into items. onCreateViewHolder inflates
 * each row and makes the adapter itself the row's click listener. onClick finds the tapped row
 * through the RecyclerView saved in onAttachedToRecyclerView, repaints the old and new row
 * backgrounds and passes the chosen gradient to the listener. onBindViewHolder paints each
 * background from selectedPosition, so recycled rows show the right state.
 */
package com.elvalia.pattern;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import patternres.LayoutIds;
import app.resources5.ViewIds;

import adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("InflateParams")
public class GradientAdapter extends SelectionAdapter<GradientAdapter.GradientViewHolder>
        implements View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * An int field starts at 0, so before any click or clearSelection the first swatch is bound
     * with selectedColor.
     */
    public int selectedPosition;

    public int size = 60;
    public GradientSelector.OnGradientSelectListener listener;

    public int unselectedColor;
    public int selectedColor;
    /**
     * The row view that was last clicked, or null after clearSelection.
     */
    public View selectedView;

    public GradientAdapter(
            GradientSelector.OnGradientSelectListener lis,
            int unselectedBorderColor,
            int selectedBorderColor) {

        listener = lis;
        unselectedColor = unselectedBorderColor;
        selectedColor = selectedBorderColor;
        // Field initialisers run before the constructor body, so gradients and items already exist
        // when initItems copies the array.
        initItems();
    }

    @Override
    public void clearSelection() {
        selectedView = null;
        // NO_POSITION is -1 and matches no adapter position, so no row is highlighted on its next
        // bind. Nothing is notified here, so rows already on screen keep their colours until they
        // are bound again.
        selectedPosition = RecyclerView.NO_POSITION;
    }

    public final List<GradientItem> items = new ArrayList<>();

    /**
     * An inner, non-static class, so each instance needs an enclosing adapter; the gradients
     * initialiser below supplies it.
     */
    public class GradientItem {
        public int startColor;
        public int endColor;

        public GradientDrawable.Orientation orientation;

        public GradientItem(GradientDrawable.Orientation orientation, int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.orientation = orientation;
        }
    }

    /**
     * Holds 24 entries in display order. Each entry has a direction plus a start and an end
     * colour, parsed once when the adapter is built.
     */
    public GradientItem[] gradients = new GradientItem[]{

            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#e5f7a3"), Color.parseColor("#7bf7f7")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#87b8d9"), Color.parseColor("#f0cbed")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#6bead5"), Color.parseColor("#8d89e7")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#ffd2ff"), Color.parseColor("#f1cfcd")),
            new GradientItem(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#9df3f0"), Color.parseColor("#4bcec6")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#feb982"), Color.parseColor("#fe6de6")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#ceffbd"), Color.parseColor("#ffaebd")),
            new GradientItem(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#ff7694"), Color.parseColor("#ff9a8c")),
            new GradientItem(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#fe7194"), Color.parseColor("#ffd241")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#16b3bc"), Color.parseColor("#cef284")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#1ac7e7"), Color.parseColor("#3949d2")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#ffa242"), Color.parseColor("#ff4c83")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#fec311"), Color.parseColor("#ff18c0")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#31dbff"), Color.parseColor("#ff6153")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#42c24b"), Color.parseColor("#003d8d")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#0049bc"), Color.parseColor("#f85d63")),
            new GradientItem(GradientDrawable.Orientation.TR_BL, Color.parseColor("#4a23f8"), Color.parseColor("#9cefe7")),
            new GradientItem(GradientDrawable.Orientation.TR_BL, Color.parseColor("#6c86ff"), Color.parseColor("#d699d2")),
            new GradientItem(GradientDrawable.Orientation.TR_BL, Color.parseColor("#de3def"), Color.parseColor("#d2b8d3")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#4cd28d"), Color.parseColor("#ff56d0")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#4ad18c"), Color.parseColor("#c973b0")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#8a78ee"), Color.parseColor("#f4f6b4")),
            new GradientItem(GradientDrawable.Orientation.TL_BR, Color.parseColor("#6350f9"), Color.parseColor("#91d5c8")),
            new GradientItem(GradientDrawable.Orientation.TOP_BOTTOM, Color.parseColor("#6bced4"), Color.parseColor("#ffaa69")),


    };

    public final void initItems() {

        // This appends rather than replaces, so a second call adds another copy of all 24
        // gradients, and getItemCount would report 48.
        items.addAll(Arrays.asList(gradients));
    }

    @Override
    public void onBindViewHolder(GradientAdapter.GradientViewHolder holder, int position) {
        holder.bind(items.get(position));

        // The background is set on every bind because a recycled view may still carry the colour
        // of the row it showed before.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(selectedColor);
        } else {
            holder.itemView.setBackgroundColor(unselectedColor);
        }
    }

    @Override
    public GradientAdapter.GradientViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with a null parent drops the layout_* attributes of the row's root element,
        // and RecyclerView then gives the row its default layout params.
        View root = layoutInflater.inflate(
                LayoutIds.gradient_recycler_view_item,
                null);

        GradientAdapter.GradientViewHolder holder = new GradientAdapter.GradientViewHolder(root);
        holder.setListener(listener);

        // All rows share this one listener; onClick works out which row was tapped from the view
        // it receives.
        root.setOnClickListener(this);

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the RecyclerView stored by onAttachedToRecyclerView, so a
        // click before the adapter is attached has no view to query.
        int pos = recyclerView.getChildAdapterPosition(v);

        // This is null when the previously selected row is scrolled off screen. That row is still
        // painted correctly later, because onBindViewHolder compares against the updated
        // selectedPosition when the row comes back.
        RecyclerView.ViewHolder previousHolder =
                recyclerView.findViewHolderForAdapterPosition(selectedPosition);

        if (previousHolder != null) {
            previousHolder.itemView.setBackgroundColor(unselectedColor);
        }

        // The listener runs before selectedPosition changes, so while it runs the adapter still
        // reports the previous selection.
        listener.onGradientSelected(items.get(pos).orientation, items.get(pos).startColor, items.get(pos).endColor);

        selectedPosition = pos;
        v.setBackgroundColor(selectedColor);

        selectedView = v;
    }

    public static class GradientViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public GradientSelector.OnGradientSelectListener listener;

        public GradientViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(ViewIds.color_picker_view);
        }

        public void setListener(GradientSelector.OnGradientSelectListener listener) {
            this.listener = listener;
        }

        public void bind(GradientItem item) {
            // The two colours are spread along the item's direction. For example, the first entry,
            // TOP_BOTTOM, shows its start colour at the top and fades to its end colour at the
            // bottom.
            GradientDrawable gd = new GradientDrawable(item.orientation, new int[]{item.startColor, item.endColor});
            colorView.setBackground(gd);
        }
    }
}
