/*
 * Shows the review screen for a check deposit: the amount, the destination account and funds
 * availability, plus confirm and back controls that call back into the step given to the
 * constructor. The init block inflates the layout and injects moneyFormatter, so the other methods
 * rely on construction having finished. Both loading variants disable touch events until
 * hideLoading turns them back on.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.EditInformationView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class CheckDepositReviewView(context: Context, val step: CheckDepositReviewStep) : FrameLayout(context) {

  @Inject lateinit var moneyFormatter: MoneyFormatter

  var loadingLayout: LoadingLayout by bindView(R.id.loadingLayout)
  var backIcon: ToolkitSingleColorImageView by bindView(R.id.backIcon)
  var nestedScrollView: NestedScrollView by bindView(R.id.nestedScrollView)
  var amountEditView: EditInformationView by bindView(R.id.amountEditView)
  var destinationAccountView: EditInformationView by bindView(R.id.destinationAccountView)
  var fundsAvailabilityInfoView: EditInformationView by bindView(R.id.fundsAvailabilityInfoView)
  var confirm: ToolkitBottomButtonsView by bindView(R.id.confirm)

  init {
    inflate(context, R.layout.check_deposit_review, this)
    // Fall back to fake injection when no component is available
    CheckComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Reads step.depositAmount and step.accountName only once, so later changes on the step show up
   * only if this runs again. moneyFormatter must be set by then, or the lateinit read throws.
   */
  fun setupFields() {
    confirm.setPrimaryOnClickListener { step.confirm() }

    amountEditView.setValue(moneyFormatter.moneyWithCents(step.depositAmount))
    destinationAccountView.setValue(step.accountName)

    backIcon.setOnClickListener { step.backPressed() }
  }

  fun showLoadingWithUploadingWarning() {
    loadingLayout.disableTouchEventsAndShowOpaqueLoading(
      context.getString(R.string.check_deposit_loading_title),
      context.getString(R.string.check_deposit_loading_description)
    )
  }

  fun showLoading() = loadingLayout.disableTouchEventsAndShowLoading()

  fun hideLoading() = loadingLayout.enableTouchEventsAndHideLoading()

  /**
   * The description row is made visible on every call, even when description is null or left at
   * its empty default.
   */
  fun setFundsAvailability(dateInfo: CharSequence, description: CharSequence? = "") {
    fundsAvailabilityInfoView.setValue(dateInfo)
    fundsAvailabilityInfoView.description.visibility = View.VISIBLE
    fundsAvailabilityInfoView.description.text = description
  }
}
