/*
 * Formats text with Locale.ROOT, so %.2f on 1.5 gives "1.50" with a dot whatever the device
 * locale.
 */
package com.mirinex.platform.common;

/** String helpers. */
public class Strings {
  /** {@link String#format} in the root locale, so numbers format the same everywhere. */
  public static String format(String format, Object... args) {
    return String.format(java.util.Locale.ROOT, format, args);
  }
}
