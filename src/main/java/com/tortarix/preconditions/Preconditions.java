/*
 * Static checks that throw at the first failed condition and otherwise return quietly or hand back
 * the checked value.
 */
package com.tortarix.preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument and null checks that fail fast with the caller's message.
 */
public final class Preconditions {
  /**
   * Throws even when reached by reflection, so no instance can exist.
   */
  private Preconditions() {
    throw new AssertionError();
  }

  /**
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * @throws IllegalArgumentException with {@code String.valueOf(errorMessage)} if
   *     {@code expression} is false
   */
  public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
    // The message goes through String.valueOf, so a null errorMessage yields the text null rather
    // than a second exception.
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * @return {@code reference}, once it is known not to be null
   * @throws NullPointerException with {@code String.valueOf(errorMessage)} if it is null
   */
  @NonNull
  public static <T> T checkNotNull(@Nullable T reference, @Nullable Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /**
   * @return {@code first} unless it is null, else {@code second}
   * @throws NullPointerException if both are null
   */
  @NonNull
  public static <T> T firstNonNull(@Nullable T first, @Nullable T second) {
    // With first null and second "x", "x" is returned; an exception is thrown only when both are
    // null.
    if (first != null) {
      return first;
    }
    if (second != null) {
      return second;
    }
    throw new NullPointerException("Both parameters are null");
  }

  /**
   * @return true if any of {@code objects} is null
   */
  public static boolean anyNull(@Nullable Object... objects) {
    // Calling with no arguments gives an empty array and returns false. A lone bare null is taken
    // as the array itself, so this loop throws NullPointerException.
    for (Object object : objects) {
      if (object == null) {
        return true;
      }
    }
    return false;
  }
}
