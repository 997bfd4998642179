/*
 * The contract for experiment state. It covers checking whether a trial or variant is on, enabling
 * or disabling trials, and refreshing assignments through plain, callback (returning a Disposable)
 * or suspend calls. It also exposes assignments as a flow of experiment-name-to-variant maps.
 * hasSyncedExperimentsOnce reports whether a refresh has happened, and
 * invalidateHasSyncedExperiments clears that flag.
 */
package com.tortarix.laboratory

import com.tortarix.api.ApiResult
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.ABExperiments
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow

public interface Laboratory {
  public val hasSyncedExperimentsOnce: Boolean

  /**
   * ExperimentsMonitor collects this flow and forwards each non-empty map to the product event
   * client.
   */
  public val experimentsFlow: Flow<Map<String, String>>

  public fun invalidateHasSyncedExperiments()

  public fun refreshFromServer()

  public fun refreshFromServerWithCallback(experimentCallback: ExperimentCallback): Disposable

  public suspend fun suspendRefreshFromServer(): ApiResult<ABExperiments>

  public fun setTrialEnabled(
    experiment: Experiment,
    experimentEnableListener: ExperimentEnableListener,
  )

  public fun setTrialEnabledForVariant(
    experiment: Experiment,
    variant: String,
    experimentEnableListener: ExperimentEnableListener,
  )

  public fun setTrialDisabled(experiment: Experiment)

  public fun isTrialEnabled(experiment: Experiment): Boolean

  public fun isTrialEnabled(experiment: Experiment, allowPublishVariantSeen: () -> Boolean): Boolean

  /**
   * The default allowPublishVariantSeen returns true, so callers that omit it get the ungated
   * behaviour.
   */
  public fun isTrialEnabledForVariant(
    experiment: Experiment,
    variant: String,
    allowPublishVariantSeen: () -> Boolean = {
      true
    },
  ): Boolean

  public fun publishVariantSeen(
    productMetricsPublisher: ProductMetricsPublisher,
    experiment: Experiment,
    getVariant: (Experiment) -> String,
  )

  public fun getAssignedVariantForExperiment(experiment: Experiment): String
}
