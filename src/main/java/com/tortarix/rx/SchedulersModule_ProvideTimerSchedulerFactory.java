/*
 * Supplies the timer Scheduler from the SchedulersModule singleton through one shared static path,
 * used by both get and direct callers, so a null result is rejected before injection.
 */
package com.tortarix.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideTimerSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideTimerScheduler();
  }

  public static SchedulersModule_ProvideTimerSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideTimerScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulersModule.INSTANCE.provideTimerScheduler());
  }

  /**
   * Class loading creates this one factory the first time create runs, and each later call gets
   * the same object.
   */
  private static final class InstanceHolder {
    private static final SchedulersModule_ProvideTimerSchedulerFactory INSTANCE = new SchedulersModule_ProvideTimerSchedulerFactory();
  }
}
