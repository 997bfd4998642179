/*
 * Runs the send-check flow as a navigation journey: onCreate injects dependencies and opens the
 * first step, and the navigate methods push the recipient form, memo and review steps. Every step
 * gets the same BehaviorSubject of SendCheckContext, so edits made on one screen reach the next,
 * and a new subscriber gets the latest value. showSuccessScreen reads the review response and
 * picks a success model, or else sends the user to the app upgrade blocker step. Finishing the
 * success screen calls exitJourney.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.time.DateFormat
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@Mockable open class SendCheckJourney(
    val exitJourney: () -> Unit
) : SimpleLegacyJourney() {
  /**
   * Starts with an empty context and replays the current one to each step that subscribes.
   */
  val sendCheckContext: BehaviorSubject<SendCheckContext> = BehaviorSubject.createDefault(SendCheckContext())

  @Inject lateinit var context: Context
  @Inject lateinit var contactUsPortal: ContactUsPortal
  @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory

  lateinit var launchScreen: NavigableCompat

  override fun onCreate(context: Context) {
    // Must run before any injected field is read; if injector() returns null, the lateinit fields
    // stay unset and reading them later throws.
    CheckComponentProvider.injector()?.inject(this)

    navigator.goTo(SendCheckStep(this, sendCheckContext, object : SendCheckStepListener {
      override fun goToSoftAppUpgradeBlockerStep() {
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
      }
    }))
  }

  fun navigateToRecipientFormScreen() {
    navigator.goTo(
        CheckRecipientFormStep(
            sendCheckContext,
            object : CheckRecipientFormStepListener {
              override fun goBack() {
                navigator.goBack()
              }

              override fun goToGeneralQuestionContactUsScreen() {
                navigator.goTo(contactUsPortal.getGeneralQuestionContactUsScreen(navigator::goBack))
              }

              override fun goToSoftAppUpgradeBlockerStep() {
                navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
              }
            }
        )
    )
  }

  fun navigateToCheckMemoScreen() {
    navigator.goTo(CheckMemoStep(sendCheckContext) { navigator.goBack() })
  }

  fun navigateToReviewScreen() {
    navigator.goTo(SendCheckReviewScreen(this, sendCheckContext))
  }

  fun showSuccessScreen(checkContext: SendCheckContext) {
    val onFinished = {
      exitJourney()
    }
    // Throws if the context has no review response, so this must only be called after one has been
    // stored.
    val reviewResponse = checkContext.reviewResponse!!
    // Outcomes without a matching success screen send the user to the app upgrade blocker
    val model = when {
        // Order matters: a callBy date wins over newArrivalBy, and both win over the recurring and
        // manual review flags.
        reviewResponse.callBy != null -> {
        val verificationDeadlineDateFormatted = reviewResponse.callBy!!.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
        val verificationDeadlineNoticeText = context.getString(R.string.check_send_check_success_verification_required_call_by, verificationDeadlineDateFormatted)
        SendCheckSuccessModel.RequiresReviewVerificationDeadlineNotice(onFinished, verificationDeadlineNoticeText)
      }
        reviewResponse.newArrivalBy != null -> {
        val arrivalDateFormatted = reviewResponse.newArrivalBy!!.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
        val arrivalDeadlineNoticeText = context.getString(R.string.check_send_check_success_verification_required_arrive_by, arrivalDateFormatted)
        SendCheckSuccessModel.RequiresReviewArrivalDateNotice(onFinished, arrivalDeadlineNoticeText)
      }
      (!reviewResponse.isRecurring && !reviewResponse.manualReviewRequired) -> SendCheckSuccessModel.OneTime(onFinished)
      // Reached only for a one-time check with manualReviewRequired true; the early return means
      // no success step is pushed.
      !reviewResponse.isRecurring -> {
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
        return
      }
      // Only a recurring check without manual review is left for the else branch.
      reviewResponse.manualReviewRequired && reviewResponse.isRecurring -> {
        navigator.goTo(softAppUpgradeBlockerStepFactory.createSoftAppUpgradeBlockerStep(null))
        return
      }
      else -> SendCheckSuccessModel.Recurring(onFinished)
    }

    navigator.goTo(SendCheckSuccessStep(model))
  }
}
