/*
 * Lets the user rename a stock portfolio from a bottom sheet. setUpView must run first: it stores
 * the portfolio id, the original name and both callbacks, and wires a validated text input whose
 * state turns the update button on or off. Clicking update passes the latest displayed text to
 * updateAccountName. That method dismisses if the name is unchanged, otherwise it sends the rename
 * request in the caller's scope. Success invokes the name-updated callback, while a refused or
 * failed call redraws the field with an inline error via showInlineError.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.StockPortfolioNameChangeUpdateRequest
import com.tortarix.stockinvesting.databinding.StockPortfolioRenameBottomSheetBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
class StockPortfolioRenameBottomSheetView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated and attached to this layout at construction, so the input and button exist before
   * setUpView runs.
   */
  val binding: StockPortfolioRenameBottomSheetBinding = StockPortfolioRenameBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Holds the validation subscription made in setUpView, apart from the caller's autoDisposer.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  @Inject
  internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory

  @Inject
  internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

  @Inject
  lateinit var stringInputStoreFactory: StringInputStoreFactory

  @Inject
  lateinit var suspendApi: SuspendApi

  /**
   * Assigned only in setUpView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var nameInputStore: InputStore<InputValidationResult<String>>

  private lateinit var stockPortfolioId: String

  private lateinit var originalName: String

  private lateinit var onDismissAction: () -> Unit

  private lateinit var onNameUpdatedAction: () -> Unit

  init {
    // Uses the real component when one is provided, otherwise fills the injected fields through
    // fakeInject.
    StockInvestingComponentProvider.injector().let {
      if (it != null) {
        it.inject(this)
      } else {
        this.fakeInject()
      }
    }
  }

  fun setUpView(
      autoDisposer: RxDisposer,
      shownScope: CoroutineScope,
      stockPortfolioId: String,
      originalName: String,
      onNameUpdatedAction: () -> Unit,
      onDismissAction: () -> Unit
  ) {
    this.stockPortfolioId = stockPortfolioId
    this.originalName = originalName
    this.onDismissAction = onDismissAction
    this.onNameUpdatedAction = onNameUpdatedAction

    val maxNameLength = 40

    val maxLengthValidator = charLimitStringValidatorFactory.createCharLimitValidator(maxNameLength, CharLimitStringValidatorFactory.ContentType.TEXT)
    val requiredValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
    // Validators run as non-blank then a 40-character limit, so "   " or a 41-character name is
    // rejected.
    nameInputStore = stringInputStoreFactory.createStringInputStore(listOf(requiredValidator, maxLengthValidator))
    // Seeds the store with the current name so the field opens pre-filled.
    nameInputStore.onNewInput(originalName)

    val view: ToolkitTextFieldView = binding.accountNameInput
    autoDisposer.autoDispose(
        nameInputStore.receiveInputFromAndPushViewModelTo(
            view,
            InputViewDisplayInfo(context.getString(R.string.stock_portfolio_settings_portfolio_name))
        )
    )

    // Captured by both the subscription and the click listener, so a click always sends the most
    // recently displayed text.
    var name = originalName
    disposables.add(nameInputStore.validatedDisplayTextObservable.subscribe { validatedDisplayText ->
      name = validatedDisplayText.displayText.toString()
      // Unvalidated also disables the button, so it stays off until a passing result arrives.
      when (nameInputStore.value) {
        is InputValidationResult.Invalid,
        is InputValidationResult.Unvalidated -> {
          binding.updateButton.isEnabled = false
        }
        is InputValidationResult.Valid,
        is InputValidationResult.ValidWithInfo -> {
          binding.updateButton.isEnabled = true
        }
      }
    }
    )

    binding.updateButton.setOnClickListener {
      updateAccountName(shownScope, name)
    }
  }

  fun updateAccountName(shownScope: CoroutineScope, currentInput: String) {
    // Disabled to block repeat taps while the request is in flight; each response branch turns it
    // back on, but the unchanged-name path leaves it off while dismissing.
    binding.updateButton.isEnabled = false
    // Exact string comparison, so "Growth " with a trailing space counts as a change and is sent.
    if (currentInput == originalName) {
      // Don't call the endpoint to rename the account if
      // the user didn't actually change the name.
      onDismissAction.invoke()
      return
    }

    shownScope.launch {
      val updateRequest = StockPortfolioNameChangeUpdateRequest.with()
          .displayName(currentInput)
          .build()

      when (val result = suspendApi.updateStockPortfolioDisplayName(stockPortfolioId, updateRequest)) {
        is ApiResult.Success -> {
          // Re-enabled before the success flag is checked, so both a rename and a refusal let the
          // user try again.
          binding.updateButton.isEnabled = true
          if (result.data.success) {
            onNameUpdatedAction.invoke()
          } else {
            // The call reached the server but the rename was refused; the server's own message is
            // shown.
            val errorMessage = result.data.error!!.message
            showInlineError(currentInput, errorMessage)
          }
        }
        else -> {
          // Any non-Success result shows the generic technical error instead of a server message.
          binding.updateButton.isEnabled = true
          val errorMessage = context.getString(R.string.stock_portfolio_rename_technical_error)
          showInlineError(currentInput, errorMessage)
        }
      }
    }
  }

  fun showInlineError(currentInput: String?, errorMessage: String) {
    val view: ToolkitTextFieldView = binding.accountNameInput
    // Replaces the field's whole view model so the user's text, label and error are redrawn
    // together; a null input becomes empty text.
    view.viewModel = ToolkitTextFieldViewModel(
        displayText = currentInput ?: "",
        inputType = InputType.TYPE_CLASS_TEXT,
        label = context.getString(R.string.stock_portfolio_settings_portfolio_name),
        errorText = errorMessage
    )
  }
}
