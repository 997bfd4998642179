/*
 * Implements WithdrawFundsFlowStarter by passing each start call to a RiskAwareWithdrawFundsFlow
 * built from the injected navigator, metrics publisher, navigator wrapper and laboratory.
 */
package com.tortarix.transfer.withdrawal

import com.tortarix.Mockable
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.UserFundingInfoContext
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class WithdrawFundsFlowStarterImpl @Inject constructor(
  private val navigator: Navigator,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val navigatorWrapper: NavigatorWrapper,
  private val laboratory: Laboratory,
) : WithdrawFundsFlowStarter {
  override fun start(transferType: UserFundingInfoContext, defaultAccountId: String?) {
    // A new flow object is built on every call, so no flow state carries over between starts. A
    // null defaultAccountId is passed through unchanged.
    RiskAwareWithdrawFundsFlow(navigator, opsMetricsPublisher, navigatorWrapper, laboratory).start(
      transferType,
      defaultAccountId
    )
  }
}
