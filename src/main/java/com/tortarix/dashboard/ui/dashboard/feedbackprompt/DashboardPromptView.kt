/*
 * A dashboard card that runs two flows in one layout: an app-update prompt (ask, then downloading
 * with progress, then downloaded with an install button) and a feedback prompt (an in-app review
 * question, or an enjoy question followed by a rating or feedback follow-up). User actions go to
 * an attached DashboardPromptManager. The methods that dereference it with !! expect attach to
 * have been called first. The injected Laboratory picks the feedback path, JavaBlend animates
 * expand, collapse, fade and progress, and OpsMetricsPublisher records update-prompt states. The
 * card starts GONE, and each show or change method sets it VISIBLE itself.
 */
package com.tortarix.dashboard.ui.dashboard.feedbackprompt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.R
import com.tortarix.dashboard.databinding.DashboardFeedbackPromptViewBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * This view displays both app update and app review prompts
 */
@Mockable
open class DashboardPromptView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child. Property
     * initializers run in declaration order, so binding already exists when the init block wires
     * the dismiss icon.
     */
    val binding =
        DashboardFeedbackPromptViewBinding.inflate(context.layoutInflater, this, true)

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var animator: JavaBlend

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    var dashboardPromptManager: DashboardPromptManager? = null

    init {
        // When the component provider returns no injector, fakeInject() is called instead. The
        // lateinit fields are read later by every show, animate and publish method.
        DashboardComponentProvider.injector()?.inject(this) ?: fakeInject()
        binding.dismissIcon.setOnClickListener { dismissClicked() }
        // Stays hidden until one of the show or change methods makes it visible.
        visibility = View.GONE
    }

    fun attach(feedBackPromptManager: DashboardPromptManager) {
        dashboardPromptManager = feedBackPromptManager
    }

    /**
     * The container fades out, updateUI runs in the completion callback, and then the container
     * fades back in. Because the callback runs even if the fade-out is interrupted, the content
     * swap still happens and is done while the card is faded out.
     */
    fun updateUiWithFadeAnimation(updateUI: () -> Unit) {
        animator.animate(binding.container)
            .fadeOut().doOnFinishedEvenIfInterrupted {
                updateUI()
                animator.animate(binding.container)
                    .fadeIn()
                    .start()
            }.start()
    }

    /*
    Start showing the update prompt UI, and attach start update listeners.
    */
    fun showUpdatePromptQuestion(startUpdateListener: OnClickListener) {
        // Only the initial listener. changeUpdatePromptUiToDownloaded later replaces it with
        // completeUpdate on the same button.
        binding.updateButton.setOnClickListener(startUpdateListener)
        changeUpdatePromptUiToAskUpdate()
        animator.animate(binding.container).expand().start()
        opsMetricsPublisher.publishEvent(EVENT_CATEGORY, UPDATE_QUESTION_SHOWN)
    }

    @VisibleForTesting
    fun changeUpdatePromptUiToAskUpdate() {
        visibility = View.VISIBLE
        binding.feedbackPromptQuestion.visibility = View.GONE
        binding.updateQuestion.visibility = View.VISIBLE
        binding.updateButton.visibility = View.VISIBLE
        binding.updateDownloadProgress.visibility = View.GONE
        binding.dismissIcon.visibility = View.GONE
        binding.noUpdateButton.setOnClickListener {
            dismissUpdatePrompt()
        }
        binding.noUpdateButton.visibility = View.VISIBLE
        binding.updateQuestionTitle.textRes = R.string.dashboard_update_prompt_question
    }

    /**
     * The manager call is a safe call, so this still logs the event and collapses the card when no
     * manager is attached.
     */
    private fun dismissUpdatePrompt() {
        opsMetricsPublisher.publishEvent(EVENT_CATEGORY, DISMISS_UPDATE_PROMPT)
        dashboardPromptManager?.dismissUpdatePromptClicked()
        hideUpdatePrompt()
    }

    fun hideUpdatePrompt() {
        animator.animate(binding.container).collapse().start()
    }

    fun changeUpdatePromptToDownloading() {
        // The metric below is published at once, while this UI change happens only after the
        // fade-out finishes.
        updateUiWithFadeAnimation {
            changeUpdatePromptUiToDownloading()
        }
        opsMetricsPublisher.publishEvent(
            EVENT_CATEGORY,
            DOWNLOADING_STATE_SHOWN
        )
    }

    @VisibleForTesting
    fun changeUpdatePromptUiToDownloading() {
        visibility = View.VISIBLE
        binding.feedbackPromptQuestion.visibility = View.GONE
        binding.updateQuestion.visibility = View.VISIBLE
        binding.updateQuestionTitle.textRes = R.string.dashboard_update_downloading
        binding.updateDownloadProgress.visibility = View.VISIBLE
        binding.noUpdateButton.visibility = View.GONE
        binding.updateButton.visibility = View.GONE
        binding.dismissIcon.visibility = View.GONE
    }

    fun updateDownloadProgress(progress: Int) {
        // Each call starts a new animation toward progress, beginning 300 ms later and lasting 500
        // ms.
        animator.animate(binding.updateDownloadProgress)
            .startDelay(300, TimeUnit.MILLISECONDS)
            .duration(500, TimeUnit.MILLISECONDS).progress(progress).start()
    }

    fun changeUpdatePromptToDownloadedState() {
        updateUiWithFadeAnimation {
            changeUpdatePromptUiToDownloaded()
        }
        opsMetricsPublisher.publishEvent(EVENT_CATEGORY, DOWNLOADED_STATE_SHOWN)
    }

    @VisibleForTesting
    fun changeUpdatePromptUiToDownloaded() {
        visibility = View.VISIBLE
        binding.feedbackPromptQuestion.visibility = View.GONE
        binding.updateQuestion.visibility = View.VISIBLE
        binding.updateDownloadProgress.visibility = View.VISIBLE
        // Set directly to full, whatever the last animated progress value was.
        binding.updateDownloadProgress.progress = 100
        binding.updateQuestionTitle.textRes = R.string.dashboard_update_download_complete
        binding.updateButton.visibility = View.VISIBLE
        // The update button is reused here with install text, and the listener below replaces the
        // start-update listener from showUpdatePromptQuestion.
        binding.updateButton.textRes = R.string.dashboard_update_download_install
        binding.dismissIcon.visibility = View.GONE
        binding.noUpdateButton.visibility = View.GONE
        binding.updateButton.setOnClickListener {
            dashboardPromptManager?.completeUpdate()
        }
    }

    /**
     * Sets only texts and listeners. Callers handle visibility of the feedback section. Each call
     * replaces the previous listeners, so follow-up questions reuse the same two buttons.
     */
    fun updateReviewPromptUI(
        @StringRes questionRes: Int,
        @StringRes positiveButtonRes: Int,
        @StringRes negativeButtonRes: Int,
        positiveButtonClicked: () -> Unit,
        negativeButtonCLicked: () -> Unit
    ) {
        visibility = View.VISIBLE
        binding.feedbackPromptQuestionText.textRes = questionRes
        binding.positiveFeedbackPromptButton.textRes = positiveButtonRes
        binding.negativeFeedbackPromptButton.textRes = negativeButtonRes
        binding.positiveFeedbackPromptButton.setOnClickListener { positiveButtonClicked() }
        binding.negativeFeedbackPromptButton.setOnClickListener { negativeButtonCLicked() }
    }

    // Shows the in-app review prompt or the enjoy question, depending on the experiment
    fun showFeedbackPrompt() {
        // When the experiment is enabled, the review question is shown directly. Otherwise the
        // two-step enjoy flow runs.
        if (laboratory.isTrialEnabled(Experiment.IN_APP_REVIEW_PROMPT)) {
            showInAppReviewPrompt()
        } else {
            showEnjoyQuestion()
        }
    }

    private fun showInAppReviewPrompt() {
        // Yes opens the review bottom sheet through the manager. No records FEEDBACK_DISMISS, the
        // same outcome as the dismiss icon.
        val positiveButtonClicked: () -> Unit = {
            launchInAppReviewPrompt()
        }
        val negativeButtonClicked: () -> Unit = {
            collapsePromptAndRememberCompleted(FeedbackPromptOutcome.FEEDBACK_DISMISS)
        }
        visibility = View.VISIBLE
        updateReviewPromptUI(
            R.string.dashboard_feedback_prompt_in_app_review_question,
            R.string.dashboard_feedback_prompt_positive,
            R.string.dashboard_feedback_prompt_negative,
            positiveButtonClicked,
            negativeButtonClicked
        )

        // The section is made visible before the container expands, so the expansion includes it.
        binding.feedbackPromptQuestion.visibility = View.VISIBLE
        animator.animate(binding.container).expand().start()
    }

    private fun showEnjoyQuestion() {
        visibility = View.VISIBLE
        updateReviewPromptUI(
            R.string.dashboard_feedback_prompt_enjoy_question,
            R.string.dashboard_feedback_prompt_enjoy_question_positive,
            R.string.dashboard_feedback_prompt_enjoy_question_negative,
            // Follow-up questions are shown with a fade transition
            this::showPlayStoreRatingQuestion,
            this::showFeedbackQuestion
        )

        binding.feedbackPromptQuestion.visibility = View.VISIBLE
        animator.animate(binding.container).expand().start()
    }

    @VisibleForTesting
    internal fun showPlayStoreRatingQuestion() {
        // Reached after the user answers yes to enjoy. Declining the rating still records
        // FEEDBACK_POSITIVE, and accepting records APP_STORE_REVIEW.
        updateUiWithFadeAnimation {
            updateReviewPromptUI(
                R.string.dashboard_feedback_prompt_play_store_question,
                R.string.dashboard_feedback_prompt_play_store_question_positive,
                R.string.dashboard_feedback_prompt_play_store_question_negative,
                this::launchPlayStoreAndRememberCompleted,
            ) {
                collapsePromptAndRememberCompleted(FeedbackPromptOutcome.FEEDBACK_POSITIVE)
            }
        }
    }

    @VisibleForTesting
    internal fun showFeedbackQuestion() {
        // Reached after the user answers no to enjoy. Both giving feedback and declining record
        // FEEDBACK_NEGATIVE.
        updateUiWithFadeAnimation {
            updateReviewPromptUI(
                R.string.dashboard_feedback_prompt_feedback_question,
                R.string.dashboard_feedback_prompt_feedback_question_positive,
                R.string.dashboard_feedback_prompt_feedback_question_negative,
                this::giveFeedback,
            ) {
                collapsePromptAndRememberCompleted(FeedbackPromptOutcome.FEEDBACK_NEGATIVE)
            }
        }
    }

    @VisibleForTesting
    internal fun launchPlayStoreAndRememberCompleted() {
        // The click is logged before the store is launched. The outcome is then stored and the
        // card collapses.
        dashboardPromptManager!!.logButtonClicked("RateApp")
        dashboardPromptManager!!.launchPlayStore()
        collapsePromptAndRememberCompleted(FeedbackPromptOutcome.APP_STORE_REVIEW)
    }

    @VisibleForTesting
    internal fun giveFeedback() {
        dashboardPromptManager!!.logButtonClicked("GiveFeedback")
        dashboardPromptManager!!.giveFeedback()
        collapsePromptAndRememberCompleted(FeedbackPromptOutcome.FEEDBACK_NEGATIVE)
    }

    @VisibleForTesting
    internal fun launchInAppReviewPrompt() {
        dashboardPromptManager!!.logButtonClicked("RateApp")
        // Recording and collapsing are deferred to the callback handed to the manager, so the card
        // stays expanded until the manager invokes it.
        dashboardPromptManager!!.promptReviewBottomSheet {
            collapsePromptAndRememberCompleted(FeedbackPromptOutcome.APP_STORE_REVIEW)
        }
    }

    private fun dismissClicked() {
        // Handles the dismiss icon, which all three update-prompt states hide.
        dashboardPromptManager!!.logButtonClicked("DismissClicked")
        collapsePromptAndRememberCompleted(FeedbackPromptOutcome.FEEDBACK_DISMISS)
    }

    @VisibleForTesting
    internal fun collapsePromptAndRememberCompleted(outcome: FeedbackPromptOutcome) {
        // The outcome is stored before the collapse animation starts. Every feedback-path exit
        // goes through here.
        dashboardPromptManager!!.rememberFeedbackPromptCompleted(outcome)
        animator.animate(binding.container).collapse().start()
    }

    companion object {
        /**
         * Category and event names used only by the update-prompt flow. The feedback flow reports
         * clicks through the manager's logButtonClicked.
         */
        private const val EVENT_CATEGORY = "UpdatePrompt"
        private const val UPDATE_QUESTION_SHOWN = "update_question_shown"
        private const val DISMISS_UPDATE_PROMPT = "dismiss_update_prompt"
        private const val DOWNLOADING_STATE_SHOWN = "downloading_state_shown"
        private const val DOWNLOADED_STATE_SHOWN = "downloaded_state_shown"
    }
}
