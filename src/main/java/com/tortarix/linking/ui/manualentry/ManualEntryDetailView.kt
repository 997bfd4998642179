/*
 * The chosen type, subtype position and rate live in fields that input listeners update, while the
 * name and value are read from the inputs only on submit. The taxonomy supplies, for each type,
 * the subtype list and the value and rate limits. setManualExternalAccountTaxonomy must run before
 * any submit, because metadataOf asserts that the taxonomy is set. Submit then checks the inputs
 * and hands a complete entry to the screen.
 */
package com.tortarix.linking.ui.manualentry

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingManualEntryDetailBinding
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.ManualExternalAccountMetadata
import com.tortarix.model.ManualExternalAccountTaxonomy
import com.tortarix.model.manualentry.ManualEntryType
import com.tortarix.text.MoneyFormatter
import javax.inject.Inject

/**
 * The form for a manual asset or liability: its kind, subtype, name, value and rate of return.
 */
class ManualEntryDetailView(context: Context) : BaseScreenView<ManualEntryDetailScreen>(context) {

  @Inject lateinit var moneyFormatter: MoneyFormatter

  val binding = LinkingManualEntryDetailBinding.inflate(LayoutInflater.from(context), this, true)

  private var taxonomy: ManualExternalAccountTaxonomy? = null
  /**
   * Spinner positions index into this list, so the type labels are built from it in the same
   * order.
   */
  private val types = ManualEntryType.values().toList()
  private var type = types.first()
  private var subtypePosition = 0
  private var rate: java.math.BigDecimal? = null

  init {
    LinkingComponentProvider.injector()?.inject(this)
    binding.loadingLayout.initializeLoadingToOpaqueVisible()
  }

  fun setManualExternalAccountTaxonomy(taxonomy: ManualExternalAccountTaxonomy) {
    this.taxonomy = taxonomy
    // ASSET gets the asset label and every other type gets the liability label.
    binding.typeSpinner.setItems(
      types.map {
        context.getString(
          if (it == ManualEntryType.ASSET) R.string.linking_manual_entry_detail_asset_type
          else R.string.linking_manual_entry_detail_liability_type
        )
      }
    )
    binding.typeSpinner.setValueChangedListener { position ->
      type = types[position]
      showSubtypes(metadataOf(type))
    }
    binding.subtypeSpinner.setValueChangedListener { subtypePosition = it }
    binding.rateOfReturn.setValueChangedListener { rate = it }
    showSubtypes(metadataOf(types.first()))
    binding.rateOfReturn.setTooltipListener { screen.showRateOfReturnToolTip() }
    binding.continueButton.setOnClickListener { submit() }
  }

  fun hideLoading() {
    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  private fun metadataOf(type: ManualEntryType): ManualExternalAccountMetadata =
    if (type == ManualEntryType.ASSET) taxonomy!!.assets else taxonomy!!.liabilities

  private fun showSubtypes(metadata: ManualExternalAccountMetadata) {
    // The old position may not exist in the new list: position 3 against a two-item list would
    // fail at the subtypeMetadatas lookup in submit.
    subtypePosition = 0
    binding.subtypeSpinner.setItems(metadata.subtypeMetadatas.map { it.displayName })
    // The input's cap matches the upper bound that submit checks.
    binding.value.setMaxAmount(metadata.maxMarketValue)
  }

  private fun submit() {
    val metadata = metadataOf(type)
    val name = binding.name.editText.text.toString().trim()
    val value = binding.value.moneyEditText.amount
    // A local copy, so the null checks below hold for the comparisons even though the field is a
    // var.
    val rate = rate
    if (name.isEmpty()) {
      binding.name.setErrorText(R.string.linking_manual_entry_detail_name)
      return
    }
    // Both bounds are inclusive: with limits 0 and 1000, 1000 passes and 1000.01 fails.
    if (value < metadata.minMarketValue || value > metadata.maxMarketValue) {
      binding.value.setErrorText(R.string.linking_manual_entry_value_validation)
      return
    }
    val minRate = metadata.minRateOfReturn
    val maxRate = metadata.maxRateOfReturn
    // A null bound leaves that side open; a null rate skips the check, and the subtype's default
    // rate is sent instead.
    if (rate != null && ((minRate != null && rate < minRate) || (maxRate != null && rate > maxRate))) {
      binding.rateOfReturn.setErrorText(R.string.linking_manual_entry_rate_validation)
      return
    }
    screen.hideKeyboard()
    screen.addManualEntry(
      type,
      metadata.subtypeMetadatas[subtypePosition].subtype,
      name,
      value,
      rate ?: metadata.subtypeMetadatas[subtypePosition].defaultRateOfReturn
    )
  }
}
