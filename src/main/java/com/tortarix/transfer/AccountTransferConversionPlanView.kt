/*
 * Renders a transfer's conversion plan: a headline, an optional tax note, an optional error
 * message, an optional confirm button and grouped rows of assets. setAccountTransferStatus fills
 * the header parts from the status and portfolio. It then hands the portfolio to
 * createAssetGroupRows, which sorts assets by their action and passes each group to
 * maybeCreateAssetGroupRow. The confirm button forwards to the screen, and touch can be switched
 * off while the screen works.
 */
package com.tortarix.transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountTransferAsset
import com.tortarix.model.AccountTransferAssetAction
import com.tortarix.model.AccountTransferPortfolio
import com.tortarix.model.AccountTransferStatus
import com.tortarix.model.account.isTaxable
import com.tortarix.model.transfer.AccountTransferAssetActionVisitor
import com.tortarix.model.transfer.visit
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.numbers.isStrictlyNegative
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.databinding.TransferAccountConversionPlanBinding
import java.math.BigDecimal
import javax.inject.Inject

/**
 * A view for the [AccountTransferConversionPlanScreen].
 */
@Mockable
open class AccountTransferConversionPlanView(context: Context) :
  BaseScreenView<AccountTransferConversionPlanScreen>(context) {

  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  /**
   * Inflated with this view as parent and attached at once, so every binding field used below
   * refers to children already in this layout.
   */
  val binding = TransferAccountConversionPlanBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Factory for group rows; because it is a var, another function can be put in to supply the rows
   * that createAssetGroupRows and maybeCreateAssetGroupRow add.
   */
  var createAccountTransferConversionGroupRowView: (Context) -> AccountTransferConversionGroupRowView = { context ->
    AccountTransferConversionGroupRowView(context)
  }

  init {
    // The safe call skips injection when injector() returns null, and a lateinit moneyFormatter
    // that was never set throws once a capital gains cap is formatted.
    TransferComponentProvider.injector()?.inject(this)
  }

  /**
   * Can run more than once on the same view, as the post-arrival screen's reload does, so the
   * group rows are rebuilt from scratch each time.
   */
  fun setAccountTransferStatus(
    status: AccountTransferStatus?,
    portfolio: AccountTransferPortfolio,
    account: AbstractAccountOverview
  ) {
    val institutionDisplayName: String? = status?.institutionDisplayName
    // Picks one of four headlines from two facts, whether a display name exists and whether the
    // client must confirm; only the two forms with a name fill it in.
    binding.headline.text = when {
      institutionDisplayName != null && portfolio.requiresClientConfirmation ->
        context.getString(R.string.transfer_account_conversion_plan_headline_review, institutionDisplayName)
      institutionDisplayName != null && !portfolio.requiresClientConfirmation ->
        context.getString(R.string.transfer_account_conversion_plan_headline, institutionDisplayName)
      institutionDisplayName == null && portfolio.requiresClientConfirmation ->
        context.getString(R.string.transfer_account_conversion_plan_headline_review_institutionless)
      else -> context.getString(R.string.transfer_account_conversion_plan_headline_institutionless)
    }

    val capitalGainsCap = status?.capitalGainsCap
    if (capitalGainsCap != null) {
      binding.taxExplanationContainer.visibility = View.VISIBLE
      // A negative cap uses its own wording and shows the magnitude, so -150 is formatted as 150;
      // a zero cap takes the positive branch.
      if (capitalGainsCap.isStrictlyNegative()) {
        binding.taxExplanation.text = context.getString(
          com.tortarix.common.R.string.common_account_transfer_conversion_plan_tax_explanation_negative,
          moneyFormatter.money(capitalGainsCap.abs())
        )
      } else {
        binding.taxExplanation.text = context.getString(
          com.tortarix.common.R.string.common_account_transfer_conversion_plan_tax_explanation_positive,
          moneyFormatter.money(capitalGainsCap)
        )
      }
    }

    // Only the presence of moreThanExpected decides this, not its value.
    if (status?.assetStatus?.moreThanExpected != null) {
      binding.errorMessage.visibility = View.VISIBLE
      binding.errorMessage.text = context.getString(
        R.string.transfer_account_conversion_error_more_than_expected,
        status.institutionDisplayName
      )
    }

    if (portfolio.requiresClientConfirmation) {
      binding.confirmConversionPlanButton.visibility = View.VISIBLE
      // The click only forwards to the screen, which makes the confirm call.
      binding.confirmConversionPlanButton.setOnClickListener {
        screen.confirmConversionPlan()
      }
    }

    createAssetGroupRows(portfolio, account.accountType.isTaxable())
  }

  private fun createAssetGroupRows(portfolio: AccountTransferPortfolio, isTaxableAccount: Boolean) {
    val assetsToLiquidateAndMigrate = mutableListOf<AccountTransferAsset>()
    val assetsToIncorporate = mutableListOf<AccountTransferAsset>()
    val noConversionRequiredAssets = mutableListOf<AccountTransferAsset>()
    // Clears rows from an earlier call so that repeated renders do not stack duplicate groups.
    binding.conversionGroupContainer.removeAllViews()
    for (asset in portfolio.assets) {
      // Liquidate and migrate feed the same list, shown as a single migrate group; incorporate and
      // default each get their own list.
      asset.action.visit(
        object : AccountTransferAssetActionVisitor {
          override fun visitLiquidate(action: AccountTransferAssetAction) {
            assetsToLiquidateAndMigrate.add(asset)
          }

          override fun visitMigrate(action: AccountTransferAssetAction) {
            assetsToLiquidateAndMigrate.add(asset)
          }

          override fun visitIncorporate(action: AccountTransferAssetAction) {
            assetsToIncorporate.add(asset)
          }

          override fun visitDefault(action: AccountTransferAssetAction) {
            noConversionRequiredAssets.add(asset)
          }
        }
      )
    }
    // Rows are added in a fixed order: incorporate, then liquidate and migrate, then cash, then
    // assets needing no conversion.
    maybeCreateAssetGroupRow(
      assetsToIncorporate,
      R.string.transfer_account_conversion_group_title_incorporate,
      R.string.transfer_account_conversion_group_description_incorporate
    )
    maybeCreateAssetGroupRow(
      assetsToLiquidateAndMigrate,
      R.string.transfer_account_conversion_group_title_migrate,
      if (isTaxableAccount) {
        R.string.transfer_account_conversion_group_description_migrate_taxable
      } else {
        R.string.transfer_account_conversion_group_description_migrate_ira
      }
    )
    // Cash gets a row only when it is non-zero, compared ignoring scale so that 0.00 is skipped
    // too; the row has no description or asset list.
    portfolio.cashValue.takeIf { it.isNotEqualToIgnoringScale(BigDecimal.ZERO) }?.let { cashValue ->
      binding.conversionGroupContainer.addView(
        createAccountTransferConversionGroupRowView(context).apply {
          setTitle(R.string.transfer_account_conversion_group_title_cash)
          setValue(cashValue)
        }
      )
    }
    // No description is passed, so descriptionRes stays null for this group.
    maybeCreateAssetGroupRow(noConversionRequiredAssets, R.string.transfer_account_conversion_group_title_default)
  }

  private fun maybeCreateAssetGroupRow(
    assetList: List<AccountTransferAsset>,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null
  ) {
    // An empty group adds no row.
    if (assetList.isNotEmpty()) {
      binding.conversionGroupContainer.addView(
        createAccountTransferConversionGroupRowView(context).apply {
          setTitle(titleRes)
          setDescription(descriptionRes)
          // The group value is the plain sum of market values, for example 100.50 and 49.50 give
          // 150.00.
          val valueSum = assetList.fold(BigDecimal.ZERO) { acc, asset -> acc + asset.marketValue }
          setValue(valueSum)
          setAssets(assetList)
        }
      )
    }
  }

  /**
   * Delegates to disableLayout; the screen calls this before reload and confirm.
   */
  fun disableTouchEvents() = binding.disableLayout.disableTouchEvents()

  fun enableTouchEvents() = binding.disableLayout.enableTouchEvents()
}
