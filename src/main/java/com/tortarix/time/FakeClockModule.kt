/*
 * Binds FakeClock as the unqualified Clock and has Anvil drop RealClockModule, so only one Clock
 * binding exists.
 */
package com.tortarix.time

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope

import dagger.Binds
import dagger.Module

@ContributesTo(
    scope = AppScope::class,
    replaces = [RealClockModule::class]
)
@Module
interface FakeClockModule {

  @Binds fun bindClock(impl: FakeClock): Clock
}
