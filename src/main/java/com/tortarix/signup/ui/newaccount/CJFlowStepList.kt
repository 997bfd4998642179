/*
 * Mutable wrapper holding an ordered list of flow steps for one step enum.
 */
package com.tortarix.signup.ui.newaccount

data class CJFlowStepList<T : Enum<T>>(
  var steps: List<CJFlowStep<T>>
)
