/*
 * Provides the reusable option row for the home-equity screen and a mapping from extraction type
 * to its label resource. Each row is first given a title and description, then filled by one of
 * the set...Data methods. These check its radio button and choose which detail widgets show. Sale
 * rows drive a year seek bar and report the chosen year through callbacks. Rows coordinate only
 * through their shared parent: expanding one collapses every sibling option row.
 */
package com.tortarix.path.ui.homeequity

import com.tortarix.model.HomeEquityExtractionType
import com.tortarix.path.R

fun getHomeEquityOptionString(
  homeEquityExtractionType: HomeEquityExtractionType
): Int {
  // The when is exhaustive over the enum, so adding a type without a label here fails to compile.
  return when (homeEquityExtractionType) {
    HomeEquityExtractionType.KEEP -> R.string.path_home_equity_stay_option
    HomeEquityExtractionType.SELL_TO_FUND_HOME_GOAL -> R.string.path_home_equity_sell_and_fund_option
    HomeEquityExtractionType.DOWNSIZE -> R.string.path_home_equity_downsize_option
    HomeEquityExtractionType.SELL_AND_RENT -> R.string.path_home_equity_sell_option
    HomeEquityExtractionType.ENUM_DEFAULT_VALUE -> R.string.path_home_equity_unknown
  }
}

/**
 * One choice of what to do with the home's equity: a radio row that, once chosen, expands to show
 * its details (the sale year, what is left, the goal it funds).
 */
class HomeEquityOptionView @JvmOverloads constructor(
  context: android.content.Context,
  attrs: android.util.AttributeSet? = null
) : android.widget.FrameLayout(context, attrs) {

  @javax.inject.Inject lateinit var clock: com.tortarix.time.Clock
  @javax.inject.Inject lateinit var moneyFormatter: com.tortarix.text.MoneyFormatter
  @javax.inject.Inject lateinit var errorReporter: com.tortarix.error.ErrorReporter
  @javax.inject.Inject lateinit var animator: com.tortarix.animation.blend.JavaBlend
  @javax.inject.Inject lateinit var markupText: com.tortarix.text.MarkupText

  private val binding = com.tortarix.path.databinding.PathHomeEquityOptionBinding.inflate(
    android.view.LayoutInflater.from(context), this, true
  )
  /**
   * The spinner reads this when an item is selected, so it may be set before or after
   * setUpGoalSelectionSpinner.
   */
  private var homeGoalSelectedListener: ((com.tortarix.model.HomeEquityExtraction) -> Unit)? = null

  init {
    com.tortarix.path.PathComponentProvider.injector()?.inject(this)
    // Every row starts collapsed; only expandDetailsAndCollapseOtherContainers shows the details.
    binding.equityContentContainer.visibility = GONE
  }

  fun setKeepOption() = setOption(R.string.path_home_equity_stay, R.string.path_home_equity_stay_description)

  fun setDownsizeOption() = setOption(R.string.path_home_equity_downsize, R.string.path_home_equity_downsize_description)

  fun setSellAndRentOption() = setOption(R.string.path_home_equity_sell, R.string.path_home_equity_sell_description)

  fun setSellAndFundOption() =
    setOption(R.string.path_home_equity_sell_and_fund, R.string.path_home_equity_sell_and_fund_description)

  private fun setOption(title: Int, description: Int) {
    binding.optionTitle.setText(title)
    binding.optionDescription.setText(description)
  }

  fun setOptionSelectedListener(listener: () -> Unit) {
    // One handler serves both the row and its radio button, so a tap on either checks the button
    // and then runs the listener. It neither expands nor collapses any row.
    val select = android.view.View.OnClickListener {
      binding.radioButton.isChecked = true
      listener()
    }
    binding.homeEquityOptionContainer.setOnClickListener(select)
    binding.radioButton.setOnClickListener(select)
  }

  fun setUpGoalSelectionSpinner(retirementPlan: com.tortarix.model.RetirementPlan) {
    // Only goal-linked extractions are listed, so spinner positions index this list directly and
    // each goalExternalId is non-null, which the !! relies on. An entry without an address is
    // labelled by its goal id.
    val extractions = retirementPlan.retirementSettings.homeEquityExtractions.filter { it.goalExternalId != null }
    binding.equityGoalSelectionSpinner.adapter = android.widget.ArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      extractions.map { it.homeDisplayAddress ?: it.goalExternalId!! }
    )
    binding.equityGoalSelectionSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        homeGoalSelectedListener?.invoke(extractions[position])
      }

      override fun onNothingSelected(parent: android.widget.AdapterView<*>?) = Unit
    }
  }

  fun setHomeGoalSelectedListener(listener: (com.tortarix.model.HomeEquityExtraction) -> Unit) {
    homeGoalSelectedListener = listener
  }

  fun enableSpinnerSelection() {
    binding.equityGoalSelectionSpinner.isEnabled = true
  }

  fun disableSpinnerSelection() {
    binding.equityGoalSelectionSpinner.isEnabled = false
  }

  /**
   * Keep involves no sale, so the year bar, goal spinner and left-over line are hidden and only
   * the spending text changes.
   */
  fun setKeepData(retirementPlan: com.tortarix.model.RetirementPlan) {
    binding.radioButton.isChecked = true
    binding.equityYearSeekbar.visibility = GONE
    binding.equityGoalSelectionSpinner.visibility = GONE
    binding.leftOverExplanation.visibility = GONE
    binding.spendExplanation.setText(R.string.path_home_equity_retirement_spending)
  }

  fun setSellAndRentData(
    homeEquityExtraction: com.tortarix.model.HomeEquityExtraction,
    retirementPlan: com.tortarix.model.RetirementPlan,
    openExplanation: (Int) -> Unit,
    onYearChanged: (Int) -> Unit
  ) = setSaleData(homeEquityExtraction, homeEquityExtraction.estimatedHomeValue,
    R.string.path_home_equity_sell_and_rent_explanation, openExplanation, onYearChanged)

  /**
   * Left over is the home's value minus the downsized home's value. For example, 500,000 minus
   * 300,000 gives 200,000.
   */
  fun setDownsizeData(
    homeEquityExtraction: com.tortarix.model.HomeEquityExtraction,
    retirementPlan: com.tortarix.model.RetirementPlan,
    openExplanation: (Int) -> Unit,
    onYearChanged: (Int) -> Unit
  ) = setSaleData(homeEquityExtraction,
    homeEquityExtraction.estimatedHomeValue.subtract(homeEquityExtraction.estimatedDownsizedHomeValue),
    R.string.path_home_equity_downsize_explanation, openExplanation, onYearChanged)

  /**
   * Funding a goal has no sale year to pick. The spinner replaces the seek bar, the full home
   * value is shown as left over, and the explanation opens with the current year.
   */
  fun setSellAndFundData(
    retirementPlan: com.tortarix.model.RetirementPlan,
    homeEquityExtraction: com.tortarix.model.HomeEquityExtraction,
    openExplanation: (Int) -> Unit
  ) {
    binding.radioButton.isChecked = true
    binding.equityGoalSelectionSpinner.visibility = VISIBLE
    binding.equityYearSeekbar.visibility = GONE
    binding.spendExplanation.setText(R.string.path_home_equity_sell_and_fund_explanation)
    binding.leftOverExplanation.text = context.getString(
      R.string.path_home_equity_left_value, moneyFormatter.money(homeEquityExtraction.estimatedHomeValue)
    )
    val year = clock.now().year
    binding.optionExplanation.setOnClickListener { openExplanation(year) }
  }

  private fun setSaleData(
    homeEquityExtraction: com.tortarix.model.HomeEquityExtraction,
    leftOver: java.math.BigDecimal,
    explanation: Int,
    openExplanation: (Int) -> Unit,
    onYearChanged: (Int) -> Unit
  ) {
    binding.radioButton.isChecked = true
    binding.equityGoalSelectionSpinner.visibility = GONE
    binding.spendExplanation.setText(explanation)
    binding.leftOverExplanation.text =
      context.getString(R.string.path_home_equity_left_value, moneyFormatter.money(leftOver))
    // birthYear is the current year minus the minimum extraction age, so birthYear + age gives the
    // year at that age. A missing minimum counts as 0, which makes birthYear the current year.
    val birthYear = clock.now().year - (homeEquityExtraction.minExtractionAge ?: 0)
    val minAge = homeEquityExtraction.minExtractionAge ?: 0
    // Missing bounds shrink the range: with no maximum the bar has zero length, and with no chosen
    // age it starts at the minimum.
    val maxAge = homeEquityExtraction.maxExtractionAge ?: minAge
    val age = homeEquityExtraction.extractionAge ?: minAge
    val seekBar = binding.equityYearSeekbar
    seekBar.visibility = VISIBLE
    // The bar works in offsets from minAge. With min 60, max 70 and age 65, the bar runs 0 to 10
    // and sits at 5. The label reads birthYear + 65, five years after the current year.
    seekBar.setMax(maxAge - minAge)
    seekBar.setValue(age - minAge)
    seekBar.setAmountText(context.getString(R.string.path_home_equity_year_seekbar_value, birthYear + age))
    seekBar.setSeekBarChangeListener(object : com.tortarix.views.PathYearSeekBarChangeListener {
      // While dragging, only the label changes; the caller gets the year birthYear + minAge +
      // offset once dragging stops.
      override fun onDraggedValueChanged(year: Int) {
        seekBar.setAmountText(context.getString(R.string.path_home_equity_year_seekbar_value, birthYear + minAge + year))
      }

      override fun onStopDragging(year: Int) {
        onYearChanged(birthYear + minAge + year)
      }
    })
    // The explanation uses the age in effect when the data was bound, not any later drag.
    binding.optionExplanation.setOnClickListener { openExplanation(birthYear + age) }
  }

  fun expandDetailsAndCollapseOtherContainers() {
    // Only direct children of the same parent that are option rows are collapsed.
    val parent = parent as? android.view.ViewGroup
    if (parent != null) {
      for (i in 0 until parent.childCount) {
        (parent.getChildAt(i) as? HomeEquityOptionView)?.takeIf { it !== this }?.collapse()
      }
    }
    binding.equityContentContainer.visibility = VISIBLE
  }

  /**
   * Undoes both parts of the selected look: the checked radio button and the visible detail
   * container.
   */
  private fun collapse() {
    binding.radioButton.isChecked = false
    binding.equityContentContainer.visibility = GONE
  }
}
