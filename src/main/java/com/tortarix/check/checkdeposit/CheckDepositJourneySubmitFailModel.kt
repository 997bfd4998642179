/*
 * Function object that calls onAction with the stored isProcessing subject, the same call as
 * onPrimaryAction in goToSubmitFailScreen.
 */
package com.tortarix.check.checkdeposit

import io.reactivex.subjects.PublishSubject

internal class CheckDepositJourneySubmitFailModel(
  private val onAction: (PublishSubject<Boolean>) -> Unit,
  private val isProcessing: PublishSubject<Boolean>,
) : () -> Unit {
  override fun invoke() {
    onAction(isProcessing)
  }
}
