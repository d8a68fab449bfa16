package filters

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/**
 * A filter that the image view renders: the GPUImage filter itself. A plain one draws the input
 * unchanged; a group draws its members one after another.
 */
typealias FilterBindable = GPUImageFilter

/**
 * An alias, not a new type, so any GPUImageFilterGroup can be passed.
 */
typealias FilterBindableGroup = GPUImageFilterGroup
