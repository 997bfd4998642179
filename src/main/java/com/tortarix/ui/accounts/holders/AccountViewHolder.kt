/*
 * Fills one account row of a list from an Account item. bindView hides every optional view and
 * restores the default dividers, then runs exactly one setter chosen by the item's subtype, then
 * applies the APY line. The item field is shared state: bindView sets it, and both the row click
 * listener and two of the setters read it. Dependencies are injected in init, so the formatter,
 * metrics and markup fields are ready before the first bind.
 */
package com.tortarix.ui.accounts.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tortarix.CommonComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.InvestmentAccountOverview
import com.tortarix.model.CreditLineState
import com.tortarix.model.CustomerAccountState
import com.tortarix.model.utils.TortarixAccountUtil
import com.tortarix.navigation.CashPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.ui.accounts.Account
import com.tortarix.ui.accounts.Account.ExternalAccount
import com.tortarix.ui.accounts.Account.PortfolioLineOfCreditAccount
import com.tortarix.ui.accounts.Account.TortarixAccount
import com.tortarix.ui.accounts.AccountItem
import com.tortarix.ui.accounts.AccountListAdapter
import com.tortarix.views.UpdatedDateView
import com.tortarix.views.bindView
import com.tortarix.views.setLeftRightPadding
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holder for one account row; args carries per-list display flags and the callbacks that its click
 * handlers invoke.
 */
class AccountViewHolder(itemView: View, val args: AccountListAdapter.ViewHolderArguments) :
  AccountListAdapter.AccountItemHolder(itemView) {

  var accountType by bindView<TextView>(itemView, R.id.accountType)
  var lastUpdated by bindView<UpdatedDateView>(itemView, R.id.lastUpdated)
  var accountName by bindView<TextView>(itemView, R.id.accountName)
  var accountValue by bindView<TextView>(itemView, R.id.accountValue)
  var apyText by bindView<TextView>(itemView, R.id.apyText)
  var institutionLogo by bindView<ToolkitMulticolorImageView>(itemView, R.id.institutionLogo)
  var additionalNote by bindView<TextView>(itemView, R.id.additionalNote)
  var additionalAction by bindView<ToolkitTextView>(itemView, R.id.additionalAction)
  var pillContainer by bindView<LinearLayout>(itemView, R.id.pillContainer)
  var pillContainerPloc by bindView<ToolkitBadgeView>(itemView, R.id.pillContainerPloc)
  var pillContainerZeroFee by bindView<ToolkitBadgeView>(itemView, R.id.pillContainerZeroFee)
  var accountNotFunded by bindView<TextView>(itemView, R.id.accountNotFunded)
  var addNewCashFeaturesCard by bindView<CardView>(itemView, R.id.addNewCashFeaturesCard)
  var addNewCashFeaturesCardContent by bindView<LinearLayout>(itemView,
      R.id.addNewCashFeaturesCardContent)

  @Inject
  lateinit var cashPortal: CashPortal

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var buildVariants: BuildVariants

  @Inject
  lateinit var blend: JavaBlend

  /**
   * Resource id 0 is never a valid Android resource, so a 0 returned by additionalActionText()
   * means there is no note to show.
   */
  private val NO_RESOURCE = 0

  /**
   * Assigned on each bindView; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var item: AccountItem

  init {
    if (args.addExtraPadding) {
      itemView.setLeftRightPadding(com.tortarix.core.R.dimen.mediumPadding)
    }
    // Falls back to fakeInject() when CommonComponentProvider has no injector.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    // Reads item at click time rather than capturing it, so a recycled holder reports the account
    // it currently shows.
    itemView.setOnClickListener { args.accountClickListener?.invoke(item as Account) }
  }

  private fun setTortarixAccountDetails(account: Account.TortarixAccount) {
    accountName.setText(account.primaryDisplayName)
    accountType.setText(account.secondaryDisplayName)
    accountValue.text = moneyFormatter.moneyWithCents(account.value)

    if (args.showSyncTimes) {
      lastUpdated.startUpdating()
    }
    if (args.showExpandedAccountDetails) {
      // Any state other than FUNDED reveals the not-funded label, with a title chosen from that
      // state.
      if (account.tortarixAccount.state != CustomerAccountState.FUNDED) {
        accountNotFunded.visibility = View.VISIBLE
        accountNotFunded.setText(TortarixAccountUtil.getTitleId(account.tortarixAccount.state))
      }
      maybeSetAccountLineSummary(account.tortarixAccount)
    }
    // The card shows only on the row whose accountId equals the configured id; bindView hides it
    // again on every bind, so recycled rows do not keep it.
    if (args.accountIdToShowAddNewCashFeaturesCard != null &&
        args.accountIdToShowAddNewCashFeaturesCard == account.accountId) {
      // Opens the upgrade takeover first, then publishes the click metric with action
      // add-new-features.
      addNewCashFeaturesCard.setOnClickListener {
        args.expandDebitUpgradeTakeOverListener!!.invoke()
        recordshowAddNewCashFeaturesCardClickedAction("add-new-features")
      }
      addNewCashFeaturesCard.visibility = View.VISIBLE
    }
  }

  private fun setExternalAccount(account: ExternalAccount) {
    // item is the same object as account, because bindView passes itself the item it just stored.
    accountValue.text = moneyFormatter.moneyWithCents((item as Account).value)
    accountName.setText(account.primaryDisplayName)
    accountType.setText(account.secondaryDisplayName)

    // The note needs both a real resource id and expanded details; otherwise it stays hidden from
    // the bind reset.
    if (account.wrapper.additionalActionText() != NO_RESOURCE && args.showExpandedAccountDetails) {
      additionalNote.visibility = View.VISIBLE
      additionalNote.setText(account.wrapper.additionalActionText())
    }
  }

  private fun setPortfolioLineOfCreditAccount(account: PortfolioLineOfCreditAccount) {
    accountValue.text = moneyFormatter.moneyWithCents((item as Account).value)
    // The primary display name fills the placeholder of the claimed-line-of-credit template, and
    // the type line is fixed text.
    accountName.text = itemView.resources.getString(R.string.common_claimed_portfolio_line_of_credit,
        account.primaryDisplayName)
    accountType.setText(R.string.common_portfolio_line_of_credit)

    if (args.showExpandedAccountDetails) {
      val creditLineSummary = account.account.creditLineSummary!!

      // The repay action appears only when repayment is possible; its listener receives this
      // account.
      if (creditLineSummary.canRepay) {
        additionalAction.visibility = View.VISIBLE
        additionalAction.textRes = R.string.common_repay_credit
        additionalAction.setOnClickListener { args.repayCreditListener?.invoke(account) }
      }
    }
  }

  /**
   * ELIGIBLE and CLAIMED both show the same line-of-credit pill. The zero-fee pill is checked
   * separately, so both pills can show at once. Each pill also turns off the row dividers that
   * bindView set to SHOW_DIVIDER_MIDDLE.
   */
  private fun maybeSetAccountLineSummary(overview: AbstractAccountOverview) {
    if (overview is InvestmentAccountOverview &&
        overview.creditLineSummary?.state == CreditLineState.ELIGIBLE) {
      pillContainer.visibility = View.VISIBLE
      pillContainerPloc.visibility = View.VISIBLE
      pillContainerPloc.textRes = R.string.common_line_of_credit
      (itemView as LinearLayout).showDividers = LinearLayout.SHOW_DIVIDER_NONE
    } else if (overview is InvestmentAccountOverview &&
        overview.creditLineSummary?.state == CreditLineState.CLAIMED) {
      pillContainer.visibility = View.VISIBLE
      pillContainerPloc.visibility = View.VISIBLE
      (itemView as LinearLayout).showDividers = LinearLayout.SHOW_DIVIDER_NONE
      pillContainerPloc.textRes = R.string.common_line_of_credit
    }
    if (shouldShowZeroAdvisoryFeePill(overview)) {
      pillContainer.visibility = View.VISIBLE
      pillContainerZeroFee.visibility = View.VISIBLE
      (itemView as LinearLayout).showDividers = LinearLayout.SHOW_DIVIDER_NONE
      pillContainerZeroFee.textRes = R.string.common_zero_advisory_fee
    }
  }

  /**
   * Any overview other than an investment overview returns false; for an investment overview it
   * returns the free-tier flag.
   */
  private fun shouldShowZeroAdvisoryFeePill(overview: AbstractAccountOverview): Boolean =
      when (overview) {
        is InvestmentAccountOverview -> overview.isPayingZeroAdvisoryFeesDueToFreeTier!!
        else -> false
      }

  /**
   * A null APY hides the line. Otherwise isObserved selects the observed or the plain template,
   * the rate is formatted with two forced decimals, and markup in the result is parsed into styled
   * text.
   */
  private fun maybeSetAccountApy(accountApy: BigDecimal?, isObserved: Boolean) {
    if (accountApy != null) {
      val templateId: Int
      if (isObserved) {
        templateId = R.string.common_dashboard_cash_observed_apy
      } else {
        templateId = R.string.common_dashboard_cash_apy
      }
      val markupString = itemView.context.getText(templateId,
          moneyFormatter.percentWithForcedTwoDecimal(accountApy))
      val text = markupText.parse(markupString).toSpannableString()
      apyText.text = text
      apyText.visibility = View.VISIBLE
    } else {
      apyText.visibility = View.GONE
    }
  }

  /**
   * Sends a fast-cash / dashboard-checking-upgrade event whose payload holds only the given
   * action.
   */
  private fun recordshowAddNewCashFeaturesCardClickedAction(action: String) {
    opsMetricsPublisher.publishEventWithPayload(
        "fast-cash",
        "dashboard-checking-upgrade",
        mapOf(
            "action" to action
        )
    )
  }

  /**
   * Rows are recycled, so every optional view is reset before the subtype setter runs; that setter
   * reveals only what applies. APY is applied last, for every subtype.
   */
  override fun bindView(item: AccountItem?) {
    // Stops any ticking left from the previous item. Only setTortarixAccountDetails restarts
    // it, and only when showSyncTimes is set.
    lastUpdated.stopUpdating()
    // Must precede dispatch, because only setTortarixAccountDetails makes the card visible again.
    addNewCashFeaturesCard.visibility = View.GONE
    (itemView as LinearLayout).showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

    // bindView expects a non-null Account; any other item fails this cast.
    this.item = item as Account

    // INVISIBLE keeps the view's space in the layout, so rows line up whether or not sync times
    // are shown.
    if (!args.showSyncTimes) {
      lastUpdated.visibility = View.INVISIBLE
    } else {
      // An error display is applied only when the item has one; the last-updated time is set
      // either way.
      item.lastUpdatedErrorDisplayType?.let { lastUpdated.setErrorDisplay(it) }
      lastUpdated.setLastUpdated(item.lastUpdatedTime)
    }

    // Hides the optional parts again so that nothing from the previously bound item stays visible.
    additionalNote.visibility = View.GONE
    additionalAction.visibility = View.GONE
    pillContainerPloc.visibility = View.GONE
    pillContainerZeroFee.visibility = View.GONE
    pillContainer.visibility = View.GONE
    accountNotFunded.visibility = View.GONE
    institutionLogo.imageDrawable = item.logo
    // The first matching branch wins, so only one setter runs; an item of none of these types gets
    // only its logo and APY.
    if (item is PortfolioLineOfCreditAccount) {
      setPortfolioLineOfCreditAccount(item)
    } else if (item is TortarixAccount) {
      setTortarixAccountDetails(item)
    } else if (item is ExternalAccount) {
      setExternalAccount(item)
    }
    // Runs after the setters, so it can both show and hide the APY line for any subtype.
    maybeSetAccountApy(item.apy, item.observedApy)
  }
}
