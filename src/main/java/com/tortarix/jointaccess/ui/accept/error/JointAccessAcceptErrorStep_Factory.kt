/*
 * Builds JointAccessAcceptErrorStep objects by combining injected dependencies, held as Providers,
 * with the two values a caller passes at creation time. get resolves both providers and hands
 * everything to newInstance, which calls the constructor directly.
 */
package com.tortarix.jointaccess.ui.accept.error

import com.tortarix.email.EmailSender
import com.tortarix.jointaccess.ui.accept.analytics.JointAccessAcceptConfirmationErrorAnalyticsFactory
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import javax.inject.Provider

public class JointAccessAcceptErrorStep_Factory(
  private val jointAccessAcceptConfirmationErrorAnalyticsFactory:
      Provider<JointAccessAcceptConfirmationErrorAnalyticsFactory>,
  private val emailSender: Provider<EmailSender>,
) {
  /**
   * Both providers are read on every call, so each step receives whatever they return at that
   * moment rather than a value captured when this factory was made.
   */
  public fun get(jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
      onResult: (JointAccessAcceptErrorResult) -> Unit): JointAccessAcceptErrorStep =
      newInstance(jointAccessAcceptConfirmationErrorAnalyticsFactory.get(), emailSender.get(),
      jointAccessInviteAcceptTypeForAmplitudeMetric, onResult)

  public companion object {
    @JvmStatic
    public fun create(jointAccessAcceptConfirmationErrorAnalyticsFactory:
        Provider<JointAccessAcceptConfirmationErrorAnalyticsFactory>, emailSender:
        Provider<EmailSender>): JointAccessAcceptErrorStep_Factory =
        JointAccessAcceptErrorStep_Factory(jointAccessAcceptConfirmationErrorAnalyticsFactory,
        emailSender)

    // The argument order matches the step constructor: the analytics factory, the email sender,
    // the metric type, then onResult.
    @JvmStatic
    public fun newInstance(jointAccessAcceptConfirmationErrorAnalyticsFactory:
        JointAccessAcceptConfirmationErrorAnalyticsFactory, emailSender: EmailSender,
        jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
        onResult: (JointAccessAcceptErrorResult) -> Unit): JointAccessAcceptErrorStep =
        JointAccessAcceptErrorStep(jointAccessAcceptConfirmationErrorAnalyticsFactory, emailSender,
        jointAccessInviteAcceptTypeForAmplitudeMetric, onResult)
  }
}
