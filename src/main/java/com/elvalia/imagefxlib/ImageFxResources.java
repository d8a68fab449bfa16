/*
 * Declares an empty final class with no members or behaviour.
 */
package com.elvalia.imagefxlib;

public final class ImageFxResources {
}
