/*
 * Runs the screen shown when a check is not eligible. It fills the view with the copy items and
 * the variant, and if no account id was given, it fetches check deposit details on show to find
 * one. Confirm pushes the cash account detail and management screens for that id, and dismiss runs
 * the exit callback. The fetch is disposed with the step's lifecycle.
 */
package com.tortarix.transfer

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.CopyItem
import com.tortarix.navigation.CashPortal

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
class CheckNonEligibleStep @AssistedInject constructor(
  private val navigator: Navigator,
  private val api: DefaultApi,
  private val onErrorVerifier: OnErrorVerifier,
  private val cashPortal: CashPortal,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val variant: CheckNonEligibleVariant,
  @Assisted private val copyItems: List<CopyItem>,
  @Assisted accountId: String?,
  @Assisted private val exit: () -> Unit
) : LegacyStep<CheckNotEligibleView>() {

  /**
   * Comes from the constructor or, when null there, from the fetched deposit details; only this
   * class writes it.
   */
  var accountId: String? = accountId
    private set

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context): CheckNotEligibleView {
    return CheckNotEligibleView(context, this)
  }

  /**
   * accountId must be non-null, so it has to be passed in or loaded first; management is pushed
   * after detail, so it sits on top.
   */
  internal fun confirmButton() {
    navigator.navigate {
      it.push(cashPortal.getCashAccountDetailScreen(accountId!!))
      it.push(cashPortal.getCashAccountManagementScreen(accountId!!))
    }
  }

  internal fun dismissButton() {
    exit()
  }

  override fun onShow(context: Context) {
    toolbarHelper.zeroActionBarElevation()
    view!!.showCopyItems(copyItems)
    view!!.setVariant(variant)
    // Skipped once an id is known, so later shows do not fetch again.
    if (accountId == null) {
      autoDisposer.autoDispose(
          api.getCheckDepositRequestDetails()
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe { view!!.showOpaqueLoading() }
              .subscribe({
                // Only the first deposit entry's id is used.
                accountId = it.checkDepositInfo[0].externalizedAccountId
                view!!.hideLoadingAndErrorStates()
              }) { throwable ->
                onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable)
                view!!.showNetworkErrorState(throwable)
              })
    }
  }

  open fun showBottomSheet(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }
}
