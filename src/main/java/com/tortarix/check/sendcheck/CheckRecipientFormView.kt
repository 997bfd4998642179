/*
 * Android form view that collects a check payee's name, phone number and US address and turns them
 * into a CheckPayee for the step. After construction the step calls setUpValidation,
 * setUpAddressPrediction and setSavedPayeesInPayeeNameDropdown. Validation listeners keep the
 * confirm button enabled only while every required input is valid. Address suggestions fill in
 * zip, state and city from a place lookup, and picking a saved payee refills the whole form.
 * Confirm hands a freshly built CheckPayee to step.confirmButton.
 */
package com.tortarix.check.sendcheck

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.CheckPayee
import com.tortarix.model.DomesticAddress
import com.tortarix.model.utils.StateAbbreviationUtil
import com.tortarix.places.PlacesApi
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.PlacesAdapter
import com.tortarix.views.bindView
import com.tortarix.views.hideKeyboard
import com.tortarix.views.input.AutocompleteInputView
import com.tortarix.views.input.PhoneNumberInputView
import com.tortarix.views.input.StateSelectionInputView
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.ZipCodeInput
import com.tortarix.views.input.ZipCodeInputView
import com.tortarix.views.input.validators.MinLengthStringLegacyValidatorFactory
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Place address-component type names; fillPrediction compares against the same strings written
 * inline.
 */
const val STATE_TYPE = "administrative_area_level_1"

const val LOCALITY_TYPE = "locality"

const val POSTAL_CODE_TYPE = "postal_code"

/**
 * Payee names shorter than this fail the min-length validator added in setUpValidation.
 */
private const val MIN_PAYEE_NAME_CHARACTER_LIMIT: Int = 3

@Mockable
open class CheckRecipientFormView(
  context: Context,
  val step: CheckRecipientFormStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject
  lateinit var applicationEnvironment: ApplicationEnvironment
  @Inject
  lateinit var inputManager: InputMethodManager
  @Inject
  lateinit var minLengthStringValidator: MinLengthStringLegacyValidatorFactory
  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject
  lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator
  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher
  @Inject
  lateinit var placesApi: PlacesApi
  @Inject
  lateinit var printableCharacterValidator: GreenDotPrintableCharacterLegacyValidator

  /**
   * Created in setUpAddressPrediction; reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var adapter: PlacesAdapter

  /**
   * Keyed by payee name, so when names repeat, only the last payee in the list is kept.
   */
  lateinit var savedPayees: Map<String, CheckPayee>

  internal var payeeNameInput: AutocompleteInputView by bindView(R.id.checkRecipientPayee)
  internal var addressLineInput: TextInputView by bindView(R.id.checkRecipientAddressLine1)
  internal var addressSecondaryInput: TextInputView by bindView(R.id.checkRecipientAddressLine2)
  internal var zipInput: ZipCodeInputView by bindView(R.id.checkRecipientZip)
  internal var cityInput: TextInputView by bindView(R.id.checkRecipientCity)
  internal var stateInput: StateSelectionInputView by bindView(R.id.checkRecipientState)
  internal var phoneNumberInput: PhoneNumberInputView by bindView(R.id.checkRecipientPhoneNumber)
  internal var checkRecipientFormConfirm: ToolkitBottomButtonsView by bindView(R.id.check_recipient_form_confirm)
  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)

  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  init {
    // If the injector is null, the lateinit fields stay unset and later use of them throws.
    CheckComponentProvider.injector()?.inject(this)

    // The bound views exist only after the layout is inflated into this FrameLayout, so listeners
    // are attached after this line.
    inflate(getContext(), R.layout.check_recipient_form, this)

    checkRecipientFormConfirm.setPrimaryOnClickListener { step.confirmButton(checkPayee) }
    phoneNumberInput.onSubmit {
      updateConfirmButton()
      inputManager.hideKeyboard(phoneNumberInput)
    }
  }

  /**
   * Rebuilt from the current input values on every read. Each !! throws if its input is null, so
   * it relies on confirm being pressed only once those fields are filled. street2 and the
   * plus-four digits may be null.
   */
  private val checkPayee: CheckPayee
    get() = CheckPayee.with()
      .name(payeeNameInput.value!!)
      .phoneNumber(phoneNumberInput.value!!)
      .address(
        DomesticAddress.with()
          .street1(addressLineInput.value!!)
          .street2(addressSecondaryInput.value)
          .locality(cityInput.value!!)
          .jurisdiction(stateInput.stateAbb!!)
          // ZIP and optional plus-four digits joined with a hyphen
          .postalCode(listOfNotNull(zipInput.value!!.baseDigits, zipInput.value!!.plusFourDigits).joinToString("-"))
          .build()
      )
      .build()

  fun setUpAddressPrediction() {
    adapter = PlacesAdapter(context, placesApi, applicationEnvironment)
    addressLineInput.inputEditText.setAdapter(adapter)
    // Picking a suggestion hides the keyboard and resolves the chosen prediction into full address
    // fields.
    addressLineInput.inputEditText.setOnItemClickListener { _, _, position, _ ->
      inputManager.hideKeyboard(this)
      fillPrediction(adapter.getItem(position)!!)
    }
  }

  private fun fillPrediction(clickedPrediction: AutocompletePrediction) {
    // The street line is filled at once from the prediction's primary text; the other fields wait
    // for the place lookup.
    addressLineInput.value = clickedPrediction.getPrimaryText(null).toString()
    placesApi.getAddressComponentsForPlaceId(clickedPrediction.placeId)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        // The loading overlay stays up from subscription until success or error, when
        // doAfterTerminate removes it.
        showTransparentLoading()
      }
      .doAfterTerminate {
        hideLoadingAndErrorStates()
      }
      .subscribe(
        { fetchPlaceResponse ->
          val addressComponentList = fetchPlaceResponse.place.addressComponents?.asList() ?: listOf()
          // Each component fills at most one field, checked in the order postal code, state,
          // locality. Components of other types are ignored, and a null component list leaves
          // every field unchanged.
          addressComponentList.forEach { addressComponent ->
            when {
              addressComponent.types.contains("postal_code") -> {
                zipInput.value = ZipCodeInput.parse(addressComponent.name)
              }
              addressComponent.types.contains("administrative_area_level_1") -> {
                // A short name with no known abbreviation leaves the state input as it was.
                StateAbbreviationUtil.getStateAbbreviation(addressComponent.shortName)?.let {
                  stateInput.value = it.toString()
                }
              }
              addressComponent.types.contains("locality") -> {
                cityInput.value = addressComponent.name
              }
            }
          }
          addressLineInput.clearFocus()
        },
        { throwable -> networkErrorToaster.showErrorMessage(throwable, R.string.check_recipient_form_address_auto_complete_failure) }
      )
  }

  fun setPayee(checkPayee: CheckPayee) {
    payeeNameInput.value = checkPayee.name
    phoneNumberInput.value = checkPayee.phoneNumber
    addressLineInput.value = checkPayee.address.street1
    addressSecondaryInput.value = checkPayee.address.street2
    zipInput.value = ZipCodeInput.parse(checkPayee.address.postalCode)
    stateInput.value = checkPayee.address.jurisdiction?.toString()
    cityInput.value = checkPayee.address.locality
    // Re-evaluates the confirm button once all seven fields are loaded.
    updateConfirmButton()
  }

  fun setUpValidation() {
    // The payee name must be non-blank, at least MIN_PAYEE_NAME_CHARACTER_LIMIT characters long,
    // and pass the printable-character check.
    payeeNameInput.validators = (
      listOf(
        nonBlankStringValidator.create(context.getString(R.string.check_recipient_form_payee_name_validation_message)),
        minLengthStringValidator.create("Payee name", MIN_PAYEE_NAME_CHARACTER_LIMIT),
        printableCharacterValidator
      )
    )
    addressLineInput.validators = (
      listOf(nonBlankStringValidator.create(context.getString(R.string.check_recipient_form_address_line_1_validation_message)))
    )
    cityInput.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.check_recipient_form_city_validation_message)))
    // Any change in the six required inputs re-runs the confirm check; the second address line is
    // not watched.
    listOf(payeeNameInput, phoneNumberInput, addressLineInput, zipInput, cityInput, stateInput)
      .forEach { input -> input.onValueChanged { updateConfirmButton() } }
  }

  private fun updateConfirmButton() {
    // Enabled only when all six required inputs report valid. For example, a two-character payee
    // name keeps it disabled even with a complete address.
    checkRecipientFormConfirm.isEnabled = listOf(payeeNameInput, phoneNumberInput, addressLineInput, zipInput, cityInput, stateInput)
      .all { it.isValid() }
  }

  fun setSavedPayeesInPayeeNameDropdown(payees: List<CheckPayee>) {
    savedPayees = payees.associateBy(CheckPayee::name)

    payeeNameInput.setSpinnerItems(payees.map { payee -> payee.name }, 0)
    // The lookup uses the name text currently in the input. A name not in savedPayees does
    // nothing; otherwise a metrics event with the payee's externalId is published and the form is
    // filled in.
    payeeNameInput.inputEditText.setOnItemClickListener { _, _, _, _ ->
      savedPayees[payeeNameInput.value]?.let { payee ->
        opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          "send-check-select-past-payee",
          mapOf("payee-id" to payee.externalId)
        )
        setPayee(payee)
      }
    }
  }
}
