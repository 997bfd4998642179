/*
 * Shows a help screen for one topic, with the toolbar title, a headline and a description taken
 * from the topic's string resources. It also shows a single button that records a metric and runs
 * the caller's contact-us callback. Dagger injects the services, while the topic and the callback
 * are passed in through HelpStepFactory. sendEmail records a topic-specific metric and opens a
 * support email whose subject comes from the topic.
 */
package com.tortarix.ui.contactus

import android.content.Context

import androidx.annotation.StringRes

import com.tortarix.common.R
import com.tortarix.common.databinding.CommonHelpBinding
import com.tortarix.email.EmailSender
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class HelpStep @AssistedInject constructor(
    private val emailSender: EmailSender,
    private val metricPublisher: OpsMetricsPublisher,
    private val context: Context,
    private val toolbarHelper: ToolbarHelper,
    @Assisted
    private val helpTopic: HelpTopic,
    @Assisted
    private val goToContactUs: () -> Unit
) : Step<CommonHelpBinding>(
    inflate = CommonHelpBinding::inflate
) {

    override fun onShow(context: Context, binding: CommonHelpBinding) {
        toolbarHelper.setTitle(R.string.common_help_title)
        binding.setHeadlineRes(helpTopic.headlineRes)
        binding.setDescriptionRes(helpTopic.descriptionRes)
        // The button is wired to visitContactUs and not to sendEmail.
        binding.setCta(R.string.common_help_contact_us, this::visitContactUs)
    }

    fun sendEmail() {
        // The event name embeds the topic's metricName. For OPEN_ACCOUNT, this gives
        // "HelpScreenForOpenAccountSendEmail".
        metricPublisher.publishEvent(this, "HelpScreenFor${helpTopic.metricName}SendEmail")
        val emailSubject = context.getString(helpTopic.emailSubjectRes)
        emailSender.sendEmailToSupport(emailSubject)
    }

    /**
     * The metric is published before control passes to the callback that was supplied at creation.
     */
    fun visitContactUs() {
        metricPublisher.publishEvent(this, "ContactUsClicked")
        goToContactUs()
    }

    /**
     * These extensions apply only to this binding and keep onShow focused on what is shown rather
     * than on view details.
     */
    private fun CommonHelpBinding.setHeadlineRes(@StringRes headlineRes: Int) {
        headline.textRes = headlineRes
    }

    private fun CommonHelpBinding.setDescriptionRes(@StringRes descriptionRes: Int) {
        description.textRes = descriptionRes
    }

    private fun CommonHelpBinding.setCta(@StringRes ctaRes: Int, clickListener: () -> Unit) {
        emailAndPhone.primaryTextRes = ctaRes
        emailAndPhone.setPrimaryOnClickListener(clickListener)
    }

    /**
     * Each topic bundles the text for the screen, the email subject and the name fragment used in
     * its metric events.
     */
    enum class HelpTopic(
        @StringRes val headlineRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val emailSubjectRes: Int,
        val metricName: String
    ) {
        OPEN_ACCOUNT(
            headlineRes = R.string.common_help_open_account_headline,
            descriptionRes = R.string.common_help_open_account_description,
            emailSubjectRes = R.string.common_help_open_account_email_subject,
            metricName = "OpenAccount"
        )
    }
}
