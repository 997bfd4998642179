package com.tortarix.preconditions;

import android.os.Looper;

public final class AndroidPreconditions {
  private AndroidPreconditions() {
    throw new AssertionError();
  }

  /**
   * Calls assert fail if the current thread is not the UI thread
   */
  public static void assertUiThread() {
    if (!isOnMainThread()) {
      throw new AssertionError("This method should be called on the UI thread");
    }
  }

  /**
   * Calls assert fail if the current thread is the UI thread
   */
  public static void assertNotUiThread() {
    if (isOnMainThread()) {
      throw new AssertionError("This method should never be called on the UI thread");
    }
  }

  /**
   * @return true if the current thread is the Android UI thread.
   */
  private static boolean isOnMainThread() {
    // myLooper() is null on threads without a looper; equals then gives false, so those threads
    // count as off the UI thread.
    return Looper.getMainLooper().equals(Looper.myLooper());
  }
}
