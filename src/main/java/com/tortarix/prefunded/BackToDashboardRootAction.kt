/*
 * Action that sends the step's navigator back to the dashboard root.
 */
package com.tortarix.prefunded

internal class BackToDashboardRootAction(private val step: PrefundedAccountStep) : () -> Unit {
  override fun invoke() {
    step.navigatorWrapper.goBackToDashboardRoot()
  }
}
