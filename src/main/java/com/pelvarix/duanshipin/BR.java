package com.pelvarix.duanshipin;

/**
 * Variable ids of the app's bindings. The bindings and screens use the literals 2 (the screen's
 * ViewModel) and 3 (an adapter row's item); id 0 (_all) means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 2;

  public static final int item = 3;
}
