/*
 * Each time the step is shown, it publishes a page-view metric and then renders the Compose
 * success screen, whose two callbacks become Done or Exit results for onResult. The metrics
 * publisher is built once, lazily, and shared by all later onShow calls.
 */
package com.tortarix.jointaccess.ui.accept.success

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.jointaccess.ui.accept.success.composable.JointAccessAcceptSuccess
import com.tortarix.jointaccess.ui.accept.success.composable.JointAccessAcceptSuccessUiState
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.JointAccessInviteAcceptTypeForAmplitudeMetric
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class JointAccessAcceptSuccessStep @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val accountSubtype: SupportedJointAccountType,
  @Assisted private val jointAccessInviteAcceptTypeForAmplitudeMetric: JointAccessInviteAcceptTypeForAmplitudeMetric,
  @Assisted("accountTypeDisplayName") private val accountTypeDisplayName: String,
  @Assisted("primaryUserName") private val primaryUserName: String,
  @Assisted internal val onResult: (JointAccessAcceptSuccessResult) -> Unit,
) : ComposeStep() {

  /**
   * Created on first access, so construction never calls the factory; the page category and page
   * name are fixed for every instance.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("joint-access-invite-accept"),
      PageName("joint-access-invite-accept-success")
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Runs on every onShow, so showing the step again logs another page view.
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(
        getCustomPropertiesForJointAccessMetrics(
          accountSubtype.subtype
        )
      ).context(
        when (jointAccessInviteAcceptTypeForAmplitudeMetric) {
          // As an expression without an else branch, this when must cover every enum constant, so
          // adding one breaks compilation until it gets a context string here.
          JointAccessInviteAcceptTypeForAmplitudeMetric.NEW_USER -> "new-user"
          JointAccessInviteAcceptTypeForAmplitudeMetric.EXISTING_USER -> "existing-user"
        }
      ).build()
    )

    setContent {
      JointAccessAcceptSuccess(
        JointAccessAcceptSuccessUiState(
          accountSubtype,
          accountTypeDisplayName,
          primaryUserName,
        ) {
          // The callback carried inside the UI state reports Done.
          onResult(JointAccessAcceptSuccessResult.Done)
        }
      ) {
        // The separate trailing callback passed to the screen reports Exit.
        onResult(JointAccessAcceptSuccessResult.Exit)
      }
    }
  }
}
