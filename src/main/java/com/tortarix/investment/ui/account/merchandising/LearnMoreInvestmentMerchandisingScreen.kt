/*
 * Backs the learn-more view with metrics and navigation. createView injects the screen's own
 * fields before it builds the view. onSubscribe applies ToolbarConfig(false), logs an impression
 * and fills the view's text. Back logs a dismissal, and the confirm action logs a click and opens
 * account type selection.
 */
package com.tortarix.investment.ui.account.merchandising

import android.content.Context
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.SignUpPortal
import com.tortarix.toaster.Toaster
import javax.inject.Inject

@Mockable
open class LearnMoreInvestmentMerchandisingScreen : RxScreen<LearnMoreInvestmentMerchandisingView>() {

  @Inject
  lateinit var signUpPortal: SignUpPortal
  @Inject
  lateinit var toolbarHelper: ToolbarHelper
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  override fun handleBack(): Boolean {
    // The dismissed event is published before super.handleBack runs, and its result is returned
    // unchanged.
    opsMetricsPublisher.publishEventWithPayload("growth", "dashboard-cafa-addon-investment-learn-more", WebStandardPayload("dashboard-cafa-addon-investment-learn-more", "dismissed"))
    return super.handleBack()
  }

  override fun createView(context: Context): LearnMoreInvestmentMerchandisingView {
    // Every lateinit field is set here. If injector() returns null, they stay unset and the later
    // toolbar and metric calls throw.
    InvestmentComponentProvider.injector()?.inject(this)
    return LearnMoreInvestmentMerchandisingView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload("growth", "dashboard-cafa-addon-investment-learn-more", WebStandardPayload("dashboard-cafa-addon-investment-learn-more", "impression"))
    // view!! throws if no view is attached.
    view!!.setTextMarkup()
  }

  fun confirmButton() {
    opsMetricsPublisher.publishEventWithPayload("growth", "dashboard-cafa-addon-investment-learn-more", WebStandardPayload("choose-an-account-type", "click"))
    // Offers investment, retirement and college account types, with INVESTMENT also passed as the
    // second argument.
    signUpPortal.goToNewAccountSelectTypeScreen(
      listOf(ShowAccountTypeOptions.INVESTMENT, ShowAccountTypeOptions.RETIREMENT, ShowAccountTypeOptions.COLLEGE),
      ShowAccountTypeOptions.INVESTMENT
    )
  }

}
