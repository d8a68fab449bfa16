package filter.calc;

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filters.FilterBindable;

public interface FilterCallback {

    boolean isFilterSupported(FilterBindable source);

    void applyFilter(FilterBindable source, FilterValue filterValue, FilterMetaDataModel metaDataModel);
}
