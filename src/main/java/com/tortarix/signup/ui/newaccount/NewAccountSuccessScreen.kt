/*
 * Shows a success screen once a new account has been opened, then sends the user either to that
 * account or back to the dashboard. Dependencies are injected when the view is created. On
 * subscribe, the model's type picks the setup path: the default model fills the view at once, and
 * any other model first fetches the latest interest rate for its description. The main button
 * loads account overviews, finds the one for newAccountId and navigates to its prefunded screen.
 * Both network calls are observed on the main thread and wrapped in autoDispose.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.PreFundedPortal
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@Mockable
open class NewAccountSuccessScreen(
  private val newAccountId: String,
  val newAccountSuccessModel: NewAccountSuccessModel
) : SuccessScreen() {
  @Inject lateinit var api: DefaultApi
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject lateinit var prefundedPortal: PreFundedPortal
  @Inject lateinit var toaster: Toaster

  override fun createView(context: Context): SuccessView {
    // Fills the lateinit fields below; if injector() returns null they stay unset, and the first
    // access to any of them throws.
    SignUpComponentProvider.injector()?.inject(this)
    return super.createView(context)
  }

  override fun onSubscribe(context: Context) {
    super.onSubscribe(context)
    // Only the default model skips the rate request, because every other model's description needs
    // the rate.
    if (newAccountSuccessModel is NewAccountSuccessModel.NewAccountDefaultModel) {
      setUpDefaultSuccessScreen()
    } else {
      autoDispose(
        api
          .getLatestInterestRate(null)
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { view!!.showTransparentLoading() }
          .subscribe({ response ->
            view!!.hideLoadingAndErrorStates()
            // The formatted rate is passed on as the format argument for bodyRes.
            val currentApy = moneyFormatter.percentWithForcedTwoDecimal(response.currentRate)
            setUpSuccessScreenForCashAccount(currentApy)
          }, { view!!.showNetworkErrorState(it) })
      )
    }
  }

  /**
   * Uses bodyRes as plain text with no arguments, unlike the cash-account path, which formats the
   * rate into it.
   */
  fun setUpDefaultSuccessScreen() {
    view!!.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
    view!!.setHeadline(newAccountSuccessModel.headlineRes)
    view!!.setDescription(newAccountSuccessModel.bodyRes)
    view!!.setMainButton(newAccountSuccessModel.buttonTextRes) { _ ->
      opsMetricsPublisher.publishEvent(this, "GoToNewAccountScreen")
      goToNewAccountScreen()
    }
    view!!.startImageIconAnimation()
    view!!.startConfetti()
    view!!.setSecondaryButton(com.tortarix.signup.R.string.signup_back_to_dashboard_cta) {
      navigatorWrapper.goBackToDashboardRoot()
    }
  }

  fun setUpSuccessScreenForCashAccount(currentApy: String) {
    view!!.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
    view!!.setHeadline(newAccountSuccessModel.headlineRes)
    // bodyRes is expected to hold one format placeholder, which currentApy fills.
    view!!.setDescription(activity!!.getString(newAccountSuccessModel.bodyRes, currentApy))
    view!!.setMainButton(newAccountSuccessModel.buttonTextRes) { _ ->
      opsMetricsPublisher.publishEvent(this, "GoToNewAccountScreen")
      goToNewAccountScreen()
    }
    view!!.startImageIconAnimation()
    view!!.startConfetti()
    view!!.setSecondaryButton(com.tortarix.signup.R.string.signup_back_to_dashboard_cta) {
      navigatorWrapper.goBackToDashboardRoot()
    }
  }

  fun goToNewAccountScreen() {
    // Loading is shown here at once, and doOnSubscribe shows it again when the request subscribes.
    view!!.showTransparentLoading()
    autoDispose(
      api
        .getAccountOverviews2()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view!!.showTransparentLoading() }
        .subscribe({
          view!!.hideLoadingAndErrorStates()
          // Picks the first overview whose accountId equals newAccountId; any later duplicates are
          // ignored.
          val overview = it.overviews.firstOrNull { it.accountId == newAccountId }
          val targetScreen = prefundedPortal.getPrefundedAccountScreen(overview!!, true)
          navigatorWrapper.replaceHistoryWithDashboardAndGoTo(targetScreen)
        }, {
          // A failure publishes its own metric event before the error state is shown.
          opsMetricsPublisher.publishEvent(this, "GoToNewAccountScreen-failed")
          view!!.showNetworkErrorState(it)
        })
    )
  }
}
