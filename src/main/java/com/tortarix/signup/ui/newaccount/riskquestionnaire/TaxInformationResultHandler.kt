/*
 * Handles the tax information confirmation step's result. ConfirmCorrectAndSkip and UpdateInfo
 * both record that the confirmation screen was seen and then slide on, each through its own
 * callback pair. ResetRequirement calls the journey's confirmation reset.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep

internal class TaxInformationResultHandler(
  private val journey: RiskQuestionnaireJourney
) : (TaxBracketInformationConfirmationChapterStep.Result) -> Unit {
  override fun invoke(taxInformationResult: TaxBracketInformationConfirmationChapterStep.Result) {
    when (taxInformationResult) {
      is TaxBracketInformationConfirmationChapterStep.Result.ConfirmCorrectAndSkip -> {
        // The first argument is true here and false in the UpdateInfo branch. The requirement and
        // the metrics publisher come from the result in both branches.
        journey.autoDisposer.autoDispose(
          journey.saveTaxBracketCategoryInputConfirmationScreenSeen(
            true,
            taxInformationResult.requirement,
            taxInformationResult.productMetricsPublisher
          )
            .subscribe(
              ConfirmSkipSlideTransitionCallback(journey, taxInformationResult),
              ConfirmSkipErrorCallback(journey)
            )
        )
      }
      // No save happens on this branch, so no subscription is created.
      TaxBracketInformationConfirmationChapterStep.Result.ResetRequirement -> journey.resetTaxInputsConfirmation()
      is TaxBracketInformationConfirmationChapterStep.Result.UpdateInfo -> {
        // This branch matches the confirm-and-skip call except for the false flag and the
        // UpdateInfo callbacks.
        journey.autoDisposer.autoDispose(
          journey.saveTaxBracketCategoryInputConfirmationScreenSeen(
            false,
            taxInformationResult.requirement,
            taxInformationResult.productMetricsPublisher
          )
            .subscribe(
              UpdateInfoSlideTransitionCallback(journey, taxInformationResult),
              UpdateInfoErrorCallback(journey)
            )
        )
      }
    }
  }
}
