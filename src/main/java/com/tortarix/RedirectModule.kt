/*
 * Binds RedirectApi to RedirectApiImpl, keeping one instance per application scope.
 */
package com.tortarix

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import dagger.Binds
import dagger.Module

@Module
interface RedirectModule {
  @Binds
  @SingleIn(AppScope::class)
  fun bindIterableApi(iterableApi: RedirectApiImpl): RedirectApi
}
