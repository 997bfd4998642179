/*
 * Builds an address form from four text fields (street 1, street 2, city, zip) and a state spinner
 * that opens a bottom sheet of states. `setUp` creates each field's validating input store and
 * binds it to its text field; `setAddress`, `getAddress` and `isAddressValid` read those lateinit
 * stores, so they must be called only after `setUp`. The bindings live in `disposable`, which is
 * cleared on detach and rebuilt on the next attach when it is empty. Every validated change in any
 * store, and every state pick, emits on `valueChangedObservable`, so callers can re-check
 * `isAddressValid`.
 */
package com.tortarix.views.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldViewModel
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.ZipCodeInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonPOBoxValidator
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.Address
import com.tortarix.model.DomesticAddress
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.TransferIntentQuestion
import com.tortarix.model.utils.StateAbbreviationUtil
import com.tortarix.text.ZipCodeFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.bindView
import com.tortarix.views.setPaddingRes
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Mockable
class AddressInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LegacyReusableView {

  @Inject internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory
  @Inject internal lateinit var containsAsciiCharactersOnlyValidatorFactory: ContainsAsciiCharactersOnlyValidatorFactory
  @Inject internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory
  @Inject internal lateinit var nonPOBoxValidator: NonPOBoxValidator
  @Inject internal lateinit var stringInputStoreFactory: StringInputStoreFactory
  @Inject internal lateinit var toaster: Toaster
  @Inject internal lateinit var zipCodeFormatter: ZipCodeFormatter
  @Inject internal lateinit var zipCodeInputStoreFactory: ZipCodeInputStoreFactory
  /**
   * Created only in `setUp`; any read before that throws `UninitializedPropertyAccessException`.
   */
  private lateinit var street1InputStore: InputStore<InputValidationResult<String>>
  private lateinit var street2InputStore: InputStore<InputValidationResult<String>>
  private lateinit var cityInputStore: InputStore<InputValidationResult<String>>
  private lateinit var zipInputStore: InputStore<InputValidationResult<String>>
  /**
   * Null means no state has been picked yet: `isAddressValid` then returns false, and
   * `cancelStateSpinner` shows the state error.
   */
  private var stateChoiceSelected: StateAbbreviation? = null
  /**
   * Kept so that `onAttachedToWindow` can rebind the zip field with the same trailing checkmark
   * action that `setUp` gave it.
   */
  private var zipCtaAction: (() -> Unit)? = null

  var street1View: ToolkitTextFieldView by bindView(R.id.street1)
  var street2View: ToolkitTextFieldView by bindView(R.id.street2)
  var cityView: ToolkitTextFieldView by bindView(R.id.city)
  var stateView: ToolkitSpinnerFieldView by bindView(R.id.state)
  var zipView: ToolkitTextFieldView by bindView(R.id.zip)

  /**
   * Holds both subscriptions per field from `setUpInputStore`. When its size is zero after
   * `setUp`, `onAttachedToWindow` takes that as the signal to rebind.
   */
  val disposable = CompositeDisposable()
  /**
   * Carries no data, only the fact that a field or the state changed.
   */
  private val valueChangedSubject = PublishSubject.create<Unit>()
  val valueChangedObservable: Observable<Unit> get() = valueChangedSubject

  init {
    orientation = VERTICAL
    isFocusable = true
    isFocusableInTouchMode = true
    // Injection is skipped in the layout editor preview, and with a safe call when no injector is
    // available; the injected fields then stay unset.
    if (!isInEditMode) {
      UiToolkitComponentProvider.injector()?.inject(this)
    }
    // Must run before any `bindView` property is read, because those properties look up children
    // of this inflated layout.
    inflate(context, R.layout.ui_toolkit_address_input, this)
  }

  fun setUp(
    dialogComponent: DialogComponent,
    allowPoBox: Boolean = true,
    unsupportedStates: List<StateAbbreviation> = emptyList(),
    onSubmit: (() -> Unit)? = null
  ) {
    // For street 1 the checks are non-blank, then the optional PO box check, then ASCII only, then
    // the 40-character limit. `listOfNotNull` drops the PO box entry when `allowPoBox` is true.
    street1InputStore = stringInputStoreFactory.createStringInputStore(
      listOfNotNull(
        nonBlankStringValidatorFactory.createNonBlankStringValidator(
          context.getString(R.string.ui_toolkit_address_input_error_street1)
        ),
        maybePoBoxValidator(allowPoBox),
        asciiCharactersValidator(),
        maxCharacterValidator()
      )
    )
    // Street 2 has no non-blank check, so an empty value still counts as valid.
    street2InputStore = stringInputStoreFactory.createStringInputStore(
      listOfNotNull(
        maybePoBoxValidator(allowPoBox),
        asciiCharactersValidator()
      )
    )
    cityInputStore = stringInputStoreFactory.createStringInputStore(
      listOfNotNull(
        nonBlankStringValidatorFactory.createNonBlankStringValidator(
          context.getString(R.string.ui_toolkit_address_input_error_city)
        ),
        asciiCharactersValidator()
      )
    )
    // The zip store comes from its own factory, with no validators added here.
    zipInputStore = zipCodeInputStoreFactory.createZipCodeInputStore()
    zipCtaAction = onSubmit

    setUpInputStore(street1View, street1InputStore, R.string.ui_toolkit_address_input_street1)
    setUpInputStore(street2View, street2InputStore, R.string.ui_toolkit_address_input_street2)
    setUpInputStore(cityView, cityInputStore, R.string.ui_toolkit_address_input_city)
    // Only the zip field gets `onSubmit`, which turns into a checkmark trailing action when it is
    // non-null.
    setUpInputStore(zipView, zipInputStore, R.string.ui_toolkit_address_input_zip, onSubmit)

    // `spinnerAction` captures `dialogComponent` and `unsupportedStates`. Every later spinner view
    // model copies this action forward, so the bottom sheet keeps opening with the same filter.
    stateView.viewModel = ToolkitSpinnerFieldViewModel(
      displayText = "",
      label = "State",
      spinnerAction = {
        showStateSelectBottomSheet(dialogComponent, unsupportedStates)
      }
    )
  }

  fun setAddress(addressQuestion: TransferIntentQuestion.AddressTransferIntentQuestion) {
    // Each field is pushed only when the answer exists. Street 2 is skipped when it is null, so
    // any text already in street 2 stays.
    addressQuestion.answer?.let { street1InputStore.onNewInput(it.street1) }
    addressQuestion.answer?.street2?.let { street2InputStore.onNewInput(addressQuestion.answer!!.street2!!) }
    addressQuestion.answer?.let { cityInputStore.onNewInput(it.locality) }
    addressQuestion.answer?.let { zipInputStore.onNewInput(it.postalCode) }
    // Typed as `Any` so that `toString` yields either the state's enum name or an empty string. If
    // the answer is null, the selected state is reset to null and the spinner goes blank.
    val currentState: Any = addressQuestion.answer?.jurisdiction ?: ""
    stateChoiceSelected = addressQuestion.answer?.jurisdiction
    stateView.viewModel = ToolkitSpinnerFieldViewModel(
      displayText = currentState.toString(),
      label = "State",
      spinnerAction = stateView.viewModel.spinnerAction
    )
  }

  fun setAddress(address: Address) {
    // Null parts become an empty string, which clears that field. The state is changed only when
    // it is non-null, so a missing state keeps the previous pick.
    street1InputStore.onNewInput(address.street1 ?: "")
    street2InputStore.onNewInput(address.street2 ?: "")
    cityInputStore.onNewInput(address.city ?: "")
    address.stateAbbreviation?.let { updateStateSpinner(it) }
    zipInputStore.onNewInput(address.zipCode ?: "")
  }

  fun setAddress(address: DomesticAddress) {
    street1InputStore.onNewInput(address.street1)
    street2InputStore.onNewInput(address.street2 ?: "")
    cityInputStore.onNewInput(address.locality)
    // Requires a non-null jurisdiction; `!!` throws `NullPointerException` otherwise.
    updateStateSpinner(address.jurisdiction!!)
    zipInputStore.onNewInput(address.postalCode)
  }

  /**
   * Reads the current values whether or not they are valid and may pass a null state, so call
   * `isAddressValid` first. The zip passes through `zipCodeFormatter.zipCode` before it is stored.
   */
  fun getAddress(): DomesticAddress {
    val street1 = street1InputStore.value.currentValue
    val street2 = street2InputStore.value.currentValue
    val city = cityInputStore.value.currentValue
    val selectedState = stateChoiceSelected
    val zip = zipCodeFormatter.zipCode(zipInputStore.value.currentValue)
    return DomesticAddress.with()
      .street1(street1)
      .street2(street2)
      .locality(city)
      .jurisdiction(selectedState)
      .postalCode(zip)
      .build()
  }

  /**
   * Street 2 is part of the check even though it may be blank, because its ASCII and PO box rules
   * can still fail.
   */
  fun isAddressValid(): Boolean = street1InputStore.value.isCurrentValueValid &&
    street2InputStore.value.isCurrentValueValid &&
    cityInputStore.value.isCurrentValueValid &&
    stateChoiceSelected != null &&
    zipInputStore.value.isCurrentValueValid

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The `isInitialized` guard skips views that were never set up. The size check stops double
    // binding: right after `setUp` the disposable already holds subscriptions, and it is empty
    // only after a detach has cleared it.
    if (::street1InputStore.isInitialized && disposable.size() == 0) {
      setUpInputStore(street1View, street1InputStore, R.string.ui_toolkit_address_input_street1)
      setUpInputStore(street2View, street2InputStore, R.string.ui_toolkit_address_input_street2)
      setUpInputStore(cityView, cityInputStore, R.string.ui_toolkit_address_input_city)
      setUpInputStore(zipView, zipInputStore, R.string.ui_toolkit_address_input_zip, zipCtaAction)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Subscriptions end at detach and are made again on the next attach.
    disposable.clear()
  }

  /**
   * Adds two subscriptions per field. The first binds the store to the text field; the second
   * forwards each validated display text to `valueChangedSubject`.
   */
  private fun setUpInputStore(
    view: ToolkitTextFieldView,
    inputStore: InputStore<InputValidationResult<String>>,
    label: Int,
    ctaAction: (() -> Unit)? = null
  ) {
    // A non-null action adds a checkmark trailing icon that runs the action when tapped.
    val viewDisplayInfo =
      if (ctaAction != null) {
        InputViewDisplayInfo(
          label = context.getString(label),
          trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
            SingleColorDrawable(com.tortarix.colorsystem.R.drawable.checkmark_singlecolor),
            false,
            ctaAction
          )
        )
      } else {
        InputViewDisplayInfo(label = context.getString(label))
      }
    disposable.add(
      inputStore.receiveInputFromAndPushViewModelTo(
        textFieldView = view,
        inputViewDisplayInfo = viewDisplayInfo
      )
    )
    disposable.add(
      inputStore.validatedDisplayTextObservable.subscribe {
        valueChangedSubject.onNext(Unit)
      }
    )
  }

  private fun showStateSelectBottomSheet(
    dialogComponent: DialogComponent,
    unsupportedStates: List<StateAbbreviation>
  ) {
    // Any dialog already open is dismissed first, so only one sheet is shown at a time.
    dialogComponent.dialog?.dismiss()
    dialogComponent.showDialog(
      BottomSheet.with()
        .title("Select address state")
        .customViewBelowDescription {
          LinearLayout(it).apply {
            orientation = VERTICAL
            // Unsupported states are left out. Each remaining state becomes one clickable row
            // labelled with its enum name.
            StateAbbreviationUtil.selectableSubtypes
              .filter { state -> !unsupportedStates.contains(state) }
              .forEach { state ->
                ToolkitTextView(it)
                  .apply {
                    text = state.name
                    setPaddingRes(
                      com.tortarix.core.R.dimen.contentPadding,
                      com.tortarix.core.R.dimen.smallPadding
                    )
                    // A tap records the state, emits a change, refreshes the spinner and then
                    // closes the sheet.
                    setOnClickListener {
                      updateStateSpinner(state)
                      dialogComponent.dialog?.dismiss()
                    }
                  }.run {
                    // `this@apply` is the vertical `LinearLayout` and `this` is the row, so each
                    // row is appended in list order.
                    this@apply.addView(this)
                  }
              }
          }
        }
        .onCancelListener { cancelStateSpinner(dialogComponent) }
        .build()
    )
  }

  /**
   * Returns null when PO boxes are allowed; the caller's `listOfNotNull` then leaves the check
   * out.
   */
  private fun maybePoBoxValidator(allowPoBox: Boolean): InputValidator<String, String>? =
    if (allowPoBox) null else nonPOBoxValidator

  private fun asciiCharactersValidator(): InputValidator<String, String> =
    containsAsciiCharactersOnlyValidatorFactory
      .createContainsAsciiCharactersOnlyValidator()

  /**
   * Used only for street 1, with a limit of 40 characters.
   */
  private fun maxCharacterValidator(): InputValidator<String, String> =
    charLimitStringValidatorFactory
      .createCharLimitValidator(
        charLimit = 40,
        contentType = CharLimitStringValidatorFactory.ContentType.TEXT,
        fieldName = "Street address"
      )

  /**
   * Public, so callers can also set the state directly. Reusing the current `spinnerAction` keeps
   * the sheet behaviour that `setUp` installed.
   */
  fun updateStateSpinner(selectedState: StateAbbreviation) {
    stateChoiceSelected = selectedState
    valueChangedSubject.onNext(Unit)
    stateView.viewModel = ToolkitSpinnerFieldViewModel(
      displayText = selectedState.name,
      label = "State",
      spinnerAction = stateView.viewModel.spinnerAction
    )
  }

  fun cancelStateSpinner(dialogComponent: DialogComponent) {
    // Runs when the sheet is cancelled without a pick. With no state chosen, the spinner shows an
    // empty text plus the state error. With a state already chosen, for example a prior pick, it
    // redisplays that state's name and clears the error.
    val cancelValue = stateChoiceSelected?.name ?: ""
    val errorState = when {
      stateChoiceSelected == null ->
        context.getString(R.string.ui_toolkit_address_input_error_state)
      else -> null
    }
    stateView.viewModel = ToolkitSpinnerFieldViewModel(
      displayText = cancelValue,
      label = "State",
      errorText = errorState,
      spinnerAction = stateView.viewModel.spinnerAction
    )
  }
}
