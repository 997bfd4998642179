/*
 * Row view for one migration position. It shows the symbol, the formatted remaining value and a
 * status label whose text and colour come from the position's migration status type, and it
 * forwards taps to an action supplied by the caller. Injection runs in init, so the formatter and
 * themer are in place before setPosition is called.
 */
package com.tortarix.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.MigrationPosition
import com.tortarix.model.transfer.descriptionColorAttr
import com.tortarix.model.transfer.descriptionRes
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.databinding.TransferAccountMigrationHoldingsAssetRowBinding
import javax.inject.Inject

@Mockable
open class AccountMigrationHoldingsAssetRowView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  FrameLayout(context, attrs) {

  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  val binding =
    TransferAccountMigrationHoldingsAssetRowBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // When the provider returns no injector, the safe call yields null and fakeInject runs
    // instead.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  // Can be called again to rebind a recycled row; each call replaces the previous click listener.
  fun setPosition(position: MigrationPosition, clickAction: () -> Unit) {
    with(binding) {
      assetSymbol.text = position.symbol
      assetMarketValue.text = moneyFormatter.money(position.remainingValue)
      assetStatus.text = context.getString(position.migrationStatus.type.descriptionRes)
      themer.getColor(position.migrationStatus.type.descriptionColorAttr, assetStatus).let(
        { assetStatus.textColor = it }
      )
      accountMigrationPositionRowContainer.setOnClickListener { clickAction() }
    }
  }
}
