/*
 * Custom layout that shows the user's time-off income and, for married users, a spouse's time-off
 * income, each paired with a three-button selector. The init block inflates the layout, injects
 * the money formatter unless the view is in edit mode, and gives both selectors the same three
 * labels. setViewHandler turns button changes into calls on the handler's primary and secondary
 * callbacks. setCurrentIncomeViewModel then fills in the formatted amounts and selections from the
 * view model.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.TriButtonSelector
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class IncomeSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs) {

  /**
   * Set only by the injection in init. setCurrentIncomeViewModel reads it, so it must not be
   * called while the view is in edit mode.
   */
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  var yourIncomeSelector by bindView<TriButtonSelector>(R.id.yourIncomeSelector)
  var secondaryIncomeSelector by bindView<TriButtonSelector>(R.id.secondaryIncomeSelector)
  var timeOffIncomePrimary by bindView<TextView>(R.id.timeOffIncomePrimary)
  var timeOffIncomeSecondary by bindView<TextView>(R.id.timeOffIncomeSecondary)
  var spouse by bindView<TextView>(R.id.spouse)

  init {
    inflate(context, R.layout.path_time_off_income_selector_view, this)
    // When the layout editor renders the view, injection is skipped.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
    // Both selectors share these labels, and the third one is the custom option.
    val buttonNames = arrayOf(
      context.getString(R.string.path_time_off_no_income),
      context.getString(R.string.path_time_off_no_income_change),
      context.getString(R.string.path_time_off_custom)
    )
    yourIncomeSelector.setButtonNames(buttonNames)
    secondaryIncomeSelector.setButtonNames(buttonNames)
  }

  fun setViewHandler(handler: IncomeSelectorEventHandler) {
    // The custom button reports through its click listener so that re-tapping it still notifies the handler
    yourIncomeSelector.setOnCheckedChangeListener(android.widget.RadioGroup.OnCheckedChangeListener { _, id ->
      if (id != com.tortarix.ui.toolkit.R.id.button2) {
        handler.onPrimarySelectorChanged.invoke(id)
      }
    })
    // Sends the button's own id, which is the same value the checked-change path would have sent.
    yourIncomeSelector.button2.setOnClickListener { handler.onPrimarySelectorChanged.invoke(it.id) }
    secondaryIncomeSelector.setOnCheckedChangeListener(android.widget.RadioGroup.OnCheckedChangeListener { _, id ->
      if (id != com.tortarix.ui.toolkit.R.id.button2) {
        handler.onSecondarySelectorChanged.invoke(id)
      }
    })
    secondaryIncomeSelector.button2.setOnClickListener { handler.onSecondarySelectorChanged.invoke(it.id) }
  }

  fun setPrimarySelected(incomeState: TimeOffIncomeState) {
    // Uses the bypass variant so that restoring a state from the model is not reported back to the
    // handler as a user choice.
    yourIncomeSelector.setSelectedButtonBypassListener(incomeState.buttonRes)
  }

  fun setSecondarySelected(incomeState: TimeOffIncomeState) {
    secondaryIncomeSelector.setSelectedButtonBypassListener(incomeState.buttonRes)
  }

  fun setCurrentIncomeViewModel(viewModel: TimeOffIncomeViewModel) {
    timeOffIncomePrimary.text = moneyFormatter.money(viewModel.timeOffPrimaryIncome)
    setPrimarySelected(viewModel.primaryIncomeState)
    // The spouse views are only ever made visible here. When the user is not married, those views
    // keep whatever visibility they already had.
    if (viewModel.isMarried) {
      timeOffIncomeSecondary.visibility = View.VISIBLE
      spouse.visibility = View.VISIBLE
      secondaryIncomeSelector.visibility = View.VISIBLE
      // A missing spouse time-off income counts as zero.
      timeOffIncomeSecondary.text = moneyFormatter.money(viewModel.timeOffSecondaryIncome ?: BigDecimal.ZERO)
      setSecondarySelected(viewModel.secondaryIncomeState)
    }
  }
}
