/*
 * Main screen of the app, inheriting all of its behavior from PhotoActivity unchanged.
 */
package com.elvalia.photocollageeditor;

import com.elvalia.photoactivity.PhotoActivity;

public final class MainActivity extends PhotoActivity {

}
