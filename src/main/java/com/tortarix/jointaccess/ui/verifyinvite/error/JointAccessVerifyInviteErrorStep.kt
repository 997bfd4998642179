/*
 * Shows an error screen when a joint access invite check fails, and reports the user's choice
 * through a callback. Dagger builds the step from injected services plus an assisted error type
 * and callback. onShow first publishes a page view tagged with the error type. It then sets
 * Compose content chosen by that same type.
 */
package com.tortarix.jointaccess.ui.verifyinvite.error

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.authentication.UserInfoManager
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.jointaccess.ui.accept.JointAccessInviteErrorType
import com.tortarix.jointaccess.ui.verifyinvite.error.composable.JointAccessInactiveInvite
import com.tortarix.jointaccess.ui.verifyinvite.error.composable.JointAccessIncorrectEmail
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
open class JointAccessVerifyInviteErrorStep @AssistedInject constructor(
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val userInfoManager: UserInfoManager,
  @Assisted private val errorType: JointAccessInviteErrorType,
  @Assisted internal val onResult: (JointAccessVerifyInviteErrorResult) -> Unit,
) : ComposeStep() {

  /**
   * Built on first use, which here is the first onShow. The category and page name stay the same
   * for every error type.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("joint-access-invite-accept"),
      PageName("joint-access-invite-accept-error"),
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    productMetricsPublisher.publishPageView(
      EventCustomProperties.with()
        .errorType(errorType.name)
        .build(),
    )
    setContent {
      // An inactive invite offers only exit. A wrong email shows the logged-in user's address and
      // offers log out or exit. Any other type leaves the content empty, but the page view above
      // is still published.
      when (errorType) {
        JointAccessInviteErrorType.INVITE_INACTIVE -> JointAccessInactiveInvite(exit = { onResult(JointAccessVerifyInviteErrorResult.Exit) })
        JointAccessInviteErrorType.INCORRECT_EMAIL -> JointAccessIncorrectEmail(
          currentLoggedInUserEmail = userInfoManager.getEmailAddress(),
          logOut = { onResult(JointAccessVerifyInviteErrorResult.Logout) },
          exit = { onResult(JointAccessVerifyInviteErrorResult.Exit) },
        )
        // Other error types have no dedicated screen here
        else -> {}
      }
    }
  }
}
