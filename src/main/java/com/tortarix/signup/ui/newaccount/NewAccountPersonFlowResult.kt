/*
 * Outcome of a person-flow step: either navigate to a target screen, with an optional transition,
 * or one shared error value.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.magellan.navigation.NavigableCompat

public sealed class NewAccountPersonFlowResult {

  public data class NewAccountPersonFlowResultNavigate(
    val enableTransition: Boolean,
    val targetScreen: NavigableCompat
  ) : NewAccountPersonFlowResult()

  public object NewAccountPersonFlowResultError : NewAccountPersonFlowResult()
}
