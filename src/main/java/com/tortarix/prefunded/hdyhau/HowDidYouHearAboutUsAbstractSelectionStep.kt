/*
 * Shows one level of a "how did you hear about us" survey as a list of tappable rows. A tap
 * records metrics, sends the chosen answer to the survey API and asks the journey to move on.
 * setUpList fills the list from a whole question, and setUpView fills it from a parent item's
 * children. Each row's Next action calls eventTracking and then submitAndGoToNextStep. The shared
 * journey supplies the survey id, question index and level, and handles back and forward
 * navigation.
 */
package com.tortarix.prefunded.hdyhau

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAnswer
import com.tortarix.model.AbstractQuestion
import com.tortarix.model.AnswerList
import com.tortarix.model.MultiSelectQuestionItem
import com.tortarix.prefunded.PreFundedComponentProvider
import com.tortarix.prefunded.databinding.PrefundedHowDidYouHearAboutUsSelectionBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject
import kotlinx.coroutines.launch

@Mockable
open class HowDidYouHearAboutUsAbstractSelectionStep(open val journey: HowDidYouHearAboutUsSurveyJourney) :
  Step<PrefundedHowDidYouHearAboutUsSelectionBinding>(
    PrefundedHowDidYouHearAboutUsSelectionBinding::inflate
  ) {

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  init {
    // The lateinit fields are filled here only when the provider returns an injector.
    PreFundedComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: PrefundedHowDidYouHearAboutUsSelectionBinding) {
    initToolbar()
  }

  protected open fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    // The colour is resolved from the surface attribute against the step's view, so view!! throws
    // if this runs while the step has no view.
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(
        com.tortarix.colorsystem.R.attr.colorToolkitSurface,
        view!!
      ),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  override fun backPressed(): Boolean {
    // Returns the journey's answer, which tells the caller whether the back press was handled.
    return journey.goToPreviousStep()
  }

  open fun setUpList(
    multiSelectQuestion: AbstractQuestion.MultiSelectQuestion,
    context: Context,
    binding: PrefundedHowDidYouHearAboutUsSelectionBinding
  ) {
    binding.list.adapter.replaceAll(
      getListItems(multiSelectQuestion, context, binding)
    )
  }

  open fun setUpView(
    multiSelectQuestionItem: MultiSelectQuestionItem,
    context: Context,
    binding: PrefundedHowDidYouHearAboutUsSelectionBinding
  ) {
    binding.title.text = multiSelectQuestionItem.title
    binding.subtitle.text = multiSelectQuestionItem.subtitle
    // The title, subtitle and rows all come from the same item, so one call redraws the whole
    // level.
    binding.list.adapter.replaceAll(
      getListItems(multiSelectQuestionItem, context, binding)
    )
  }

  /**
   * Builds one row per item of the question, each with a Next accessory, and puts dividers only
   * between rows. For example, three items yield five entries: item, divider, item, divider, item.
   */
  open fun getListItems(
    multiSelectQuestion: AbstractQuestion.MultiSelectQuestion,
    context: Context,
    binding: PrefundedHowDidYouHearAboutUsSelectionBinding
  ): List<ToolkitListItemViewModel> {
    return multiSelectQuestion
      .items
      .map { question ->
        ToolkitListItemViewModel.ListItem(
          primaryContent = question.itemText,
          actionAccessory = ToolkitListItemView.ActionAccessory.Next {
            eventTracking(question)
            submitAndGoToNextStep(question, context, binding)
          }
        )
      }
      .toMutableList<ToolkitListItemViewModel>()
      .apply {
        addDividers(this)
      }
      .toList()
  }

  /**
   * Same as the question overload, but over the item's childItems, so the list shows one level
   * further down.
   */
  open fun getListItems(
    multiSelectQuestionItem: MultiSelectQuestionItem,
    context: Context,
    binding: PrefundedHowDidYouHearAboutUsSelectionBinding
  ): List<ToolkitListItemViewModel> {
    return multiSelectQuestionItem
      .childItems
      .map { question ->
        ToolkitListItemViewModel.ListItem(
          primaryContent = question.itemText,
          actionAccessory = ToolkitListItemView.ActionAccessory.Next {
            eventTracking(question)
            submitAndGoToNextStep(question, context, binding)
          }
        )
      }
      .toMutableList<ToolkitListItemViewModel>()
      .apply {
        addDividers(this)
      }
      .toList()
  }

  // Inserts a divider between each pair of adjacent items
  private fun addDividers(items: MutableList<ToolkitListItemViewModel>) {
    // Walks backwards so each insertion never shifts an index still to be visited. With size 3 it
    // inserts at 2 and then at 1. With size 0 or 1 the range is empty and nothing is added.
    for (i in items.size - 1 downTo 1) {
      items.add(i, ToolkitListItemViewModel.Divider)
    }
  }

  open fun submitAndGoToNextStep(
    selectedItem: MultiSelectQuestionItem,
    context: Context,
    binding: PrefundedHowDidYouHearAboutUsSelectionBinding
  ) {
    // Blocks further touches while the request is in flight.
    binding.loadingLayout.disableTouchEventsAndShowLoading()
    // Sends a single single-select answer keyed by the journey's question index, carrying the
    // tapped item's text.
    val answerList = AnswerList.with()
      .addAnswers(
        AbstractAnswer.SingleSelectAnswer.with()
          .questionIndex(journey.indexInSurveyQuestionsArray)
          .answerText(selectedItem.itemText)
          .build()
      )
      .build()
    shownScope.launch {
      val result = suspendApi.captureSurveyResponse(journey.surveyId, answerList)
      // Loading is hidden before branching, so touches come back on success and on every failure
      // path.
      binding.loadingLayout.enableTouchEventsAndHideLoading()
      when (result) {
        is ApiResult.Success -> {
          // A successful call can still report failure in its payload. The server's message is
          // shown when present, otherwise a generic retry string.
          if (result.data.success) {
            journey.goToNextStep(selectedItem)
          } else {
            toaster.showShortErrorToast(
              result.data.error?.message
                ?: context.getString(com.tortarix.common.R.string.common_please_try_again_later)
            )
          }
        }
        else -> {
          // Every non-success result lands here, and the !! throws if it carries no throwable.
          networkErrorToaster.showErrorMessage(
            result.networkErrorThrowable!!,
            null
          )
        }
      }
    }
  }

  open fun eventTracking(multiSelectQuestionItem: MultiSelectQuestionItem) {
    // An item counts as a leaf when it has no child items and does not allow additional input.
    val isLeaf =
      multiSelectQuestionItem.childItems.isNullOrEmpty() &&
          !multiSelectQuestionItem.allowAdditionalInput

    // The operations event carries only the level and leaf flag, while the product event below
    // also records the tapped item's text.
    opsMetricsPublisher.publishEventWithPayload(
      "how-did-you-hear-about-us",
      "hdyhau-form",
      mapOf(
        "action" to "tap",
        "level" to journey.level,
        "isLeaf" to isLeaf
      )
    )

    journey.productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("hdyhau-form")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with()
            .level(journey.level.toString())
            .hdyhauIsLeaf(isLeaf)
            .hdyhauResponse(multiSelectQuestionItem.itemText)
            .build()
        ).build()
    )
  }
}
