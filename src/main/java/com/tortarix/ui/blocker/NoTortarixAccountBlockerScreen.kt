/*
 * Drives a blocker step that reports zero eligible accounts and offers either instructions or a
 * way back, with every behavior branching on FlowCategory. On show it publishes a page view, sets
 * the toolbar title and then fills its view. The view's buttons call back into
 * showNewAccountInstructions and navigateBack. ACCOUNT_TRANSFER needs a non-null subType and also
 * sends an ops blocker event, while DEPOSIT_CASH uses only fixed strings.
 */
package com.tortarix.ui.blocker

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.text.MarkupText
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreen.FlowCategory.ACCOUNT_TRANSFER
import com.tortarix.ui.blocker.NoTortarixAccountBlockerScreen.FlowCategory.DEPOSIT_CASH
import com.tortarix.ui.transfer.accounttransfer.TransfersPayload
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class NoTortarixAccountBlockerScreen @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val markupText: MarkupText,
  private val navigator: Navigator,
  private val navigatorWrapper: NavigatorWrapper,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val flowCategory: FlowCategory,
  @Assisted private val subType: ExternalAccountSubtype? = null,
  @Assisted("metricsPageCategory") private val metricsPageCategory: String = "",
  @Assisted("metricsPageName") private val metricsPageName: String = "",
  @Assisted private val metricsBaseProperties: Map<String, Any?> = emptyMap(),
) : LegacyStep<NoTortarixAccountBlockerView>() {
  /**
   * Built on first use, which is the page view in onShow, from the assisted page category and
   * name.
   */
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory(metricsPageCategory),
      PageName(metricsPageName),
    )
  }

  /**
   * Passes this screen to the view so its buttons can reach showNewAccountInstructions and
   * navigateBack.
   */
  override fun createView(context: Context) =
    NoTortarixAccountBlockerView(context, screen = this)

  override fun onShow(context: Context) {
    // Base properties come first, so these two keys override any same-named entries in them. The
    // page view always reports proceeding as blocked with zero eligible accounts.
    productMetricsPublisher.publishPageView(
      metricsBaseProperties + mapOf(
        "able_to_proceed" to "no",
        "number_eligible_accounts" to 0,
      ),
    )
    // The title depends only on the flow, and the when covers every FlowCategory, so adding a
    // constant means adding a branch here.
    toolbarHelper.setTitle(
      when (flowCategory) {
        ACCOUNT_TRANSFER -> context.getString(R.string.common_transfer_flow_primary_title)
        DEPOSIT_CASH -> context.getString(R.string.common_no_opened_account_blocker_title)
      },
    )
    // Runs last in onShow, and setUpView reads view with !!, so the view must already exist by the
    // time onShow is called.
    setUpView()
  }

  /**
   * ACCOUNT_TRANSFER throws if subType was left at its null default, and both branches throw if no
   * view is attached.
   */
  internal fun setUpView() {
    when (flowCategory) {
      ACCOUNT_TRANSFER -> {
        val view =
          view!!
        view.setNewAccountLabel(subType!!)
        // Only the transfer flow reports a blocker event to ops metrics, tagged with the
        // no-account blocker type.
        opsMetricsPublisher.publishEventWithPayload(
          this,
          TransfersPayload.TRANSFER_BLOCKER_NAME,
          TransfersPayload(
            blockerType = TransfersPayload.NO_WEATHFRONT_ACCOUNT,
          ),
        )
      }

      DEPOSIT_CASH -> {
        val view =
          view!!
        view.setCashDepositLabel()
      }
    }
  }

  /**
   * Shows a bottom sheet whose title and markup-parsed description come from string resources
   * chosen by the flow. The view's primary button calls this.
   */
  fun showNewAccountInstructions() {
    when (flowCategory) {
      ACCOUNT_TRANSFER -> dialogComponent.showDialog(
        BottomSheet.with()
            .title(R.string.common_no_tortarix_account_blocker_bottom_sheet_title)
        .description(markupText.parse(R.string.common_no_tortarix_account_blocker_bottom_sheet_description).toSpannableString())
        .build(),
      )

      DEPOSIT_CASH -> dialogComponent.showDialog(
        BottomSheet.with()
            .title(R.string.common_no_opened_account_blocker_bottom_sheet_title)
        .description(markupText.parse(R.string.common_no_opened_account_blocker_bottom_sheet_description)
        .toSpannableString())
          .build(),
      )
    }
  }

  /**
   * Transfer returns to the dashboard root through the wrapper, while cash deposit calls goBack on
   * the navigator. The result is typed Any so both branches fit one expression.
   */
  fun navigateBack(): Any = when (flowCategory) {
    ACCOUNT_TRANSFER -> navigatorWrapper.goBackToDashboardRoot()
    DEPOSIT_CASH -> navigator.goBack()
  }

  /**
   * Selects the title, labels, bottom sheet text, metrics event and back navigation across this
   * screen.
   */
  enum class FlowCategory {
    ACCOUNT_TRANSFER,
    DEPOSIT_CASH,
  }
}
