/*
 * Drives the wire-transfer screen that collects the recipient's name, a domestic address and a
 * memo for one transfer intent. On show it reads the questions in intentStep, builds a validated
 * input store for each text question, binds the address view, and enables the confirm button only
 * while all three inputs are valid. Confirming records a click event, verifies the address in a
 * bottom sheet, saves the answers, and posts the payload to the API. A successful reply must lead
 * to a bank-details step, which is handed to goToNextScreen. On pause, valid inputs are written
 * back into intentStep, and the next onShow reads that updated step.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.NumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.basis.ui.input.validators.MinLengthStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonEqualStringInfoValidator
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
import com.tortarix.model.DomesticAddress
import com.tortarix.model.TransferIntentQuestion.AddressTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestion.TextTransferIntentQuestion
import com.tortarix.model.TransferIntentQuestionKey
import com.tortarix.model.TransferIntentStep.BankDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStep.RecipientDetailsTransferIntentStep
import com.tortarix.model.TransferIntentStepPayload.RecipientDetailsTransferIntentStepPayload
import com.tortarix.model.TransferIntentTriggerSubCondition.TextLengthTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubCondition.TextTriggerSubCondition
import com.tortarix.model.TransferIntentTriggerSubConditionOperator.GREATER_THAN
import com.tortarix.model.TransferIntentTriggerSubConditionOperator.LESS_THAN
import com.tortarix.model.TransferIntentTriggerSubConditionOperator.UNEQUAL
import com.tortarix.model.TransferIntentTriggerType.INFO
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferWireRecipientDetailsBinding
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep
import com.tortarix.transfer.moneytransfer.extensions.answerAddressTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.answerTextTransferIntentQuestion
import com.tortarix.transfer.moneytransfer.extensions.showToastAndReportSuccessFalseError
import com.tortarix.ui.AddressVerificationBottomSheet
import com.tortarix.ui.AddressVerificationBottomSheetListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * intentStep is a var because saveAnswers replaces it with the step returned by the answer
 * extensions, and onShow reads whatever it holds at that time. goToNextScreen is called only after
 * the server accepts the payload.
 */
@Mockable
open class WireRecipientDetailsStep(
  private val transferIntentId: String,
  private var intentStep: RecipientDetailsTransferIntentStep,
  addressVerificationBottomSheetNavigatorListener: AddressVerificationBottomSheetListener,
  private val goToNextScreen: (nextStep: NextStep) -> Unit
) : Step<TransferWireRecipientDetailsBinding>(
  TransferWireRecipientDetailsBinding::inflate
) {

  /**
   * Built once from the listener passed to the constructor; verifyAddress uses it to check the
   * address before anything is submitted.
   */
  val addressVerificationBottomSheet by attachFieldToLifecycle(
    AddressVerificationBottomSheet(
      addressVerificationBottomSheetNavigatorListener
    )
  )
  /**
   * Every subscription made in onShow and in the show*Question methods is handed to this disposer
   * through autoDispose.
   */
  val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

  @Inject
  internal lateinit var api: SuspendApi

  @Inject
  internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  internal lateinit var minLengthStringValidatorFactory: MinLengthStringValidatorFactory

  /**
   * Assigned only in showRecipientNameQuestion, so onPause, validate and submitWithVerifiedAddress
   * need the step's questions to include a recipient-name question.
   */
  lateinit var nameInputStore: InputStore<InputValidationResult<String>>

  @Inject
  internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

  @Inject
  internal lateinit var numberInputStoreFactory: NumberInputStoreFactory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Built in onCreate from the injected factory, so it must not be read before onCreate has run.
   */
  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  @Inject
  internal lateinit var stringInputStoreFactory: StringInputStoreFactory

  @Inject
  lateinit var themer: Themer

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  /**
   * Assigned only in showMemoQuestion, so the step's questions must include a memo question before
   * onPause, validate or submit read it.
   */
  private lateinit var memoInputStore: InputStore<InputValidationResult<String>>

  override fun onCreate(context: Context) {
    // If injector() returns null, nothing is injected, and the next line fails on the
    // uninitialised lateinit factory.
    TransferComponentProvider
      .injector()
      ?.inject(this)
    // Fixes the page category and name for every page view and click event this step publishes.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      PageCategory("transfers"),
      PageName("wire-recipient-details")
    )
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The toolbar color comes from the theme attribute resolved against view, which must be
    // non-null here, so this is only called from onShow.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(
          com.tortarix.colorsystem.R.attr.colorToolkitSurface,
          view!!
        ),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  override fun onShow(context: Context, binding: TransferWireRecipientDetailsBinding) {
    productMetricsPublisher.publishPageView()
    initToolbar()
    binding.title.text = intentStep.title
    binding.description.text = intentStep.description
    binding.wireRecipientConfirmButton.primaryText = intentStep.confirmationText
    // Confirm goes through confirmButton, which logs the click before verifying the address.
    binding.wireRecipientConfirmButton.setPrimaryOnClickListener {
      confirmButton()
    }
    binding.address.setUp(dialogComponent)
    // Any address edit re-runs validate so the confirm button follows the address validity.
    binding.address.valueChangedObservable.subscribe {
      validate()
    } autoDispose autoDisposer
    // Routes each question to its view setup. Any question that is neither text nor address, or a
    // text question whose key is not RECIPIENT_NAME or MEMO, throws and stops the rest of onShow.
    for (question in intentStep.questions) {
      when {
        (question !is TextTransferIntentQuestion) &&
          (question !is AddressTransferIntentQuestion) -> {
          error("Unexpected question ${question::class.java.name} in RecipientDetailsTransferIntentStep")
        }
        question is TextTransferIntentQuestion -> when (question.question) {
          TransferIntentQuestionKey.RECIPIENT_NAME ->
            showRecipientNameQuestion(question, context, binding)

          TransferIntentQuestionKey.MEMO ->
            showMemoQuestion(question, context, binding)

          // These keys belong to other steps, so a text question carrying one of them is treated
          // as malformed.
          TransferIntentQuestionKey.SOURCE,
          TransferIntentQuestionKey.DESTINATION,
          TransferIntentQuestionKey.AMOUNT,
          TransferIntentQuestionKey.SCHEDULE_TYPE,
          TransferIntentQuestionKey.RECURRING_FREQUENCY,
          TransferIntentQuestionKey.START_DATE,
          TransferIntentQuestionKey.IRA_CONTRIBUTION_YEAR,
          TransferIntentQuestionKey.IRA_CONTRIBUTION_TYPE,
          TransferIntentQuestionKey.STOCK_DEPOSIT_SPLIT_TYPE,
          TransferIntentQuestionKey.PLOC_PAYDOWN,
          TransferIntentQuestionKey.IRA_WITHDRAWAL_TYPE,
          TransferIntentQuestionKey.ADDRESS,
          TransferIntentQuestionKey.ROUTING_NUMBER,
          TransferIntentQuestionKey.BANK_ACCOUNT_NUMBER,
          TransferIntentQuestionKey.BANK_ACCOUNT_TYPE,
          TransferIntentQuestionKey.ENUM_DEFAULT_VALUE -> {
            error(
              "Unexpected question ${question::class.java.name} " +
                "with key ${question.question} in RecipientDetailsTransferIntentStep"
            )
          }
        }

        question is AddressTransferIntentQuestion -> {
          showAddressQuestion(question, binding)
        }
      }
    }
  }

  /**
   * Runs when the step is paused, so prefilled answers survive a return to this screen. Invalid
   * inputs are passed as null rather than their current text.
   */
  override fun onPause(context: Context, binding: TransferWireRecipientDetailsBinding) {
    super.onPause(context, binding)
    // Only valid inputs are kept as answers
    saveAnswers(
      recipientName = nameInputStore.value.takeIf { it.isCurrentValueValid }?.currentValue,
      address = binding.address.takeIf { it.isAddressValid()
      }?.getAddress(),
      memo = memoInputStore.value.takeIf { it.isCurrentValueValid }?.currentValue
    )
  }

  open fun showAddressQuestion(
    addressQuestion: AddressTransferIntentQuestion,
    binding: TransferWireRecipientDetailsBinding
  ) {
    // The question is given to the address view as is; the view's own isAddressValid and
    // getAddress later read the result.
    binding.address.setAddress(addressQuestion)
  }

  open fun showRecipientNameQuestion(
    recipientNameQuestion: TextTransferIntentQuestion,
    context: Context,
    binding: TransferWireRecipientDetailsBinding
  ) {
    val nameViewDisplayInfo = InputViewDisplayInfo(
      overridePlaceholder = recipientNameQuestion.placeholder
    )
    // The non-blank validator always comes first, so a name is never valid while blank, even with
    // no notice triggers.
    val validators = mutableListOf<InputValidator<String, String>>(
      nonBlankStringValidatorFactory.createNonBlankStringValidator(
        errorMessage = context.getString(R.string.transfer_one_transfer_wire_recipient_name_error)
      )
    )
    // Each trigger condition of the notice adds at most one validator, chosen by its type and
    // operator. Conditions that match none of the three branches are ignored.
    recipientNameQuestion.notice?.triggers?.forEach { trigger ->
      trigger.conditions?.any?.forEach { condition ->
        if (condition is TextTriggerSubCondition &&
          condition.operator == UNEQUAL
        ) {
          // UNEQUAL text conditions add a warning shown when the name differs from
          // condition.value. A body of ["First", "Second"] gives the message "First, Second".
          validators.add(
            NonEqualStringInfoValidator(
              context = context,
              matchString = condition.value,
              nonEqualWarningMessage = trigger.content.body.joinToString(", ")
            )
          )
        } else if (
          condition is TextLengthTriggerSubCondition &&
          condition.operator == GREATER_THAN
        ) {
          // GREATER_THAN length conditions become an upper limit: a value of 35 gives a
          // 35-character limit on the name.
          validators.add(
            charLimitStringValidatorFactory.createCharLimitValidator(
              charLimit = condition.value,
              contentType = CharLimitStringValidatorFactory.ContentType.TEXT,
              fieldName = context.getString(R.string.transfer_one_transfer_wire_recipient_name)
            )
          )
        } else if (
          condition is TextLengthTriggerSubCondition &&
          condition.operator == LESS_THAN
        ) {
          // LESS_THAN length conditions become a lower bound: a value of 2 gives a minimum length
          // of 2 for the name.
          validators.add(
            minLengthStringValidatorFactory.createMinLengthStringValidator(
              minLength = condition.value,
              contentType = MinLengthStringValidatorFactory.ContentType.TEXT,
              fieldName = context.getString(R.string.transfer_one_transfer_wire_recipient_name)
            )
          )
        }
      }
    }
    // The store is created only after every validator is collected, because the list is passed in
    // at creation.
    nameInputStore = stringInputStoreFactory.createNameInputStore(validators)
    // Binds the input view to the store in both directions, and the binding is released through
    // the disposer.
    nameInputStore.receiveInputFromAndPushViewModelTo(binding.recipientName, nameViewDisplayInfo) autoDispose autoDisposer
    // Feeding the saved answer through onNewInput runs it through the same validators as typed
    // text.
    recipientNameQuestion.answer?.let { answer ->
      nameInputStore.onNewInput(answer)
    }

    // Every validated update re-runs validate so the button state follows the name.
    nameInputStore
      .validatedDisplayTextObservable
      .subscribe { validate() } autoDispose autoDisposer
  }

  open fun showMemoQuestion(
    memoQuestion: TextTransferIntentQuestion,
    context: Context,
    binding: TransferWireRecipientDetailsBinding
  ) {
    // May stay empty, in which case any memo text, including none, counts as valid.
    val memoValidators = mutableListOf<InputValidator<String, String>>()
    var memoInfoText = ""
    // Unlike the name question, only GREATER_THAN length conditions make memo validators; other
    // conditions are skipped.
    memoQuestion.notice?.triggers?.forEach { trigger ->
      trigger.conditions?.any?.forEach { condition ->
        if (condition is TextLengthTriggerSubCondition &&
          condition.operator == GREATER_THAN
        ) {
          memoValidators.add(
            charLimitStringValidatorFactory.createCharLimitValidator(
              charLimit = condition.value,
              contentType = CharLimitStringValidatorFactory.ContentType.TEXT,
              fieldName = "Memo"
            )
          )
        }
      }
      // Each INFO trigger overwrites memoInfoText, so with several INFO triggers the last one's
      // body becomes the helper text. A body of ["A", "B"] gives "A. B".
      if (trigger.content.type == INFO) {
        memoInfoText = trigger.content.body.joinToString(". ")
      }
    }
    // Unlike the name store, this one comes from createStringInputStore.
    memoInputStore = stringInputStoreFactory.createStringInputStore(
      validators = memoValidators
    )
    val memoViewDisplayInfo = InputViewDisplayInfo(
      overridePlaceholder = memoQuestion.placeholder,
      helperText = memoInfoText
    )
    memoInputStore.receiveInputFromAndPushViewModelTo(binding.memoText, memoViewDisplayInfo) autoDispose autoDisposer
    // The saved memo is replayed through the store, so it is validated like typed input.
    memoQuestion.answer?.let { answer ->
      memoInputStore.onNewInput(answer)
    }
    memoInputStore
      .validatedDisplayTextObservable
      .subscribe { validate() } autoDispose autoDisposer
  }

  /**
   * The button is enabled only while the name, the address and the memo are all valid at once.
   * Both stores must already exist, and viewBinding must be non-null.
   */
  internal open fun validate() {
    viewBinding!!.wireRecipientConfirmButton.isEnabled =
      nameInputStore.value.isCurrentValueValid &&
        viewBinding!!.address
          .isAddressValid() &&
        memoInputStore.value.isCurrentValueValid
  }

  /**
   * The click is published first; address verification then drives the rest of the submit flow.
   */
  open fun confirmButton() {
    EventLinkClick
      .with()
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .targetElement("wire-recipient-details-continue")
      .build().let {
        productMetricsPublisher.publishEventModel(it)
      }
    verifyAddress()
  }

  open fun verifyAddress() {
    // Loading is shown before the bottom sheet is opened, and the same loadingLayout is passed to
    // it.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    // Only the successCallback continues to submission, with the address that came back from
    // verification rather than the one typed.
    addressVerificationBottomSheet.verifyAddress(
      address = viewBinding!!.address.getAddress(),
      loadingLayout = viewBinding!!.loadingLayout,
      productMetricsPublisher = productMetricsPublisher,
      elementLocation = "wire-recipient-details",
      successCallback = { verifiedAddress -> submitWithVerifiedAddress(verifiedAddress) }
    )
  }

  /**
   * Each answer extension returns a step, which is cast back to RecipientDetailsTransferIntentStep
   * and stored, so later answers build on earlier ones. The cast throws if the returned step is of
   * another type.
   */
  open fun saveAnswers(recipientName: String?, address: DomesticAddress?, memo: String?) {
    intentStep.questions.forEach { question ->
      when (question) {
        is TextTransferIntentQuestion -> {
          // For each text question both the RECIPIENT_NAME and MEMO keys are answered, so the
          // result depends only on the values passed in, not on which text question is current.
          intentStep = intentStep.answerTextTransferIntentQuestion(
            TransferIntentQuestionKey.RECIPIENT_NAME,
            recipientName
          ) as RecipientDetailsTransferIntentStep
          intentStep = intentStep.answerTextTransferIntentQuestion(
            TransferIntentQuestionKey.MEMO,
            memo
          ) as RecipientDetailsTransferIntentStep
        }

        is AddressTransferIntentQuestion -> {
          // A null address is passed straight to the extension, as onPause does when the address
          // is invalid.
          intentStep = intentStep.answerAddressTransferIntentQuestion(address) as RecipientDetailsTransferIntentStep
        }

        else -> Unit
      }
    }
  }

  /**
   * Reads currentValue without checking validity; this relies on validate having kept the confirm
   * button disabled until both stores were valid.
   */
  open fun submitWithVerifiedAddress(domesticAddress: DomesticAddress) {
    val recipientName = nameInputStore.value.currentValue

    val memo = memoInputStore.value.currentValue

    val payload = RecipientDetailsTransferIntentStepPayload.with()
      .name(recipientName)
      .address(domesticAddress)
      .memo(memo)
      .build()

    // Answers are saved before the request, so intentStep holds them even if the call fails.
    saveAnswers(recipientName, domesticAddress, memo)

    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    // The request runs in shownScope, and its outcome is handled on return inside the same
    // coroutine.
    shownScope.launch {
      when (val result = api.updateTransferIntentStep(transferIntentId, payload)) {
        is ApiResult.Success -> {
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          val recipientNamePayload = result.data

          // A Success result can still carry success = false; that case shows a toast and reports
          // the error instead of moving on.
          if (recipientNamePayload.success) {
            // A successful reply must carry the updated transferIntent, or the non-null assertion
            // throws.
            val recipientIntentStep = result.data.transferIntent!!
            // Only the second component of the stepsToRender result is used, as the step that
            // follows this one.
            val (_, updatePayloadStep) = stepsToRender(
              payload,
              recipientIntentStep
            )
            // Any step type other than bank details throws here, so goToNextScreen is reached only
            // with a BankDetailsTransferIntentStep.
            if (updatePayloadStep !is BankDetailsTransferIntentStep) {
              error("Bank Details step didn't come after Wire Recipient Step")
            }
            goToNextScreen(
              NextStep.WireBankDetails(
                intentStep = updatePayloadStep,
                intentId = transferIntentId
              )
            )
          } else {
            recipientNamePayload.showToastAndReportSuccessFalseError(
              this@WireRecipientDetailsStep,
              toaster,
              opsMetricsPublisher
            )
          }
        }

        is ApiResult.Failure,
        is ApiResult.NetworkError -> {
          // Failure and NetworkError both show the network error state, and
          // networkErrorThrowable is assumed to be non-null for them.
          viewBinding!!.loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!)
        }
      }
    }
  }
}
