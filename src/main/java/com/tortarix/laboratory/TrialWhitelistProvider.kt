package com.tortarix.laboratory

import com.tortarix.ApplicationEnvironment
import dagger.Reusable
import javax.inject.Inject

/**
 * Provides a whitelist of experiments and whether or not their trial
 * is to be enabled, based on each experiment's trial state and the build variant.
 **/
@Reusable
class TrialWhitelistProvider @Inject constructor(
  private val experiments: List<ExperimentDefinition>,
  private val buildVariants: BuildVariants,
  private val applicationEnvironment: ApplicationEnvironment
) {
  /**
   * Built on the first get(); every later call returns this same TrialWhitelist instance.
   */
  private val _get: TrialWhitelist by lazy {
    TrialWhitelist(buildDefaultWhitelist().toMutableMap())
  }

  fun get(): TrialWhitelist = _get

  private fun buildDefaultWhitelist(): Map<Experiment, Boolean> {
    // If two definitions share an experiment, associate keeps the later entry.
    return experiments
      .associate { definition ->
        definition.experiment to isTrialSupported(definition)
      }
  }

  /**
   * PROD and PERMANENT are on in every build; INTERNAL is also on in unit tests.
   */
  private fun isTrialSupported(experimentDefinition: ExperimentDefinition): Boolean =
    when (experimentDefinition.state) {
      TrialState.DEBUG -> buildVariants.isDebug
      TrialState.INTERNAL -> buildVariants.isInternal || buildVariants.isStagingServerTestFlavor ||
          applicationEnvironment == ApplicationEnvironment.UNIT_TEST
      TrialState.PROD, TrialState.PERMANENT -> true
    }
}
