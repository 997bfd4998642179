/*
 * Lets Dagger build ToolbarHelper instances through ToolbarHelperModule: get pulls the four
 * dependencies from their providers and hands them to provideToolbarHelper. The factory itself
 * does no caching, so each get call builds a new helper.
 */
package com.tortarix

import com.tortarix.blend.Blend
import com.tortarix.crash.CrashReporter
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class ToolbarHelperModule_ProvideToolbarHelperFactory(
  private val themer: Provider<Themer>,
  private val blend: Provider<Blend>,
  private val glideWrapper: Provider<RequestBuilderWrapper>,
  private val crashReporter: Provider<CrashReporter>,
) : Factory<ToolbarHelper> {
  override fun get(): ToolbarHelper = provideToolbarHelper(themer.get(), blend.get(),
      glideWrapper.get(), crashReporter.get())

  public companion object {
    // Only stores the providers; none is read until get is called.
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      blend: Provider<Blend>,
      glideWrapper: Provider<RequestBuilderWrapper>,
      crashReporter: Provider<CrashReporter>,
    ): ToolbarHelperModule_ProvideToolbarHelperFactory =
        ToolbarHelperModule_ProvideToolbarHelperFactory(themer, blend, glideWrapper, crashReporter)

    // Throws a NullPointerException with the given message if the module returns null.
    @JvmStatic
    public fun provideToolbarHelper(
      themer: Themer,
      blend: Blend,
      glideWrapper: RequestBuilderWrapper,
      crashReporter: CrashReporter,
    ): ToolbarHelper = Preconditions.checkNotNull(ToolbarHelperModule.provideToolbarHelper(themer, blend,
        glideWrapper, crashReporter), "Cannot return null from a non-@Nullable @Provides method")
  }
}
