package app.res2;

/**
 * Property ids of the mask-edit binding's variables, as passed to notifyPropertyChanged.
 */
public final class BindingIds {

  /**
   * 0 notifies every property; the other ids must match the binding's variables.
   */
  public static final int
      _all = 0,
      brushState = 1,
      editState = 2,
      maskEditState = 3;
}
