/*
 * Displays a time-off plan's start month, yearly household income and a monthly spending slider,
 * and passes user taps on them to a TimeOffSectionEventHandler. The init block inflates the
 * layout, injects dependencies and sets the fixed titles. Callers then supply the handler and the
 * view model. While the slider is dragged, only the amount label changes; the new spending value
 * reaches the handler's callback once, when dragging stops. showLoading and hideLoading switch
 * touch on the three inputs on or off and animate the bottom row's text between the disabled and
 * interactive colours.
 */
package com.tortarix.path.ui.timeoff

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.path.monthlyPreviewOrProjected
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.EditInformationView
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class TimeOffDetailSectionView(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs), PathMoneySeekBarChangeListener {

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var toaster: Toaster

  private val startDateDelegate = bindView<EditInformationView>(R.id.startDate)
  private val houseHoldIncomeDelegate = bindView<EditInformationView>(R.id.houseHoldIncome)
  private val spendingSeekBarDelegate = bindView<PathMoneySeekBar>(R.id.spendingSeekBar)
  private val bottomRowDelegate = bindView<TextView>(R.id.clickableBottomRow)

  var startDate by startDateDelegate
  var houseHoldIncome by houseHoldIncomeDelegate
  var spendingSeekBar by spendingSeekBarDelegate
  var bottomRow by bottomRowDelegate

  /**
   * Stays null until setTimeOffEventHandler runs, so releasing the slider before then reports
   * nothing.
   */
  private var onSpendingValueChanged: ((BigDecimal) -> Unit)? = null

  init {
    inflate(context, R.layout.path_time_off_detail_section, this)
    // When injector() yields null, fakeInject() runs instead, so construction does not depend on
    // the path component being present.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()

    this.elevation = resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation)

    startDate.setTitle(context.getString(R.string.path_time_off_start_date_title))
    houseHoldIncome.setTitle(context.getString(R.string.path_time_off_household_income_title))

    // The view is its own slider listener: drag updates go to onDraggedValueChanged and release
    // goes to onStopDragging.
    spendingSeekBar.setSeekBarChangeListener(this)
    spendingSeekBar.setVariant(PathMoneySeekBar.SeekBarVariant.SIMPLE_POLARIS)
  }

  fun setTimeOffEventHandler(eventHandler: TimeOffSectionEventHandler) {
    startDate.setValueEditIconAndOnClickDo { eventHandler.onStartDateClicked() }
    houseHoldIncome.setValueEditIconAndOnClickDo { eventHandler.onExpectedIncomeClicked() }
    spendingSeekBar.setTitleQuestionIconAndOnClickDo { eventHandler.onSpendingSliderTooltipClicked() }
    spendingSeekBar.onAmountTextClickDo { eventHandler.onSpendingSliderAmountClicked() }
    onSpendingValueChanged = eventHandler.onSpendingValueChanged
    bottomRow.setOnClickListener { eventHandler.onBottomRowClicked() }
  }

  fun setTimeOffSectionViewModel(viewModel: TimeOffSectionViewModel) {
    // The header set in the init block is replaced later in this method with the model's
    // incomeHeader.
    startDate.setValue(viewModel.startYearMonth.toString(DateFormat.SHORT_MONTH_NAME_YEAR_FORMAT))
    houseHoldIncome.setValue(context.getString(R.string.path_money_per_year, moneyFormatter.moneyInKWithOneDecimal(viewModel.houseHoldIncome)))
    spendingSeekBar.setTitle(viewModel.spendingTitle)
    // The value and the amount label both use monthlyPreviewOrProjected, so the text matches the
    // thumb when the model is bound.
    spendingSeekBar.setValue(viewModel.monthlySpending.monthlyPreviewOrProjected)
    // maximum must be non-null; the !! throws NullPointerException otherwise.
    spendingSeekBar.setMaxValue(viewModel.monthlySpending.maximum!!)
    spendingSeekBar.setAmountText(resources.getString(
      R.string.path_money_per_month,
      moneyFormatter.money(viewModel.monthlySpending.monthlyPreviewOrProjected)
    ))
    spendingSeekBar.setInfoTextFooter(viewModel.infoText)
    houseHoldIncome.setTitle(viewModel.incomeHeader)

    // This method only ever sets the row to GONE and never makes it visible again, so binding a
    // later model that has a description changes the text of a row that stays hidden.
    if (viewModel.bottomRowDescription != null) {
      bottomRow.text = viewModel.bottomRowDescription
    } else {
      bottomRow.visibility = GONE
    }
  }

  /**
   * Only relabels during a drag; the handler is not called until onStopDragging.
   */
  override fun onDraggedValueChanged(amount: BigDecimal) {
    spendingSeekBar.setAmountText(resources.getString(R.string.path_money_per_month, moneyFormatter.money(amount)))
  }

  override fun onStopDragging(amount: BigDecimal) {
    onSpendingValueChanged?.invoke(amount)
  }

  fun showLoading() {
    houseHoldIncome.disableTouch()
    startDate.disableTouch()
    spendingSeekBar.disableTouch()
    // The colour change is animated, while isEnabled = false is what actually stops the row's
    // click listener from firing.
    animator
      .animate(bottomRow)
      .textColor(themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, bottomRow))
      .start()
    bottomRow.isEnabled = false
  }

  fun hideLoading() {
    houseHoldIncome.enableTouch()
    startDate.enableTouch()
    spendingSeekBar.enableTouch()
    animator
      .animate(bottomRow)
      .textColor(themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, bottomRow))
      .start()
    bottomRow.isEnabled = true
  }
}
