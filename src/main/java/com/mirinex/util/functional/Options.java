/*
 * Static bridge to Option.getOrNull(), giving the value, or null for an empty option.
 */
package com.mirinex.util.functional;

import com.mirinex.platform.common.Option;

/** Helpers for {@link Option}. */
public class Options {
  /** The value of {@code option}, or null when it is empty. */
  public static <T> T getOrNull(Option<T> option) {
    return option.getOrNull();
  }
}
