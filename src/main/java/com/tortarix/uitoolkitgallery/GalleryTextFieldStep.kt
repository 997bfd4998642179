/*
 * Builds a gallery screen that shows the toolkit's text-field and spinner-field variants.
 * Construction inflates the layout inside a saved theme and paints its surface color. onCreate
 * then builds one input store per live field, some with validators. onShow binds each store to its
 * view so typed input reaches the store and new view models come back, handing every subscription
 * to autoDisposer. All dialogs go through the one shared dialogComponent.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldViewModel
import com.tortarix.basis.ui.input.ToolkitTextFieldTrailingContent
import com.tortarix.basis.ui.input.ToolkitTextFieldViewModel
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.PhoneNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.MaxNumberValidatorFactory
import com.tortarix.basis.ui.input.validators.MinNumberInfoValidatorFactory
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.uitoolkitgallery.databinding.GalleryTextFieldBinding
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject

/**
 * themer is only used inside the inflate lambda, so it is a plain constructor parameter rather
 * than a stored property like the factories.
 */
class GalleryTextFieldStep @Inject constructor(
    themer: Themer,
    private val galleryThemer: GalleryThemer,
    private val stringInputStoreFactory: StringInputStoreFactory,
    private val numberInputStoreFactory: NumberInputStoreFactory,
    private val moneyInputStoreFactory: MoneyInputStoreFactory,
    private val emailInputStoreFactory: EmailInputStoreFactory,
    private val phoneNumberInputStoreFactory: PhoneNumberInputStoreFactory,
    private val socialSecurityNumberInputStoreFactory: SocialSecurityNumberInputStoreFactory,
    private val nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
    private val minNumberValidatorFactory: MinNumberValidatorFactory,
    private val maxNumberValidatorFactory: MaxNumberValidatorFactory,
    private val minNumberWarningValidatorFactory: MinNumberInfoValidatorFactory,
) : Step<GalleryTextFieldBinding>({ inflater ->
    galleryThemer.doWithSavedTheme(inflater.context) { themedContext ->
        GalleryTextFieldBinding.inflate(themedContext.layoutInflater).apply {
            // This runs inside apply on the freshly inflated binding, so the background is already
            // set when the Step receives the binding.
            root.setBackgroundColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, root))
        }
    }
}) {
    // This collects every binding subscription that onShow passes to autoDispose. It is exposed
    // through the attachFieldToLifecycle delegate.
    val autoDisposer by attachFieldToLifecycle(RxDisposer())
    // The header action, the phone info icon and every spinner share this component, so it is the
    // one whose current dialog showSelectAccountTypeBottomSheet dismisses.
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
    // The stores are lateinit: they are assigned in onCreate and read in onShow and in the click
    // lambdas. Reading one before onCreate has run throws UninitializedPropertyAccessException.
    private lateinit var nameInputStore: InputStore<InputValidationResult<String>>
    private lateinit var emailInputStore: InputStore<InputValidationResult<String>>
    private lateinit var numberInputStore: InputStore<InputValidationResult<BigDecimal>>
    lateinit var moneyInputStore: InputStore<InputValidationResult<BigDecimal>>
    private lateinit var phoneNumberInputStore: InputStore<InputValidationResult<String>>
    // The SSN and search stores emit plain strings with no InputValidationResult wrapper, and both
    // are created without validators.
    private lateinit var socialSecurityNumberInputStore: InputStore<String>
    private lateinit var searchInputStore: InputStore<String>

    // Every store must be assigned here, because onShow dereferences all seven without checks.
    override fun onCreate(context: Context) {
        // Only the name field gets the non-blank validator, and as the list's single entry it is
        // that field's sole explicit check.
        nameInputStore = stringInputStoreFactory.createStringInputStore(
            validators = listOf(
                nonBlankStringValidatorFactory.createNonBlankStringValidator()
            )
        )
        // The email and phone stores are created with no arguments, so any checks they apply come
        // from their factories.
        emailInputStore = emailInputStoreFactory.createEmailInputStore()
        phoneNumberInputStore = phoneNumberInputStoreFactory.createPhoneNumberInputStore()
        searchInputStore = stringInputStoreFactory.createStringInputStore()
        // maxDecimals lets values like 4.2 through. For example, 7 passes both checks, 12 fails
        // the max of 10, and 4.2 trips only the minimum-info validator at 5.00.
        numberInputStore = numberInputStoreFactory.createNumberInputStore(
            maxDecimals = 2,
            validators = listOf(
                maxNumberValidatorFactory.createMaxNumberValidator(BigDecimal.valueOf(10)),
                minNumberWarningValidatorFactory.createMinNumberWarningValidator(BigDecimal("5.00")),
            )
        )
        // The leading true is passed positionally. The only explicit validator is the minimum,
        // built from the string "3.50" so the BigDecimal keeps a scale of two.
        moneyInputStore = moneyInputStoreFactory.createMoneyInputStore(
            true,
            validators = listOf(minNumberValidatorFactory.createMinNumberValidator(BigDecimal("3.50"))),
        )
        // Like search, this store is created with no validators.
        socialSecurityNumberInputStore = socialSecurityNumberInputStoreFactory.createSocialSecurityNumberInputStore()
    }

    // Fields with a store are bound through receiveInputFromAndPushViewModelTo. The disabled field
    // and the spinners get a view model assigned directly, with nothing updating it afterwards.
    override fun onShow(context: Context, binding: GalleryTextFieldBinding) {
        // The theme-change action receives dialogComponent, so its dialog goes through the same
        // component as the other sheets.
        binding.header.action = galleryThemer.getChangeThemePageHeaderAction(context, dialogComponent)
        // any calls to onNewInput in nameInputStore will push a new ViewModel to the View
        nameInputStore.receiveInputFromAndPushViewModelTo(
            binding.nameInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_name),
            ),
            5,
        ).autoDispose(autoDisposer)

        // The email field gets a label only, with no helper text or trailing content.
        emailInputStore.receiveInputFromAndPushViewModelTo(
            binding.emailInput,
            InputViewDisplayInfo(label = context.getString(R.string.gallery_text_field_email)),
        ).autoDispose(autoDisposer)

        // The phone field combines helper text with a tappable info icon in the trailing slot.
        phoneNumberInputStore.receiveInputFromAndPushViewModelTo(
            binding.phoneNumberInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_phone),
                helperText = context.getString(R.string.gallery_text_field_phone_helper),
                trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
                    SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                    false,
                ) {
                    // The info icon opens a bottom sheet built from string resources. Unlike
                    // showSelectAccountTypeBottomSheet, this path does not call dismiss first.
                    dialogComponent.showDialog(
                        BottomSheet.with()
                            .title(R.string.gallery_text_field_phone_dialog_title)
                            .description(R.string.gallery_text_field_phone_dialog_description)
                            .build()
                    )
                }
            ),
        ).autoDispose(autoDisposer)

        // The search field has a leading search icon and a trailing close icon; its store has no
        // validators.
        searchInputStore.receiveInputFromAndPushViewModelTo(
            binding.leadingIconInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_leading_icon),
                leadingIcon = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.search_singlecolor),
                trailingContent = ToolkitTextFieldTrailingContent.ToolkitTextFieldCustomTrailingContent(
                    SingleColorDrawable(
                        com.tortarix.ui.toolkit.R.drawable.ui_toolkit_close_singlecolor,
                    ),
                    true,
                ) {
                    // This clears the field by feeding an empty string back into the same store,
                    // which then pushes the emptied view model to leadingIconInput.
                    searchInputStore.onNewInput("")
                }
            ),
        ).autoDispose(autoDisposer)

        // The field is bound with a label and helper text; the max and minimum-info validators it
        // reports were fixed in onCreate.
        numberInputStore.receiveInputFromAndPushViewModelTo(
            binding.numberInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_number),
                helperText = context.getString(R.string.gallery_text_field_number_helper)
            ),
        ).autoDispose(autoDisposer)

        // The money field shows whatever the 3.50 minimum validator from onCreate produces, next
        // to its helper text.
        moneyInputStore.receiveInputFromAndPushViewModelTo(
            binding.moneyInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_money),
                helperText = context.getString(R.string.gallery_text_field_money_helper),
            ),
        ).autoDispose(autoDisposer)

        // No store backs this field; its view model is set once with fixed values and is never
        // replaced.
        binding.disabledInput.apply {
            viewModel = ToolkitTextFieldViewModel(
                "",
                1,
                context.getString(R.string.gallery_text_field_name),
            )
            // This is set after the view model and disables the view itself, not anything in the
            // model.
            isEnabled = false
        }

        // The SSN field is bound with a label only.
        socialSecurityNumberInputStore.receiveInputFromAndPushViewModelTo(
            binding.socialSecurityNumberInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.gallery_text_field_ssn),
            ),
        ).autoDispose(autoDisposer)

        // Each spinner variant gets a ToolkitSpinnerFieldViewModel directly, and every one opens
        // the same sheet through showSelectAccountTypeBottomSheet. This one has a label but an
        // empty displayText.
        binding.spinnerTextInput.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = "",
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = "Just label no display Text"
            )

        }
        // This variant has display text, label and placeholder all present.
        binding.spinnerTextInput2.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = "Some Display Text with Label",
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = context.getString(R.string.gallery_text_field_spinner_label),
                placeholderText = "Place Holder",
            )

        }



        // This variant has an empty displayText with a placeholder and a label.
        binding.spinnerTextInput3.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = "",
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = context.getString(R.string.gallery_text_field_spinner_label),
                placeholderText = "No Display with Place Holder and Label",

            )

        }

        // This variant matches the previous one, plus errorText.
        binding.spinnerTextInput4.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = "",
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = context.getString(R.string.gallery_text_field_spinner_label),
                placeholderText = "No Display with Place Holder and Label",
                errorText = "Error Text"
            )

        }
        // This variant adds dynamicInfoText to a filled spinner.
        binding.spinnerTextInput5.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = context.getString(R.string.gallery_text_field_spinner_display),
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = context.getString(R.string.gallery_text_field_spinner_label),
                placeholderText = "Place Holder",
                dynamicInfoText = "dynamicInfoText"
            )
        }

        // The disabled state here goes through enabled = false in the view model, unlike
        // disabledInput, which sets isEnabled on the view. A spinnerAction is still supplied.
        binding.spinnerTextInput6.apply {
            viewModel = ToolkitSpinnerFieldViewModel(
                displayText = context.getString(R.string.gallery_text_field_spinner_display),
                spinnerAction = { showSelectAccountTypeBottomSheet() },
                label = context.getString(R.string.gallery_text_field_spinner_label),
                placeholderText = "Enabled False",
                enabled = false,
                dynamicInfoText = "dynamicInfoText"
            )
        }
            // This variant has only displayText and helperText, with no label or placeholder.
            binding.spinnerTextInput7.apply {
                viewModel = ToolkitSpinnerFieldViewModel(
                    displayText = "display text",
                    spinnerAction = { showSelectAccountTypeBottomSheet() },
                    helperText = "Helper Text"
                )
            }


    }
    // All seven spinner fields share this as their spinnerAction.
    private fun showSelectAccountTypeBottomSheet() {
        // The safe call does nothing when no dialog is tracked; otherwise the current one is
        // closed before the new sheet is shown.
        dialogComponent.dialog?.dismiss()
        dialogComponent.showDialog(BottomSheet.with().title("Blah").description("Some description").build())
    }
}
