/*
 * Wraps ExperimentAwareDeepLinksModule.provideAssociations as a Dagger Factory. get() delegates to
 * the static provideAssociations, which calls the stored module's method and guards its result
 * against null.
 */
package com.tortarix.deeplink

import dagger.internal.Factory
import dagger.internal.Preconditions

public class ExperimentAwareDeepLinksModule_ProvideAssociationsFactory(
  private val module: ExperimentAwareDeepLinksModule,
) : Factory<ExperimentAwareDeepLinkAssociations> {
  public override fun `get`(): ExperimentAwareDeepLinkAssociations = provideAssociations(module)

  public companion object {
    @JvmStatic
    public fun create(module: ExperimentAwareDeepLinksModule):
        ExperimentAwareDeepLinksModule_ProvideAssociationsFactory =
        ExperimentAwareDeepLinksModule_ProvideAssociationsFactory(module)

    // checkNotNull throws NullPointerException with this message when the module returns null, and
    // otherwise returns the value unchanged.
    @JvmStatic
    public fun provideAssociations(module: ExperimentAwareDeepLinksModule):
        ExperimentAwareDeepLinkAssociations =
        Preconditions.checkNotNull(module.provideAssociations(),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
