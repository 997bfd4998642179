/*
 * A bottom-sheet form collects three free-text answers (a name, companies and a reason), validates
 * each one, and sends them as a survey response. setUpView must be called once after construction.
 * It builds one input store per field, binds each store to its text field, and subscribes to its
 * changes. Each subscription caches the latest valid text and a validity flag, then calls
 * onInputChanged to enable or disable the primary button. Pressing that button runs
 * submitFeedback, which creates a survey response, attaches the answers from
 * generateSurveyAnswers, and reports the outcome through the caller's callback.
 */
package com.tortarix.ui.investment.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.inputmethod.InputMethodManager
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.ValidatedDisplayText
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.AbstractAnswer
import com.tortarix.model.AnswerList
import com.tortarix.model.Survey
import com.tortarix.model.UserPlatform
import com.tortarix.rx.autoDispose
import com.tortarix.views.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Mockable
open class StockPortfoliosCollectionIdeaFeedbackBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating with attachToRoot true makes the layout's views children of this FrameLayout. This
   * initializer runs before the init block, so injected fields are not yet set at this point.
   */
  val binding: CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding =
    CommonStockPortfolioCollectionIdeaFeedbackBottomSheetBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )

  /**
   * These hold the last text that passed validation. An Invalid result does not clear them, so a
   * stale value can remain, and the matching validity flag is what reflects the field's current
   * state.
   */
  internal var nameCurrentInput = ""
  internal var companiesCurrentInput = ""
  internal var whyCurrentInput = ""

  /**
   * This and the other injected fields are filled by the init block at construction.
   */
  @Inject
  lateinit var authenticator: Authenticator

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var stringInputStoreFactory: StringInputStoreFactory

  @Inject
  lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

  @Inject
  lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory

  @Inject
  lateinit var inputMethodManager: InputMethodManager

  /**
   * Assigned only by setupNameInput. Reading it before setUpView throws
   * UninitializedPropertyAccessException.
   */
  lateinit var nameInputStore: InputStore<InputValidationResult<String>>
  /**
   * Starts false and becomes true on the first Valid or ValidWithInfo result. Unvalidated leaves
   * it unchanged.
   */
  internal var nameInputIsValid = false

  lateinit var companiesInputStore: InputStore<InputValidationResult<String>>
  internal var companiesInputIsValid = false

  lateinit var whyInputStore: InputStore<InputValidationResult<String>>
  internal var whyInputIsValid = false

  /**
   * Each call creates new stores and subscriptions owned by autoDisposer. onFeedbackSubmitted
   * receives a success flag and the primary button's text.
   */
  fun setUpView(
    autoDisposer: RxDisposer,
    shownScope: CoroutineScope,
    onCancelClicked: () -> Unit,
    onFeedbackSubmitted: (Boolean, String) -> Unit
  ) {
    // Only the companies and why fields are multi-line. The name field keeps its default
    // single-line input.
    binding.companiesInput.setMultiLineInput(6)
    binding.whyInput.setMultiLineInput(6)

    setupNameInput(autoDisposer = autoDisposer)
    setupCompaniesInput(autoDisposer = autoDisposer)
    setupWhyInput(autoDisposer = autoDisposer)

    // The submit coroutine is launched in shownScope, so it lives only as long as that scope.
    binding.feedbackBottomButtons.setPrimaryOnClickListener {
      submitFeedback(shownScope, onFeedbackSubmitted)
    }

    binding.feedbackBottomButtons.setSecondaryOnClickListener(onCancelClicked)
  }

  fun setupNameInput(autoDisposer: RxDisposer) {
    // Each field gets the same rules: it must not be blank and must hold at most 256 characters of
    // text content.
    val charLimitValidator = charLimitStringValidatorFactory.createCharLimitValidator(
      charLimit = 256,
      contentType = CharLimitStringValidatorFactory.ContentType.TEXT
    )
    val notBlankValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
    nameInputStore = stringInputStoreFactory.createStringInputStore(
      listOf(notBlankValidator, charLimitValidator)
    )
    // The returned subscription feeds typed text into the store and store state back to the view.
    // It is disposed together with autoDisposer.
    nameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = binding.nameInput,
      inputViewDisplayInfo = InputViewDisplayInfo(
        overridePlaceholder = context.getString(R.string.common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_name)
      )
    ).autoDispose(autoDisposer)
    // The emitted ValidatedDisplayText is ignored; the handler reads nameInputStore.value instead.
    // Results are observed on the main thread because onInputChanged updates a button. The empty
    // error handler ends the stream with no further action.
    autoDisposer.autoDispose(
      nameInputStore
        .validatedDisplayTextObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { _: ValidatedDisplayText? ->
            when (val inputStoreState = nameInputStore.value) {
              is InputValidationResult.Invalid -> {
                // Only the flag changes here. nameCurrentInput keeps its previous valid text.
                nameInputIsValid = false
              }
              is InputValidationResult.Unvalidated -> {}

              is InputValidationResult.Valid -> {
                nameCurrentInput = inputStoreState.value
                nameInputIsValid = true
              }
              is InputValidationResult.ValidWithInfo -> {
                nameCurrentInput = inputStoreState.value
                nameInputIsValid = true
              }
            }
            // This runs after every emission, Unvalidated included, so the button state always
            // follows the latest flags.
            onInputChanged()
          },
          { }
        )
    )
  }

  /**
   * This follows the same pattern as setupNameInput, using binding.companiesInput and the
   * companies fields.
   */
  fun setupCompaniesInput(autoDisposer: RxDisposer) {
    val charLimitValidator = charLimitStringValidatorFactory.createCharLimitValidator(
      charLimit = 256,
      contentType = CharLimitStringValidatorFactory.ContentType.TEXT
    )
    val notBlankValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
    companiesInputStore = stringInputStoreFactory.createStringInputStore(
      listOf(notBlankValidator, charLimitValidator)
    )
    companiesInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = binding.companiesInput,
      inputViewDisplayInfo = InputViewDisplayInfo(
        overridePlaceholder = context.getString(R.string.common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_companies)
      )
    ).autoDispose(autoDisposer)

    // A change to this field updates companiesCurrentInput and companiesInputIsValid, then
    // re-checks the button.
    autoDisposer.autoDispose(
      companiesInputStore
        .validatedDisplayTextObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { _: ValidatedDisplayText? ->
            when (val inputStoreState = companiesInputStore.value) {
              is InputValidationResult.Invalid -> {
                companiesInputIsValid = false
              }
              is InputValidationResult.Unvalidated -> {}

              is InputValidationResult.Valid -> {
                companiesCurrentInput = inputStoreState.value
                companiesInputIsValid = true
              }
              is InputValidationResult.ValidWithInfo -> {
                companiesCurrentInput = inputStoreState.value
                companiesInputIsValid = true
              }
            }
            onInputChanged()
          },
          { }
        )
    )
  }

  /**
   * This follows the same pattern as setupNameInput, using binding.whyInput and the why fields.
   */
  fun setupWhyInput(autoDisposer: RxDisposer) {
    val charLimitValidator = charLimitStringValidatorFactory.createCharLimitValidator(
      charLimit = 256,
      contentType = CharLimitStringValidatorFactory.ContentType.TEXT
    )
    val notBlankValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
    whyInputStore = stringInputStoreFactory.createStringInputStore(
      listOf(notBlankValidator, charLimitValidator)
    )
    whyInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = binding.whyInput,
      inputViewDisplayInfo = InputViewDisplayInfo(
        overridePlaceholder = context.getString(R.string.common_stock_portfolio_collection_idea_feedback_bottom_sheet_hint_why)
      )
    ).autoDispose(autoDisposer)
    autoDisposer.autoDispose(
      whyInputStore
        .validatedDisplayTextObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { _: ValidatedDisplayText? ->
            when (val inputStoreState = whyInputStore.value) {
              is InputValidationResult.Invalid -> {
                whyInputIsValid = false
              }
              is InputValidationResult.Unvalidated -> {}

              is InputValidationResult.Valid -> {
                whyCurrentInput = inputStoreState.value
                whyInputIsValid = true
              }
              is InputValidationResult.ValidWithInfo -> {
                whyCurrentInput = inputStoreState.value
                whyInputIsValid = true
              }
            }
            onInputChanged()
          },
          { }
        )
    )
  }

  /**
   * Both the text check and the flags are needed. For example, if name was valid as "Tech" and
   * then grows to 300 characters, nameCurrentInput stays "Tech" but nameInputIsValid becomes
   * false, so the button is disabled.
   */
  fun onInputChanged() {
    val containsInput = nameCurrentInput.isNotEmpty() &&
      companiesCurrentInput.isNotEmpty() &&
      whyCurrentInput.isNotEmpty()
    val inputsValid = nameInputIsValid &&
      companiesInputIsValid &&
      whyInputIsValid
    binding.feedbackBottomButtons.setPrimaryButtonEnabled(containsInput && inputsValid)
  }

  /**
   * The keyboard is hidden right away, and the network calls run inside shownScope. Every path
   * ends in exactly one onFeedbackSubmitted call.
   */
  internal fun submitFeedback(
    shownScope: CoroutineScope,
    onFeedbackSubmitted: (Boolean, String) -> Unit
  ) {
    inputMethodManager.hideKeyboard(this)

    shownScope.launch {
      // A response record must be created first because its id is needed to attach the answers.
      when (val surveyResponseResult = suspendApi.createSurveyResponse(Survey.STOCK_PORTFOLIO_IDEAS, UserPlatform.ANDROID, null)) {
        is ApiResult.Success -> {
          // A Success result without an id is reported as a failure, and no capture call is made.
          val surveyResponseId =
            surveyResponseResult.data.id ?: return@launch onFeedbackSubmitted(
              false,
              binding.feedbackBottomButtons.primaryText.toString()
            )
          // Answers are built when the request is sent, from the cached valid texts.
          val surveyResponse: AnswerList = generateSurveyAnswers()
          val captureSurveyResult =
            suspendApi.captureSurveyResponse(surveyResponseId, surveyResponse)
          // Success is reported only if both the create call and the capture call succeeded.
          onFeedbackSubmitted(
            captureSurveyResult is ApiResult.Success,
            binding.feedbackBottomButtons.primaryText.toString()
          )
        }
        else -> {
          // Any result from the create call other than Success is reported as a failure.
          onFeedbackSubmitted(
            false,
            binding.feedbackBottomButtons.primaryText.toString()
          )
        }
      }
    }
  }

  /**
   * Builds three freeform answers with question indices 0, 1 and 2, one each for the name,
   * companies and why fields.
   */
  fun generateSurveyAnswers(): AnswerList {
    return AnswerList.with()
      .addAnswers(
        AbstractAnswer.FreeformAnswer.with()
          .questionIndex(0)
          .answerText(nameCurrentInput)
          .build(),
        AbstractAnswer.FreeformAnswer.with()
          .questionIndex(1)
          .answerText(companiesCurrentInput)
          .build(),
        AbstractAnswer.FreeformAnswer.with()
          .questionIndex(2)
          .answerText(whyCurrentInput)
          .build()
      )
      .build()
  }

  /**
   * Runs at construction, after the binding is inflated, so the injected fields are set before
   * setUpView or submitFeedback can use them.
   */
  init {
    // Fall back to fake injection when no component is available
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }
}
