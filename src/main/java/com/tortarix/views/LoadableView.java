/*
 * Mixin for screens that own a loading layout. Implementers supply only getLoadingLayout, and
 * every default method forwards to it. The shorter overloads pass null for the description,
 * resource id and retry action they omit.
 */
package com.tortarix.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LoadableView<T extends StandardLoadingLayout> {
  T getLoadingLayout();

  default void initializeLoadingToOpaqueVisible() {
    getLoadingLayout().initializeLoadingToOpaqueVisible();
  }

  /**
   * Delegates with a null description.
   */
  default void showOpaqueLoading() {
    showOpaqueLoading(null);
  }

  default void showOpaqueLoading(String description) {
    getLoadingLayout().disableTouchEventsAndShowOpaqueLoading(description);
  }

  default void showTransparentLoading() {
    showTransparentLoading(null);
  }

  default void showTransparentLoading(String description) {
    getLoadingLayout().disableTouchEventsAndShowLoading(description);
  }

  /**
   * Passes null for both the resource id and the retry action.
   */
  default void showNetworkErrorState(final Throwable t) {
    showNetworkErrorState(t, null, null);
  }

  default void showNetworkErrorState(final Throwable t, Integer resId) {
    showNetworkErrorState(t, resId, null);
  }

  default void showNetworkErrorState(
      final Throwable t, Integer resId, final Function0<Unit> retryAction) {
    getLoadingLayout().showNetworkErrorState(t, resId, retryAction);
  }

  default void hideLoadingAndErrorStates() {
    getLoadingLayout().enableTouchEventsAndHideLoading();
  }
}
