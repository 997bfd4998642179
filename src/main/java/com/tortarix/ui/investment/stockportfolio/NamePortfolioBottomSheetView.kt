/*
 * Bottom sheet for naming a new stock portfolio. It validates the typed name, shows the chosen
 * account type read-only, and passes the current name to a callback when the create button is
 * tapped. Dependencies are injected in init, and setUpView wires a string input store to the name
 * field and subscribes to its validated text. onDispose then releases those subscriptions.
 */
package com.tortarix.ui.investment.stockportfolio

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonNamePortfolioBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AccountSubtypeInfo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Mockable
class NamePortfolioBottomSheetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory

    @Inject internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

    @Inject internal lateinit var stringInputStoreFactory: StringInputStoreFactory

    val binding = CommonNamePortfolioBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    private val disposables = CompositeDisposable()

    init {
        // Falls back to fakeInject when no injector is returned; the factories below must be set
        // before setUpView uses them.
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    init {
        orientation = VERTICAL
    }

    fun setUpView(
            portfolioName: String,
            selectedAccountType: AccountSubtypeInfo,
            createPortfolioAction: (String) -> Unit,
    ) {
        // The store runs both validators, so a name is accepted only when it is non-blank and
        // passes the limit of STOCK_PORTFOLIO_NAME_MAX_CHAR_LIMIT, which is 40 characters.
        val charLimitStringValidator =
            charLimitStringValidatorFactory.createCharLimitValidator(
                STOCK_PORTFOLIO_NAME_MAX_CHAR_LIMIT,
                CharLimitStringValidatorFactory.ContentType.TEXT)
        val nonBlankStringValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
        val stringInputStore =
            stringInputStoreFactory.createStringInputStore(
                listOf(nonBlankStringValidator, charLimitStringValidator))
        // Links the store to the name field with a label, and keeps the subscription so onDispose
        // can end it.
        disposables.add(
            stringInputStore.receiveInputFromAndPushViewModelTo(
                binding.accountNameInput,
                InputViewDisplayInfo(
                    context.getString(
                        R.string.common_etf_detail_name_portfolio_bottom_sheet_portfolio_name))))
        // Holds the name sent on create. A non-empty starting name is fed into the store and
        // copied here, so it is used even before the observable emits. An empty one leaves newName
        // blank until the user types.
        var newName = ""
        if (portfolioName != "") {
            stringInputStore.onNewInput(portfolioName)
            newName = portfolioName
        }
        disposables.add(
            stringInputStore.validatedDisplayTextObservable.subscribe { displayText ->
                newName = displayText.displayText.toString()
                // The create button is enabled only for Valid or ValidWithInfo results, so an
                // Unvalidated or Invalid store keeps it disabled.
                when (stringInputStore.value) {
                    is InputValidationResult.ValidWithInfo,
                    is InputValidationResult.Valid -> binding.createPortfolio.isEnabled = true
                    is InputValidationResult.Invalid,
                    is InputValidationResult.Unvalidated -> binding.createPortfolio.isEnabled = false
                }
            })
        // The account type is shown in a disabled text field, so the user sees it but cannot edit
        // it.
        binding.accountType.viewModel = (
            ToolkitTextFieldViewModel(
                displayText = selectedAccountType.displayName,
                inputType = InputType.TYPE_CLASS_TEXT,
                label =
                context.getString(
                    R.string.common_etf_detail_name_portfolio_bottom_sheet_account),
                enabled = false))
        // Sends the latest display text as captured by the subscription; the button's enabled
        // state is what keeps out invalid names.
        binding.createPortfolio.setOnClickListener { createPortfolioAction(newName) }
    }

    /**
     * After this call, CompositeDisposable disposes anything added to it at once, so subscriptions
     * from a later setUpView on this instance would end immediately.
     */
    fun onDispose() {
        disposables.dispose()
    }
}

const val STOCK_PORTFOLIO_NAME_MAX_CHAR_LIMIT = 40
