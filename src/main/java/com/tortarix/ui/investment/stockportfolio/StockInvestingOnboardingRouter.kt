/*
 * Routes a user into stock-investing onboarding. It checks eligibility through the API, shows
 * bottom-sheet dialogs when the user already has a stock account or the cash account fails hard,
 * and creates account requests that lead into onboarding. Each API result arrives as an ApiResult
 * and is reduced to a nullable value, so callers act only on success. Both onboarding starters
 * build a request, await accountRequestCreator, and pass a NewAccountContext plus the raw response
 * to the caller's navigateToOnboarding callback. The class keeps no state between calls, and
 * dialogs are shown and dismissed through the DialogComponent the caller passes in.
 */
package com.tortarix.ui.investment.stockportfolio

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestRequest
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.addAnnotation
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.NewAccountPersistContext
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
class StockInvestingOnboardingRouter @Inject constructor(
  private val api: SuspendApi,
  private val accountRequestCreator: AccountRequestCreator,
  private val networkErrorToaster: NetworkErrorToaster,
  private val markupText: MarkupText,
  private val linkLauncher: LinkLauncher,
  private val laboratory: Laboratory
) {

  /**
   * Returns the eligibility data on success. On Failure or NetworkError it shows a toast with the
   * derived throwable and returns null, so a null result has already been reported to the user and
   * the caller need not show a second error.
   */
  suspend fun getStockInvestingEligibilityState(): AbstractStockInvestingEligibilityResponse? {
    val result = api.getStockInvestingEligibilityForUser()
    return when (result) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
        null
      }
      is ApiResult.NetworkError -> {
        networkErrorToaster.showErrorMessage(result.networkErrorThrowable)
        null
      }
    }
  }

  fun showAlreadyHasStockAccountDialog(
    context: Context,
    dialogComponent: DialogComponent
  ) {
    // The single button dismisses dialogComponent.dialog; the ?. makes a click a no-op when the
    // component holds no dialog.
    val dialog = BottomSheet.with()
      .bottomSheetStartState(3)
      .title(com.tortarix.common.R.string.common_already_has_stock_account_dialog_title)
      .description(com.tortarix.common.R.string.common_already_has_stock_account_dialog_description)
      .actions(
        ToolkitAction(
          text = context.getString(
            com.tortarix.common.R.string
              .common_already_has_stock_account_dialog_button_text
          ),
          emphasis = ButtonEmphasis.DEFAULT,
          action = {
            dialogComponent.dialog?.dismiss()
          }
        )
      )
      .build()

    dialogComponent.showDialog(dialog)
  }

  fun showHardFailCashAccountDialog(
    context: Context,
    dialogComponent: DialogComponent
  ) {
    // All three annotations target the LEARN_MORE substring of the localized description. They
    // give it the interactive color, bold body style, and the click key that the onClick handler
    // below listens for.
    val learnMoreHighlighted = context.getString(com.tortarix.common.R.string.common_cash_hard_fail_error_dialog_description)
      .addAnnotation(
        targetSubstring = LEARN_MORE,
        key = AnnotationKey.TEXT_COLOR,
        value = AnnotationValue.Color(
          context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)
        )
      )
      .addAnnotation(
        targetSubstring = LEARN_MORE,
        key = AnnotationKey.TEXT_STYLE,
        value = AnnotationValue.AnnotationTextStyle(
          style = TextStyle.BODY_BOLD.referenceName
        )
      )
      .addAnnotation(
        targetSubstring = LEARN_MORE,
        key = AnnotationKey.BOLD_CLICK,
        value = AnnotationValue.OnClickKey(LEARN_MORE_CLICK_KEY)
      )

    // Parsing turns the annotated markup into a spannable description. The onClick key is the same
    // LEARN_MORE_CLICK_KEY used in the BOLD_CLICK annotation, which ties a tap on the highlighted
    // phrase to launching the help-center link.
    val dialog = BottomSheet.with()
      .bottomSheetStartState(3)
      .title(com.tortarix.common.R.string.common_cash_hard_fail_error_dialog_title)
      .description(
        markupText
          .parse(markupString = learnMoreHighlighted)
          .onClick(LEARN_MORE_CLICK_KEY) { linkLauncher.launchLink(HARD_FAIL_CASH_HELP_CENTER_LINK) }
          .toSpannableString()
      )
      .actions(
        ToolkitAction(
          text = context.getString(
            com.tortarix.common.R.string.common_cash_hard_fail_error_dialog_button_text
          ),
          emphasis = ButtonEmphasis.DEFAULT,
          action = {
            dialogComponent.dialog?.dismiss()
          }
        )
      )
      .build()

    dialogComponent.showDialog(dialog)
  }

  /**
   * Creates a PERSONAL_CASH account request tagged with the PERSONAL_STOCK_INVESTING stitched
   * intention. navigateToOnboarding is called only when the request succeeds. Failure and
   * NetworkError end the call here with no navigation and no toast.
   */
  suspend fun startStitchedOnboarding(
    publisher: ProductMetricsPublisher,
    navigateToOnboarding: (NewAccountContext, CreateAccountRequestResponse) -> Unit
  ) {

    val request = CreateAccountRequestRequest(
      accountSubtype = AccountSubtype.PERSONAL_CASH,
      stitchedOnboardingIntention = StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING
    )

    val createAccountResponseData = when (val result = accountRequestCreator
      .createAccountRequest(publisher, request)) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        null
      }

      is ApiResult.NetworkError -> {
        null
      }
    }

    // Every field of the context comes from the returned accountRequest, and each call gets a
    // fresh NewAccountPersistContext. The stitched intention is set again here so that the
    // onboarding flow receives it alongside the request.
    createAccountResponseData?.let {
      navigateToOnboarding(
        NewAccountContext(
          accountType = it.accountRequest.subType,
          accountRequestId = it.accountRequest.id,
          accountRequest = it.accountRequest,
          riskScore = it.accountRequest.recommendedRiskScore,
          newAccountPersistContext = NewAccountPersistContext(),
          stitchedOnboardingIntention = StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING
        ),
        it
      )
    }
  }

  /**
   * Works like startStitchedOnboarding, but it requests a PERSONAL_STOCK account with no stitched
   * intention. The NewAccountContext therefore leaves stitchedOnboardingIntention unset.
   */
  suspend fun startOnboardingForAddOnStockAccount(
    publisher: ProductMetricsPublisher,
    navigateToOnboarding: (NewAccountContext, CreateAccountRequestResponse) -> Unit
  ) {

    val request = CreateAccountRequestRequest(
      accountSubtype = AccountSubtype.PERSONAL_STOCK
    )

    val createAccountResponseData = when (val result = accountRequestCreator
      .createAccountRequest(publisher, request)) {
      is ApiResult.Success -> result.data
      is ApiResult.Failure -> {
        null
      }

      is ApiResult.NetworkError -> {
        null
      }
    }

    createAccountResponseData?.let {
      navigateToOnboarding(
        NewAccountContext(
          accountType = it.accountRequest.subType,
          accountRequestId = it.accountRequest.id,
          accountRequest = it.accountRequest,
          riskScore = it.accountRequest.recommendedRiskScore,
          newAccountPersistContext = NewAccountPersistContext()
        ),
        it
      )
    }
  }

  /**
   * LEARN_MORE is matched as a substring of the hard-fail description text. LEARN_MORE_CLICK_KEY
   * pairs the BOLD_CLICK annotation with its onClick handler.
   */
  companion object {
    private const val LEARN_MORE = "Learn more"
    private const val LEARN_MORE_CLICK_KEY = "learnMore"
    private const val HARD_FAIL_CASH_HELP_CENTER_LINK =
      "https://support.example/hc/en-us/articles/13423530152980"
  }
}
