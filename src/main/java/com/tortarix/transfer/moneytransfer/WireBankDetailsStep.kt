/*
 * Collects the wire destination's bank details: routing number, account number with a confirmation
 * entry, an optional account-type choice and a domestic address. onCreate builds the three input
 * stores and their validators, and onShow then renders one view per question in intentStep and
 * wires every change back into validate(), which enables the confirm button. Confirming runs a
 * fixed chain: verifyRoutingNumber checks the account with the API, verifyAddress runs the address
 * bottom sheet, and submitWithVerifiedAddressAndRoutingAccountNumber posts the payload and
 * navigates to review. intentStep is replaced with answered copies by saveAnswers on pause and on
 * submit, so showing the step again prefills the last entries.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.AccountNumberValidatorFactory
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.input.validators.RoutingNumberValidator
import com.tortarix.basis.ui.input.validators.SameStringContentValidatorFactory
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse.AbstractWireBankAccountValidityResponseVisitor
import com.tortarix.model.AbstractWireBankAccountValidityResponse.UnsupportedWireBankAccountResponse
import com.tortarix.model.AbstractWireBankAccountValidityResponse.ValidWireBankAccountResponse
import com.tortarix.model.BankAccountType
import com.tortarix.model.DomesticAddress
import com.tortarix.model.TransferIntentQuestion.AddressTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.NumericOnlyWithConfirmTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.SelectBankAccountTypeTransferIntentQuestion
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.ReviewTransferIntentStep
import com.tortarix.model.TransferIntentStepPayload.BankDetailsTransferIntentStepPayload
import com.tortarix.model.WireBankAccountInput
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferWireBankDetailsBinding
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep
import com.tortarix.transfer.moneytransfer.extensions.answerAddressTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.answerNumericOnlyTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.answerNumericOnlyWithConfirmTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.answerSelectBankAccountTypeTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError
import com.tortarix.ui.AddressVerificationBottomSheet
import com.tortarix.ui.AddressVerificationBottomSheetListener
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData
import com.tortarix.views.StandardLoadingLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Wire-details step that reports outcomes only through its callbacks: goToWireInvalidStep for an
 * unsupported account, goToNextScreen for the review step, and the bottom-sheet listener for a
 * forced upgrade; intentStep is a var because saveAnswers swaps in answered copies.
 */
@Mockable
class WireBankDetailsStep(
  private val transferIntentId: String,
  private var intentStep: BankDetailsTransferIntentStep,
  private val addressVerificationBottomSheetNavigatorListener: AddressVerificationBottomSheetListener,
  private val goToWireInvalidStep: (UnsupportedWireBankAccountResponse) -> Unit,
  private val goToNextScreen: (NextStep) -> Unit,
) : Step<TransferWireBankDetailsBinding>(TransferWireBankDetailsBinding::inflate) {

  @Inject lateinit var laboratory: Laboratory

  @Inject internal lateinit var routingNumberValidator: RoutingNumberValidator

  @Inject internal lateinit var stringInputStoreFactory: StringInputStoreFactory

  @Inject internal lateinit var accountNumberValidatorFactory: AccountNumberValidatorFactory

  @Inject internal lateinit var sameStringContentValidatorFactory: SameStringContentValidatorFactory

  @Inject internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

  @Inject internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory

  @Inject internal lateinit var api: SuspendApi

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var themer: Themer

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject internal lateinit var toaster: Toaster
  /**
   * Rx subscriptions made in onShow and the show* methods are added to this disposer through
   * autoDispose.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Built with the listener passed to the constructor, so the sheet can hand off navigation the
   * same way this step does.
   */
  var addressVerificationBottomSheet: AddressVerificationBottomSheet by
    attachFieldToLifecycle(AddressVerificationBottomSheet(addressVerificationBottomSheetNavigatorListener))

  /**
   * Kept across shows: onShow only picks a default while this is null, so a user's earlier choice
   * survives pause and resume.
   */
  var bankChoiceSelected: BankAccountType? = null
  /**
   * Set only when a bank-type question is present; validate() requires a selected choice only in
   * that case.
   */
  var bankChoiceQuestionExist = false
  /**
   * Set after the first value change of the confirm field and never reset; until then, account
   * edits do not re-run the confirm check, so an untouched confirm field shows no early mismatch.
   */
  var hasBankAccountConfirmFocused = false

  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  /**
   * The three stores are lateinit and created in onCreate, so onShow, onPause and validate() must
   * not run before it.
   */
  private lateinit var bankRoutingInputStore:
    InputStore<InputValidationResult<String>>
  private lateinit var bankAccountInputStore:
    InputStore<InputValidationResult<String>>
  private lateinit var bankAccountConfirmInputStore:
    InputStore<InputValidationResult<String>>

  /**
   * Resolves dependencies and builds the input stores; the account store is created before the
   * confirm store because the confirm validator takes it as the value to match.
   */
  override fun onCreate(context: Context) {
    TransferComponentProvider.injector()?.inject(this)
    productMetricsPublisher =
      (productMetricsPublisherFactory.create(
        PageCategory("transfers"), PageName("wire-bank-details")))

    // Validators are listed in order: a non-blank check with its own message, then the
    // routing-number rule.
    bankRoutingInputStore =
      stringInputStoreFactory.createRawNumberInputStore(
        listOf(
          nonBlankStringValidatorFactory.createNonBlankStringValidator(
            context.getString(R.string.transfer_one_transfer_wire_bank_routing_error)),
          routingNumberValidator))

    bankAccountInputStore =
      stringInputStoreFactory.createRawNumberInputStore(
        listOf(
          nonBlankStringValidatorFactory.createNonBlankStringValidator(
            context.getString(R.string.transfer_one_transfer_wire_bank_account_number_error)),
          accountNumberValidatorFactory.createAccountNumberValidator(
            context.getString(R.string.transfer_one_transfer_wire_bank_account_number)),
        ))

    val accountConfirmedString =
      context.getString(R.string.transfer_one_transfer_wire_bank_confirm_account_number_error)

    // Valid only when the text equals the account store's current value, e.g. account 123456 and
    // confirm 123456; the confirm store gets no non-blank validator of its own.
    bankAccountConfirmInputStore =
      stringInputStoreFactory.createRawNumberInputStore(
        listOf(
          sameStringContentValidatorFactory.createSameStringContentValidator(
            bankAccountInputStore,
            accountConfirmedString)
        ))
  }


  /**
   * Reads view!!, so it must run only once the view exists, which is why onShow calls it.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    val backgroundColor =
      themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)

    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = backgroundColor,
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE))
  }

  /**
   * Fills the texts from intentStep and renders each question in list order; any question type
   * other than the four handled throws IllegalStateException.
   */
  override fun onShow(context: Context, binding: TransferWireBankDetailsBinding) {
    productMetricsPublisher.publishPageView()
    initToolbar()
    binding.title.text = intentStep.title
    binding.description.text = intentStep.description
    binding.wireBankConfirmButton.primaryText = intentStep.confirmationText
    binding.wireBankConfirmButton.setPrimaryOnClickListener({ confirmButton() })
    binding.address.setUp(dialogComponent)
    // Address edits re-run validate() so the confirm button tracks the address form.
    binding.address.valueChangedObservable.subscribe { validate() }.autoDispose(autoDisposer)

    intentStep.questions.forEach {
      if (it is SelectBankAccountTypeTransferIntentQuestion) {
        if (bankChoiceSelected == null) {
          // With no saved answer the first choice becomes the default, e.g. choices [A, B] with
          // answer null selects A; an empty choices list throws IndexOutOfBoundsException here.
          bankChoiceSelected = it.answer ?: it.choices[0].identifier
        }
        bankChoiceQuestionExist = true
        binding.bankType.setVisibility(View.VISIBLE)
        renderBankTypeQuestion(binding, it)
      } else if (it is NumericOnlyTransferIntentQuestion) {
        showRoutingQuestion(it, context, binding)
      } else if (it is NumericOnlyWithConfirmTransferIntentQuestion) {
        showAccountNumberQuestion(it, context, binding)
      } else if (it is AddressTransferIntentQuestion) {
        binding.address.setAddress(it)
      } else {
        throw IllegalStateException(
          "Unexpected question ${it::class.java.name} in ${BankDetailsTransferIntentStep::class.java.simpleName}")
      }
    }
  }

  /**
   * Saves what the user typed into intentStep so the next onShow can prefill it; invalid routing,
   * account or address values are saved as null.
   */
  override fun onPause(context: Context, binding: TransferWireBankDetailsBinding) {
    super.onPause(context, binding)
    val routingNumber =
      if (bankRoutingInputStore.value.isCurrentValueValid) bankRoutingInputStore.value.currentValue
      else null
    val accountNumber =
      if (bankAccountInputStore.value.isCurrentValueValid) bankAccountInputStore.value.currentValue
      else null
    val addressValid = binding.address.isAddressValid()
    val address = if(addressValid) binding.address.getAddress() else null
    saveAnswers(
      routing = routingNumber,
      account = accountNumber,
      bankChoice = bankChoiceSelected,
      address = address)
  }

  /**
   * Rebuilds the whole carousel; each choice's click handler calls this again so the selected flag
   * is recomputed for every item.
   */
  fun renderBankTypeQuestion(
    binding: TransferWireBankDetailsBinding,
    bankTypeQuestion: SelectBankAccountTypeTransferIntentQuestion
  ) {
    binding.bankType.replaceAll(createBankTypeList(binding, bankTypeQuestion))
  }

  /**
   * Binds the routing store to its view, using the question's placeholder as display info.
   */
  fun showRoutingQuestion(
    routingQuestion: NumericOnlyTransferIntentQuestion,
    context: Context,
    binding: TransferWireBankDetailsBinding
  ) {
    // Routing Number input
    bankRoutingInputStore
      .receiveInputFromAndPushViewModelTo(
        binding.routingNumber,
        InputViewDisplayInfo(routingQuestion.placeholder),
      )
      .autoDispose(autoDisposer)

    // Any change in the routing store's validated text re-runs validate().
    bankRoutingInputStore.validatedDisplayTextObservable.subscribe { validate() }
          .autoDispose(autoDisposer)

    // Routing Number Prepopulation
    routingQuestion.answer
      ?.let { if (it.isNotBlank()) bankRoutingInputStore.onNewInput(rawInput = it) }
  }

  /**
   * Binds the account and confirm stores to their views and prefills a saved account number; the
   * confirm field is never prefilled.
   */
  fun showAccountNumberQuestion(accountNumberQuestion: NumericOnlyWithConfirmTransferIntentQuestion, context: Context, binding: TransferWireBankDetailsBinding) {
    // Account Number input
    bankAccountInputStore
      .receiveInputFromAndPushViewModelTo(
        binding.accountNumber,
        InputViewDisplayInfo(accountNumberQuestion.placeholder),
      )
      .autoDispose(autoDisposer)
    bankAccountInputStore.validatedDisplayTextObservable
      .subscribe {
        // When the account changes to a valid value after the confirm field was touched, the
        // confirm store is refreshed so its same-content check runs against the new account, e.g.
        // confirm 1234 turns valid once the account is edited from 123 to 1234.
        if (bankAccountInputStore.value.isCurrentValueValid && hasBankAccountConfirmFocused) {
          bankAccountConfirmInputStore.refresh()
        }
        validate()
      }
      .autoDispose(autoDisposer)

    // Confirm account number input
    bankAccountConfirmInputStore
      .receiveInputFromAndPushViewModelTo(
        binding.confirmAccountNumber,
        InputViewDisplayInfo(
          context.getString(
            R.string.transfer_one_transfer_wire_bank_confirm_account_number,
            accountNumberQuestion.placeholder,
          )
        ),
      )
      .autoDispose(autoDisposer)

    bankAccountConfirmInputStore.validatedDisplayTextObservable
        .subscribe { validate() }
        .autoDispose(autoDisposer)

    // The first change in the confirm field arms the refresh on account edits above.
    bankAccountConfirmInputStore.valueChangedObservable
        .subscribe {
          hasBankAccountConfirmFocused = true
        }
        .autoDispose(autoDisposer)

    // Account Number Prepopulation
    accountNumberQuestion.answer
      ?.let { if (it.isNotBlank()) bankAccountInputStore.onNewInput(rawInput = it) }
  }

  /**
   * Maps each choice to a carousel item; a choice with null text throws at text!!.
   */
  private fun createBankTypeList(
    binding: TransferWireBankDetailsBinding,
    bankTypeQuestion: SelectBankAccountTypeTransferIntentQuestion
  ): List<HorizontalCarouselData> {

    return bankTypeQuestion.choices
      .map {
        HorizontalCarouselData(
          displayName = it.text!!,
          isSelected = bankChoiceSelected == it.identifier,
          onClick = {
            bankChoiceSelected = it.identifier
            renderBankTypeQuestion(binding, bankTypeQuestion)
          },
        )
      }
  }

  /**
   * Enables the confirm button only when all three stores and the address form are valid and, if a
   * bank-type question exists, a choice is selected.
   */
  internal fun validate() {
    val hasValidFields =
      bankRoutingInputStore.value.isCurrentValueValid &&
        bankAccountInputStore.value.isCurrentValueValid &&
        bankAccountConfirmInputStore.value.isCurrentValueValid &&
        viewBinding!!.address.isAddressValid()
    val hasUnansweredBankChoice = bankChoiceQuestionExist && bankChoiceSelected == null
    viewBinding!!.wireBankConfirmButton.setEnabled(!hasUnansweredBankChoice && hasValidFields)
  }

  /**
   * Starts the submit chain after logging the click event; every later step is reached only
   * through the callbacks of the one before it.
   */
  fun confirmButton() {
    // log button click for analytics
    val buttonClickEvent =
      EventLinkClick.with()
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .targetElement("wire-bank-details-continue")
        .build()
    productMetricsPublisher.publishEventModel(buttonClickEvent)

    verifyRoutingNumber()
  }

  /**
   * Shows the blocking loader and hands the current form address to the bottom sheet, which gets
   * the loading layout and metrics publisher to use while it checks the address.
   */
  fun verifyAddress() {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

    val address = viewBinding!!.address.getAddress()
    val loadingLayout = viewBinding!!.loadingLayout
    addressVerificationBottomSheet.verifyAddress(
      address,
      loadingLayout,
      productMetricsPublisher,
      "wire-bank-details",
      successCallback = { verifiedAddress ->
        // Show the verified address in the form before submitting
        viewBinding!!.address.setAddress(verifiedAddress)
        submitWithVerifiedAddressAndRoutingAccountNumber(verifiedAddress)
      },
    )
  }

  /**
   * Sends the current routing and account values with the step's wire destination; a null
   * wireDestination throws at the !! before any request is made.
   */
  fun verifyRoutingNumber() {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      val input =
        WireBankAccountInput.with()
          .routingNumber(bankRoutingInputStore.value.currentValue)
          .accountNumber(bankAccountInputStore.value.currentValue)
          .destination(intentStep.wireDestination!!)
          .build()

      val result = api.validateWireBankAccount(input)

      if (result is ApiResult.Success<AbstractWireBankAccountValidityResponse>) {
        // The loader is hidden before dispatching on the response type; the valid branch shows it
        // again in verifyAddress.
        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()

        result.data.visit(
          object : AbstractWireBankAccountValidityResponseVisitor<Unit> {
            override fun visit(
              subclassInstance: UnsupportedWireBankAccountResponse
            ) {
              // Passes the response itself on so the invalid-account screen receives the server's
              // data.
              goToWireInvalidStep(result.data as UnsupportedWireBankAccountResponse)
            }

            override fun visit(
              subclassInstance: ValidWireBankAccountResponse
            ) {
              verifyAddress()
            }

            // Unknown response types require a newer app version
            override fun visitDefault(
              instance: AbstractWireBankAccountValidityResponse
            ) {
              addressVerificationBottomSheetNavigatorListener.goToSoftAppUpgradeBlockerStep()
            }
          })
      } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
        (viewBinding!!.loadingLayout as StandardLoadingLayout).showNetworkErrorState(
          result.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Each question type present in intentStep gets its matching answer, and intentStep is replaced
   * by the returned step; the cast throws ClassCastException if an extension returns another step
   * type.
   */
  fun saveAnswers(
    routing: String?,
    account: String?,
    bankChoice: BankAccountType?,
    address: DomesticAddress?
  ) {
    intentStep.questions.forEach {
      if (it is SelectBankAccountTypeTransferIntentQuestion) {
        intentStep = intentStep.answerSelectBankAccountTypeTransferIntentQuestion(bankChoice) as BankDetailsTransferIntentStep
      } else if (it is NumericOnlyTransferIntentQuestion) {
        intentStep = intentStep.answerNumericOnlyTransferIntentQuestion(routing) as BankDetailsTransferIntentStep
      } else if (it is NumericOnlyWithConfirmTransferIntentQuestion) {
        intentStep = intentStep.answerNumericOnlyWithConfirmTransferIntentQuestion(account) as BankDetailsTransferIntentStep
      } else if (it is AddressTransferIntentQuestion) {
        intentStep = intentStep.answerAddressTransferIntentQuestion(address) as BankDetailsTransferIntentStep
      }
    }
  }

  /**
   * Reads the raw store values without re-checking them, then builds the payload with the selected
   * account type and the verified address.
   */
  fun submitWithVerifiedAddressAndRoutingAccountNumber(verifiedAddress: DomesticAddress) {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    val bankChoice = bankChoiceSelected
    val routing = bankRoutingInputStore.value.currentValue
    val account = bankAccountInputStore.value.currentValue

    val transferIntentStepPayload =
      BankDetailsTransferIntentStepPayload.with()
        .routingNumber(routing)
        .accountNumber(account)
        .accountType(bankChoice)
        .address(verifiedAddress)
        .build()

    // Answers are saved before the request, so the entries are kept in intentStep even if the
    // update fails.
    saveAnswers(
      routing = routing,
      account = account,
      bankChoice = bankChoice,
      address = verifiedAddress)

    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()

    shownScope.launch {
      val result =
        api.updateTransferIntentStep(
          transferIntentId = transferIntentId, transferIntentStepPayload = transferIntentStepPayload)

      // Only a success with data.success true moves on; success false shows a toast and reports an
      // error while the user stays on this step.
      if (result is ApiResult.Success<AbstractApiResponse.TransferIntentResponse>
      ) {
        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
        if (result.data.success) {
          // The second step from stepsToRender must be the review step; anything else throws
          // rather than navigating to an unexpected screen.
          val (_, reviewIntentStep) =
            stepsToRender(transferIntentStepPayload, result.data.transferIntent!!)
          if (reviewIntentStep !is ReviewTransferIntentStep) {
            throw IllegalStateException(
              "${ReviewTransferIntentStep::class.java.simpleName} didn't come after Bank Details Step")
          }
          goToNextScreen(
            NextStep.Review(
              intentStep = reviewIntentStep, intentId = transferIntentId))
        } else {
          result.data.showToastAndReportSuccessFalseError(
            this@WireBankDetailsStep, toaster, opsMetricsPublisher)
        }
      } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
        (viewBinding!!.loadingLayout as StandardLoadingLayout).showNetworkErrorState(
          result.networkErrorThrowable!!)
      }
    }
  }
}
