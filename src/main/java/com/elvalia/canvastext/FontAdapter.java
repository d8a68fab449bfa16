/*
 * Shows font choices in a list, each row's text drawn in one typeface. The constructor loads a
 * typeface per path and keeps only non-null results, so positions index the loaded list, not
 * fontPaths. getView inflates a row when none is passed in and applies the typeface for that
 * position.
 */
package com.elvalia.canvastext;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.res4.IdResources;
import canvasres.LayoutResources;

public class FontAdapter extends ArrayAdapter<ClipData.Item> {
    /**
     * Can be shorter than the path array, so later fonts shift down when an earlier path fails to
     * load.
     */
    public ArrayList<Typeface> typefaces = new ArrayList<>();
    public int resourceId;
    public Context context;

    public FontAdapter(Context context, @LayoutRes int resource, String[] fontPaths) {
        super(context, resource);
        this.resourceId = resource;
        this.context = context;
        for (String path : fontPaths) {
            Typeface typeface = TypefaceLoader.loadTypeface(context, path);
            // A null result is dropped instead of stored, so getView never applies a null
            // typeface.
            if(typeface!=null)
                typefaces.add(typeface);
        }
    }

    @Override
    public int getCount() {
        // Overridden because the adapter's own item list stays empty; the count comes only from
        // loaded typefaces.
        return typefaces.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false so the parent adds the row itself.
            convertView = inflater.inflate(LayoutResources.row_grid, parent, false);
        }

        // The row layout must contain a TextView with id item_text, or this lookup returns null
        // and the next line throws.
        TextView textView = convertView.findViewById(IdResources.item_text);
        textView.setTypeface(typefaces.get(position));

        return convertView;
    }
}
