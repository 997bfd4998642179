/*
 * Builds GenericIdentityVerificationJourney instances by pairing two provider-held dependencies
 * with per-call arguments. The companion's create only stores the two providers, and nothing is
 * resolved until get runs. get then reads each Provider and passes both values, followed by the
 * metrics context, IDV context and result callback, to newInstance. newInstance calls the journey
 * constructor with the arguments in that same order.
 */
package com.tortarix.identityverification

import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.IdentityVerificationResult
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory

import javax.inject.Provider

public class GenericIdentityVerificationJourney_Factory(
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>,
) {
  /**
   * Both providers are read again on every call, so whether two journeys share an
   * OpsMetricsPublisher or SoftAppUpgradeBlockerStepFactory depends on how those providers are
   * scoped.
   */
  public fun get(
    contextForMetrics: String,
    idvContext: AbstractIdvContext,
    onResult: (IdentityVerificationResult) -> Unit,
  ): GenericIdentityVerificationJourney = newInstance(opsMetricsPublisher.get(),
      softAppUpgradeBlockerStepFactory.get(), contextForMetrics, idvContext, onResult)

  public companion object {
    @JvmStatic
    public fun create(opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        softAppUpgradeBlockerStepFactory: Provider<SoftAppUpgradeBlockerStepFactory>):
        GenericIdentityVerificationJourney_Factory =
        GenericIdentityVerificationJourney_Factory(opsMetricsPublisher,
        softAppUpgradeBlockerStepFactory)

    @JvmStatic
    public fun newInstance(opsMetricsPublisher: OpsMetricsPublisher,
        softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory, contextForMetrics:
        String, idvContext: AbstractIdvContext,
        onResult: (IdentityVerificationResult) -> Unit): GenericIdentityVerificationJourney =
        GenericIdentityVerificationJourney(opsMetricsPublisher, softAppUpgradeBlockerStepFactory,
        contextForMetrics, idvContext, onResult)
  }
}
