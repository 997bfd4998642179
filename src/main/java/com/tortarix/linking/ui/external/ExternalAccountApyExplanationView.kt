package com.tortarix.linking.ui.external

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.email.EmailSender
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.text.MoneyFormatter
import com.tortarix.views.bindView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Contains the data details to display APY
 */
class ExternalAccountApyExplanationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var emailSender: EmailSender
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  var accountNameView by bindView<TextView>(R.id.accountName)
  var apyValue by bindView<TextView>(R.id.apyValue)
  var explanation by bindView<ToolkitTextView>(R.id.explanation)

  init {
    inflate(context, R.layout.linking_external_account_apy_bottomsheet, this)
    orientation = VERTICAL
    if (!isInEditMode) {
      // Injection is skipped in the layout editor. If injector() returns null, the lateinit fields
      // stay unset, and setExplanation would throw on first access.
      LinkingComponentProvider.injector()?.inject(this@ExternalAccountApyExplanationView)
    }
  }

  /**
   * Updates the explanation with the details of the given [accountName], [accountApy].
   * All other parameters are used sufficiently to describe the account to the end-user.
   *
   * @param accountName custom name assigned by the account holder, can also be a generic name
   *   like "Savings account" if they haven't customized it
   * @param institutionDisplayName display name of the institution holding the account
   * @param subtype is used to generalize the TYPE of account provided by the [institutionDisplayName]
   * @param accountApy is the interest rate received by the account.
   */
  fun setExplanation(
    accountName: String,
    institutionDisplayName: String,
    subtype: ExternalAccountSubtype,
    accountApy: BigDecimal,
  ) {
    accountNameView.text = accountName
    apyValue.text = context.getString(
      R.string.linking_external_account_apy_tooltip_value,
      moneyFormatter.percentWithForcedTwoDecimal(accountApy),
    )
    // The subtype description and the institution name fill the help string's format arguments in
    // this order.
    explanation.text = context.getString(
      R.string.linking_external_account_apy_tooltip_help,
      getAccountTypeDescription(subtype),
      institutionDisplayName,
    )
  }

  /**
   * Only savings and checking get their own wording. Every other subtype, including any new one,
   * falls back to the generic "other accounts" text.
   */
  private fun getAccountTypeDescription(subtype: ExternalAccountSubtype) = when (subtype) {
    ExternalAccountSubtype.SAVINGS -> R.string.linking_external_account_savings_accounts
    ExternalAccountSubtype.CHECKING -> R.string.linking_external_account_checking_accounts
    else -> R.string.linking_external_account_other_accounts
  }.let { context.getString(it) }
}
