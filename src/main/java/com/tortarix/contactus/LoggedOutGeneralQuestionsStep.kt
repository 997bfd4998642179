/*
 * A guest variant of the general-questions step that passes its arguments unchanged to
 * ContactUsGeneralQuestionsStep.
 */
package com.tortarix.contactus

open class LoggedOutGeneralQuestionsStep(
  journey: ContactUsJourney,
  api: ContactUsService,
  loggedOutNoNameQuestionMessage: String = ""
) : ContactUsGeneralQuestionsStep(journey, api, loggedOutNoNameQuestionMessage)
