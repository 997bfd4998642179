/*
 * Dagger factory for DateLegacyInputHandler, which takes no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.tortarix.views.input;

import dagger.internal.Factory;

public final class DateLegacyInputHandler_Factory implements Factory<DateLegacyInputHandler> {
  @Override
  public DateLegacyInputHandler get() {
    return newInstance();
  }

  public static DateLegacyInputHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateLegacyInputHandler newInstance() {
    return new DateLegacyInputHandler();
  }

  /**
   * The holder class defers creating the singleton until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DateLegacyInputHandler_Factory INSTANCE = new DateLegacyInputHandler_Factory();
  }
}
