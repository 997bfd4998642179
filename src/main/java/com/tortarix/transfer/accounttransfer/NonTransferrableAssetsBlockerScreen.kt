/*
 * Runs the blocker step in the account transfer flow, shown when some holdings cannot be moved. On
 * show it publishes a page view, sets the toolbar title and fills the view with the unsupported
 * recommendations and the source account. The view's buttons call back into sendEmailReminder,
 * goToCustomizeTransfer and returnToPath. A successful reminder shows a confirmation dialog and
 * turns the primary button into an exit. accountTransferContext must already hold
 * originalTransferRecommendations and sourceAccount before onShow, because both are
 * force-unwrapped.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.BooleanResponse
import com.tortarix.model.transfer.getRecommendationGroups
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.views.Dialogs
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
class NonTransferrableAssetsBlockerScreen @AssistedInject constructor(
  private val api: DefaultApi,
  private val toaster: Toaster,
  private val toolbarHelper: ToolbarHelper,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  @Assisted private val accountTransferContext: AccountTransferContext,
  @Assisted private val accountTransferJourney: AccountTransferJourney
) : LegacyStep<NonTransferrableAssetsBlockerView>() {

  /**
   * Built lazily on the first page view, so the factory's create runs at most once per screen
   * instance.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("ACATS_flow"),
      PageName("ACATS-non-transferrable-assets-blocker")
    )
  }

  /**
   * Holds the reminder subscription, and is attached to this step's lifecycle so the subscription
   * can be disposed along with the step.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): NonTransferrableAssetsBlockerView =
    NonTransferrableAssetsBlockerView(context, this)

  override fun onShow(context: Context) {
    // The page-view properties are the shared transfer base properties plus able_to_proceed set to
    // "no".
    productMetricsPublisher.publishPageView(
      generateACATSBaseProperties(accountTransferContext) +
        mapOf("able_to_proceed" to "no")
    )

    toolbarHelper.setTitle(com.tortarix.common.R.string.common_transfer_flow_primary_title)

    // view!! relies on createView having run before onShow, and the grouping keeps only the
    // unsupported recommendations for display.
    view!!.setBlockerDetails(
      accountTransferContext.originalTransferRecommendations!!.getRecommendationGroups()
        .unsupportedRecommendations,
      accountTransferContext.sourceAccount!!
    )
  }

  fun sendEmailReminder() {
    // The overlay blocks touches while the request is in flight, so the primary button cannot
    // start a second reminder; both result branches hide it again.
    view!!.showTransparentLoading()

    // The source account id is required and force-unwrapped, while the target account type and id
    // are passed as null when there is no target account.
    autoDisposer.autoDispose(
      api
        .createExternalAccountFullTransferReminder(
          accountTransferContext.sourceAccount!!.id!!,
          accountTransferContext.targetAccount?.accountType,
          accountTransferContext.targetAccount?.accountId
        )
        .observeOn(AndroidSchedulers.mainThread())
        // Errors are handled as an unsuccessful response
        .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        .subscribe { response ->
          if (response.success) {
            // The dialog is shown first, then the primary button is rewired so a second tap exits
            // instead of sending another reminder.
            showEmailReminderConfirmation()
            view!!.replaceCtaWithBackToPath()
          } else {
            // Because errors were already mapped to success=false, this toast is the single
            // failure path.
            toaster.showShortErrorToast(com.tortarix.interfaces.R.string.interfaces_unknown_error)
          }
          view!!.hideTransparentLoading()
        },
    )
  }

  fun showEmailReminderConfirmation() {
    // Builds an OK-only dialog using the success title and message resources.
    dialogComponent.showDialog { activity ->
      Dialogs.okDialogWith(activity)
        .setTitle(R.string.transfer_non_transferrable_blocker_success_modal_title)
        .setMessage(R.string.transfer_non_transferrable_blocker_success_modal_text)
        .create()
    }
  }

  fun goToCustomizeTransfer() {
    // Passes the unchanged context and this screen to the journey, which picks the next step.
    accountTransferJourney.goToNextScreen(accountTransferContext, this)
  }

  fun returnToPath() {
    // Leaves the whole transfer journey rather than going back one step.
    accountTransferJourney.exit()
  }
}
