/*
 * Custom FrameLayout that inflates the cash bottom sheet layout into itself and fills it either
 * for residual cash or for the cash asset class. Property initializers and init run in declaration
 * order, so the binding is inflated before the injected services are set, and both happen inside
 * the constructor. Each setup method writes only some view properties, so a later call keeps
 * whatever an earlier call left untouched.
 */
package com.tortarix.ui.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonCashPositionBottomSheetBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AccountSubtype
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class CashPositionBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  /**
   * These are filled by the inject call in init, and reading either before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var linkLauncher: LinkLauncher
  @Inject lateinit var moneyFormatter: MoneyFormatter
  /**
   * attachToRoot is true, so the inflated views become children of this FrameLayout.
   */
  val binding: CommonCashPositionBottomSheetBinding =
    CommonCashPositionBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // If injector() returns null, the safe call yields null and fakeInject() runs instead.
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpViewForResidualCash(
    residualCash: BigDecimal,
    accountIsDisabled: Boolean,
    transfersScheduled: Boolean,
    transferOnClick: () -> Unit
  ) {
    binding.cashListItem.setPrimaryContent(
      context.getString(R.string.common_stock_portfolio_residual_cash_bottom_sheet_title)
    )
    // residualCash is non-null here, whereas the cash asset class path formats a nullable amount
    // with the OrUnknown variant.
    binding.cashListItem.setPrimaryValue(
      ToolkitListItemView.Value.Text(moneyFormatter.moneyWithCents(residualCash))
    )
    binding.cashDescription.textRes = (
      R.string.common_stock_portfolio_residual_cash_bottom_sheet_description
    )
    // The button is enabled only when the account is not disabled, no transfer is scheduled and
    // isStrictlyPositive holds for the amount; for example, transfersScheduled set to true
    // disables it whatever the amount.
    binding.residualCashTransferButton.isEnabled =
      !accountIsDisabled && !transfersScheduled && residualCash.isStrictlyPositive()
    binding.cashAssetClassLearnMore.visibility = View.GONE
    // Each call replaces the previous listener, and a disabled button does not deliver taps.
    binding.residualCashTransferButton.setOnClickListener { transferOnClick() }
  }

  fun setUpViewForCashAssetClass(cashAmount: BigDecimal?, accountType: AccountSubtype) {
    binding.cashListItem.setPrimaryContent(
      context.getString(R.string.common_stock_portfolio_residual_cash_bottom_sheet_title)
    )
    binding.cashListItem.setPrimaryValue(
      ToolkitListItemView.Value.Text(moneyFormatter.moneyWithCentsOrUnknown(cashAmount))
    )

    // This when is used as a statement, so subtypes in the empty else branch keep the description
    // and learn-more visibility from any earlier call or from the layout.
    when (accountType) {
      AccountSubtype.COLLEGE -> {
        binding.cashDescription.textRes = R.string.common_cash_description_529
        binding.cashAssetClassLearnMore.visibility = View.GONE
      }
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.JOINT_BOND_LADDER,
      AccountSubtype.TRUST_BOND_LADDER -> {
        binding.cashDescription.textRes = R.string.common_cash_description_bond_ladder
        binding.cashAssetClassLearnMore.visibility = View.GONE
      }
      // The following investment account types have the cash bottom sheet with the learn more:
      // [PERSONAL, PERSONAL_STOCK, PERSONAL_CASH, IRA_TRADITIONAL_NEW, IRA_ROTH_NEW,
      // IRA_SEP_NEW, IRA_ROLLOVER_NEW, JOINT, JOINT_CASH, TRUST, TRUST_CASH, CORPORATE_TAXABLE,
      //  CORPORATE_NON_TAXABLE]
      AccountSubtype.PERSONAL,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.PERSONAL_CASH,
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.IRA_ROLLOVER_NEW,
      AccountSubtype.JOINT,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST,
      AccountSubtype.TRUST_CASH,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.ENUM_DEFAULT_VALUE -> {
        // ENUM_DEFAULT_VALUE shares the investment account text and shows learn more.
        binding.cashDescription.textRes = R.string.common_cash_asset_class_bottom_sheet_description
        binding.cashAssetClassLearnMore.visibility = View.VISIBLE
      }
      else -> {
      }
    }

    // The transfer button is hidden and disabled for every subtype; setUpViewForResidualCash sets
    // its enabled state but never its visibility.
    binding.residualCashTransferButton.visibility = View.GONE
    binding.residualCashTransferButton.isEnabled = false

    // The listener is set for every subtype but is tappable only while the view is visible, and it
    // opens a fixed help article.
    binding.cashAssetClassLearnMore.setOnClickListener {
      linkLauncher.launchLink(
        "https://help.example/hc/en-us/articles/211004143"
      )
    }
  }
}
