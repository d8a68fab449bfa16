/*
 * Supplies square color swatches for a grid. The constructor fills colors once: the caller's value
 * first, then six hue ramps in steps of 16, then a gray ramp from white in steps of 11. Position 0
 * shows the color_none drawable instead of a fill. getView reuses a passed view or builds one
 * sized columnWidth by columnWidth.
 */
package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import canvasres.DimenResources;
import app.res4.DrawableResources;

public class ColorGridAdapter extends BaseAdapter {

    public final Context context;
    /**
     * 121 entries in all: 1 caller value, 6 ramps of 16, and 24 grays.
     */
    public final List<Integer> colors = new ArrayList<>();
    public int columnWidth;

    public ColorGridAdapter(Context context, int paintColorIndex) {
        this.context = context;
        // Stored at index 0 so getItem(0) returns the caller's value while getView draws the
        // no-color image there.
        this.colors.add(paintColorIndex);
        columnWidth = (int) context.getResources().getDimension(DimenResources.colorGridColumnWidth);
        int red = 255;
        int green = 0;
        int blue = 0;

        final int colorStep = 16;
        // Green goes 0, 16 … 240, which is 16 swatches; 256 ends the loop, so green is then pinned
        // to 255.
        while(green <= 255)
        {
            this.colors.add(Color.rgb(red, green, blue));
            green += colorStep;
        }
        // Each ramp ends one step short of its limit, so the next ramp's start is pinned to 255 or
        // 0; red then runs 255, 239 … 15.
        green = 255;

        // Reduce R, keep G and B
        while(red >= 0)
        {
            this.colors.add(Color.rgb(red, green, blue));
            red -= colorStep;
        }
        red = 0;

        // Increment B, keep R and G
        while(blue <= 255)
        {
            this.colors.add(Color.rgb(red, green, blue));
            blue += colorStep;
        }
        blue = 255;

        // Decrement G, keep R and B
        while(green >= 0)
        {
            this.colors.add(Color.rgb(red, green, blue));
            green -= colorStep;
        }
        green = 0;

        // Increment R, keep G and B
        while(red <= 255)
        {
            this.colors.add(Color.rgb(red, green, blue));
            red += colorStep;
        }
        red = 255;

        // Decrement B, keep R and G
        while(blue >= 0)
        {
            this.colors.add(Color.rgb(red, green, blue));
            blue -= colorStep;
        }
        // Red is already 255 here, so the gray ramp starts at white.
        green = 255;
        blue = 255;

        final int grayStep = 11;
        // Gray ramp from white down towards black
        while(red >= 0 && green >= 0 && blue >= 0)
        {
            this.colors.add(Color.rgb(red, green, blue));
            red -= grayStep;
            green -= grayStep;
            blue -= grayStep;
        }

    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Integer getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell swatches apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth,
                    columnWidth));
        } else {
            imageView = (ImageView) convertView;
        }

        // Position 0 holds the caller's color, but shows a fixed drawable rather than filling with
        // it.
        if(position == 0){
            imageView.setImageResource(DrawableResources.color_none);
        }else{
            // The transparent image lets the background color show through.
            imageView.setImageResource(android.R.color.transparent);
            imageView.setBackgroundColor(colors.get(position));
        }
        // The view id is set to the position so a click handler can read the index from the view.
        imageView.setId(position);

        return imageView;
    }
}
