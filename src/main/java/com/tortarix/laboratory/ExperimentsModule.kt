/*
 * Dagger module contributed to AppScope through Anvil. It provides the supported experiments as
 * ExperimentDefinition values, rebuilt on each call.
 */
package com.tortarix.laboratory

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module @ContributesTo(AppScope::class) object ExperimentsModule {
  @Provides @JvmStatic
  fun provideExperiments(): List<ExperimentDefinition> =
    Experiment.getSupportedExperiments().map { it.toExperimentDefinition() }
}
