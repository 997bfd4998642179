/*
 * Collects a free-text answer for one survey item, checks that it is not blank, and sends it to
 * the survey API before moving the journey on. onCreate injects dependencies and builds the input
 * store. onShow binds the text field to that store, stores the typed text in answer, and enables
 * Submit only while the store is valid. Submit publishes two metrics events, then
 * submitAndGoToNextStep posts the answer and either advances the journey or shows an error. Back
 * presses are handed to the journey.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAnswer
import com.tortarix.model.AnswerList
import com.tortarix.model.MultiSelectQuestionItem
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.prefunded.R
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsTextInputBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
public open class HowDidYouHearAboutUsTextInputStep(
    val multiSelectQuestionItem: MultiSelectQuestionItem,
    val journey: HowDidYouHearAboutUsSurveyJourney
) : Step<PrefundedHowDidYouHearAboutUsTextInputBinding>(
    PrefundedHowDidYouHearAboutUsTextInputBinding::inflate
) {
    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var networkErrorToaster: NetworkErrorToaster

    @Inject
    internal lateinit var stringInputStoreFactory: StringInputStoreFactory

    @Inject
    internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    /**
     * Assigned in onCreate, so onShow depends on onCreate having run first.
     */
    internal lateinit var inputStore: InputStore<InputValidationResult<String>>
    /**
     * The subscriptions made in onShow are handed to this lifecycle-attached disposer rather than
     * being kept in fields.
     */
    val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun onCreate(context: Context) {
        // Injection has to come before the next statement, because the input store factories are
        // lateinit fields filled by this call.
        PreFundedComponentProvider.injector()?.inject(this)
        inputStore =
            stringInputStoreFactory.createStringInputStore(
                validators =
                listOf(
                    nonBlankStringValidatorFactory.createNonBlankStringValidator()
                )
            )
    }

    override fun onShow(context: Context, binding: PrefundedHowDidYouHearAboutUsTextInputBinding) {
        initToolbar()
        binding.title.text = multiSelectQuestionItem.title
        binding.subtitle.text = multiSelectQuestionItem.subtitle
        binding.submit.setOnClickListener {
            // Both metrics events report this step as a leaf.
            val isLeaf = true
            opsMetricsPublisher.publishEventWithPayload(
                "how-did-you-hear-about-us",
                "hdyhau-form",
                mapOf(
                    "action" to "tap",
                    "level" to journey.level,
                    "isLeaf" to isLeaf
                )
            )

            // answer is whatever text the observer last saw, so it is null if the store has not
            // emitted yet.
            journey.productMetricsPublisher.publishEventModel(
                EventLinkClick.with()
                    .targetElement("hdyhau-form")
                    .clickType(EventLinkClick.ClickTypeEnum.NEXT)
                    .customProps(
                        EventCustomProperties.with()
                            .level(journey.level.toString())
                            .hdyhauIsLeaf(isLeaf)
                            .hdyhauResponse(answer)
                            .build()
                    ).build()
            )

            submitAndGoToNextStep(context, binding)
        }

        autoDisposer.autoDispose(
            inputStore.receiveInputFromAndPushViewModelTo(
                textFieldView = binding.textInput,
                inputViewDisplayInfo =
                InputViewDisplayInfo(
                    label =
                    context.getString(
                        R.string.prefunded_hdyhau_text_input_display_info
                    )
                )
            )
        )

        // answer is updated on every emission, including invalid ones. The Submit state is read
        // from inputStore.value rather than from the emitted item.
        autoDisposer.autoDispose(
            inputStore.validatedDisplayTextObservable.subscribe(
                { validatedDisplayText ->
                    answer = validatedDisplayText.displayText.toString()
                    // Submit is only enabled while the input passes validation
                    when (inputStore.value) {
                        is InputValidationResult.Invalid, is InputValidationResult.Unvalidated -> {
                            binding.submit.isEnabled = false
                        }

                        is InputValidationResult.Valid, is InputValidationResult.ValidWithInfo -> {
                            binding.submit.isEnabled = true
                        }
                    }
                }
            )
        )
    }

    /**
     * Calls view!!, so it must run only while the step has a view, as it does from onShow.
     */
    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            toolbarConfig =
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    attrRes = com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    target = view!!
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
    }

    /**
     * The journey's result decides whether the back press counts as consumed.
     */
    override fun backPressed(): Boolean = journey.goToPreviousStep()

    /**
     * Shared by the validation observer, both metrics calls and the request body.
     */
    var answer: String? = null

    fun submitAndGoToNextStep(context: Context, binding: PrefundedHowDidYouHearAboutUsTextInputBinding) {
        // Blocks touches while the request runs, so Submit cannot be tapped again mid-request.
        binding.loadingLayout.disableTouchEventsAndShowLoading()
        // The request carries one answer: the item's own text as answerText, the typed text as
        // additionalText, and the question's position taken from the journey.
        val answers =
            AnswerList.with()
                .addAnswers(
                    AbstractAnswer.SingleSelectAnswer.with()
                        .questionIndex(journey.indexInSurveyQuestionsArray)
                        .answerText(multiSelectQuestionItem.itemText)
                        .additionalText(answer)
                        .build()
                )
                .build()
        // The request runs in the step's shown scope, so its lifetime is tied to the step being
        // shown.
        shownScope.launch {
            val result = suspendApi.captureSurveyResponse(
                surveyResponseId = journey.surveyId,
                answerList = answers
            )
            // Touches are restored before the result is checked, so every outcome, success or
            // failure, unlocks the screen.
            binding.loadingLayout.enableTouchEventsAndHideLoading()
            if (result is ApiResult.Success) {
                if (result.data.success) {
                    // An API success only advances the journey when the response body also reports
                    // success.
                    journey.goToNextStep(null)
                } else {
                    // Uses the server's error message when one is given, otherwise a generic "try
                    // again later" string.
                    toaster.showShortErrorToast(
                        result.data.error?.message
                            ?: context.getString(com.tortarix.common.R.string.common_please_try_again_later)
                    )
                }
            } else {
                // Any non-success result goes to the network error toaster. The !! assumes such
                // results always carry a throwable.
                networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!, null)
            }
        }
    }
}
