/*
 * Binds PathEventAffordabilityHandler to a RootResetPathEventAffordabilityHandler built from the
 * navigator wrapper and path portal; @Reusable lets Dagger share a cached instance without tying
 * it to a scope.
 */
package com.tortarix.path

import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.navigation.PathPortal
import com.tortarix.path.ui.PathEventAffordabilityHandler
import com.tortarix.path.ui.RootResetPathEventAffordabilityHandler

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class PathEventAffordabilityModule {

  @Provides
  @Reusable
  fun providePathEventAffordabilityHandler(navigatorWrapper: NavigatorWrapper, pathPortal: PathPortal): PathEventAffordabilityHandler {
    return RootResetPathEventAffordabilityHandler(navigatorWrapper, pathPortal)
  }
}
