/*
 * Enumerates three origin values, NONE, ASSET and REMOTE, without logic.
 */
package com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.model;

public enum Origin {
	NONE,
	ASSET,
	REMOTE,
}
