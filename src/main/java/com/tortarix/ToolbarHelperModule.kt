/*
 * Provides one app-scoped ToolbarHelper, choosing ToolbarHelperImplV2 and handing it theming,
 * blending, the image request wrapper and crash reporting.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.blend.Blend
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.toolbarhelper.ToolbarHelperImplV2
import dagger.Module
import dagger.Provides

@Module
object ToolbarHelperModule {

  /**
   * Swapping the class here changes it for every injected ToolbarHelper in the app scope.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideToolbarHelper(
    themer: Themer,
    blend: Blend,
    glideWrapper: RequestBuilderWrapper,
    crashReporter: CrashReporter
  ): ToolbarHelper = ToolbarHelperImplV2(themer, blend, glideWrapper, crashReporter)
}
