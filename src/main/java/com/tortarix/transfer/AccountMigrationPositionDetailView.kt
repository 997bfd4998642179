/*
 * Renders the detail of one migration position: the symbol, remaining and total share counts,
 * market value, and a status label, colour and long description. It also sets up an optional help
 * link and one action button, whose label and click behaviour come from the position's migration
 * status. Clicks are handed to the owning screen (goToLink, openCostBasisDialog, forceSell,
 * stopSelling) or end in an error toast. Injection in init has to finish before
 * setMigrationPosition runs, because that method reads the injected formatter, themer and toaster.
 */
package com.tortarix.transfer

import android.content.Context
import android.view.LayoutInflater
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.MigrationPosition
import com.tortarix.model.MigrationStatusType
import com.tortarix.model.transfer.descriptionColorAttr
import com.tortarix.model.transfer.descriptionRes
import com.tortarix.model.transfer.longDescriptionLinkRes
import com.tortarix.model.transfer.longDescriptionRes
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.databinding.TransferAccountMigrationPositionDetailBinding
import javax.inject.Inject

open class AccountMigrationPositionDetailView(context: Context) :
    BaseScreenView<AccountMigrationPositionDetailScreen>(context) {
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var themer: Themer

  val binding =
    TransferAccountMigrationPositionDetailBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // The lateinit fields are read later in setMigrationPosition, so injection must happen during
    // construction; when no injector is available, fakeInject() is called instead.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Every view touched here is set on each call, including visibility in both branches, so calling
   * it again with another position leaves no stale link or button state.
   */
  open fun setMigrationPosition(position: MigrationPosition) {
    binding.symbol.text = position.symbol
    // The second figure is the total held before selling: for example 30 remaining and 70 sold are
    // passed as 30 and 100.
    binding.remainingShares.text = context.getString(
        R.string.transfer_account_migration_position_shares,
        moneyFormatter.number(position.sharesRemaining),
        moneyFormatter.number(position.sharesRemaining + position.sharesSold))
    binding.marketValue.text = moneyFormatter.money(position.remainingValue)
    binding.positionStatus.setText(position.migrationStatus.type.descriptionRes)
    binding.positionStatus.setTextColor(
        themer.getColor(
            position.migrationStatus.type.descriptionColorAttr, binding.positionStatus))
    binding.positionStatusDescription.setText(
        position.migrationStatus.type.longDescriptionRes)
    // The link is shown only when the status type has a link resource; the click listener reads
    // that resource again and asserts it is non-null, relying on this check.
    if (position.migrationStatus.type.longDescriptionLinkRes != null) {
      binding.positionStatusDescriptionLink.visibility = VISIBLE
      binding.positionStatusDescriptionLink.setOnClickListener {
        screen.goToLink(
            context.getString(
                position.migrationStatus.type.longDescriptionLinkRes!!), context)
      }
    } else {
      binding.positionStatusDescriptionLink.visibility = GONE
    }
    // canLiquidate is checked before canCancel, so a status with both flags gets the sell button.
    if (position.migrationStatus.canLiquidate) {
      binding.actionButton.textRes = R.string.transfer_account_migration_position_sell_and_convert
      binding.actionButton.setOnClickListener {
        // The when covers every listed status type; ENUM_DEFAULT_VALUE shows an error toast
        // instead of calling the screen.
        when (position.migrationStatus.type) {
          MigrationStatusType.WAITING_FOR_COST_BASIS,
          MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE -> screen.openCostBasisDialog()
          MigrationStatusType.EXCLUDED_INSTRUMENT,
          MigrationStatusType.FORCE_SELL,
          MigrationStatusType.EFFICIENT_SELL,
          MigrationStatusType.INCORPORATE,
          MigrationStatusType.WAIT -> screen.forceSell()
          MigrationStatusType.ENUM_DEFAULT_VALUE ->
            toaster.showShortErrorToast(
                R.string.transfer_account_migration_position_sell_and_convert_please_update)
        }
      }
      binding.actionButton.visibility = VISIBLE
    } else if (position.migrationStatus.canCancel) {
      binding.actionButton.textRes = R.string.transfer_account_migration_position_stop_selling
      binding.actionButton.setOnClickListener { screen.stopSelling() }
      binding.actionButton.visibility = VISIBLE
    } else {
      binding.actionButton.visibility = GONE
    }
  }

  open fun disableTouchEvents() {
    binding.disableLayout.disableTouchEvents()
  }

  open fun enableTouchEvents() {
    binding.disableLayout.enableTouchEvents()
  }
}
