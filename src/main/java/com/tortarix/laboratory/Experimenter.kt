/*
 * Stores the server's A/B assignments in two SharedPreferences files: one maps each experiment
 * name to its variant, the other to its gate type. Lookups fall back to the control variant or to
 * the default gate type. refreshFromServer runs one request at a time on a supervised scope, saves
 * the results through refreshFromGiven, and then publishes State.Completed. The callback and
 * suspend forms start a synchronous refresh and wait for that Completed value.
 */
package com.tortarix.laboratory

import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ABExperiments
import com.tortarix.model.ExperimentGateType
import com.tortarix.rx.JobDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

const val EXPERIMENT_BUCKETING = "experiment_preferences"
const val EXPERIMENT_GATE_TYPES = "experiment_gate_types"
/**
 * Holds the same string as the private HAS_RECEIVED_EXPERIMENTS_ONCE key, so it names the flag
 * that Experimenter writes.
 */
const val HAS_SYNCED_EXPERIMENTS_ONCE = "has_received_experiments_once"

@Mockable
class Experimenter(
  private val dispatcher: CoroutineDispatcher,
  private val api: SuspendApi,
  private val errorReporter: ErrorReporter,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val experimentBucketing: SharedPreferences,
  private val experimentGateTypes: SharedPreferences,
  private val admin: Admin,
  @field:DeviceId private val deviceId: String,
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  val onExperimentsLoaded: (experiments: ABExperiments) -> Unit
) {
  /**
   * SupervisorJob stops one failed child from cancelling the scope or its other jobs.
   * cancelChildren in refreshFromServer cancels the children but leaves the scope usable.
   */
  private val scope = CoroutineScope(dispatcher + SupervisorJob())
  /**
   * Moves from Idle to Syncing to Completed. Syncing is set before the request is launched, so
   * waiters started afterwards skip any earlier Completed value.
   */
  internal val state = MutableStateFlow<State>(State.Idle)

  val supportedExperimentNames: List<String>
    get() =
        Experiment.getSupportedExperiments().map { it.experimentName }

  internal val hasSyncedExperimentsOnce: Boolean
    get() =
        experimentBucketing.getBoolean(HAS_RECEIVED_EXPERIMENTS_ONCE, false)

  internal fun invalidateHasSyncedExperiments() {
    experimentBucketing
        .edit()
        .putBoolean(HAS_RECEIVED_EXPERIMENTS_ONCE, false)
        .commit()
  }

  internal fun refreshFromGiven(experiments: ABExperiments) {
    val editor = experimentBucketing.edit()
    // Gate types are cleared first, so experiments missing from the response lose their gate type,
    // while variants in experimentBucketing keep their last value. A null gateType makes putString
    // remove the key, so getGateType then returns ENUM_DEFAULT_VALUE.
    val gateTypeEditor = experimentGateTypes.edit().clear()
    for (variant in experiments.variants) {
      editor.putString(variant.experimentName, variant.variantName)
      gateTypeEditor.putString(variant.experimentName, variant.gateType?.name)
    }
    editor.putBoolean(HAS_RECEIVED_EXPERIMENTS_ONCE, true)
    // apply updates the in-memory map at once and writes to disk later. So getVariant already sees
    // the new values when onExperimentsLoaded runs.
    editor.apply()
    gateTypeEditor.apply()
    onExperimentsLoaded.invoke(experiments)
  }

  private fun handleErrorForABExperiments(throwable: Throwable) {
    classifiedExceptionTransformer
      .getErrorType(throwable)
      .handleWith(
        object : DefaultTypeBasedErrorHandler() {
          // Only this default branch is overridden. It reports the simple class name of the error
          // type as an ops metric.
          override fun defaultHandling(errorType: NetworkErrorType) {
            opsMetricsPublisher.publishEventWithPayload(
              "Experimenter",
              "NetworkError",
              mapOf("ErrorType" to errorType::class.java.simpleName)
            )
          }
        },
      )
  }

  internal fun getVariant(experiment: Experiment): String {
    return experimentBucketing
      .getString(experiment.experimentName, experiment.controlVariant)!!
  }

  internal fun getGateType(experiment: Experiment): ExperimentGateType {
    // valueOf throws IllegalArgumentException if the stored string is not the name of an
    // ExperimentGateType constant.
    return ExperimentGateType
      .valueOf(
        experimentGateTypes
          .getString(experiment.experimentName, ExperimentGateType.ENUM_DEFAULT_VALUE.name)!!
      )
  }

  internal fun isVariantEnabled(experiment: Experiment, variant: String): Boolean =
    getVariant(experiment) == variant

  internal fun refreshFromServer(async: Boolean = true) {
    // A call made while a request is running is dropped, and any waiters receive that running
    // request's result instead.
    if (state.value is State.Syncing) {
      return
    }

    if (!async) {
      // Cancels every remaining child job of the scope, such as earlier callback waiters, before a
      // synchronous refresh starts.
      scope.coroutineContext.cancelChildren()
    }

    state.value = State.Syncing
    scope.launch {
      val result = if (admin.isImpersonating) {
        api.getABExperiments(supportedExperimentNames)
      } else {
        api.assignOrGetABExperiments(
          deviceId,
          supportedExperimentNames,
          null,
          null
        )
      }

      if (result is ApiResult.Success) {
        refreshFromGiven(result.data)
      } else if (result is ApiResult.NetworkError) {
        // On a synchronous refresh, a network error still sets the flag, so
        // hasSyncedExperimentsOnce turns true even though no variants were written. Async
        // refreshes leave the flag as it was.
        if (!async) {
          // Update has received experiments once on network error only for sync requests
          experimentBucketing
            .edit()
            .putBoolean(HAS_RECEIVED_EXPERIMENTS_ONCE, true).apply()
        }
        handleErrorForABExperiments(result.networkErrorThrowable)
      } else if (result is ApiResult.Failure) {
        if (!async) {
          // Update has received experiments once on failure only for sync requests
          experimentBucketing
            .edit()
            .putBoolean(HAS_RECEIVED_EXPERIMENTS_ONCE, true).apply()
        }
        handleErrorForABExperiments(result.networkErrorThrowable)
      }

      // Set last, after the preferences are written, so waiters read the updated assignments.
      // Completed is a plain class, so each result is a distinct StateFlow value.
      state.value = State.Completed(result)
    }
  }

  internal fun refreshFromServerWithCallback(experimentCallback: ExperimentCallback): Disposable =
    refreshFromServer(false).let { _ ->
      val job = scope.launch {
        // Waits for the next Completed value. A result that is none of the three handled types
        // reaches neither callback.
        val result = state.mapNotNull { it as? State.Completed }.first().result
        if (result is ApiResult.Success) {
          experimentCallback.success(result.data)
        } else if (result is ApiResult.Failure) {
          experimentCallback.failed(result.networkErrorThrowable)
        } else if (result is ApiResult.NetworkError) {
          experimentCallback.failed(result.networkErrorThrowable)
        }
      }
      JobDisposable(job)
    }

  /**
   * Suspended refresh from server.
   *
   * It comes with side-effects wrapped up inside, `refreshFromServer()` above.
   */
  internal suspend fun suspendRefreshFromServer(): ApiResult<ABExperiments> {
    refreshFromServer(false)

    return state.mapNotNull { it as? State.Completed }.first().result
  }

  sealed interface State {
    object Idle : State
    object Syncing : State
    class Completed(val result: ApiResult<ABExperiments>) : State
  }

  companion object {
    private const val HAS_RECEIVED_EXPERIMENTS_ONCE = "has_received_experiments_once"
  }
}
