/*
 * Integer ids that data binding uses for the module's bindable variables.
 */
package com.example.lib_upload_video;

public class BR {
  public static final int all = 0;

  public static final int viewModel = 1;

  public static final int videoEditing = 2;

  public static final int speed = 3;
}
