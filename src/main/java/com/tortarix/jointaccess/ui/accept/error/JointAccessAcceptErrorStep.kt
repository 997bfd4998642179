/*
 * Shows the joint-access accept error screen, logs a page view and reports back through onResult
 * when the user leaves. The caller supplies the metric type and the callback through the assisted
 * factory, while injection provides the analytics factory and the email sender.
 */
package com.tortarix.jointaccess.ui.accept.error

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.email.EmailSender
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalyticsFactory
import com.tortarix.jointaccess.ui.accept.error.composable.JointAccessAcceptError
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class JointAccessAcceptErrorStep @AssistedInject constructor(
  jointAccessAcceptConfirmationErrorAnalyticsFactory: JointAccessAcceptConfirmationErrorAnalyticsFactory,
  private val emailSender: EmailSender,
  @Assisted private val jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
  @Assisted private val onResult: (JointAccessAcceptErrorResult) -> Unit
) : ComposeStep() {

  /**
   * Built once per step on first use, from the metric type given when the step was created.
   */
  private val analytics by lazy { jointAccessAcceptConfirmationErrorAnalyticsFactory.create(jointAccessInviteAcceptTypeForAmplitudeMetric) }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    analytics.trackPageView()
    setContent {
      // Exit only forwards a result to the caller, while contact support calls the email sender
      // and reports no result.
      JointAccessAcceptError(uiState = JointAccessAcceptErrorUiState(
        exit = { onResult(JointAccessAcceptErrorResult.Exit) },
        contactSupport = { emailSender.sendEmailToSupport() }
      ))
    }
  }
}
