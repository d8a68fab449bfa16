/*
 * Declares a check for whether a GPUImage filter is supported, and a method that applies a value
 * plus metadata to it.
 */
package filter.calc;

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public interface FilterCallback {

    boolean isFilterSupported(GPUImageFilter source);

    void applyFilter(GPUImageFilter source, FilterValue filterValue, FilterMetaDataModel metaDataModel);
}
