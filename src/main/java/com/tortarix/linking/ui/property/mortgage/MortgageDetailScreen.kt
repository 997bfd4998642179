/*
 * Each change action opens a dialog, checks the input locally where needed, and builds an
 * ExternalAccountOverrideRequest. update sends that request and, on success, replaces the held
 * mortgage with the server's copy and redraws. Most edits go through updateMortgage, which wraps
 * one changed field in a MortgageRequest, while the name goes on the override itself. The
 * visibility toggle and real-estate unlinking use their own calls and touch only the toggle or the
 * local linked list. Injection in createView must come before onSubscribe.
 */
package com.tortarix.linking.ui.property.mortgage

import android.content.Context
import android.view.View
import com.tortarix.api.v1.DefaultApi
import com.tortarix.link.LinkCoordinator
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.link.TrackAccountFlow
import com.tortarix.linking.ui.property.AssetAndDebtLinker
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountResponse
import com.tortarix.model.MortgageIndex
import com.tortarix.model.MortgagePaymentFrequency
import com.tortarix.model.MortgageRequest
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.Dialogs
import com.tortarix.views.EditDialogs
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.EditStringDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Provider

/**
 * The term dialog accepts at most two characters, so the longest term is 99 years.
 */
private const val TERM_MAX_LENGTH = 2

/**
 * Detail screen of a tracked mortgage. Each row edits one term of the mortgage; the change is sent
 * as an override and the view is redrawn from the server's copy.
 */
class MortgageDetailScreen(
  private var mortgage: ExternalAccount,
  linkedAccounts: List<ExternalAccount>
) : RxScreen<MortgageDetailView>() {

  @Inject lateinit var api: DefaultApi
  @Inject lateinit var toaster: Toaster
  @Inject lateinit var metricsPublisher: OpsMetricsPublisher
  @Inject lateinit var assetAndDebtLinker: AssetAndDebtLinker
  @Inject lateinit var clock: Clock
  @Inject lateinit var linkCoordinator: LinkCoordinator
  @Inject lateinit var trackAccountFlowProvider: Provider<TrackAccountFlow>
  @Inject lateinit var toolbarHelper: ToolbarHelper

  /**
   * A new mutable list, so unlinking changes only this screen's copy.
   */
  private val linkedAccounts = linkedAccounts.toMutableList()

  override fun createView(context: Context): MortgageDetailView {
    LinkingComponentProvider.injector()?.inject(this)
    return MortgageDetailView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setTitle(mortgage.name)
    view!!.setData(mortgage, linkedAccounts)
  }

  fun changeName() = showDialog(
    EditStringDialog(titleRes = R.string.linking_mortgage_detail_edit_name, initString = mortgage.name) {
      // A blank name is refused locally and no request is sent.
      if (it.isBlank()) toaster.showShortErrorToast(R.string.linking_mortgage_detail_edit_name_error)
      else update(ExternalAccountOverrideRequest.with().externalAccountId(mortgage.id).displayName(it).build())
    }
  )

  fun changeOriginalPrincipal() = editMoney(R.string.linking_mortgage_detail_edit_original_principal, null) {
    principal(it)
  }

  /**
   * Starts from the absolute market value, so a balance of -250000 shows as 250000; the original
   * principal dialog opens empty.
   */
  fun changeRemainingPrincipal() = editMoney(R.string.linking_mortgage_detail_edit_remaining_principal, mortgage.marketValue.abs()) {
    remainingValue(it)
  }

  fun changeOriginalTerm() = showDialog { activity ->
    EditDialogs.createEditYearDialog(activity, R.string.linking_mortgage_detail_edit_term_year, 0, "", TERM_MAX_LENGTH) {
      // Zero and negative terms are refused; toInt drops any fraction, so 15.5 becomes 15.
      if (it == null || it.signum() <= 0) toaster.showShortErrorToast(R.string.linking_mortgage_detail_edit_term_year_error)
      else updateMortgage { termLength(it.toInt()) }
    }
  }

  fun changeDateOrIntroFields() = showDialog { activity ->
    val now = clock.now()
    DatePickerDialog.createYearMonthDatePickerDialog(
      activity, now.minusYears(100), now, now.toLocalDate(), R.string.linking_mortgage_detail_original_date
    ) { date -> updateMortgage { originationDate(date) } }
  }

  fun changeIntroInterestRate() = editPercent(R.string.linking_mortgage_detail_edit_intro_interest) {
    introductoryInterestRate(it)
  }

  fun changeInterestRate() = editPercent(R.string.linking_mortgage_detail_edit_interest) { interestRate(it) }

  fun changeMargin() = editPercent(R.string.linking_mortgage_detail_edit_margin) { margin(it) }

  /**
   * ENUM_DEFAULT_VALUE is matched by name and never offered.
   */
  fun changePaymentFrequency() = choose(
    R.string.linking_mortgage_detail_edit_payment_frequency,
    MortgagePaymentFrequency.values().filter { it.name != "ENUM_DEFAULT_VALUE" }
  ) { mortgagePaymentFrequency(it) }

  fun changeMortgageIndex() = choose(
    R.string.linking_mortgage_detail_edit_mortgage_index,
    MortgageIndex.values().filter { it.name != "ENUM_DEFAULT_VALUE" }
  ) { mortgageIndex(it) }

  fun accountDisplayedToggle(isDisplayed: Boolean) {
    // Any error becomes a success-false response, so one handler covers both outcomes.
    autoDispose(
      api.setExternalAccountVisibility(mortgage.id!!, isDisplayed)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(ExternalAccountResponse.with().success(false).build()))
        .subscribe { response ->
          val updated = response.response
          if (response.success && updated != null) {
            mortgage = updated
          } else {
            toaster.showShortInfoToast(R.string.linking_external_account_visibility_error)
          }
          // On failure, mortgage.tracked is unchanged, so the toggle goes back to the state the
          // screen last held.
          view?.setDisplayToggle(mortgage.tracked)
        }
    )
  }

  /**
   * Starts a real-estate flow seeded with the current mortgage, taking the flow from the provider
   * on each call.
   */
  fun linkNewRealEstate() {
    metricsPublisher.publishEvent(this, "MortgageDetailLinkNewRealEstate")
    trackAccountFlowProvider.get().startForRealEstateFromMortgage(mortgage)
  }

  fun unlink(realEstate: ExternalAccount, chipView: View) {
    autoDispose(
      assetAndDebtLinker.unlinkAssetAndDebt(realEstate.id, mortgage.id, chipView,
        object : AssetAndDebtLinker.AssetAndDebtUnlinkedListener {
          override fun unlinkSuccess(view: View) {
            // Only the local list changes; the view gets no setData here, only
            // showLinkNewRealEstate for the chip's view.
            linkedAccounts.remove(realEstate)
            // The qualified this is needed because the listener's parameter named view hides the
            // screen's view.
            this@MortgageDetailScreen.view?.showLinkNewRealEstate(view)
            toaster.showShortInfoToast(R.string.linking_mortgage_detail_remove_success)
          }

          override fun unlinkFailure() {
            toaster.showShortErrorToast(R.string.linking_mortgage_detail_remove_error)
          }
        })
    )
  }

  /**
   * The money value is sent as entered, with no check.
   */
  private fun editMoney(title: Int, init: BigDecimal?, fill: MortgageRequest.Builder.(BigDecimal) -> MortgageRequest.Builder) =
    showDialog(EditMoneyDialog(titleRes = title, initMoney = init, moneyValueListener = { value -> updateMortgage { fill(value) } }))

  private fun editPercent(title: Int, fill: MortgageRequest.Builder.(BigDecimal) -> MortgageRequest.Builder) =
    showDialog { activity ->
      EditDialogs.createEditPercentDialog(activity, title, 0, "") {
        // Zero is accepted here, unlike for the term; the entry is in percent and moved two
        // places, so 4.25 is sent as 0.0425.
        if (it == null || it.signum() < 0) toaster.showShortErrorToast(R.string.linking_mortgage_detail_edit_interest_error)
        else updateMortgage { fill(it.movePointLeft(2)) }
      }
    }

  /**
   * Labels come from toString, lowercased with underscores turned into spaces, so a constant named
   * A_B shows as "a b"; which indexes options in the same order.
   */
  private fun <T> choose(title: Int, options: List<T>, fill: MortgageRequest.Builder.(T) -> MortgageRequest.Builder) =
    showDialog { activity ->
      Dialogs.cancellableDialogWith(activity)
        .setTitle(title)
        .setItems(options.map { it.toString().lowercase().replace('_', ' ') }.toTypedArray()) { _, which ->
          updateMortgage { fill(options[which]) }
        }
        .create()
    }

  /**
   * The account id goes on both the override and the mortgage request; fill adds only the changed
   * field to the latter.
   */
  private fun updateMortgage(fill: MortgageRequest.Builder.() -> MortgageRequest.Builder) = update(
    ExternalAccountOverrideRequest.with()
      .externalAccountId(mortgage.id)
      .mortgageRequest(MortgageRequest.with().externalAccountId(mortgage.id).fill().build())
      .build()
  )

  private fun update(request: ExternalAccountOverrideRequest) {
    // onErrorResumeNext turns every error into a success-false response, so the else branch covers
    // refusals and failures alike.
    autoDispose(
      api.setExternalAccountOverride2(request)
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(ExternalAccountResponse.with().success(false).build()))
        .subscribe { response ->
          val updated = response.response
          if (response.success && updated != null) {
            mortgage = updated
            // The title is refreshed because the server copy may carry a new name.
            toolbarHelper.setTitle(mortgage.name)
            view?.setData(mortgage, linkedAccounts)
          } else {
            toaster.showShortErrorToast(R.string.linking_mortgage_detail_edit_error)
          }
        }
    )
  }
}
