/*
 * Three source kinds, NONE, ASSET and REMOTE, with no fields or methods.
 */
package com.elvalia.popartlib.model;

public enum Origin {
  NONE,
  ASSET,
  REMOTE
}
