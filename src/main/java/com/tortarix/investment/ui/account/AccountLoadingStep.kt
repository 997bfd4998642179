/*
 * Shows a loading view while fetching account overviews, then hands the one whose accountId
 * matches to onAccountCreated; when none matches or the request fails, it shows an error and calls
 * goBack. Dependencies are field-injected in onCreate and the request starts in onShow, so
 * onCreate must run first. Results are observed on the main thread, and the subscription is
 * registered with a disposer bound to the step's lifecycle.
 */
package com.tortarix.investment.ui.account

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.databinding.CommonLoadingViewBinding
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.investment.R
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.toaster.Toaster
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

open class AccountLoadingStep(
  var accountId: String,
  val onAccountCreated: (AbstractAccountOverview) -> Unit,
  val goBack: () -> Unit
) : Step<CommonLoadingViewBinding>({ CommonLoadingViewBinding.inflate(it) }) {

  @Inject
  lateinit var api: DefaultApi
  @Inject
  lateinit var errorReporter: ErrorReporter
  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var metricPublisher: OpsMetricsPublisher
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun onCreate(context: Context) {
    // The lateinit fields are set only here; if injector() returns null, nothing is assigned and
    // the first field access in onShow throws.
    InvestmentComponentProvider.injector()?.inject(this)
    super.onCreate(context)
  }

  override fun onShow(context: Context, binding: CommonLoadingViewBinding) {
    toolbarHelper.setTitle(com.tortarix.common.R.string.common_app_name)

    autoDisposer.autoDispose(api.accountOverviews2
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ accountOverviews ->
          val accountOverview = accountOverviews.overviews.find { it.accountId == accountId }
          if (accountOverview != null) {
            onAccountCreated(accountOverview)
          } else {
            // For accountId "a1" the event payload is {"accountMissing": "a1"}.
            metricPublisher.publishEventWithPayload(this, "AccountNotFound",
                mapOf("accountMissing" to accountId))
            toaster.showShortErrorToast(R.string.investment_unable_to_load_account)

            goBack()
          }
        }, {
          // A failed request takes this branch instead, so the user also leaves the step after an
          // error message.
          networkErrorToaster.showErrorMessage(it,
              R.string.investment_unable_to_load_account)
          goBack()
        })
    )
  }
}
