/*
 * Builds informational list notices whose action opens a feedback bottom sheet, and shows those
 * sheets. Tapping a notice's action calls a show function. That function first sends a start
 * analytic, using the action label as the source plus a category string. It then shows an expanded
 * BottomSheet through the DialogComponent, hosting a feedback view set up with a close callback
 * and a result callback. On a successful result the submit analytic fires, the dialog is dismissed
 * and a success snackbar appears; otherwise only a failure snackbar appears. There is a general
 * flow tied to a Survey and a collection-idea flow.
 */
@file:JvmName("FeedbackExtensionsKt")

package com.tortarix.ui.investment.feedback

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.Survey
import com.tortarix.text.MarkupText
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import com.tortarix.views.BottomSheet
import kotlinx.coroutines.CoroutineScope

public fun createFeedbackNotice(
  surveyType: Survey,
  rootView: View,
  dialogComponent: DialogComponent,
  autoDisposer: RxDisposer,
  shownScope: CoroutineScope,
  markupText: MarkupText,
  snackbarDisplayer: SnackbarDisplayer,
  sendFeedbackStartAnalytic: (String, String) -> Unit,
  sendFeedbackSubmitAnalytic: (String, String) -> Unit
): ToolkitListItemViewModel.Notice {
  // getText keeps any styling in the resource as a CharSequence, which markupText.parse then turns
  // into the spannable notice text.
  val text = rootView.context.getText(R.string.common_stock_portfolio_beta_feedback_notice)

  return ToolkitListItemViewModel.Notice(
    text = markupText.parse(text).toSpannableString(),
    level = ToolkitNoticeView.Level.INFO,
    action = ToolkitNoticeView.Action(
      text = rootView.context.getString(R.string.common_stock_portfolio_beta_feedback_card_action)
    ) {
      // All dependencies are only captured here; nothing is reported or shown until the user taps
      // the notice action.
      showFeedbackBottomSheet(
        rootView,
        dialogComponent,
        autoDisposer,
        shownScope,
        surveyType,
        snackbarDisplayer,
        sendFeedbackStartAnalytic,
        sendFeedbackSubmitAnalytic
      )
    }
  )
}

public fun showFeedbackBottomSheet(
  rootView: View,
  dialogComponent: DialogComponent,
  autoDisposer: RxDisposer,
  shownScope: CoroutineScope,
  surveyType: Survey,
  snackbarDisplayer: SnackbarDisplayer,
  sendFeedbackStartAnalytic: (String, String) -> Unit,
  sendFeedbackSubmitAnalytic: (String, String) -> Unit
) {
  // This is the same string resource as the notice action label, so the start analytic's source
  // matches the button the user tapped.
  val source = rootView.context.getString(R.string.common_stock_portfolio_beta_feedback_card_action)
  // The start analytic is sent before the sheet is shown, with the same "general-feedback"
  // category that the submit analytic uses below.
  sendFeedbackStartAnalytic(source, "general-feedback")
  dialogComponent.showDialog(
    BottomSheet.with()
      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
      .customViewBelowDescription {
        // The feedback view is built from the builder's lambda argument and configured in place by
        // apply before being returned to the sheet.
        FeedbackBottomSheet(it).apply {
          // The close callback dismisses whatever dialog the component currently holds; the safe
          // call makes it do nothing when there is none.
          setUpView(
            autoDisposer,
            shownScope,
            { dialogComponent.dialog?.dismiss() },
            { feedbackAvailable, clickText ->
              when {
                // The submit analytic uses the click text reported by the view, not the notice
                // source.
                feedbackAvailable -> {
                  sendFeedbackSubmitAnalytic(clickText, "general-feedback")
                  // Dismissing before the snackbar is fine because the snackbar is anchored to
                  // rootView, which outlives the sheet.
                  dialogComponent.dialog?.dismiss()
                  snackbarDisplayer.showShortSnackbar(
                    rootView,
                    R.string.common_stock_portfolio_beta_feedback_toast_success_title,
                    R.string.common_stock_portfolio_beta_feedback_toast_success_description
                  )
                }
                // On failure the sheet stays open, so the user can try again; the two branches
                // cover both Boolean values.
                !feedbackAvailable -> {
                  snackbarDisplayer.showShortSnackbar(
                    rootView,
                    R.string.common_stock_portfolio_beta_feedback_toast_failure_title,
                    R.string.common_stock_portfolio_beta_feedback_toast_failure_description
                  )
                }
              }
            },
            surveyType = surveyType
          )
        }
      }
      .build()
  )
}

public fun createStockPortfolioCollectionIdeaFeedbackNotice(
  rootView: View,
  dialogComponent: DialogComponent,
  autoDisposer: RxDisposer,
  shownScope: CoroutineScope,
  markupText: MarkupText,
  snackbarDisplayer: SnackbarDisplayer,
  sendFeedbackStartAnalytic: (String, String) -> Unit,
  sendFeedbackSubmitAnalytic: (String, String) -> Unit
): ToolkitListItemViewModel.Notice {
  // Same styled-text handling as the general notice, but with the collection-idea resource.
  val text = rootView.context.getText(R.string.common_stock_portfolio_collection_idea_feedback_notice)

  return ToolkitListItemViewModel.Notice(
    text = markupText.parse(text).toSpannableString(),
    level = ToolkitNoticeView.Level.INFO,
    action = ToolkitNoticeView.Action(
      text = rootView.context.getString(R.string.common_stock_portfolio_beta_feedback_card_notice_action)
    ) {
      // Unlike the general flow, no Survey is passed along this path.
      showStockPortfoliosCollectionIdeaFeedbackBottomSheet(
        rootView,
        dialogComponent,
        autoDisposer,
        shownScope,
        snackbarDisplayer,
        sendFeedbackStartAnalytic,
        sendFeedbackSubmitAnalytic
      )
    }
  )
}

private fun showStockPortfoliosCollectionIdeaFeedbackBottomSheet(
  rootView: View,
  dialogComponent: DialogComponent,
  autoDisposer: RxDisposer,
  shownScope: CoroutineScope,
  snackbarDisplayer: SnackbarDisplayer,
  sendFeedbackStartAnalytic: (String, String) -> Unit,
  sendFeedbackSubmitAnalytic: (String, String) -> Unit
) {
  // This matches the label of this notice's action, a different resource from the general flow.
  val source = rootView.context.getString(R.string.common_stock_portfolio_beta_feedback_card_notice_action)
  sendFeedbackStartAnalytic(
    source,
    "collection-idea"
  )
  // The category "collection-idea" pairs the start analytic with the submit analytic sent on
  // success below.
  dialogComponent.showDialog(
    BottomSheet.with()
      .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
      .customViewBelowDescription {
        StockPortfoliosCollectionIdeaFeedbackBottomSheet(it).apply {
          setUpView(
            autoDisposer,
            shownScope,
            { dialogComponent.dialog?.dismiss() },
            { isFeedbackAvailable, clickText ->
              if (isFeedbackAvailable) {
                // Sent only on success, with the click text supplied by the view.
                sendFeedbackSubmitAnalytic(clickText, "collection-idea")
                dialogComponent.dialog?.dismiss()
                snackbarDisplayer.showShortSnackbar(
                  rootView,
                  R.string.common_stock_portfolio_beta_feedback_toast_success_title,
                  R.string.common_stock_portfolio_beta_feedback_toast_success_description
                )
              } else if (!isFeedbackAvailable) {
                // Failure shows a snackbar without dismissing, mirroring the general flow.
                snackbarDisplayer.showShortSnackbar(
                  rootView,
                  R.string.common_stock_portfolio_beta_feedback_toast_failure_title,
                  R.string.common_stock_portfolio_beta_feedback_toast_failure_description
                )
              }
            }
          )
        }
      }
      .build()
  )
}
