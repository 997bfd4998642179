/*
 * Wraps the step navigator's goBack call as a no-argument function.
 */
package com.tortarix.linking.ui.external

internal class NavigateBackAction(private val step: ExternalAccountStep) : () -> Unit {
  override fun invoke() {
    step.navigator.goBack()
  }
}
