/*
 * Stands in for the BR class that the data-binding compiler generates: the ids of the bindable
 * properties. The layouts declare no variables, so only _all exists.
 */
package com.zenranix.android;

public class BR {
  public static final int _all = 0;
}
