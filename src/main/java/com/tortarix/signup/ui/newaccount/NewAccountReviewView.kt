/*
 * Fills the review screen shown before a new account request is confirmed. It reads an
 * AccountRequest, the NewAccountContext and the server's review requirement, and shows rows for
 * account type, context blurb, risk score, funding, bond ladder details, promotion, terms and
 * portfolio flavor. setReviewSummary is the entry point. It calls private setters that each decide
 * whether their rows are visible, and it wires edit actions and the confirm slider back to the
 * screen presenter. Injection and layout inflation happen in init, before any bound view is used.
 * startSliderLoading and hideSliderLoading start and stop a pulse on the same container.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesResponse
import com.tortarix.model.AbstractFinancialIncentive
import com.tortarix.model.AbstractFinancialIncentive.AbstractFinancialIncentiveVisitor
import com.tortarix.model.AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive
import com.tortarix.model.AbstractReviewDetails
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.AccountRequestFundingMethodVisitor
import com.tortarix.model.AccountRequestFundingMethod.AccountTransferFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.AchDepositFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.BypassFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.CollegeRolloverFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.CrossAccountTransferFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.DelayedFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.IraAchDepositFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.IraCrossAccountTransferFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.RolloverFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.RothConversionFundingMethod
import com.tortarix.model.AccountRequestFundingMethod.WireFundingMethod
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountSubtype
import com.tortarix.model.StitchedOnboardingIntention
import com.tortarix.model.account.getAccountTypeLabel
import com.tortarix.model.utils.TortarixAccountUtil
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat
import com.tortarix.ui.TimeFormatter
import com.tortarix.ui.acknowledgements.AcknowledgementsView
import com.tortarix.ui.investment.bondladder.longestRungMonthsToFormattedString
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.isBondLadderRequest
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import com.tortarix.views.ConfirmSliderView
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The view holds no request state of its own. Every row is filled from the arguments of
 * setReviewSummary, and every user action is handed to the screen it is bound to.
 */
@Mockable
class NewAccountReviewView(context: Context) : BaseScreenView<NewAccountReviewScreen>(context), LoadableView<LoadingLayout> {
  /**
   * The injected helpers are filled in init, either by the sign-up component or by fakeInject when
   * no component is available.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var timeFormatter: TimeFormatter
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * This outer container is the target of the pulse animation while the submission is loading.
   */
  var reviewScreenContainer: LinearLayout by bindView(R.id.reviewScreenContainer)

  var accountReviewType: ToolkitTextView by bindView(R.id.accountReviewType)
  var portfolioFlavorContainer: NewAccountReviewRowView by bindView(R.id.portfolioFlavorContainer)
  var riskScoreContainer: NewAccountReviewRowView by bindView(R.id.riskScoreContainer)
  var rothConversionFundingContainer: IraConversionReviewDetailsView by bindView(R.id.rothConversionFundingContainer)
  var fundingAmountContainer: NewAccountReviewRowView by bindView(R.id.fundingAmountContainer)
  var rolloverFundingContainer: NewAccountReviewRowView by bindView(R.id.rolloverFundingContainer)

  var bondLadderAverageYieldContainer: NewAccountReviewRowView by bindView(R.id.bondLadderAverageYieldContainer)
  var bondLadderLongestRungContainer: NewAccountReviewRowView by bindView(R.id.bondLadderLongestRungContainer)
  var bondLadderAutomaticReinvestmentContainer: NewAccountReviewRowView by bindView(
    R.id.bondLadderAutomaticReinvestmentContainer,
  )
  var contextBlurb: ToolkitTextView by bindView(R.id.reviewContextBlurb)
  var accountReviewExpandableTerms: AcknowledgementsView by bindView(R.id.accountReviewExpandableTerms)

  var confirmSlider: ConfirmSliderView by bindView(R.id.confirmSlider)
  var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  var promotionContainer: NewAccountReviewRowView by bindView(R.id.promotionContainer)

  /**
   * Injection runs before inflate, so the formatters and animator are set by the time any setter
   * runs. A null injector from SignUpComponentProvider falls back to fakeInject, so the view can
   * still be built.
   */
  init {
    val injector = SignUpComponentProvider.injector()
    if (injector != null) {
      injector.inject(this)
    } else {
      fakeInject()
    }
    inflate(context, R.layout.signup_new_account_review, this)
  }

  /**
   * Satisfies LoadableView by handing out the LoadingLayout bound from the inflated layout.
   */
  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  /**
   * Computed on every access, so it always returns the logo view of the current slider.
   */
  val confirmationSliderLogo
    get(): View {
      return confirmSlider.getTortarixLogo()
    }

  /**
   * Fills the whole screen from one request. The order matters: setFundingMethod sets the
   * visibility of the funding rows, and the loop below only sets whether they can be edited. The
   * same flags from NewAccountContext decide both the risk score and the portfolio flavor rows.
   */
  fun setReviewSummary(
    newAccountContext: NewAccountContext,
    accountRequest: AccountRequest,
    reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement,
  ) {
    // set the account type label
    accountReviewType.text = reviewAccountRequestRequirement.reviewHeader
        ?: context.getString(accountRequest.subType.getAccountTypeLabel())
    // set the context blurb
    setReviewContextBlurb(accountRequest, reviewAccountRequestRequirement)

    // the risk score is only editable within the edit managed portfolio journey, never for bond portfolios
    val canEditRiskScore = !newAccountContext.isBondPortfolioRequest() &&
      newAccountContext.newAccountPersistContext.editManagedPortfolioJourney != null

    // set the risk score
    setRiskScore(accountRequest, newAccountContext.isBondPortfolioRequest(), canEditRiskScore)
    // Only the first active funding method is shown. Unsupported method types throw from here, so
    // the rest of this method does not run for them.
    setFundingMethod(accountRequest)

    // set up the bond ladder preferences
    setBondLadderDetails(reviewAccountRequestRequirement, newAccountContext.isBondLadderRequest())

    // set the promotion information
    setFinancialPromotions(accountRequest)

    // The acknowledgement groups come from the review requirement, not the account request.
    setTermsAndConditions(reviewAccountRequestRequirement)

    // Both funding rows share one rule: they are editable only when the persisted context still
    // has a funding source screen, and editing goes back to funding selection. For example, if
    // fundingSourceScreen is null, both rows are shown read-only.
    val canEditInitialInvestment = newAccountContext.newAccountPersistContext.fundingSourceScreen != null
    setOf(fundingAmountContainer, rolloverFundingContainer).forEach {
      it.canEdit = canEditInitialInvestment
      it.setEditAction { screen.goToFundingSelectionScreen() }
    }

    setPortfolioFlavor(
      accountRequest,
      isBondPortfolio = newAccountContext.isBondPortfolioRequest(),
      isBondLadder = newAccountContext.isBondLadderRequest(),
    )

    // The slider's confirm callback is the only path in this view that submits the account
    // request.
    confirmSlider.setSliderTextLabel(context.getString(com.tortarix.common.R.string.common_new_account_review_slider_label))
    confirmSlider.confirmCallback = {
      screen.confirmSubmitAccountRequest()
    }
  }

  /**
   * Only the limited-time fee waiver incentive changes the UI. Every other type hits visitDefault
   * and is ignored. If several waivers are present, each one overwrites promotionContainer's text,
   * so the last wins. Nothing here sets the container to GONE, so with no waiver its visibility is
   * whatever the layout gives it.
   */
  private fun setFinancialPromotions(accountRequest: AccountRequest) {
    for (incentive in accountRequest.financialIncentives) {
      incentive.visit(object : AbstractFinancialIncentiveVisitor<Unit> {
        override fun visitDefault(defaultAbstractFinancialIncentive: AbstractFinancialIncentive) {
          // no-op
        }

        override fun visit(cafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive: CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive) {
          val target = cafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive
          // The count fills the format twice: once as plain digits and once through
          // getPeriodInWords with the same count. For example, numPeriodsOfFeesWaived = 3 passes
          // "3" together with the period phrase the formatter builds for 3 of target.period.
          val timePeriodText = context.resources.getString(
            R.string.signup_new_account_review_time_period_managed_free_format,
            target.numPeriodsOfFeesWaived.toString(),
            timeFormatter.getPeriodInWords(target.period, target.numPeriodsOfFeesWaived),
          )
          promotionContainer.setContentText(timePeriodText)
          promotionContainer.visibility = VISIBLE
        }
      })
    }
  }

  /**
   * All three funding rows are hidden first. A repeated call therefore cannot leave a row from an
   * earlier method visible, and an empty activeFundingMethods list leaves them all hidden.
   */
  private fun setFundingMethod(accountRequest: AccountRequest) {
    rolloverFundingContainer.visibility = GONE
    fundingAmountContainer.visibility = GONE
    rothConversionFundingContainer.visibility = GONE

    if (accountRequest.activeFundingMethods.isEmpty()) return

    // Transfer, bypass, college rollover, wire and unknown methods throw IllegalArgumentException.
    // The exception propagates out of setReviewSummary.
    accountRequest.activeFundingMethods[0].visit(object : AccountRequestFundingMethodVisitor<Unit> {
      override fun visit(target: AccountTransferFundingMethod) {
        throw IllegalArgumentException("Not yet implemented for NAO to receive AccountTransferFundingMethod")
      }

      override fun visit(method: AchDepositFundingMethod) {
        // Amount and display name are nullable for ACH, and the !! makes a missing value throw
        // here. The same amount is stored as the screen's initialFundingAmount.
        setReviewFundingAmountAndFundingSource(method.amount!!, method.accountDisplayName!!)
        screen.initialFundingAmount = method.amount!!
      }

      override fun visit(method: BypassFundingMethod) {
        throw IllegalArgumentException("Bypass Funding Method should not be in production")
      }

      override fun visit(method: CollegeRolloverFundingMethod) {
        throw IllegalArgumentException("Not yet implemented for NAO to receive WireFundingMethod")
      }

      override fun visit(method: CrossAccountTransferFundingMethod) {
        // The source name is prefixed with a string resource and a dash, for example "<label> -
        // Savings" when accountDisplayName is "Savings".
        val formatDisplayName = "${resources.getString(R.string.signup_new_account_review_tortarix)} - ${method.accountDisplayName}"
        screen.initialFundingAmount = method.amount
        setReviewFundingAmountAndFundingSource(method.amount, formatDisplayName)
      }

      override fun visit(method: DelayedFundingMethod) {
        // This branch only records an impression metric. The funding row stays hidden, so no
        // amount is shown and initialFundingAmount is not set.
        opsMetricsPublisher.publishEventWithPayload("growth", "delayed-funding", WebStandardPayload("delayed-funding-review-screen", "impression"))
        fundingAmountContainer.visibility = GONE
      }

      override fun visit(method: IraAchDepositFundingMethod) {
        setReviewFundingAmountAndFundingSource(method.amount!!, method.accountDisplayName!!)
        screen.initialFundingAmount = method.amount!!
      }

      override fun visit(method: IraCrossAccountTransferFundingMethod) {
        setReviewFundingAmountAndFundingSource(method.amount, method.accountDisplayName)
        screen.initialFundingAmount = method.amount
      }

      // The rollover row is only made visible. Its content comes from the layout, and its edit
      // action is wired in setReviewSummary.
      override fun visit(method: RolloverFundingMethod) {
        rolloverFundingContainer.visibility = VISIBLE
      }

      // Roth conversions use their own details view instead of the shared funding amount row.
      override fun visit(method: RothConversionFundingMethod) {
        setRothConversionFundingMethod(method)
      }

      override fun visit(method: WireFundingMethod) {
        throw IllegalArgumentException("Not yet implemented for NAO to recieve WireFundingMethod")
      }

      override fun visitDefault(target: AccountRequestFundingMethod) {
        throw IllegalArgumentException("Review screen should not handle future/unknown funding method")
      }
    })
  }

  /**
   * The details view gets the screen's dialog listener, plus an edit lambda that returns to
   * funding selection in the same way as the other funding rows.
   */
  private fun setRothConversionFundingMethod(method: RothConversionFundingMethod) {
    rothConversionFundingContainer.setupViewForNewRothAccount(
      rothConversionFundingMethod = method,
      openDialogListener = screen.getOpenDialogListener(),
    ) { screen.goToFundingSelectionScreen() }
    rothConversionFundingContainer.visibility = VISIBLE
  }

  /**
   * The formatted money amount and the source name fill one format string. The row holding it is
   * shown for ACH, IRA ACH and both cross-account transfer methods.
   */
  private fun setReviewFundingAmountAndFundingSource(amount: BigDecimal, accountDisplayName: String) {
    val balanceText = context.getString(
      R.string.signup_new_account_review_deposit_amount_format,
      moneyFormatter.money(amount),
      accountDisplayName,
    )
    fundingAmountContainer.setContentText(balanceText)
    fundingAmountContainer.visibility = VISIBLE
  }

  private fun setTermsAndConditions(reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement) {
    // The bottom-sheet callback is passed as a bound reference, so expanding a term opens it
    // through the current screen.
    accountReviewExpandableTerms.setClientAgreement(reviewAccountRequestRequirement.acknowledgmentGroups2, screen::showBottomSheet)
  }

  /**
   * The row is hidden when there is no eligible flavor, and also for bond portfolios and bond
   * ladders. When it is shown, the title appears and editing goes to flavor selection. canEdit is
   * not changed here.
   */
  private fun setPortfolioFlavor(accountRequest: AccountRequest, isBondPortfolio: Boolean, isBondLadder: Boolean) {
    if (accountRequest.eligiblePortfolioFlavor == null || isBondPortfolio || isBondLadder) {
      portfolioFlavorContainer.visibility = GONE
      return
    }

    // The !! cannot fail at this point, because the null case returned above.
    val portfolio = accountRequest.eligiblePortfolioFlavor!!
    portfolioFlavorContainer.setContentText(portfolio.title)
    portfolioFlavorContainer.visibility = VISIBLE
    portfolioFlavorContainer.setEditAction { screen.goToPortfolioFlavorSelectionScreen() }
  }

  /**
   * All four conditions must pass for the row to show: the account type group supports a risk
   * score, the request is not a bond portfolio, a risk score is selected, and an eligible flavor
   * exists. The flavor is required because the edit action passes it to the risk score screen.
   */
  private fun setRiskScore(accountRequest: AccountRequest, isBondPortfolio: Boolean, canEdit: Boolean) {
    if (
      !isInvestmentAccountWithRiskScore(accountRequest.subType) ||
      isBondPortfolio ||
      accountRequest.selectedRiskScore == null ||
      accountRequest.eligiblePortfolioFlavor == null
    ) {
      riskScoreContainer.visibility = GONE
      return
    }

    // The selected score is formatted with one forced decimal place by the money formatter before
    // it fills the format string.
    val riskScoreText = context.getString(
      R.string.signup_new_account_review_risk_score_format,
      moneyFormatter.numberWithForcedOneDecimal(accountRequest.selectedRiskScore!!),
    )
    riskScoreContainer.setContentText(riskScoreText)
    riskScoreContainer.visibility = VISIBLE
    riskScoreContainer.setEditAction {
      val portfolio = accountRequest.eligiblePortfolioFlavor!!
      screen.goToRiskScoreScreen(portfolio)
    }

    // Editability is set after the edit action. The action is always attached, and canEdit decides
    // whether it can be used.
    riskScoreContainer.canEdit = canEdit

  }

  private fun setBondLadderDetails(
    reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement,
    isBondLadder: Boolean,
  ) {
    // The safe cast means details of any other subtype act like null, so the rows only fill when
    // the request is a bond ladder and the server sent bond ladder details.
    val details = reviewAccountRequestRequirement.reviewDetails as? AbstractReviewDetails.BondLadderReviewDetails
    if (isBondLadder && details != null) {
      // set the average yield
      val averageYieldText = details.averageYieldToMaturity?.let {
        moneyFormatter.percentWithForcedTwoDecimal(it)
      } ?: context.getString(com.tortarix.common.R.string.common_dash_dash)

      bondLadderAverageYieldContainer.setContentText(averageYieldText)
      bondLadderAverageYieldContainer.visibility = VISIBLE
      // Each bond ladder row hides its edit control, because these values cannot be changed from
      // this screen.
      bondLadderAverageYieldContainer.reviewRowEdit.visibility = GONE

      // set the longest rung
      val longestRungText = details.maturityMonthsForLongestRung.longestRungMonthsToFormattedString(context)

      bondLadderLongestRungContainer.setContentText(longestRungText)
      bondLadderLongestRungContainer.visibility = VISIBLE
      bondLadderLongestRungContainer.reviewRowEdit.visibility = GONE

      // set the reinvestment preferences
      val reinvestmentText = when (val reinvestmentPreferences = details.reinvestmentPreferences) {
        is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOffResponse -> context.getString(
          R.string.signup_bond_ladder_account_review_reinvestment_selection_label_withdraw_interest_and_principal_monthly,
        )

        is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentOnResponse -> context.getString(
          R.string.signup_bond_ladder_account_review_reinvestment_selection_label_reinvesting_on,
        )

        is AbstractBondLadderReinvestmentPreferencesResponse.KeepReinvestmentUntilTerminatedDateResponse -> String.format(
          context.getString(R.string.signup_bond_ladder_account_review_reinvestment_selection_label_termination_date),
          reinvestmentPreferences.terminatedDate.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT),
        )

        is AbstractBondLadderReinvestmentPreferencesResponse.DefaultEmptyAbstractBondLadderReinvestmentPreferencesResponse,
        null,
        -> ""
      }

      bondLadderAutomaticReinvestmentContainer.setContentText(reinvestmentText)
      bondLadderAutomaticReinvestmentContainer.visibility = VISIBLE
      bondLadderAutomaticReinvestmentContainer.reviewRowEdit.visibility = GONE
    } else {
      // When this is not a bond ladder, or the details are missing, all three rows are hidden,
      // including any left visible by an earlier call.
      bondLadderAverageYieldContainer.visibility = GONE
      bondLadderLongestRungContainer.visibility = GONE
      bondLadderAutomaticReinvestmentContainer.visibility = GONE
    }
  }

  /**
   * Checked in order: the server's subheader wins, then stitched-onboarding cash accounts opened
   * with stock investing intent, then personal stock accounts. Anything else hides the blurb. For
   * example, a PERSONAL_CASH request with no subheader and a different intention ends up hidden.
   * No branch sets the blurb back to VISIBLE.
   */
  private fun setReviewContextBlurb(
    accountRequest: AccountRequest,
    reviewAccountRequestRequirement: AccountRequestRequirement.ReviewAccountRequestRequirement,
  ) {
    if (reviewAccountRequestRequirement.reviewSubheader != null) {
      contextBlurb.text = reviewAccountRequestRequirement.reviewSubheader
    } else if (
      accountRequest.subType == AccountSubtype.PERSONAL_CASH &&
      accountRequest.stitchedOnboardingIntention == StitchedOnboardingIntention.PERSONAL_STOCK_INVESTING
    ) {
      contextBlurb.text = context.getString(R.string.signup_new_account_review_view_stitched_onboarding_cash_context)
    } else if (accountRequest.subType == AccountSubtype.PERSONAL_STOCK) {
      contextBlurb.text = context.getString(R.string.signup_new_account_review_view_stock_portfolio_context)
    } else {
      contextBlurb.visibility = GONE
    }
  }

  /**
   * Only the taxable investment and IRA groups can show a risk score. Every other group returned
   * by TortarixAccountUtil hides the row.
   */
  private fun isInvestmentAccountWithRiskScore(accountType: AccountSubtype): Boolean {
    val supportedGroups = setOf(TortarixAccountUtil.AccountTypeGroup.TAXABLE_INVESTMENT, TortarixAccountUtil.AccountTypeGroup.IRA)
    return supportedGroups.contains(TortarixAccountUtil.getAccountTypeGroup(accountType))
  }

  /**
   * The slider spinner and the container pulse start together, and hideSliderLoading stops both.
   * Call the two in pairs, or the pulse keeps running.
   */
  fun startSliderLoading() {
    confirmSlider.showLoading()
    animator.animate(reviewScreenContainer).pulse().start()
  }

  fun hideSliderLoading() {
    confirmSlider.hideLoading()
    animator.stopPulsing(reviewScreenContainer)
  }
}
