/*
 * Binds RealClock as the unqualified Clock unless FakeClockModule replaces this module.
 */
package com.tortarix.time

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope

import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface RealClockModule {

  @Binds
  fun bindClock(impl: RealClock): Clock
}
