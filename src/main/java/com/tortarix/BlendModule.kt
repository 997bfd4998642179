/*
 * Dagger module added to AppScope that supplies a Blend built with no arguments.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.blend.Blend
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
object BlendModule {
  @Provides
  fun provideBlend(): Blend = Blend()
}
