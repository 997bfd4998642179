/*
 * Decides whether an experiment's trial is on for this device by combining a local per-experiment
 * whitelist flag with the variant the Experimenter has assigned. It also publishes an
 * ExperimentSeen event when the gate type calls for one. Refreshes are passed to the Experimenter,
 * whose callback turns each experiment set into a name-to-variant map and pushes it into a state
 * flow for observers. Enabling a trial takes one of two paths. If the wanted variant is already
 * assigned, only the whitelist flag is set. Otherwise a coroutine asks the server to whitelist the
 * device, feeds the reply back into the Experimenter, and then sets the flag and notifies the
 * listener.
 */
package com.tortarix.laboratory

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.admin.Admin
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.authentication.ReadAuthenticator
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.metrics.ExperimentPayload
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.ABExperiments
import com.tortarix.rx.JobDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Mockable
class LaboratoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val api: SuspendApi,
    @DeviceId private val deviceId: String,
    private val authenticator: ReadAuthenticator,
    private val trialWhitelist: TrialWhitelist,
    errorReporter: ErrorReporter,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisher: ProductMetricsPublisher,
    experimentBucketing: SharedPreferences,
    experimentGateTypes: SharedPreferences,
    admin: Admin,
    classifiedExceptionTransformer: ClassifiedExceptionTransformer,
) : Laboratory {

    /**
     * SupervisorJob keeps one failed override coroutine from cancelling the scope, so later
     * overrides can still be launched.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Maps experiment name to variant name and stays empty until the Experimenter's callback first
     * runs; tests may set it directly.
     */
    @VisibleForTesting
    val experimentsMutableFlow = MutableStateFlow<Map<String, String>>(emptyMap())
    override val experimentsFlow: Flow<Map<String, String>>
        get() = experimentsMutableFlow

    /**
     * Read through on every access, so a call to invalidateHasSyncedExperiments is reflected at
     * once.
     */
    override val hasSyncedExperimentsOnce: Boolean
        get() = experimenter.hasSyncedExperimentsOnce

    /**
     * The trailing lambda replaces the flow's whole value with the experiments it is handed; if
     * two variants share an experiment name, associate keeps the later one.
     */
    @VisibleForTesting
    internal var experimenter = Experimenter(
        dispatcher = dispatcher,
        api = api,
        errorReporter = errorReporter,
        opsMetricsPublisher = opsMetricsPublisher,
        experimentBucketing = experimentBucketing,
        experimentGateTypes = experimentGateTypes,
        admin = admin,
        deviceId = deviceId,
        classifiedExceptionTransformer = classifiedExceptionTransformer,
    ) { experiments ->
        experimentsMutableFlow.value = experiments.variants.associate { it.experimentName to it.variantName }
    }

    override fun setTrialEnabled(experiment: Experiment, experimentEnableListener: ExperimentEnableListener) {
        // The override's Disposable is not kept here, and the whitelist flag is only set later,
        // inside the coroutine, once the server call succeeds.
        if (!experimenter.isVariantEnabled(experiment, experiment.treatmentVariant)) {
            overrideExperimentVariant(experiment, experiment.treatmentVariant, experimentEnableListener)
        } else {
            // Variant already assigned, so there is no network call and the listener is not
            // notified on this path.
            trialWhitelist[experiment] = true
        }
    }

    /**
     * Same two paths as setTrialEnabled, but for a variant named by the caller rather than the
     * treatment variant.
     */
    override fun setTrialEnabledForVariant(
        experiment: Experiment,
        variant: String,
        experimentEnableListener: ExperimentEnableListener,
    ) {
        if (!experimenter.isVariantEnabled(experiment, variant)) {
            overrideExperimentVariant(experiment, variant, experimentEnableListener)
        } else {
            trialWhitelist[experiment] = true
        }
    }

    /**
     * Always allows the seen event; the gate type still decides whether one is sent.
     */
    override fun isTrialEnabled(experiment: Experiment): Boolean = isTrialEnabled(experiment) { true }

    /**
     * Multi-treatment experiments are rejected before any metric is sent. Because &&
     * short-circuits, allowPublishVariantSeen is only invoked for EXPERIMENT gates.
     */
    override fun isTrialEnabled(experiment: Experiment, allowPublishVariantSeen: () -> Boolean): Boolean {
        if (experiment.isMultiTreatmentExperiment) {
            throw UnsupportedOperationException(
                "For experiments with multiple treatment variants, " +
                        "use the `isTrialEnabledForVariant` method"
            )
        }
        val gateType = experimenter.getGateType(experiment)
        if (requiresVariantSeenPublication(gateType) && allowPublishVariantSeen()) {
            // The payload carries the variant the Experimenter assigned, which may differ from the
            // treatment variant checked below.
            publishVariantSeen(productMetricsPublisher, experiment) { experimenter.getVariant(it) }
        }
        return checkTrialEnabledForVariant(experiment, experiment.treatmentVariant)
    }

    override fun isTrialEnabledForVariant(
        experiment: Experiment,
        variant: String,
        allowPublishVariantSeen: () -> Boolean,
    ): Boolean {
        // The heuristic is evaluated last, so the assigned variant is only looked up once the gate
        // type and the caller's lambda both allow publishing.
        val gateType = experimenter.getGateType(experiment)
        // Only publish when the assigned variant is the control variant or the checked variant.
        if (requiresVariantSeenPublication(gateType) && allowPublishVariantSeen() &&
            autoPublishHeuristicForMultivariants(experiment, variant)
        ) {
            publishVariantSeen(productMetricsPublisher, experiment) { experimenter.getVariant(it) }
        }
        return checkTrialEnabledForVariant(experiment, variant)
    }

    /**
     * Example: with control "A", checked "B" and assigned "C", this returns false, so a device in
     * C that checks B publishes nothing.
     */
    private fun autoPublishHeuristicForMultivariants(experiment: Experiment, checkedVariant: String): Boolean {
        val assignedVariant = experimenter.getVariant(experiment)
        return assignedVariant == experiment.controlVariant || assignedVariant == checkedVariant
    }

    /**
     * Both the local flag and the Experimenter's assignment must hold; an experiment with no
     * whitelist entry makes the !! throw NullPointerException.
     */
    private fun checkTrialEnabledForVariant(experiment: Experiment, treatmentVariant: String): Boolean =
        trialWhitelist[experiment]!! && experimenter.isVariantEnabled(experiment, treatmentVariant)

    /**
     * The parameter shadows the constructor's product publisher, so the caller picks which one
     * receives the event, while the ops event always goes to the field and is tagged with this
     * class's simple name.
     */
    override fun publishVariantSeen(
        productMetricsPublisher: ProductMetricsPublisher,
        experiment: Experiment,
        getVariant: (Experiment) -> String
    ) {
        val experimentPayload = ExperimentPayload(
            experimentName = experiment.experimentName,
            variantName = getVariant(experiment),
        )
        opsMetricsPublisher.publishEventWithPayload(
            this@LaboratoryImpl::class.java.simpleName,
            "ExperimentSeen",
            experimentPayload,
        )
        productMetricsPublisher.publishExperimentSeen(experimentPayload)
    }

    override fun invalidateHasSyncedExperiments() {
        experimenter.invalidateHasSyncedExperiments()
    }

    override fun refreshFromServer() {
        experimenter.refreshFromServer()
    }

    override fun refreshFromServerWithCallback(experimentCallback: ExperimentCallback): Disposable =
        experimenter.refreshFromServerWithCallback(experimentCallback)

    override suspend fun suspendRefreshFromServer(): ApiResult<ABExperiments> =
        experimenter.suspendRefreshFromServer()

    /**
     * Only the local flag is cleared; if the variant stays assigned, a later setTrialEnabled takes
     * the local-only path.
     */
    override fun setTrialDisabled(experiment: Experiment) {
        trialWhitelist[experiment] = false
    }

    override fun getAssignedVariantForExperiment(experiment: Experiment): String =
        experimenter.getVariant(experiment)

    /**
     * The call runs on the scope's dispatcher, so listener callbacks arrive there rather than on
     * the caller's thread. On success the Experimenter is updated before the flag is set and the
     * listener is called.
     */
    internal fun overrideExperimentVariant(
        experiment: Experiment,
        variant: String,
        experimentEnableListener: ExperimentEnableListener
    ): Disposable {
        val job = scope.launch {
            when (val whitelistResult = api.whitelistABExperiments(
                deviceId,
                listOf(experiment.experimentName),
                listOf(variant),
                authenticator.guestId
            )) {
                is ApiResult.Success -> {
                    experimenter.refreshFromGiven(whitelistResult.data)
                    trialWhitelist[experiment] = true
                    experimentEnableListener.experimentEnableSuccess(experiment)
                }
                is ApiResult.Failure -> {
                    // Failures leave the whitelist flag unchanged and report through the same
                    // networkErrorThrowable extension as network errors.
                    experimentEnableListener.experimentEnableFailed(experiment, whitelistResult.networkErrorThrowable)
                }

                is ApiResult.NetworkError -> {
                    experimentEnableListener.experimentEnableFailed(experiment, whitelistResult.networkErrorThrowable)
                }
            }
        }
        // Wraps the launched Job so Rx-based callers receive a Disposable.
        return JobDisposable(job)
    }
}
