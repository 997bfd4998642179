/*
 * Adds to the AppScope graph a binding for ExperimentAwareDeepLinkAssociations.
 */
package com.tortarix.deeplink

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
public class ExperimentAwareDeepLinksModule {
  /**
   * Has no scope annotation, so each request calls this method again.
   */
  @Provides
  public fun provideAssociations(): ExperimentAwareDeepLinkAssociations =
      ExperimentAwareDeepLinkAssociations(ExperimentAwareDeepLinks)
}
