package com.elvalia.imagefxlib

import com.elvalia.imagefxlib.model.FXDataWrapper

/**
 * The loaded fx data that the category tabs are built from.
 */
data class CategoryViewState(val fxDataWrapper: FXDataWrapper)
