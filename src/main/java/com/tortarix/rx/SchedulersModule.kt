/*
 * Dagger module binding two named Rx schedulers, for timers and polling; both return
 * Schedulers.io(), so only the @Named qualifier tells them apart.
 */
package com.tortarix.rx

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Named

@Module
internal object SchedulersModule {

  @Provides @Named("TimerScheduler") fun provideTimerScheduler(): Scheduler =
      Schedulers.io()

  @Provides @Named("PollingScheduler") fun providePollingScheduler(): Scheduler =
      Schedulers.io()
}
