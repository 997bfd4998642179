/*
 * Dagger module that adds five LifecycleAware implementations into the app-scoped multibound set
 * that RootJourney takes in its constructor and attaches to its lifecycle.
 */
package com.tortarix.entry

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.KeyboardHider
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.MetricsLifecycleListener
import com.tortarix.orientation.OrientationModifier
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface RootLifecycleModule {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindOrientationModifier(impl: OrientationModifier): LifecycleAware

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindToolbarHelper(impl: ToolbarHelper): LifecycleAware

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindCrashReporter(impl: CrashReporter): LifecycleAware

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindKeyboardHider(impl: KeyboardHider): LifecycleAware

  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindMetricsLifecycleListener(impl: MetricsLifecycleListener): LifecycleAware
}
