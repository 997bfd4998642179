/*
 * Shows a bottom sheet where the user types freeform feedback and sends it to the server as a
 * survey answer. setUpView must run before anything else: it builds the input store, binds it to
 * the text field, and turns the primary button on only while the latest validated text passes.
 * Valid text is cached in currentFeedbackInput, which submitFeedback reads later. Submitting makes
 * two API calls in order inside the caller's scope and reports a single success flag, along with
 * the primary button's label, to the caller.
 */
package com.tortarix.ui.investment.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.common.databinding.CommonFeedbackBottomSheetBinding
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
open class FeedbackBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  @Inject
  lateinit var inputMethodManager: InputMethodManager
  @Inject
  lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory
  @Inject
  lateinit var stringInputStoreFactory: StringInputStoreFactory
  @Inject
  lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory
  @Inject
  lateinit var authenticator: Authenticator
  @Inject
  lateinit var suspendApi: SuspendApi

  val binding = CommonFeedbackBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Assigned only in setUpView; reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var feedbackInputStore: InputStore<InputValidationResult<String>>
  /**
   * Keeps the last text that passed validation; invalid input does not clear it, it only disables
   * the submit button.
   */
  internal var currentFeedbackInput = ""

  init {
    // Fills the @Inject fields at construction, falling back to fakeInject when the provider
    // returns no injector.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  open fun setUpView(
    autoDisposer: RxDisposer,
    shownScope: CoroutineScope,
    onCancelClicked: () -> Unit,
    onFeedbackSubmitted: (success: Boolean, source: String) -> Unit,
    surveyType: Survey
  ) {
    binding.feedbackInput.setMultiLineInput(FEEDBACK_MAX_LINES)
    val charLimitStringValidator = charLimitStringValidatorFactory.createCharLimitValidator(
      FEEDBACK_MAX_CHAR_LIMIT,
      CharLimitStringValidatorFactory.ContentType.TEXT
    )
    val nonBlankValidator = nonBlankStringValidatorFactory.createNonBlankStringValidator()
    // Validators run in list order: non-blank first, then the FEEDBACK_MAX_CHAR_LIMIT check.
    feedbackInputStore = stringInputStoreFactory.createStringInputStore(
      listOf(
        nonBlankValidator,
        charLimitStringValidator
      )
    )
    feedbackInputStore.receiveInputFromAndPushViewModelTo(
      binding.feedbackInput,
      InputViewDisplayInfo("Tell us about your experiences")
    ).autoDispose(
      autoDisposer
    )

    autoDisposer.autoDispose(
      feedbackInputStore.validatedDisplayTextObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Reads the store's current value instead of the emitted item; Unvalidated leaves the
          // button as it was, and the empty error handler ends the subscription without any
          // action.
          when (val inputValidationResult = feedbackInputStore.value) {
            is InputValidationResult.Invalid -> onInvalidInput()
            is InputValidationResult.Valid -> onValidInput(inputValidationResult.value)
            is InputValidationResult.ValidWithInfo -> onValidInput(inputValidationResult.value)
            is InputValidationResult.Unvalidated -> {}
          }
        }, {}
        )
    )

    binding.feedbackBottomButtons.setPrimaryOnClickListener {
      submitFeedback(surveyType, shownScope, onFeedbackSubmitted)
    }
    binding.feedbackBottomButtons.setSecondaryOnClickListener(onCancelClicked)
  }

  internal fun onInvalidInput() {
    binding.feedbackBottomButtons.setPrimaryButtonEnabled(false)
  }

  internal fun onValidInput(newText: String) {
    binding.feedbackBottomButtons.setPrimaryButtonEnabled(true)
    currentFeedbackInput = newText
  }

  // Creates a survey response first, then captures the freeform answer under its id
  internal fun submitFeedback(
    surveyType: Survey,
    shownScope: CoroutineScope,
    onFeedbackSubmitted: (success: Boolean, source: String) -> Unit
  ) {
    // The keyboard is hidden at once, before the requests are launched.
    inputMethodManager.hideKeyboard(this)
    // The requests run in shownScope, so cancelling that scope can stop the calls before the
    // callback runs.
    shownScope.launch {
      val createSurveyResponseResult =
        suspendApi.createSurveyResponse(surveyType, UserPlatform.ANDROID, null)
      if (createSurveyResponseResult is ApiResult.Success) {
        // A successful create with a null id counts as a failure, and the capture call is skipped.
        val responseId =
          createSurveyResponseResult.data.id ?: return@launch onFeedbackSubmitted(
            false,
            binding.feedbackBottomButtons.primaryText.toString()
          )
        // Sends one answer at question index 0 holding the cached validated text.
        val answerList = AnswerList.with()
          .addAnswers(
            AbstractAnswer.FreeformAnswer.with()
              .questionIndex(0)
              .answerText(currentFeedbackInput)
              .build()
          )
          .build()
        val captureSurveyResponseResult = suspendApi.captureSurveyResponse(
          responseId,
          answerList
        )
        // Reports true only when both the create and the capture calls succeed; source is the
        // primary button's current label.
        onFeedbackSubmitted(
          captureSurveyResponseResult is ApiResult.Success,
          binding.feedbackBottomButtons.primaryText.toString()
        )
      } else {
        // The create call failed, so capture is never attempted.
        onFeedbackSubmitted(
          false,
          binding.feedbackBottomButtons.primaryText.toString()
        )
      }
    }
  }
}
