/*
 * Dagger factory object for that list: create returns the singleton itself, and get delegates to
 * the module on each call.
 */
package com.tortarix.laboratory

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@SuppressWarnings(value = ["unchecked", "deprecation"])
public object ExperimentsModule_ProvideExperimentsFactory :
    Factory<List<ExperimentDefinition>> {

  override public fun get(): List<ExperimentDefinition> = provideExperiments()

  @JvmStatic
  public fun create(): ExperimentsModule_ProvideExperimentsFactory = this

  /**
   * Throws with this message if the module returns null.
   */
  @JvmStatic
  public fun provideExperiments(): List<ExperimentDefinition> =
      Preconditions.checkNotNull(
        ExperimentsModule.provideExperiments(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
