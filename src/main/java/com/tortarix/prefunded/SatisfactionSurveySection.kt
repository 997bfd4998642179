/*
 * Runs a satisfaction survey step: showing the step turns the survey view on, and tapping a face
 * publishes product and ops click events, then opens a feedback dialog. Both submitting and
 * cancelling that dialog save the face answer together with the typed text and turn the survey
 * off. saveFeedback sends both answers to the API under surveyId and shows a thank-you toast on
 * success. setUpSurveyId must run before any answer is saved, and a view must be attached whenever
 * the logging or answer methods run, because they dereference it with !!.
 */
package com.tortarix.prefunded

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.LegacyStep
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractAnswer
import com.tortarix.model.AnswerList
import com.tortarix.toaster.Toaster
import com.tortarix.views.Dialogs

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
class SatisfactionSurveySection @AssistedInject constructor(
  private val toaster: Toaster,
  private val api: DefaultApi,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted("name") pageNameForMetrics: String,
  @Assisted("category") pageCategoryForMetrics: String,
): LegacyStep<SatisfactionSurveyView>() {

  /**
   * Read only in saveFeedback, so reaching it before setUpSurveyId throws
   * UninitializedPropertyAccessException.
   */
  lateinit var surveyId: String

  /**
   * The factory is called once, on the first published event, with the page category and name
   * passed in at construction.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory(pageCategoryForMetrics), PageName(pageNameForMetrics))
  }

  override fun createView(context: Context) = SatisfactionSurveyView(context, this)

  override fun onShow(context: Context) {
    view?.turnOnSurvey()
  }

  fun setUpSurveyId(surveyId: String) {
    this.surveyId = surveyId
  }

  /**
   * Publishes a close click to product metrics and a "dismiss" ops event whose prompt is the face
   * question text, which is why an attached view is required.
   */
  fun logDismissed() {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("onboarding-satisfaction-survey-smiley-close")
        .clickType(ClickTypeEnum.OTHER)
        .clickText("")
        .build()
    )
    opsMetricsPublisher.publishEventWithPayload(
      "account-page",
      "post-app-survey-toast",
      WebStandardPayload(
        "dismiss",
        "click",
        mapOf("prompt" to view!!.context.getString(R.string.prefunded_satisfaction_survey_face_question))
      )
    )
  }

  /**
   * The answer is embedded in the target element, so an answer of 3 yields
   * "onboarding-satisfaction-survey-smiley-3"; the same value is later saved as the Likert answer.
   */
  fun faceAnswer(answer: Int) {
    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("onboarding-satisfaction-survey-smiley-$answer")
        .clickType(ClickTypeEnum.SUBMIT)
        .clickText("")
        .build()
    )
    opsMetricsPublisher.publishEventWithPayload(
      "account-page",
      "post-app-survey-toast",
      WebStandardPayload(
        "number-option",
        "click",
        mapOf("prompt" to view!!.context.getString(R.string.prefunded_satisfaction_survey_face_question))
      )
    )

    val context = view!!.context
    // The cast throws ClassCastException if the view's context is not an Activity.
    val dialogView = View.inflate(context as Activity, R.layout.prefunded_feedback_dialog, null)
    // The field's text is read only when the dialog is submitted or cancelled, so it captures
    // whatever the user has typed by then, possibly an empty string.
    val text = dialogView.findViewById<EditText>(R.id.editText)
    // The submit and cancel paths differ only in the product event they publish; both save the
    // answer and hide the survey.
    dialogComponent.showDialog { activity ->
      Dialogs.dialogWith(activity)
        .setView(dialogView)
        .setPositiveButton(com.tortarix.common.R.string.common_submit) { _: DialogInterface?, _: Int ->
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("onboarding-satisfaction-survey-feedback")
              .clickType(ClickTypeEnum.SUBMIT)
              .clickText("")
              .build()
          )
          saveFeedback(answer, text.text.toString())
          view!!.turnOffSurvey()
        }
        .setOnCancelListener {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("onboarding-satisfaction-survey-feedback-close")
              .clickType(ClickTypeEnum.OTHER)
              .clickText("")
              .build()
          )
          // Dismissing without submitting still records the face answer along with any text
          // entered so far.
          saveFeedback(answer, text.text.toString())
          view!!.turnOffSurvey()
        }
        .create()
    }
  }

  /**
   * Publishes a "freeform-input" ops event, then sends the Likert answer as question 0 and the
   * free text as question 1, in that order, under surveyId.
   */
  fun saveFeedback(
    answer: Int,
    freeFormString: String
  ) {
    opsMetricsPublisher.publishEventWithPayload(
      "account-page",
      "post-app-survey-toast",
      WebStandardPayload(
        "freeform-input",
        "click",
        mapOf("prompt" to view!!.context.getString(R.string.prefunded_satisfaction_survey_face_question))
      )
    )
    val likertAnswer = AbstractAnswer.LikertAnswer.with()
      .questionIndex(0)
      .value(answer)
      .build()
    val freeformAnswer = AbstractAnswer.FreeformAnswer.with()
      .questionIndex(1)
      .answerText(freeFormString)
      .build()
    // The result is observed on the main thread so the toast is shown there; errors reach an empty
    // handler, so a failed save shows nothing.
    api.captureSurveyResponse(
      surveyId,
      AnswerList.with()
        .addAnswers(likertAnswer)
        .addAnswers(freeformAnswer)
        .build()
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { toaster.showShortInfoToast(R.string.prefunded_satisfaction_survey_text_thanks) },
        { }
      )
  }
}
