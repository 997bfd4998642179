/*
 * Tells the step's merchandising repository to sync call-outs; unlike the other actions, it takes
 * no scope.
 */
package com.tortarix.cash.ui.cash.dashboard

class OnShowSyncCalloutsAction(private val step: CashAccountDetailStep) {
  suspend operator fun invoke() {
    step.merchandisingRepository.syncCallouts()
  }
}
