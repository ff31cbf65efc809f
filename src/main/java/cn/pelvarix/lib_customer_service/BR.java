/*
 * Integer ids for the data-binding variables this module's layouts use.
 */
package cn.pelvarix.lib_customer_service;

public class BR {
  public static final int ALL = 0;

  public static final int ENITY_ID = 1;

  public static final int VIEW_MODEL = 2;

  public static final int ENTITY = 3;
}
