/*
 * Each choice is kept in a field set by its input's listener, and the two principal amounts are
 * read only when continue is pressed. initFields must run first, because it sets today's date, the
 * default origination date, the spinner items and every listener. Continue builds MortgageParams
 * from the fields and passes them to the screen's addMortgage. unableToAdd undoes the loading
 * state after a failure.
 */
package com.tortarix.linking.ui.property.mortgage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingMortgageManualFormBinding
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.MortgageIndex
import com.tortarix.model.MortgagePaymentFrequency
import com.tortarix.model.MortgageType
import com.tortarix.model.utils.MortgageParams
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * The form for a mortgage typed by hand. The rows an adjustable-rate mortgage needs show only for
 * that type.
 */
class MortgageFormView(context: Context) : BaseScreenView<MortgageFormScreen>(context) {

  @Inject lateinit var themer: Themer

  val binding = LinkingMortgageManualFormBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Default enum values are removed from every spinner list, and list positions match spinner
   * positions because the items are built from these lists.
   */
  private val mortgageTypes = MortgageType.values().filter { it != MortgageType.ENUM_DEFAULT_VALUE }
  private val paymentFrequencies = MortgagePaymentFrequency.values().filter { it.name != "ENUM_DEFAULT_VALUE" }
  private val mortgageIndexes = MortgageIndex.values().filter { it.name != "ENUM_DEFAULT_VALUE" }
  private var originationDate: LocalDate? = null
  /**
   * Both dates stay null until initFields runs; readParams passes now to MortgageParams.with.
   */
  private var now: LocalDate? = null
  private var mortgageType = mortgageTypes.first()
  private var paymentFrequency = paymentFrequencies.first()
  private var mortgageIndex = mortgageIndexes.first()
  private var interestRate: BigDecimal? = null
  private var margin: BigDecimal? = null
  private var termLength: BigDecimal? = null
  private var introInterestRate: BigDecimal? = null
  private var introTermLength: BigDecimal? = null

  init {
    LinkingComponentProvider.injector()?.inject(this)
  }

  fun initFields(clock: Clock, marketValue: BigDecimal?) {
    val now = clock.now().toLocalDate()
    this.now = now
    // The default origination date is the first of the current month, so a day of 17 becomes 1.
    originationDate = now.withDayOfMonth(1)
    binding.mortgageType.setItems(mortgageTypes.map { it.displayName() })
    binding.paymentFrequency.setItems(paymentFrequencies.map { it.displayName() })
    binding.mortgageIndex.setItems(mortgageIndexes.map { it.displayName() })
    binding.mortgageType.setValueChangedListener { position ->
      mortgageType = mortgageTypes[position]
      // Switching type only changes row visibility; values typed into hidden rows stay in their
      // fields, but readParams drops them.
      showAdjustableRows(mortgageType)
    }
    binding.paymentFrequency.setValueChangedListener { paymentFrequency = paymentFrequencies[it] }
    binding.mortgageIndex.setValueChangedListener { mortgageIndex = mortgageIndexes[it] }
    binding.interestRate.setValueChangedListener { interestRate = it }
    binding.margin.setValueChangedListener { margin = it }
    binding.termLength.setValueChangedListener { termLength = it }
    binding.introInterestRate.setValueChangedListener { introInterestRate = it }
    binding.introTermLength.setValueChangedListener { introTermLength = it }
    binding.originalDate.setValueChangedListener { originationDate = it }
    binding.originalDate.setInitialDate(now, now)
    binding.originalDate.setOpenDialogListener { screen.originationDatePicker(it) }
    // With a market value, the remaining principal starts at its absolute value; null leaves the
    // input as it was.
    marketValue?.let { binding.remainingPrincipal.setDefaultAmount(it.abs()) }
    // Rows are set for the first type up front, matching mortgageType's initial value.
    showAdjustableRows(mortgageTypes.first())
    binding.continueButton.text = context.getString(com.tortarix.common.R.string.common_continue)
    binding.continueButton.setOnClickListener { screen.addMortgage(readParams()) }
  }

  fun unableToAdd() {
    // Re-enables touches and replaces the subtitle with the failure text; the entered values are
    // kept.
    binding.loadingLayout.enableTouchEventsAndHideLoading()
    binding.subtitleText.setText(R.string.linking_unable_to_save_mortgage)
  }

  private fun showAdjustableRows(type: MortgageType) {
    val visibility = if (type == MortgageType.ADJUSTABLE) View.VISIBLE else View.GONE
    // All five adjustable-rate rows share one visibility, shown only for ADJUSTABLE.
    listOf(binding.margin, binding.mortgageIndex, binding.mortgageArmType, binding.introInterestRate, binding.introTermLength)
      .forEach { it.visibility = visibility }
  }

  private fun readParams(): MortgageParams {
    val type = mortgageType
    // For any type but ADJUSTABLE, margin and both intro values are sent as null and
    // introductoryPeriod as false; rates go out as the inputs reported them, with no scaling here.
    val adjustable = type == MortgageType.ADJUSTABLE
    return MortgageParams.with(now)
      .mortgageType(type)
      .originalPrincipal(binding.originalPrincipal.moneyEditText.amount)
      .remainingPrincipal(binding.remainingPrincipal.moneyEditText.amount)
      .interestRate(interestRate)
      .margin(if (adjustable) margin else null)
      .termLength(termLength)
      .paymentFrequency(paymentFrequency)
      .originationDate(originationDate)
      .mortgageIndex(mortgageIndex)
      .introductoryPeriod(adjustable)
      .introductoryTermLength(if (adjustable) introTermLength else null)
      .introductoryInterestRate(if (adjustable) introInterestRate else null)
  }

  /**
   * Turns a constant name into a label: ADJUSTABLE becomes Adjustable, and underscores become
   * spaces.
   */
  private fun Enum<*>.displayName() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
