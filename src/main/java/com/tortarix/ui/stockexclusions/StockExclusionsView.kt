/*
 * Hosts the stock-exclusions screen: an autocomplete search that adds instruments, and a list of
 * exclusion groups for the user and each co-owner. User actions are forwarded to
 * StockExclusionsScreen, which holds the data and shows tooltips and bottom sheets. Dependencies
 * are injected in init, so initAutocomplete can only use api after construction.
 * setCurrentStockExclusionsForSelfAndCoOwners can be called repeatedly to redraw the list.
 */
package com.tortarix.ui.stockexclusions

import android.content.Context
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.FrameLayout

import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.databinding.CommonStockExclusionsBinding
import com.tortarix.model.InstrumentReference
import com.tortarix.model.JointRestrictedInstruments
import com.tortarix.toaster.Toaster
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.setPaddingRes

import javax.inject.Inject

@Mockable
open class StockExclusionsView(private val screen: StockExclusionsScreen, context: Context) : FrameLayout(context), LoadableView<LoadingLayout> {
    /**
     * Exposes the binding's loading layout to satisfy LoadableView.
     */
    override fun getLoadingLayout() = binding.loadingLayout

    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var toaster: Toaster

    val binding = CommonStockExclusionsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        // Runs after binding is inflated because property initializers come before this block. If
        // injector() returns null, api and toaster stay uninitialized and reading them throws.
        CommonComponentProvider.injector()?.inject(this)
    }

    fun setUpView(
        stockExclusionsFlowType: StockExclusionsFlowType,
    ) {
        binding.stockExclusionsLearnMore.setOnClickListener { showLearnMoreTooltip() }
        binding.stockExclusionsConfirm.setOnClickListener { exclusionConfirmClicked() }
        binding.stockExclusionsConfirm.visibility = when (stockExclusionsFlowType) {
            StockExclusionsFlowType.NEW_ACCOUNT -> VISIBLE
            StockExclusionsFlowType.SETTINGS -> GONE
        }
    }

    fun initAutocomplete() {
        val autocompleteAdapter = StocksAutoCompleteAdapter(context, api)

        // A null item from getItem makes the click do nothing. Otherwise the keyboard is hidden
        // and the field is cleared before the instrument is handed to the screen.
        val onAutoCompleteItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val instrumentReference = autocompleteAdapter.getItem(position)
            instrumentReference?.let {
                screen.hideKeyboard()
                binding.autocompleteStocks.setText(null)
                screen.addInstrumentReference(it)
            }
        }

        binding.autocompleteStocks.setAdapter(autocompleteAdapter)
        binding.autocompleteStocks.setOnItemClickListener(onAutoCompleteItemClickListener)
        binding.autocompleteStocks.setClearText()
    }

    fun setCurrentStockExclusionsForSelfAndCoOwners(
        myRestrictedInstruments: List<InstrumentReference>,
        coOwners: List<JointRestrictedInstruments>,
    ) {
        binding.divider.visibility = VISIBLE
        // Clearing first makes each call a full redraw, so repeated updates do not stack duplicate
        // groups.
        binding.exclusionListView.removeAllViews()
        binding.exclusionListView.setPaddingRes(
            null,
            null,
            null,
            null,
        )
        // The user's own group appears only when non-empty and is told whether any co-owners
        // exist. Each co-owner gets a group only if it has restricted instruments, so when every
        // list is empty the container stays empty while the divider still shows.
        if (myRestrictedInstruments.isNotEmpty()) {
            val myStockRestrictions = StockRestrictionsGroupView(context)
            myStockRestrictions.setUpViewForSelf(
                myRestrictedInstruments,
                hasCoOwners = coOwners.isNotEmpty(),
                onInstrumentClicked = screen::showInstrumentBottomSheet,
            )
            binding.exclusionListView.addView(myStockRestrictions)
        }
        coOwners.forEach { coOwner ->
            if (coOwner.restrictedInstruments.isNotEmpty()) {
                val coOwnerStockRestrictions = StockRestrictionsGroupView(context)
                coOwnerStockRestrictions.setUpViewForCoOwner(coOwner, screen::showInstrumentBottomSheet)
                binding.exclusionListView.addView(coOwnerStockRestrictions)
            }
        }
    }

    fun exclusionConfirmClicked() {
        screen.confirmExclusionsList()
    }

    fun showLearnMoreTooltip() {
        screen.showLearnMoreTooltip()
    }
}
