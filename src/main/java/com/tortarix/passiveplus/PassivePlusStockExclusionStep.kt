/*
 * Lets the user build a list of stocks to exclude before setting a passive-plus intent, then
 * submits that list. When shown, the step loads the account's saved exclusions from the repository
 * behind an opaque loading overlay and renders each one as a dismissible chip. Picks from the
 * autocomplete box add more chips. Each chip and its entry in exclusionList are added and removed
 * together, so the list mirrors the chips on screen. Confirming sends the list through the intent
 * selector, then either moves to the success step or shows an error toast.
 */
package com.tortarix.passiveplus

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.InstrumentReference
import com.tortarix.model.TlhTierInformation
import com.tortarix.passiveplus.databinding.PassivePlusStockExclusionBinding
import com.tortarix.repository.Repository
import com.tortarix.toaster.Toaster
import com.tortarix.ui.passiveplus.PassivePlusContext
import com.tortarix.ui.stockexclusions.StockItemView
import com.tortarix.ui.stockexclusions.StocksAutoCompleteAdapter
import com.tortarix.views.Dialogs
import com.tortarix.views.hideKeyboard
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@Mockable
class PassivePlusStockExclusionStep(
    val journey: PassivePlusJourney,
    private val passivePlusContext: PassivePlusContext,
) : Step<PassivePlusStockExclusionBinding>(
    PassivePlusStockExclusionBinding::inflate
) {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var repository: Repository
    @Inject lateinit var inputManager: InputMethodManager
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var passivePlusIntentSelector: PassivePlusIntentSelector
    @Inject lateinit var toaster: Toaster

    /**
     * Held through attachFieldToLifecycle, so the repository subscription started in onShow is
     * tied to this step's lifecycle.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())
    private val dialogComponent by attachFieldToLifecycle(DialogComponent())

    private var autoCompleteAdapter: ArrayAdapter<InstrumentReference>? = null

    /**
     * Stocks currently excluded, in the order their chips were added; it is null until onShow,
     * which resets it to an empty list each time the step is shown.
     */
    var exclusionList: ArrayList<InstrumentReference>? = null

    private val autoCompleteItemClickedListener = AdapterView.OnItemClickListener {
            _, _, position, _ ->
        autoCompleteAdapter!!.getItem(position)?.let {
            viewBinding!!.autocompleteStocks.setText(null)
            addInstrumentReferenceToList(it)
            hideKeyboard()
        }
    }

    override fun onCreate(context: Context) {
        // The @Inject fields are filled here; if the injector is null they stay unset, and the
        // first access throws UninitializedPropertyAccessException.
        PassivePlusComponentProvider.injector()?.inject(this)
    }

    fun hideKeyboard() {
        inputManager.hideKeyboard(this)
    }

    /**
     * The list is passed on as given, so a null list reaches the selector as null. The returned
     * Disposable goes back to the caller and is not registered with autoDisposer.
     */
    fun exclusionListConfirmed(
        instrumentReferences: List<InstrumentReference>?): Disposable =
        passivePlusIntentSelector.setPassivePlusIntent(passivePlusContext, instrumentReferences)
        .subscribe {
            when {
                it.success -> journey.navigateToPassivePlusSuccessStep(passivePlusContext)
                else -> toaster.showShortErrorToast(R.string.passive_plus_stock_exclusion_error)
            }
        }

    fun showConfirmDialog() {
        dialogComponent.showDialog {
            Dialogs.okDialogWith(it)
                    .setMessage(
                        R.string.passive_plus_stock_exclusion_confirm_empty_list_dialog_message)
                    .setPositiveButton(
                        R.string.passive_plus_stock_exclusion_confirm_empty_list_dialog_positive) {
                        // The positive button has an empty handler, so it only closes the dialog
                        // and leaves the user on this step.
                        _, _ ->
                    }
                    .setNegativeButton(
                        R.string.passive_plus_stock_exclusion_confirm_empty_list_dialog_negative) {
                        _, _ ->
                        // Confirms with no stocks excluded
                        exclusionListConfirmed(arrayListOf())
                    }
                    .create()
        }
    }

    override fun onShow(context: Context, binding: PassivePlusStockExclusionBinding) {
        toolbarHelper.setTitle(R.string.passive_plus_stock_exclusion_title)

        binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

        autoDisposer.autoDispose(
            repository.getAccountTlhTierInformation(passivePlusContext.tortarixAccount.accountId)
                .subscribe {
                    setTlhTierInformation(it)
                    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
                }
        )

        // The primary button submits the chips currently shown, while the secondary button asks
        // before submitting an empty list.
        binding.bottomButtons.setPrimaryOnClickListener {
            exclusionListConfirmed(exclusionList)
        }

        binding.bottomButtons.setSecondaryOnClickListener {
            showConfirmDialog()
        }

        exclusionList = arrayListOf()

        binding.washsalesText.textRes = R.string.passive_plus_stock_exclusion_explain
        binding.washsalesText.isClickable = true

        initAutoComplete(binding)
    }

    private fun initAutoComplete(binding: PassivePlusStockExclusionBinding) {
        autoCompleteAdapter = StocksAutoCompleteAdapter(binding.root.context, api)
        binding.autocompleteStocks.setAdapter(autoCompleteAdapter)
        binding.autocompleteStocks.onItemClickListener = autoCompleteItemClickedListener
        binding.autocompleteStocks.setClearText()
    }

    fun setTlhTierInformation(tlhTierInformation: TlhTierInformation) {
        // Adds each saved exclusion in order; an empty stockExclusions adds nothing.
        for (instrumentReference in tlhTierInformation.stockExclusions) {
            addInstrumentReferenceToList(instrumentReference)
        }
    }

    private fun addInstrumentReferenceToList(instrumentReference: InstrumentReference) {
        val stockItemView = StockItemView(viewBinding!!.root.context)
        stockItemView.instrumentReference = instrumentReference
        stockItemView.setOnChipDismissedListener {
            // The listener receives the chip itself, and the reference is read back from that
            // view. ArrayList.remove drops only the first equal entry, so a stock added twice
            // needs two dismissals to disappear from both the list and the screen.
            val dismissedRef: InstrumentReference = (it as StockItemView).instrumentReference!!
            exclusionList!!.remove(dismissedRef)
            viewBinding!!.exclusionList.removeView(it)
        }
        viewBinding!!.exclusionList.addView(stockItemView)
        exclusionList!!.add(instrumentReference)
    }
}
