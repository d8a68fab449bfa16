/*
 * An empty abstract class that declares no fields or methods of its own.
 */
package com.elvalia.stickerlibdata.data;

public abstract class Sticker {
}
