/*
 * Holds one shape read by Gson from JSON: layers, colour and scale settings, plus hue, origin,
 * category and new-flag fields that have no SerializedName key.
 */
package com.elvalia.segmentationuilib.views.spiral.japper

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model.Origin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Shape(
	@SerializedName("shapeId") var shapeId: String? = null,
	@SerializedName("iconPath") var iconPath: String? = null,
	@SerializedName("premium") var premium: Boolean? = false,
	@SerializedName("layers") var layers: List<Layer>? = null,
	@SerializedName("defaultColor") var defaultColor: String? = null,
	@SerializedName("colored") var colored: Boolean = false,
	@SerializedName("scaleType") var scaleType: ShapeScaleType = ShapeScaleType.NORMAL,
	@Expose var hueDegree: Int = 0,
	@Expose var origin: Origin = Origin.NONE,
	@Expose var categoryId: Int = -99999,
	@Expose var isNew: Boolean = false
) {
	companion object {
		/**
		 * Builds a shape with every default, so shapeId is null and isEmpty returns true.
		 */
		fun empty(): Shape {
			return Shape()
		}
	}

	/**
	 * Only shapeId is checked; other fields may still be set.
	 */
	fun isEmpty(): Boolean {
		return shapeId == null
	}
}
