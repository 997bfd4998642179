/*
 * Factory object for FakeCrashReporterModule's provider. Both get and the static
 * provideCrashReporter call the module method and null-check its result. create returns this same
 * object, so all callers share one instance.
 */
package com.tortarix.error

import com.tortarix.crash.CrashReporter

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "FunctionName",
  "LocalVariableName",
  "LocalVariableNamingConvention"
)
object FakeCrashReporterModule_ProvideCrashReporterFactory : Factory<CrashReporter> {
  override fun `get`(): CrashReporter = provideCrashReporter()

  @JvmStatic
  public fun create(): FakeCrashReporterModule_ProvideCrashReporterFactory = this

  @JvmStatic
  public fun provideCrashReporter(): CrashReporter =
      Preconditions.checkNotNull(
        FakeCrashReporterModule.provideCrashReporter(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
