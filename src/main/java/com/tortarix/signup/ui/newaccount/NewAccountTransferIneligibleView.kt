/*
 * Shows why an external account cannot fund the chosen new account type and what the user can do
 * next. A caller passes the transfer guidance and target subtype to
 * setFundingSourceAndTargetApplication, which sets the headline and picks which of the three
 * buttons are visible based on the transfer strategy. Each button click is passed straight to the
 * matching method on the bound screen.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AccountSubtype
import com.tortarix.model.ExternalAccountTransferStrategy.*
import com.tortarix.model.account.getAccountTypeLabel
import com.tortarix.signup.R
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkLayout

@Mockable
class NewAccountTransferIneligibleView(context: Context) : BaseScreenView<NewAccountTransferIneligibleScreen>(context) {
  var flowLayout: FlowWatermarkLayout by bindView(R.id.transferIneligibleFlowLayout)
  var changeFundingMethod: ToolkitButtonView by bindView(R.id.changeFundingMethod)
  var changeAccountType: ToolkitButtonView by bindView(R.id.changeAccountType)
  var initiateOnWebsite: ToolkitButtonView by bindView(R.id.initiateTransferOnWebsite)

  init {
    // The layout is inflated before the listeners are set because the bindView fields look up
    // their views among this view's children.
    inflate(context, R.layout.signup_new_account_transfer_ineligible, this)

    changeFundingMethod.setOnClickListener { changeFundingMethodClicked() }
    changeAccountType.setOnClickListener { changeChangeAccountType() }
    initiateOnWebsite.setOnClickListener { initiateTransferOnWebsite() }
  }

  fun setFundingSourceAndTargetApplication(fundingSource: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance, targetApplicationSubType: AccountSubtype) {
    // The label is resolved up front for every strategy, but only the first branch's headline uses
    // it.
    val targetAccountLabel = context.resources.getString(targetApplicationSubType.getAccountTypeLabel())
    when (fundingSource.transferStrategy) {
      ROLLOVER_529,
      EMPLOYER_ROLLOVER_401K,
      LIQUIDATE_AND_TRANSFER,
      ROTH_CONVERSION,
      EMPLOYER_ROLLOVER_OTHER,
      INDIRECT_ROLLOVER,
      UNKNOWN,
      CANNOT_TRANSFER_SUB_TYPE,
      CANNOT_TRANSFER_STALE_LINK,
      CANNOT_TRANSFER_LOW_VALUE,
      CANNOT_TRANSFER_STOCK_PLAN,
      CANNOT_TRANSFER_LINK_VENDOR,
      CANNOT_TRANSFER_ZERO_VALUE,
      CANNOT_TRANSFER_SUB_TYPE_CATEGORY,
      ENUM_DEFAULT_VALUE  -> {
        // The headline names both accounts, e.g. the source's display name and the target type
        // label, so the user sees which pairing failed.
        flowLayout.headline = context.resources.getString(R.string.signup_new_account_transfer_ineligible_headline, fundingSource.accountDisplayName, targetAccountLabel)

        // The button text is set on every call so this branch's wording always shows.
        changeAccountType.text = context.resources.getString(R.string.signup_new_account_transfer_ineligible_change_type)
        changeFundingMethod.visibility = View.VISIBLE
        changeAccountType.visibility = View.VISIBLE
        initiateOnWebsite.visibility = View.GONE
      }
      // For guided ACAT strategies the user is offered the website transfer or a different funding
      // method, and switching account type is hidden.
      GUIDED_ACAT_TAXABLE,
      GUIDED_ACAT_NONTAXABLE  -> {
        flowLayout.headline = context.getString(R.string.signup_new_account_transfer_ineligible_transfer_website_cta_headline)
        changeFundingMethod.visibility = View.VISIBLE
        changeAccountType.visibility = View.GONE
        initiateOnWebsite.visibility = View.VISIBLE
      }
      CASH_DEPOSIT,
      CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE,
      CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION,
      CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE,
      CASH_TO_INVESTING,
      INVESTING_TO_CASH,
      CASH_TO_IRA -> {
        // error throws IllegalStateException, so a caller passing an eligible strategy to this
        // screen crashes instead of showing a misleading message.
        error("Transfer strategy marked as Ineligible, but is Eligible: ${fundingSource.transferStrategy}")
      }
    }
  }

  fun changeFundingMethodClicked() {
    screen.changeFundingMethod()
  }

  fun changeChangeAccountType() {
    screen.changeAccountType()
  }

  fun initiateTransferOnWebsite() {
    screen.initiateTransferOnWebsite()
  }
}
