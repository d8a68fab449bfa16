/*
 * Shows every media-store image in a grid and collects the user's picks in tap order. The next
 * button turns the picks into matching id and orientation arrays and sends them to the listener
 * with the scrapbook and shape flags. The flags are read when next is clicked, so the setters only
 * need to run before that click. The grid's items and the selection list hold the same MediaItem
 * objects, so a tap raises the item's selectedCount, which the adapter redraws, and also appends
 * that object to selectedItems.
 */
package com.elvalia.gallerylib;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.gallery.GalleryAdapter;
import app.gallery.MediaItem;
import photoapp.R;

/**
 * Lets the user pick several photos from the media store; "next" hands their ids and orientations
 * to the GalleryListener, back closes the gallery.
 */
public class GalleryFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;

    public interface GalleryListener {
        void onGalleryClosed();

        void onPhotosSelected(long[] selectedPhotoIdList, int[] selectedPhotoOrientationList,
                              boolean isScrapBook, boolean isShapeTag);
    }

    private GalleryListener galleryListener;
    private boolean isBlur;
    private boolean isScrapBook;
    private boolean isShape;
    private int selectionMode = DEFAULT_MODE;
    /**
     * Picks in tap order, with one entry per tap. Three taps on one photo give three entries, so
     * that photo's id appears three times in the arrays sent on next.
     */
    private final List<MediaItem> selectedItems = new ArrayList<>();

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    public void setBlur(boolean isBlur) {
        this.isBlur = isBlur;
    }

    public void setScrapBook(boolean isScrapBook) {
        this.isScrapBook = isScrapBook;
    }

    public void setShape(boolean isShape) {
        this.isShape = isShape;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        GridView gridView = view.findViewById(R.id.gallery_grid);
        // The click listener indexes this same list by grid position, so the adapter and the
        // listener must share it.
        List<MediaItem> items = loadImages();
        GalleryAdapter adapter = new GalleryAdapter(requireActivity(), items, gridView);
        gridView.setAdapter(adapter);
        // A tap adds the photo to the selection (the same photo may be picked more than once).
        gridView.setOnItemClickListener((parent, itemView, position, id) -> {
            MediaItem item = items.get(position);
            item.selectedCount++;
            selectedItems.add(item);
            adapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.gallery_remove_all).setOnClickListener(v -> {
            // Every entry is reset, duplicates included, before the list is cleared. Resetting
            // after clear would leave the counts in place.
            for (MediaItem item : selectedItems) item.selectedCount = 0;
            selectedItems.clear();
            adapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.gallery_next).setOnClickListener(v -> onNextClicked());
        view.findViewById(R.id.gallery_back).setOnClickListener(v -> {
            // With no listener set, back does nothing.
            if (galleryListener != null) galleryListener.onGalleryClosed();
        });
        return view;
    }

    private void onNextClicked() {
        // With nothing selected, a short toast is shown and the listener is not called.
        if (selectedItems.isEmpty()) {
            Toast.makeText(requireContext(), R.string.gallery_message_select_one, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both arrays follow selectedItems index for index, so ids[i] and orientations[i] describe
        // the same pick.
        long[] ids = new long[selectedItems.size()];
        int[] orientations = new int[selectedItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedItems.get(i).mediaId;
            orientations[i] = selectedItems.get(i).orientation;
        }
        if (galleryListener != null) galleryListener.onPhotosSelected(ids, orientations, isScrapBook, isShape);
    }

    /** Every image of the media store, newest first. */
    private List<MediaItem> loadImages() {
        List<MediaItem> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION};
        // Only id and orientation are projected, so column 0 is the id and column 1 the
        // orientation. The try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty rather than failing.
            while (cursor != null && cursor.moveToNext()) {
                // Only the id and orientation come from the store; the other constructor arguments
                // are fixed as null, 0 and false.
                items.add(new MediaItem(requireActivity(), null, 0, false, cursor.getLong(0), cursor.getInt(1)));
            }
        }
        return items;
    }
}
