/*
 * Edits current income: it inflates its layout, binds the income rows lazily through bindView, and
 * injects a money formatter. setCurrentIncomeViewModel writes the formatted incomes, and
 * setViewHandler sends row taps to the handler's callbacks. Inflation in init comes before any
 * bound view is read, and injection must have worked before the view model is set.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.bindView
import javax.inject.Inject

open class CurrentIncomeEditView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  var primaryIncomeRow: ViewGroup by bindView(R.id.primaryIncomeRow)
  var primaryIncome: TextView by bindView(R.id.primaryIncome)
  var secondaryIncomeRow: ViewGroup by bindView(R.id.secondaryIncomeRow)
  var secondaryIncome: TextView by bindView(R.id.secondaryIncome)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  init {
    inflate(context, R.layout.path_current_income_edit_view, this)

    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
  }

  open fun setCurrentIncomeViewModel(viewModel: TimeOffIncomeViewModel) {
    primaryIncome.text = moneyFormatter.moneyOrUnknown(viewModel.primaryIncome)
    // When not married the secondary row is left as it is, so it keeps whatever visibility the
    // layout or an earlier call gave it.
    if (viewModel.isMarried) {
      secondaryIncomeRow.visibility = View.VISIBLE
      secondaryIncome.text = moneyFormatter.moneyOrUnknown(viewModel.secondaryIncome)
    }
  }

  fun setViewHandler(handler: CurrentIncomeEditEventHandler) {
    primaryIncomeRow.setOnClickListener { handler.onPrimaryIncomeClicked() }
    // The listener is attached even while the secondary row is not visible.
    secondaryIncomeRow.setOnClickListener { handler.onSecondaryIncomeClicked() }
  }
}
