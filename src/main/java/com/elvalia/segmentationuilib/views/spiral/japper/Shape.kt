package com.elvalia.segmentationuilib.views.spiral.japper

import com.elvalia.segmentationuilib.views.main.model.Origin
import j9.a_2
import j9.c_2

data class Shape(
	@c_2("shapeId") var shapeId: String? = null,
	@c_2("iconPath") var iconPath: String? = null,
	@c_2("premium") var premium: Boolean? = false,
	@c_2("layers") var layers: List<Layer>? = null,
	@c_2("defaultColor") var defaultColor: String? = null,
	@c_2("colored") var colored: Boolean = false,
	@c_2("scaleType") var scaleType: ShapeScaleType = ShapeScaleType.NORMAL,
	@a_2 var hueDegree: Int = 0,
	@a_2 var origin: Origin = Origin.NONE,
	@a_2 var categoryId: Int = -99999,
	@a_2 var isNew: Boolean = false
) {
	companion object {
		/**
		 * The result has a null shapeId, so isEmpty() returns true for it.
		 */
		fun empty(): Shape {
			return Shape()
		}
	}

	/**
	 * Only shapeId is checked; any other field may be set on an empty shape.
	 */
	fun isEmpty(): Boolean {
		return shapeId == null
	}
}
