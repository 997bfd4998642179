/*
 * Success screen for debit activation, driven by a CashSuccessModel. After the base screen
 * subscribes, it sets the model's headline, a main button that runs the model's primaryAction, and
 * a description when the model has message text.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.cash.CashComponentProvider
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.SuccessScreen
import com.tortarix.ui.SuccessView
import javax.inject.Inject

@Mockable
class DebitSuccessScreen(private val cashSuccessModel: CashSuccessModel) : SuccessScreen() {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var navigatorWrapper: NavigatorWrapper
  @Inject lateinit var moneyFormatter: MoneyFormatter

  override fun createView(context: Context): SuccessView {
    CashComponentProvider.injector()?.inject(this)
    return SuccessView(context)
  }

  override fun onSubscribe(context: Context) {
    // The base screen's onSubscribe runs first, before the view is filled.
    super.onSubscribe(context)
    setCashSuccessModel(cashSuccessModel)
  }

  private fun setCashSuccessModel(cashSuccessModel: CashSuccessModel) {
    view!!.setHeadline(cashSuccessModel.headlineRes)
    view!!.setMainButton(cashSuccessModel.buttonTextRes) { cashSuccessModel.primaryAction() }
    // A null messageText leaves the description unset.
    cashSuccessModel.messageText?.let {
      view!!.setDescription(it)
    }
  }

}
