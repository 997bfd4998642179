/*
 * Drives one questionnaire step. createView injects dependencies and builds the view, and onShow
 * fills the view with the question text and every answer. The view reports taps back through
 * answerChosen, and continueWithAnswer copies the context with the answer added and hands it to
 * the withdrawal flow. chosenAnswer is the only state carried between the tap and the continue.
 */
package com.tortarix.transfer.withdrawal

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.Screen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.Answer
import com.tortarix.model.ScreenFields
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.WithdrawFundsContext
import javax.inject.Inject

/**
 * One question of the withdrawal questionnaire (reason, IRA or college question). The chosen answer
 * is recorded in the context under the screen's name, and its follow-up screens decide what comes
 * next.
 */
@Mockable
class WithdrawFundsQuestionScreen(
  private val withdrawalFlow: RiskAwareWithdrawFundsFlow,
  private val withdrawFundsContext: WithdrawFundsContext,
  val screenFields: ScreenFields
) : Screen<WithdrawFundsQuestionView>() {

  /**
   * This is lateinit and set by the injection in createView; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var metricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Every answer of every question in the screen's sections, in order.
   */
  val answers: List<Answer>
    get() = screenFields.sections.flatMap { it.questions }.flatMap { it.potentialAnswers }

  /**
   * Stays null until a row is tapped, and continueWithAnswer does nothing while it is null.
   */
  private var chosenAnswer: Answer? = null

  override fun createView(context: Context): WithdrawFundsQuestionView {
    // Injection must run before onShow, which reads toolbarHelper. If there is no injector, both
    // lateinit properties stay unset and throw on first use.
    TransferComponentProvider.injector()?.inject(this)
    return WithdrawFundsQuestionView(context)
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    // Sub-texts are joined one per line, so an empty list gives an empty sub-header. After this, a
    // default answer is pre-chosen: for answers [a, b(default), c], indexOfFirst gives 1, and a
    // result of -1 is filtered out.
    view!!.showQuestion(screenFields.text, screenFields.subTexts.joinToString("\n"), answers)
    // The default answer, if any, starts chosen.
    answers.indexOfFirst { it.defaultAnswer }.takeIf { it >= 0 }?.let { view!!.chooseAnswer(it) }
  }

  /**
   * index is a row position, which matches answers because the view adds one row per answer in the
   * same order. An out-of-range index throws IndexOutOfBoundsException.
   */
  fun answerChosen(index: Int) {
    val answer = answers[index]
    chosenAnswer = answer
    metricsPublisher.publishEventWithPayload(this, "WithdrawFundsQuestionAnswerChosen", QuestionnaireAnswerChosenPayload(answer.answer))
    // The view may already be gone, so a missing view skips enabling continue.
    view?.enableContinue()
  }

  fun continueWithAnswer() {
    val answer = chosenAnswer ?: return
    metricsPublisher.publishEventWithPayload(
      this,
      "WithdrawFundsQuestionContinue",
      QuestionnaireReasonChosenPayload(answer.answer, answer.subText)
    )
    // A copy of the context gets the answer under the screen's name. screenFields.screen must be
    // non-null or this throws.
    val updatedContext = WithdrawFundsContext.from(withdrawFundsContext)
      .addAnswer(screenFields.screen!!, answer.answer)
      .build()
    withdrawalFlow.answerChosen(updatedContext, answer)
  }
}
