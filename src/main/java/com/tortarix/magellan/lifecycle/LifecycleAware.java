package com.tortarix.magellan.lifecycle;

import android.content.Context;

/**
 * Receives lifecycle events.
 */
public interface LifecycleAware {
  /**
   * The host context has been created.
   */
  default void create(Context context) {
  }

  /**
   * The host context is about to be torn down.
   */
  default void destroy(Context context) {
  }

  /**
   * The host context is pausing.
   */
  default void pause(Context context) {
  }

  /**
   * The host context is resuming.
   */
  default void resume(Context context) {
  }

  /**
   * The host context is about to be visible.
   */
  default void show(Context context) {
  }

  /**
   * The host context is no longer visible.
   */
  default void hide(Context context) {
  }

  /**
   * The back navigation was pressed.
   *
   * @return if this event was handled.
   */
  default boolean backPressed() {
    // By default the press is reported as not handled. Only overriding implementations return
    // true.
    return false;
  }
}
