/*
 * Turns a person error into feedback for the secondary-person journey. A duplicate secondary
 * person opens a bottom sheet with the error message and one dismiss action. An invalid SSN or a
 * matching email shows a short error toast. Every other error kind falls to visitDefault and shows
 * nothing. The journey supplies the dialog component and the toaster these calls use.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.PersonError
import com.tortarix.signup.R
import com.tortarix.views.BottomSheet

internal class CoownerErrorVisitor(
  private val dismissButtonText: String,
  private val journey: NewAccountSecondaryPersonJourney
) : PersonError.PersonErrorVisitor<Unit> {

  override fun visit(e: PersonError.DuplicateSecondaryPersonError) {
    showDuplicateSecondaryPersonError(e)
  }

  override fun visit(e: PersonError.InvalidSsnPersonError) {
    showInvalidSsnError(e)
  }

  override fun visit(e: PersonError.MatchingEmailPersonError) {
    showMatchingEmailError(e)
  }

  override fun visitDefault(e: PersonError) {
    // Nothing to do for all other errors
  }

  private fun showDuplicateSecondaryPersonError(duplicateSecondaryPersonError: PersonError.DuplicateSecondaryPersonError) {
    val creator: DialogCreator = BottomSheet.with()
      .description(duplicateSecondaryPersonError.errorMessage)
      .actions(
        listOf(
          ToolkitAction(
            dismissButtonText,
            ButtonEmphasis.DEFAULT
          ) {
            // No-op
          }
        )
      )
      .build()
    journey.dialogComponent.showDialog(creator)
  }

  private fun showInvalidSsnError(invalidSsnPersonError: PersonError.InvalidSsnPersonError) {
    // The toast shows a fixed string resource instead of the error's own message, unlike the
    // matching-email case.
    journey.toaster.showShortErrorToast(
      R.string.signup_second_account_social_security_error_duplicate
    )
  }

  private fun showMatchingEmailError(matchingEmailPersonError: PersonError.MatchingEmailPersonError) {
    journey.toaster.showShortErrorToast(matchingEmailPersonError.errorMessage)
  }
}
