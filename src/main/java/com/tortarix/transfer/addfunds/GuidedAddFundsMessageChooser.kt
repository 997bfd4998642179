/*
 * Narrows a set of validation results so that one ERROR with text, the first one found, replaces
 * every other result that has text, except the contribution-year supplemental one. Without such an
 * error, the input set is returned as is.
 */
package com.tortarix.transfer.addfunds

import com.tortarix.Mockable
import com.tortarix.model.DepositMessageTriggerSeverity
import com.tortarix.ui.transfer.DepositMessageCode
import com.tortarix.ui.transfer.addfunds.GuidedValidationResult

@Mockable
class GuidedAddFundsMessageChooser {

  /**
   * Example: given {errA(ERROR, text), errB(ERROR, text), warn(text), info(no text)}, the result
   * is {info, errA}. Which error wins depends on the set's iteration order.
   */
  fun chooseMessages(results: Set<GuidedValidationResult>): Set<GuidedValidationResult> =
    results.firstOrNull(::isMessageExclusive)?.let { error ->
      chooseMessagesOnError(
        errorMessage = error,
        results = results,
      )
    } ?: results

  private fun chooseMessagesOnError(
    errorMessage: GuidedValidationResult,
    results: Set<GuidedValidationResult>,
  ): Set<GuidedValidationResult> = getBaseMessages(results).apply { add(errorMessage) }

  /**
   * An ERROR without text does not trigger this narrowing.
   */
  private fun isMessageExclusive(message: GuidedValidationResult): Boolean =
    message.severity == DepositMessageTriggerSeverity.ERROR &&
      message.message != null

  // Keeps results without message text, plus the contribution year supplemental one.
  private fun getBaseMessages(results: Set<GuidedValidationResult>): MutableSet<GuidedValidationResult> =
    results
      .filter { message ->
        message.identifier == DepositMessageCode.CONTRIBUTION_YEAR_SUPPLEMENTAL ||
          message.message == null
      }.toMutableSet()
}
