// Stand-in for the CRM SDK's Mockable annotation (com.zenvoto.core, an outside SDK under a renamed package);
// WebViewProvider carries it. It marks a class that tests may replace; nothing here reads it.
package com.zenvoto.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that tests may replace. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mockable {
}
