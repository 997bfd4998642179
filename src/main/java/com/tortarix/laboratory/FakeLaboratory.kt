/*
 * An in-memory Laboratory backed by a map from experiment to an on/off flag. The setters write the
 * map and the isTrialEnabled checks read it, with absent keys reading as false. The flow and
 * suspend refresh render each flag as "enabled" or "control". The refresh methods only set
 * hasSyncedExperimentsOnce to true, which invalidateHasSyncedExperiments resets.
 */
package com.tortarix.laboratory

import com.tortarix.api.ApiResult
import com.tortarix.metrics.ExperimentPayload
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.ABExperiments
import com.tortarix.model.ABVariant
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

public class FakeLaboratory(
  experiments: Map<Experiment, Boolean>,
) : Laboratory {
  override var hasSyncedExperimentsOnce: Boolean = false

  /**
   * The map is copied, so setTrialEnabled and setTrialDisabled never change the map the caller
   * passed in.
   */
  private val experiments: MutableMap<Experiment, Boolean> = experiments.toMutableMap()

  private fun experimentsToStringMap(): Map<String, String> {
    // Keys become experimentName, so {X to true} turns into {X's name to "enabled"}. If two
    // experiments share a name, mapKeys keeps the last.
    return experiments.mapKeys { it.key.experimentName }.mapValues {
      if (it.value) "enabled" else "control"
    }
  }

  /**
   * Each read builds a new flow from a snapshot, so a collector does not see later changes to the
   * map.
   */
  override val experimentsFlow: Flow<Map<String, String>>
    get() = MutableStateFlow(experimentsToStringMap())

  override fun invalidateHasSyncedExperiments() {
    hasSyncedExperimentsOnce = false
  }

  override fun refreshFromServer() {
    Observable.just(Unit).subscribe()
    hasSyncedExperimentsOnce = true
  }

  override fun refreshFromServerWithCallback(experimentCallback: ExperimentCallback): Disposable {
    // The subscription to a single-item Observable completes at once, and experimentCallback is
    // never called.
    val disposable = Observable.just(Unit).subscribe()
    hasSyncedExperimentsOnce = true
    return disposable
  }

  override suspend fun suspendRefreshFromServer(): ApiResult<ABExperiments> {
    hasSyncedExperimentsOnce = true
    // Builds one ABVariant per map entry, using the same "enabled" or "control" wording as
    // experimentsFlow.
    return ApiResult.Success(
      ABExperiments.with()
        .variants(
          experiments.toList().map {
            ABVariant.with()
              .experimentName(it.first.experimentName).variantName(
                if (it.second) "enabled" else "control",
              ).build()
          },
        ).build(),
    )
  }

  override fun setTrialEnabled(
    experiment: Experiment,
    experimentEnableListener: ExperimentEnableListener,
  ) {
    experiments[experiment] = true
    // The listener is notified synchronously, right after the map is updated.
    experimentEnableListener.experimentEnableSuccess(experiment)
  }

  override fun setTrialEnabledForVariant(
    experiment: Experiment,
    variant: String,
    experimentEnableListener: ExperimentEnableListener,
  ) {
  }

  override fun setTrialDisabled(experiment: Experiment) {
    experiments[experiment] = false
  }

  override fun isTrialEnabled(experiment: Experiment): Boolean {
    return experiments[experiment] ?: false
  }

  override fun isTrialEnabled(
    experiment: Experiment,
    allowPublishVariantSeen: () -> Boolean
  ): Boolean {
    // allowPublishVariantSeen is not called, so this returns the same result as the
    // single-argument overload.
    return experiments[experiment] ?: false
  }

  override fun isTrialEnabledForVariant(
    experiment: Experiment,
    variant: String,
    allowPublishVariantSeen: () -> Boolean
  ): Boolean {
    // variant is ignored, so any variant name returns the experiment's plain on/off flag.
    return experiments[experiment] ?: false
  }

  override fun publishVariantSeen(
    productMetricsPublisher: ProductMetricsPublisher,
    experiment: Experiment,
    getVariant: (Experiment) -> String
  ) {
    // The variant comes from the supplied getVariant, not from the map.
    productMetricsPublisher.publishExperimentSeen(
      ExperimentPayload(experiment.experimentName, getVariant(experiment))
    )
  }

  override fun getAssignedVariantForExperiment(experiment: Experiment): String {
    return ""
  }
}
