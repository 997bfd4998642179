/*
 * Shows a review screen for a joint access invitation and sends the invite once the user confirms
 * it. `onShow` publishes a page view, styles the toolbar and fills the layout from the assisted
 * invite context and email. It then picks review text by account type and wires the confirm button
 * to `submitEmailInvite`. Submission records a metric, blocks touches behind a loading state and
 * runs the API call inside the `authPortal` callback on `shownScope`. Success hides the loading
 * state, shows a toast and calls `inviteSubmitted`; either error result switches the loading
 * layout to its network error state.
 */
package com.tortarix.jointaccess.ui.invite

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.jointaccess.R
import com.tortarix.jointaccess.databinding.JointAccessInviteReviewBinding
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.JointAccessInviteRequest
import com.tortarix.model.jointaccess.fullName
import com.tortarix.navigation.AuthPortal
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.ui.jointaccess.getMapForJointAccessMetrics
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class JointAccessInviteReviewStep @AssistedInject constructor(
  private val api: SuspendApi,
  private val authPortal: AuthPortal,
  private val toaster: Toaster,
  private val themer: Themer,
  private val toolbarHelper: ToolbarHelper,
  productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted val jointAccessInviteContext: JointAccessInviteContext,
  @Assisted val emailToInvite: String,
  @Assisted val inviteSubmitted: () -> Unit
) : Step<JointAccessInviteReviewBinding>(JointAccessInviteReviewBinding::inflate) {

  /**
   * Lazy, so the publisher is created on first use in `onShow` or on confirm; every event from
   * this step uses the same page category and page name.
   */
  private val productEventPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("joint-access-invite-send"),
      PageName("joint-access-invite-send-confirmation")
    )
  }
  open val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Reads the step's view with `!!`, so it throws unless the view is inflated; `onShow` is where
   * it is called.
   */
  private fun initToolbar() {
    with(toolbarHelper) {
      zeroActionBarElevation()
      setToolbarConfig(ToolbarConfig(
        colorRes = themer.getColorRes(ColorSystemR.attr.colorToolkitSurface, this@JointAccessInviteReviewStep.view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      ))
    }
  }

  override fun onShow(context: Context, binding: JointAccessInviteReviewBinding) {
    // The account subtype is sent as custom properties, so page views can be split by account
    // kind.
    productEventPublisher.publishPageView(getCustomPropertiesForJointAccessMetrics(jointAccessInviteContext.accountType.subtype))
    initToolbar()

    binding.accountName.text = jointAccessInviteContext.accountDisplayName
    binding.accountIcon.imageDrawable = MulticolorDrawable(jointAccessInviteContext.accountIconResource.iconId)
    // Uses the default `", "` separator of `joinToString`, so two owners show as "first full name,
    // second full name".
    binding.accountOwners.text =
      jointAccessInviteContext.accountOwners.joinToString { owner -> owner.fullName() }
    binding.coOwnerInviteEmail.text = emailToInvite
    // The account type decides which header, bullets and extra section appear below the invite
    // email.
    setupReviewDetails(context, binding, jointAccessInviteContext.accountType)

    // Each tap starts a new submission; the loading layout disables touches until the request
    // ends.
    binding.jointAccessInviteReviewConfirm.setPrimaryOnClickListener { submitEmailInvite(binding) }
  }

  private fun setupReviewDetails(
    context: Context,
    binding: JointAccessInviteReviewBinding,
    supportedJointAccountType: SupportedJointAccountType
  ) {
    // CASH shows four bullets and hides the extra section; the three investing types share bullets
    // 1 and 2, use the invest bullets 3 and 4, and show an extra section with bullet 5; any other
    // type leaves these views as the layout defines them.
    when (supportedJointAccountType) {
      SupportedJointAccountType.CASH -> {
        binding.jointAccessInviteReviewDetailsText.text = context.getString(
          R.string.joint_access_invite_review_details_header_1,
          jointAccessInviteContext.invitee.firstName
        )
        binding.jointAccessInviteReviewDetailsBullets.viewModel =
          ToolkitBulletList.ViewModel(
            ToolkitBulletListVariant.BODY,
            listOf(
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_bullet_1)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_bullet_2)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_cash_bullet_3)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_cash_bullet_4))
            )
          )
        // Set explicitly rather than left to the layout default, so the extra section stays hidden
        // for cash accounts.
        binding.jointAccessInviteReviewAdditionalDetails.visibility = View.GONE
      }

      SupportedJointAccountType.AUTOMATED_INVESTING,
      SupportedJointAccountType.BOND_PORTFOLIO,
      SupportedJointAccountType.BOND_LADDER -> {
        binding.jointAccessInviteReviewDetailsText.text = context.getString(
          R.string.joint_access_invite_review_details_header_1,
          jointAccessInviteContext.invitee.firstName
        )
        binding.jointAccessInviteReviewDetailsBullets.viewModel =
          ToolkitBulletList.ViewModel(
            ToolkitBulletListVariant.BODY,
            listOf(
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_bullet_1)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_bullet_2)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_invest_bullet_3)),
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_invest_bullet_4))
            )
          )
        // Set explicitly so the extra section is shown for these types whatever the layout default
        // is.
        binding.jointAccessInviteReviewAdditionalDetails.visibility = View.VISIBLE
        binding.jointAccessInviteReviewAdditionalDetailsText.text =
          context.getString(R.string.joint_access_invite_review_details_header_2)
        binding.jointAccessInviteReviewAdditionalDetailsBullets.viewModel =
          ToolkitBulletList.ViewModel(
            ToolkitBulletListVariant.BODY,
            listOf(
              ToolkitBulletList.ItemViewModel(context.getString(R.string.joint_access_invite_review_details_invest_bullet_5))
            )
          )
      }

      else -> {}
    }
  }

  /**
   * Publishes the confirm action first, so it is recorded whether or not the request later
   * succeeds.
   */
  private fun submitEmailInvite(binding: JointAccessInviteReviewBinding) {
    productEventPublisher.publishHighValueAction(
      "confirm-joint-access-invite-send",
      getMapForJointAccessMetrics(jointAccessInviteContext.accountType.subtype)
    )
    // Only the success branch re-enables touches; both error results replace the loading view with
    // the error state instead.
    binding.loadingLayout.disableTouchEventsAndShowLoading()
    // The API call runs only inside this callback, so nothing is sent unless the portal invokes
    // the block.
    authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(null) {
      shownScope.launch {
        // `customerId!!` throws if the invitee has no customer id, which aborts the coroutine
        // before any request is sent.
        val result = api.jointAccessInviteSend2(
          JointAccessInviteRequest(
            emailToInvite,
            jointAccessInviteContext.accountId,
            jointAccessInviteContext.invitee.customerId!!
          )
        )
        when (result) {
          is ApiResult.Success -> {
            // Touches are re-enabled before the toast and the callback, so the layout is usable
            // again when `inviteSubmitted` moves the flow on.
            binding.loadingLayout.enableTouchEventsAndHideLoading()
            toaster.showShortInfoToast(R.string.joint_access_invite_review_invite_sent)
            inviteSubmitted()
          }

          is ApiResult.NetworkError -> binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable)
          is ApiResult.Failure -> binding.loadingLayout.showNetworkErrorState(result.networkErrorThrowable)
        }
      }
    }
  }
}
