/*
 * Dagger module that binds SentryCrashReporter as the app's CrashReporter implementation.
 */
package com.tortarix.error

import com.tortarix.crash.CrashReporter
import com.tortarix.error.sentry.SentryCrashReporter

import dagger.Binds
import dagger.Module

@Module
interface CrashModule {
  @Binds fun bindCrashReporter(crashReporter: SentryCrashReporter): CrashReporter
}
