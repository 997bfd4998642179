/*
 * Hands Dagger the polling Scheduler by delegating to the SchedulersModule singleton; get and the
 * static providePollingScheduler share one path, so a null from the module fails the null check
 * there.
 */
package com.tortarix.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvidePollingSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return providePollingScheduler();
  }

  public static SchedulersModule_ProvidePollingSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providePollingScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.providePollingScheduler());
  }

  /**
   * The holder defers building the single stateless factory until create first reads it, using
   * class initialization for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final SchedulersModule_ProvidePollingSchedulerFactory INSTANCE = new SchedulersModule_ProvidePollingSchedulerFactory();
  }
}
