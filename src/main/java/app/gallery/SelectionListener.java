package app.gallery;

/**
 * Callback for an item being selected or the selection being cleared.
 */
public interface SelectionListener {

    public void onSelectionCleared();

    public void onItemSelected();
}
