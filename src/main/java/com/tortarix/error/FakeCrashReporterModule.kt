/*
 * Dagger module that supplies a FakeCrashReporter as CrashReporter, created once per AppScope
 * component through the SingleIn scope.
 */
package com.tortarix.error

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.crash.CrashReporter
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.di.AppScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object FakeCrashReporterModule {
  @JvmStatic
  @SingleIn(AppScope::class)
  @Provides
  fun provideCrashReporter(): CrashReporter = FakeCrashReporter()
}
