/*
 * Binds EasternTimeClock as the Clock injected under the @EasternTime qualifier, contributed to
 * AppScope.
 */
package com.tortarix.time

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope

import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface EasternTimeClockModule {

  @EasternTime
  @Binds
  fun bindClock(impl: EasternTimeClock): Clock
}
