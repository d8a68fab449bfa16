/*
 * Creates the sketch view model with both the application and the fragment's saved state, which
 * the default factory's single-Application constructor call does not supply.
 */
package com.elvalia.imagesketchlib.editview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagesketchlib.SketchEditFragmentSavedState

internal class SketchViewModelFactory(
  private val app: Application,
  private val savedState: SketchEditFragmentSavedState
) : ViewModelProvider.AndroidViewModelFactory(app) {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Any requested AndroidViewModel subtype receives a SketchViewModel; other classes fall back
    // to the default factory.
    if (AndroidViewModel::class.java.isAssignableFrom(modelClass)) {
      @Suppress("UNCHECKED_CAST")
      return SketchViewModel(app, savedState) as T
    }
    return super.create(modelClass)
  }
}
