package com.vellerel.myKitchen;

/**
 * Ids of the data-binding variables, as passed to setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 stands for every property of an observable at once; LiveData changes are reported with
   * it.
   */
  public static final int _all = 0;

  public static final int cartModel = 1;

  public static final int addressModel = 4;

  public static final int expandableListAdapter = 7;

  public static final int forgetPasswordViewModel = 8;

  public static final int deliveryViewModel = 9;

  public static final int resetPasswordViewModel = 10;
}
