package filter.viewstate;

/**
 * One tile of the filter list: the none tile or a filter tile. Only the selection is shared.
 */
public abstract class FilterItem {
    /**
     * Mutable, so a selection change updates the item in place.
     */
    private boolean isSelected;

    public FilterItem(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
