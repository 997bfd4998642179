/*
 * Contributes a provider to the app-scoped graph that creates a new JavaSecureRandom per request.
 */
package com.tortarix.random

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class JavaSecureRandomModule {

  @Provides
  fun provideJavaSecureRandom(): JavaSecureRandom = JavaSecureRandom()
}
