/*
 * Re-exports the generated R view ids of the crop screen and its size input as plain constants, so
 * other code can read them from one class. Each value mirrors its R field, so renaming a view id
 * in a layout means changing the matching line here.
 */
package com.elvalia.croppylib;

/** View ids of the crop screen and its size input, read from the generated R. */
public final class CropResourceIds {
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int imageViewCancel = R.id.imageViewCancel;
    public static final int layoutBitmapSizeDisplayer = R.id.layoutBitmapSizeDisplayer;
    public static final int imageViewFlipVertical = R.id.imageViewFlipVertical;
    public static final int imageViewFlipHorizontal = R.id.imageViewFlipHorizontal;
    public static final int imageViewRotate = R.id.imageViewRotate;
    public static final int cropView = R.id.cropView;
    public static final int recyclerViewAspectRatios = R.id.recyclerViewAspectRatios;
    public static final int textViewInputTitle = R.id.textViewInputTitle;
    public static final int buttonCancel = R.id.buttonCancel;
    public static final int editTextInput = R.id.editTextInput;
    public static final int buttonOk = R.id.buttonOk;
}
