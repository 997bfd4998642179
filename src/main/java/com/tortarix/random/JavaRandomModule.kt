/*
 * Contributes a provider to the app-scoped graph that returns a new JavaRandom on each request.
 */
package com.tortarix.random

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object JavaRandomModule {

  @Provides
  fun provideJavaRandom(): JavaRandom = JavaRandom()
}
