/*
 * Stands in for the BuildConfig class that the Android build generates. Callers use only A, the
 * hidden-string lookup; there is no decoder here, so A returns its argument.
 */
package com.zenranix.android;

public final class BuildConfig {
  public static String A(String s) { return s; }
}
