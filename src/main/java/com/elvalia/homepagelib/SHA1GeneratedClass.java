// Data-binding variable ids of the home page module (its BR), written from the ids its bindings use.
package com.elvalia.homepagelib;

public class SHA1GeneratedClass {
    public static final int _all = 0;
    public static final int model = 1;
}
