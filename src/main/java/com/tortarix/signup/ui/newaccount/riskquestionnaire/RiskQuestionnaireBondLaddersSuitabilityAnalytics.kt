/*
 * Builds and publishes analytics events for the bond ladder suitability questionnaire. Each
 * function starts from a copy of baseCustomProperties and adds its own field, such as a CTA, risk
 * question, suggestion or action. It then sets a target element and a click type or modal source
 * and publishes the model. Three functions are ProductMetricsPublisher extensions, and the last
 * takes the publisher as a parameter.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.ProductMetricsPublisher

/**
 * Called from the step's continue callback with riskQuestion "suitability-context" and the button
 * text, giving a NEXT click on "questionnaire".
 */
internal fun ProductMetricsPublisher.onSuitabilityQuestionAnswered(
  riskQuestion: String,
  clickText: String,
  baseCustomProperties: EventCustomProperties
) {
  val eventLinkClick =
    EventLinkClick.with()
      .customProps(
        baseCustomProperties
          .copy()
          .cta(clickText)
          .riskQuestion(riskQuestion)
          .build()
      )
      .targetElement("questionnaire")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .build()

  publishEventModel(eventLinkClick)
}

/**
 * Records only the CTA, with no risk question, as a MODAL_LAUNCHER click on the bottom sheets
 * target.
 */
internal fun ProductMetricsPublisher.onTooltipClickedForBondLadderSuitabilityQuestionnaire(
  clickText: String,
  baseCustomProperties: EventCustomProperties
) {
  val eventLinkClick =
    EventLinkClick.with()
      .customProps(
        baseCustomProperties
          .copy()
          .cta(clickText)
          .build()
      )
      .targetElement("questionnaire-bottom-sheets")
      .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
      .build()

  publishEventModel(eventLinkClick)
}

/**
 * Publishes an impression instead of a click. It records the modal source "risk-questionnaire" and
 * the suggestion type shown.
 */
internal fun ProductMetricsPublisher.onAccountSuggestionModalImpression(
  accountSuggestionType: String,
  baseCustomProperties: EventCustomProperties
) {
  val eventModalImpression =
    EventModalImpression.with()
      .targetElement("bond-ladder-account-suggestion-modal")
      .modalSource("risk-questionnaire")
      .customProps(
        baseCustomProperties
          .copy()
          .accountSuggestion(accountSuggestionType)
          .build()
      )
      .build()

  publishEventModel(eventModalImpression)
}

/**
 * Not an extension: call it as onAccountSuggestionModalActionTaken(publisher, action, props).
 */
internal fun onAccountSuggestionModalActionTaken(
  productMetricsPublisher: ProductMetricsPublisher,
  actionTaken: String,
  baseCustomProperties: EventCustomProperties
) {
  val eventLinkClick =
    EventLinkClick.with()
      .customProps(
        baseCustomProperties
          .copy()
          .actionTaken(actionTaken)
          .build()
      )
      .targetElement("account-suggestion-selection")
      .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
      .build()

  productMetricsPublisher.publishEventModel(eventLinkClick)
}
