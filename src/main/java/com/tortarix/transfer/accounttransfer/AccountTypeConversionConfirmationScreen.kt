/*
 * Confirmation step in which the user accepts ownership terms before a personal account conversion
 * continues. onShow fills the view from the context's source and target accounts and the
 * remembered checkbox state. continueButton copies the transfer context with both consent flags
 * set to true on the joint or trust conversion, then hands the copy to the journey. isChecked is
 * shared with the view: the view writes it on each toggle, and onShow reads it back so a re-shown
 * view restores the confirm button's enabled state.
 */
package com.tortarix.transfer.accounttransfer

import android.annotation.SuppressLint
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AccountTypeConversion
import com.tortarix.model.AccountTypeConversionPersonalToJoint
import com.tortarix.model.AccountTypeConversionPersonalToTrust
import com.tortarix.model.TransferRecommendations
import com.tortarix.transfer.R
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.tortarix.common.R as CommonR

@Mockable
class AccountTypeConversionConfirmationScreen @AssistedInject constructor(
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val accountTransferContext: AccountTransferContext,
  @Assisted private val accountTransferJourney: AccountTransferJourney
) : LegacyStep<AccountTypeConversionConfirmationView>() {
  /**
   * Survives view recreation. Only the view writes it, and only onShow reads it.
   */
  var isChecked = false

  override fun createView(context: Context) = AccountTypeConversionConfirmationView(context, this)

  /**
   * Requires the view to exist and both accounts in the context to be non-null. Each !! throws a
   * NullPointerException otherwise.
   */
  override fun onShow(context: Context) {
    toolbarHelper.setTitle(CommonR.string.common_transfer_flow_primary_title)
    val view = view!!
    view.setConfirmationDetails(
      accountTransferContext.sourceAccount!!,
      accountTransferContext.targetAccount!!,
      isChecked
    )
  }

  /**
   * Only the copy goes forward, and the constructor's context stays untouched. Pressing twice
   * therefore rebuilds the same update from the original rather than stacking changes.
   */
  fun continueButton() {
    val updatedContext = updateAccountTypeConversion(accountTransferContext)
    accountTransferJourney.goToNextScreen(updatedContext, this)
  }

  /**
   * Requires originalTransferRecommendations and its accountTypeConversion to be non-null. Joint
   * is tested before trust, so if both are present only the joint branch is updated. If neither is
   * present, the context is returned unchanged.
   */
  private fun updateAccountTypeConversion(
    accountTransferContext: AccountTransferContext
  ): AccountTransferContext {
    val updatedOriginalTransferRecommendations = accountTransferContext
      .originalTransferRecommendations!!
    val accountTypeConversion = updatedOriginalTransferRecommendations
      .accountTypeConversion!!
    val accountTypeConversionPersonalToJoint = accountTypeConversion
      .personalToJoint
    val accountTypeConversionPersonalToTrust = accountTypeConversion
      .personalToTrust
    return when {
      accountTypeConversionPersonalToJoint != null -> {
        // Built from the existing joint conversion with both consent flags forced to true.
        val jointUpdated = AccountTypeConversionPersonalToJoint
          .with(accountTypeConversionPersonalToJoint)
          .userIsOwnerOfPersonalAccount(true)
          .userApprovesAdditionalOwnership(true)
          .build()
        val accountTypeConversionUpdated = AccountTypeConversion
          .with(accountTypeConversion)
          .personalToJoint(jointUpdated)
          .build()
        // The data-class copy replaces only originalTransferRecommendations, rebuilt around the
        // updated conversion. All other context fields carry over.
        accountTransferContext.copy(
          originalTransferRecommendations = TransferRecommendations.with(
            accountTransferContext
              .originalTransferRecommendations
          ).accountTypeConversion(accountTypeConversionUpdated).build()
        )
      }
      accountTypeConversionPersonalToTrust != null -> {
        // Same consent update as the joint branch, applied to the trust conversion.
        val trustUpdated = AccountTypeConversionPersonalToTrust
          .with(accountTypeConversionPersonalToTrust)
          .userIsOwnerOfPersonalAccount(true)
          .userApprovesAdditionalOwnership(true)
          .build()
        val accountTypeConversionUpdated = AccountTypeConversion
          .with(accountTypeConversion)
          .personalToTrust(trustUpdated)
          .build()
        accountTransferContext.copy(
          originalTransferRecommendations = TransferRecommendations.with(
            accountTransferContext
              .originalTransferRecommendations
          ).accountTypeConversion(accountTypeConversionUpdated).build()
        )
      }
      else -> accountTransferContext
    }
  }

  /**
   * Needs a live view for its context to format the description with institutionName.
   * dialogComponent comes from LegacyStep.
   */
  @SuppressLint("StringFormatInvalid")
  fun showBottomSheet(institutionName: String) {
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.transfer_account_type_conversion_confirmation_bottom_sheet_title)
        .description(
          view!!.context.getString(
            R.string.transfer_account_type_conversion_confirmation_bottom_sheet_description,
            institutionName
          )
        )
        .build()
    )
  }
}
