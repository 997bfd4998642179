/*
 * Dagger module that binds the RequestBuilderWrapperImpl object as the RequestBuilderWrapper,
 * cached once per AppScope component.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.picture.RequestBuilderWrapper
import dagger.Module
import dagger.Provides

@Module
object GlideModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideGlide(): RequestBuilderWrapper {
    return RequestBuilderWrapperImpl
  }
}
