/*
 * Dagger factory that builds a new PathChartAnnotationLocator with its no-argument constructor on
 * every get(), while create() always returns the one factory instance kept in a lazily loaded
 * holder class.
 */
package com.tortarix.ui.chart;

import dagger.internal.Factory;

public final class PathChartAnnotationLocator_Factory implements Factory<PathChartAnnotationLocator> {
  @Override
  public PathChartAnnotationLocator get() {
    return newInstance();
  }

  public static PathChartAnnotationLocator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathChartAnnotationLocator newInstance() {
    return new PathChartAnnotationLocator();
  }

  private static final class InstanceHolder {
    private static final PathChartAnnotationLocator_Factory INSTANCE = new PathChartAnnotationLocator_Factory();
  }
}
