/*
 * Binds the deep link interfaces to their implementations for the app-wide graph, choosing between
 * the logged-in and logged-out deep linkers by a scope qualifier.
 */
package com.tortarix.deeplink

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.di.AppScope
import com.tortarix.di.LoggedInScope
import com.tortarix.di.LoggedOutScope

import dagger.Binds
import dagger.Module

import javax.inject.Named

@Module
@ContributesTo(AppScope::class)
interface DeepLinkModule {
  @Binds
  @ForScope(LoggedInScope::class)
  fun bindLoggedInDeepLinker(deepLinker: LoggedInDeepLinker): DeepLinker

  @Binds
  @ForScope(LoggedOutScope::class)
  fun bindLoggedOutDeepLinker(deepLinker: LoggedOutDeepLinker): DeepLinker

  @Binds fun bindRedirectableDeepLinkResolver(impl: RedirectableDeepLinkResolverImpl): RedirectableDeepLinkResolver

  /**
   * The Base-named parser is the inner parser that ExperimentAwareDeepLinkParser wraps and
   * filters.
   */
  @Binds
  @Named("Base")
  fun bindDeepLinkParser(deepLinkParser: DeepLinkParserImpl): DeepLinkParser
}
