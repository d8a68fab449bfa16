/*
 * Holds a pager item's category id and display name, compares and hashes by both fields, and
 * carries both through a Parcel. The Creator rebuilds an item by reading the fields back in the
 * same order writeToParcel writes them.
 */
package com.elvalia.segmentationuilib.views.background.selection.pager.model

import android.os.Parcel
import android.os.Parcelable

class BackgroundCategoryPagerItemViewState(
  val translatedCategoryName: String,
  val categoryId: Int
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = CategoryPagerItemViewStateCreator()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is BackgroundCategoryPagerItemViewState) {
      return false
    }

    // Two items are equal only when both the name and the id match.
    return !(translatedCategoryName != other.translatedCategoryName ||
        categoryId != other.categoryId)
  }

  override fun hashCode(): Int {
    var hashCodeOfTranslatedCategoryName = translatedCategoryName.hashCode()
    // Gives nameHash * 31 + id: a name hash of 1 and an id of 2 give 33. Overflow simply wraps.
    hashCodeOfTranslatedCategoryName *= 31
    hashCodeOfTranslatedCategoryName += categoryId.hashCode()
    return hashCodeOfTranslatedCategoryName
  }

  override fun toString(): String {
    return "BackgroundCategoryPagerItemViewState(translatedCategoryName=$translatedCategoryName, " +
        "categoryId=$categoryId)"
  }

  override fun describeContents() = 0

  /**
   * The name is written first and the id second, and createFromParcel must read them in that
   * order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(translatedCategoryName)
    out.writeInt(categoryId)
  }

  class CategoryPagerItemViewStateCreator :
    Parcelable.Creator<BackgroundCategoryPagerItemViewState> {
    override fun createFromParcel(`in`: Parcel) =
      BackgroundCategoryPagerItemViewState(
        translatedCategoryName = `in`.readString()!!,
        categoryId = `in`.readInt()
      )

    override fun newArray(size: Int): Array<BackgroundCategoryPagerItemViewState?> = arrayOfNulls(size)
  }
}
