/*
 * Four plain states, from NONE through FETCH_ERROR, with no fields.
 */
package net.elvalia.stickerkeyboardlib.repository.collection;

public enum CollectionDataFetchState {
  NONE,
  FETCHING,
  FETCH_COMPLETE,
  FETCH_ERROR,
}
