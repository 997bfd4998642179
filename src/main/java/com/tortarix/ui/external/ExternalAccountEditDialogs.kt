/*
 * Builds dialogs that edit one field of a linked outside account and turns the entered value into
 * an ExternalAccountOverrideRequest for the listener. Plain fields go straight onto the request.
 * Debt fields go through debtOverride, which nests them in a MortgageRequest keyed by the same
 * account id. Numeric debt fields are checked first, and a rejected value only shows an error
 * toast, so the listener hears nothing.
 */
package com.tortarix.ui.external

import com.tortarix.linking.R
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountOverrideRequest
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.MortgageRequest
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.Dialogs
import com.tortarix.views.EditDialogs
import com.tortarix.views.EditMoneyDialog
import com.tortarix.views.EditStringDialog
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * Dialogs that edit one field of an outside account. Each hands the listener an override request
 * for that account carrying only the edited field.
 */
object ExternalAccountEditDialogs {

  /**
   * Caps the term input at three digits, so at most 999.
   */
  private const val MAX_TERM_LENGTH_DIGITS = 3

  fun interface ExternalAccountOverrideRequestListener {
    fun onOverrideRequested(request: ExternalAccountOverrideRequest)
  }

  /**
   * Every request starts from the account id alone, so each field the caller does not set stays
   * unset.
   */
  private fun overrideOf(account: ExternalAccount) =
    ExternalAccountOverrideRequest.with().externalAccountId(account.id)

  /**
   * fill adds the one edited field; the account id is set on both the outer and the nested
   * request.
   */
  private fun debtOverride(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    fill: MortgageRequest.Builder.() -> MortgageRequest.Builder
  ) = listener.onOverrideRequested(
    overrideOf(account)
      .mortgageRequest(MortgageRequest.with().externalAccountId(account.id).fill().build())
      .build()
  )

  /**
   * Null when the account has no linked debt, no mortgage or no generic debt; the dialogs then
   * start blank, at zero, or at today.
   */
  private val ExternalAccount.genericDebt get() = linkedDebt?.mortgage?.genericDebt

  @JvmStatic
  fun createEditValueDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener
  ): DialogCreator = EditMoneyDialog(
    titleRes = com.tortarix.ui.toolkit.R.string.ui_toolkit_account_value,
    initMoney = account.marketValue,
    moneyValueListener = { value ->
      listener.onOverrideRequested(overrideOf(account).marketValue(value).build())
    }
  )

  @JvmStatic
  fun createEditDisplayNameDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener
  ): DialogCreator = EditStringDialog(
    titleRes = R.string.linking_external_account_display_title,
    descriptionRes = R.string.linking_external_account_display_description,
    initString = account.name,
    stringValueListener = { name ->
      listener.onOverrideRequested(overrideOf(account).displayName(name).build())
    }
  )

  /**
   * Only positive payments pass: 0 and -5 show the error toast, while 0.01 is sent.
   */
  @JvmStatic
  fun createEditGenericDebtMonthlyPaymentDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    toaster: Toaster
  ): DialogCreator = EditMoneyDialog(
    titleRes = R.string.linking_loan_decoration_monthly_payment,
    descriptionRes = R.string.linking_loan_decoration_monthly_payment_explain,
    initMoney = account.genericDebt?.monthlyPayment,
    moneyValueListener = { value ->
      if (value.signum() <= 0) {
        toaster.showShortErrorToast(R.string.linking_loan_decoration_monthly_payment_error)
      } else {
        debtOverride(account, listener) { payment(value) }
      }
    }
  )

  @JvmStatic
  fun createEditGenericDebtTermLengthDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    toaster: Toaster
  ): DialogCreator = DialogCreator { activity ->
    EditDialogs.createWholeNumberEditDialog(
      activity,
      R.string.linking_loan_decoration_original_term,
      R.string.linking_loan_decoration_original_term_explain,
      account.genericDebt?.termLength?.toInt() ?: 0,
      MAX_TERM_LENGTH_DIGITS
    ) { value ->
      if (value == null || value.signum() <= 0) {
        // A null or non-positive term such as 0 is rejected; with no existing term, the field
        // starts at 0.
        toaster.showShortErrorToast(R.string.linking_loan_decoration_update_failed)
      } else {
        debtOverride(account, listener) { termLength(value.toInt()) }
      }
    }
  }

  @JvmStatic
  fun createEditGenericDebtOriginationDateDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    clock: Clock
  ): DialogCreator = DialogCreator { activity ->
    val now = clock.now()
    // Starts on the stored origination date, or on today from clock when there is none.
    DatePickerDialog.createDatePickerDialog(
      activity,
      null,
      now,
      account.genericDebt?.originationDate?.toLocalDate() ?: now.toLocalDate(),
      R.string.linking_loan_decoration_origination_date
    ) { date: LocalDate ->
      debtOverride(account, listener) { originationDate(date) }
    }
  }

  /**
   * Rates are stored as fractions and edited as percents. 0.0425 shows as 4.25, and 0.1 shows as
   * 10 rather than 1E+1 because toPlainString follows stripTrailingZeros. Input from 0 to 100
   * inclusive is accepted, and 4.25 goes back as 0.0425.
   */
  @JvmStatic
  fun createEditGenericDebtInterestRateDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    toaster: Toaster
  ): DialogCreator = DialogCreator { activity ->
    EditDialogs.createEditPercentDialog(
      activity,
      R.string.linking_loan_decoration_interest_rate,
      R.string.linking_loan_decoration_interest_rate_explain,
      account.genericDebt?.annualInterestRate?.movePointRight(2)?.stripTrailingZeros()?.toPlainString() ?: ""
    ) { percent ->
      if (percent == null || percent.signum() < 0 || percent > BigDecimal(100)) {
        toaster.showShortErrorToast(R.string.linking_loan_decoration_interest_rate_error)
      } else {
        debtOverride(account, listener) { interestRate(percent.movePointLeft(2)) }
      }
    }
  }

  /**
   * Labels come from subtype names split on underscores, with each word capitalised, so a name
   * like ABC_DEF reads Abc Def.
   */
  @JvmStatic
  fun createAccountTypeDialog(
    account: ExternalAccount,
    listener: ExternalAccountOverrideRequestListener,
    subtypes: List<ExternalAccountSubtype>
  ): DialogCreator = DialogCreator { activity ->
    val names = subtypes.map { subtype ->
      subtype.name.lowercase().split('_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
    }
    // The account's current subtype starts checked; indexOf gives -1 when it is not in subtypes,
    // and then no item is checked.
    Dialogs.cancellableDialogWith(activity)
      .setTitle(R.string.linking_external_account_account_type)
      .setSingleChoiceItems(names.toTypedArray(), subtypes.indexOf(account.subtype)) { dialog, which ->
        listener.onOverrideRequested(overrideOf(account).externalAccountSubType(subtypes[which]).build())
        // One tap both sends the request and closes the dialog; there is no confirm step.
        dialog.dismiss()
      }
      .create()
  }
}
