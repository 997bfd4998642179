/*
 * What navigators require of an entry: lifecycle events, children, a view, and a snapshot for
 * logs. LinearNavigator and LazySetNavigator call transitionStarted before changing lifecycles.
 * They call transitionFinished when the animation ends, or at once when there is nothing to
 * animate.
 */
package com.tortarix.magellan.navigation;

import androidx.annotation.NonNull;
import com.tortarix.magellan.core.Displayable;
import com.tortarix.magellan.lifecycle.LifecycleAware;
import com.tortarix.magellan.lifecycle.LifecycleOwner;

/**
 * Anything a navigator can hold: a lifecycle-aware object with a view, and children that follow
 * its lifecycle.
 */
public interface NavigableCompat extends LifecycleAware, LifecycleOwner, Displayable {

  /**
   * The innermost navigable that is showing: this one, or for a container the current navigable
   * of its current child.
   */
  @NonNull
  default NavigableCompat getCurrentNavigable() {
    // Default for a navigable that holds nothing.
    return this;
  }

  /**
   * A picture of this navigable and of what it holds, for logs.
   */
  @NonNull
  NavigationNode createSnapshot();

  /**
   * The transition that brings this navigable's view in has started.
   */
  default void transitionStarted() {
  }

  /**
   * The transition that brings this navigable's view in has ended.
   */
  default void transitionFinished() {
  }
}
