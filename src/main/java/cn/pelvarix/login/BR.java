/*
 * Integer ids for the bindable variables that this module's bindings look up.
 */
package cn.pelvarix.login;

public class BR {
  public static final int _all = 0;

  public static final int layoutId = 1;

  public static final int viewModel = 2;

  public static final int recycleId = 3;
}
