/*
 * Shows the account owner's name, birth date, last four SSN digits, email and residential address
 * so the user can confirm them, inside a layout that can display a loading state. User actions are
 * not handled here: the confirm button and the two links each call a different method on the
 * attached screen. The screen fills in the details through setOwnerInfo, and can place any
 * disclosure view in the dedicated container.
 */
package com.tortarix.ui.signup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitBottomButtonsView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AccountOwnerInformation
import com.tortarix.model.utils.DomesticAddressUtil
import com.tortarix.time.DateFormat
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

@Mockable
class ConfirmOwnerInformationView(context: Context)
  : BaseScreenView<ConfirmOwnerInformationScreen>(context), LoadableView<LoadingLayout> {

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView
  internal var loadingLayoutView: LoadingLayout by bindView(R.id.confirmOwnerInfoLoadingLayout)

  internal var debitConfirmOwnerInformationConfirm: ToolkitBottomButtonsView by bindView(R.id.debitConfirmOwnerInformationConfirm)
  internal var accountOwnerName: ToolkitTextView by bindView(R.id.accountOwnerName)
  internal var accountOwnerBirthDate: ToolkitTextView by bindView(R.id.accountOwnerBirthDate)
  internal var accountOwnerSsn: ToolkitTextView by bindView(R.id.accountOwnerSsn)
  internal var accountOwnerEmail: ToolkitTextView by bindView(R.id.accountOwnerEmail)
  internal var accountOwnerResidential: ToolkitTextView by bindView(R.id.accountOwnerResidential)
  internal var contactSupportLink: ToolkitButtonView by bindView(R.id.contactSupportLink)
  internal var userSettingsLink: ToolkitButtonView by bindView(R.id.userSettingsLink)
  internal var disclosureContainer: FrameLayout by bindView(R.id.disclosureContainer)
  internal var navigationBar: SignUpNavigationBarView by bindView(R.id.navigationBar)

  init {
    // Must run before the listeners below, since each bindView field looks up its view by id in
    // this inflated layout.
    inflate(context, R.layout.common_confirm_owner_information, this)
    debitConfirmOwnerInformationConfirm.setPrimaryOnClickListener(this::confirmButton)
    // The support link goes to the screen's sensitive-info update, while the settings link goes to
    // its regular user-info update.
    contactSupportLink.setOnClickListener { screen.updateSensitiveUserInfo() }
    userSettingsLink.setOnClickListener { screen.updateUserInfo() }
  }

  internal fun setOwnerInfo(ownerInfoRequirement: AccountOwnerInformation) {
    val residentialAddress = DomesticAddressUtil.toMultiLineAddress(ownerInfoRequirement.residentialAddress)
    // First and last name are joined with one space, so "Ada" and "Lee" become "Ada Lee".
    accountOwnerName.text = "${ownerInfoRequirement.firstName} ${ownerInfoRequirement.lastName}"
    accountOwnerBirthDate.text = ownerInfoRequirement.birthDate.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
    // Only the last four SSN digits are placed into the localized format string.
    accountOwnerSsn.text = context.getString(R.string.common_confirm_owner_information_ssn_format, ownerInfoRequirement.last4Ssn)
    accountOwnerEmail.text = ownerInfoRequirement.emailAddress
    accountOwnerResidential.text = residentialAddress
  }

  internal fun confirmButton() {
    screen.ownerInfoConfirmed()
  }

  fun setDisclosureView(view: View) {
    disclosureContainer.run {
      // Clearing first keeps at most one disclosure in the container, so a second call replaces
      // the first view.
      removeAllViews()
      addView(view)
    }
  }
}
