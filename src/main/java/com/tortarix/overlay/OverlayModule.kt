/*
 * Binds one app-scoped Overlay, built with no arguments, so every injection shares its lines.
 */
package com.tortarix.overlay

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
object OverlayModule {
  @Provides
  @SingleIn(AppScope::class)
  @JvmStatic
  fun provideOverlay(): Overlay = Overlay()
}
