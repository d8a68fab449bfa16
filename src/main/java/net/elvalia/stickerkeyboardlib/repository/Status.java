/*
 * Three plain states, SUCCESS, ERROR and LOADING, with no fields.
 */
package net.elvalia.stickerkeyboardlib.repository;

public enum Status {
  SUCCESS,
  ERROR,
  LOADING
}
