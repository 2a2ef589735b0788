package com.zenranix.android;

/**
 * Holder of the hidden strings that the data-binding mapper and bindings ask for; it has no
 * decoder, so A returns its argument.
 */
public final class DataBindingTriggerClass {
  public static String A(String s) { return s; }
}
