/*
 * Wraps navigator.goBack() as a no-argument function value of type () -> Unit.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.magellan.Navigator

internal class NavigatorGoBack(private val navigator: Navigator) : () -> Unit {
  override fun invoke() {
    navigator.goBack()
  }
}
