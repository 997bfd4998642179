/*
 * Shows the accounts found at a linked institution and lets the user pick one, or offers retry
 * actions when none qualify. Accounts whose subtype is in the screen's ACH_ELIGIBLE_SUBTYPES are
 * described with a formatted balance. Picking a radio item stores the account and enables the
 * select button, whose click hands it to the screen. The other two buttons forward straight to the
 * screen. Injection in init must finish before formatting or tinting uses the injected fields.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup
import com.tortarix.fakeinject.fakeInject
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.databinding.LinkingTrackAccountConfirmBinding
import com.tortarix.model.ExternalAccount
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class TrackAccountConfirmationView(
  context: Context,
  private val screen: TrackAccountConfirmationScreen
) : FrameLayout(context) {
  @Inject
  lateinit var themer: Themer
  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  @JvmField
  val binding = LinkingTrackAccountConfirmBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Set only by radio item callbacks and never cleared here; useSelectedAccountButtonClicked
   * requires it to be non-null.
   */
  var selectedExternalAccount: ExternalAccount? = null

  init {
    // Falls back to fakeInject when no injector exists; themer and moneyFormatter are lateinit, so
    // using them uninjected throws UninitializedPropertyAccessException.
    LinkingComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.selectAccountButton.setPrimaryOnClickListener { useSelectedAccountButtonClicked() }
    binding.useDifferentBankButton.setOnClickListener { useDifferentBankButtonClicked() }
    binding.tryDifferentCredentialsButton.setOnClickListener { tryDifferentCredentialsButtonClicked() }
  }

  /**
   * Swaps the header, hides both radio lists in favour of the plain list, fills that list and
   * replaces the select button with the two retry buttons.
   */
  fun showNoEligibleAchAccounts(accounts: List<ExternalAccount>) {
    showNoEligibleAccountsHeader()
    setUseRadioButtons(false)
    setNoAchEligibleAccounts(accounts)
    showTryAgainButtons()
  }

  fun setAchEligibleAccounts(depositoryAccounts: List<ExternalAccount>) {
    addExternalAccountsToRadioGroup(
      depositoryAccounts,
      binding.depositoryAccountsList
    )
  }

  fun setOtherAccounts(otherAccounts: List<ExternalAccount>) {
    addExternalAccountsToRadioGroup(
      otherAccounts,
      binding.otherAccountsList
    )
  }

  /**
   * This one check decides both the flag passed to addItem and whether the description carries a
   * balance.
   */
  private fun isAchEligible(externalAccount: ExternalAccount) =
    TrackAccountConfirmationScreen.ACH_ELIGIBLE_SUBTYPES.contains(
      externalAccount.subtype
    )

  fun setExternalAccountInstitutionName(institutionName: String?) {
    binding.linkMessage.text =
      context.getString(R.string.linking_confirm_we_found_the_following_accounts, institutionName)
    binding.shownOnDashboardNotification.text =
      context.getString(R.string.linking_confirm_all_accounts_will_be_monitored_on_your_dashboard, institutionName)
  }

  fun useSelectedAccountButtonClicked() {
    screen.externalAccountSelected(selectedExternalAccount!!)
  }

  fun useDifferentBankButtonClicked() {
    screen.useDifferentBankButtonClicked()
  }

  fun tryDifferentCredentialsButtonClicked() {
    screen.tryDifferentCredentialsButtonClicked()
  }

  fun setUseRadioButtons(useRadioButtons: Boolean) {
    binding.depositoryAccountsList.visibility = if (useRadioButtons) {
      VISIBLE
    } else {
      GONE
    }
    binding.otherAccountsList.visibility = if (useRadioButtons) {
      VISIBLE
    } else {
      GONE
    }
    binding.noAchEligibleAccountsFoundList.visibility = if (useRadioButtons) {
      GONE
    } else {
      VISIBLE
    }
  }

  fun setNoAchEligibleAccounts(externalAccountsWithSubtypes: List<ExternalAccount>) {
    addExternalAccountsToContainer(externalAccountsWithSubtypes, binding.noAchEligibleAccountsFoundList)
  }

  /**
   * Appends without clearing the container, so a second call for the same container repeats every
   * row.
   */
  private fun addExternalAccountsToContainer(
    nonAchEligibleAccounts: List<ExternalAccount>,
    externalAccountItemContainer: LinearLayout
  ) {
    for (account in nonAchEligibleAccounts) {
      externalAccountItemContainer.addView(createTextViewExternalAccountView(account))
    }
  }

  internal fun addExternalAccountsToRadioGroup(
    checkingAndSavingAccounts: List<ExternalAccount>,
    externalAccountItemContainer: ToolkitRadioGroup
  ) {
    for (account in checkingAndSavingAccounts) {
      // The callback assigns a non-null account just before the check, so selecting any item
      // always enables the select button.
      externalAccountItemContainer.addItem(account, isAchEligible(account)) {
        ToolkitRadioButton.ToolkitRadioButtonModel(getDescriptionForAccount(account), null) {
          selectedExternalAccount = account
          binding.selectAccountButton.isEnabled = selectedExternalAccount != null
        }
      }
    }
  }

  private fun createTextViewExternalAccountView(externalAccount: ExternalAccount): TextView {
    // Inflated with no parent, so the row takes its layout params from the container when addView
    // attaches it.
    val textView =
      inflate(context, R.layout.linking_confirm_ext_acct_details_item_textview, null) as TextView
    textView.text = getDescriptionForAccount(externalAccount)
    return textView
  }

  fun getDescriptionForAccount(externalAccount: ExternalAccount): String {
    // For example, an eligible account named Checking with cash 1200 reads "Checking (" plus the
    // formatter's text for 1200 plus ")". An eligible account with neither cash nor
    // displayMarketValue makes the force-unwrap throw.
    return if (isAchEligible(externalAccount)) {
      externalAccount.name + " (" + moneyFormatter.money(getAccountDisplayValue(externalAccount)!!) + ")"
    } else {
      externalAccount.name
    }
  }

  private fun getAccountDisplayValue(externalAccount: ExternalAccount): BigDecimal? {
    // Cash wins even when displayMarketValue is also set; null results only when both are null.
    return externalAccount.cash ?: externalAccount.displayMarketValue
  }

  fun showNoEligibleAccountsHeader() {
    binding.linkStatusHeaderImage.imageDrawable = (
      SingleColorDrawable(com.tortarix.common.R.drawable.common_circle_warning_singlecolor)
    )
    binding.linkStatusHeaderImage.tint = (
      themer.getColor(
        com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary,
        binding.linkStatusHeaderImage
      )
    )
    binding.linkSuccessful.visibility = GONE
    // Overwrites the message that setExternalAccountInstitutionName set, so the order of these
    // calls decides which text stays.
    binding.linkMessage.setText(R.string.linking_did_not_find_ach_eligible_accounts)
  }

  fun showTryAgainButtons() {
    binding.selectAccountButton.visibility = GONE
    binding.useDifferentBankButton.visibility = VISIBLE
    binding.tryDifferentCredentialsButton.visibility = VISIBLE
  }
}
