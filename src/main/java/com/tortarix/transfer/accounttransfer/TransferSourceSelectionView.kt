/*
 * Renders the source-account step. It lists one clickable row per account the screen supplies, and
 * switches the header to a no-eligible-source message for an empty list. Row clicks and the two
 * instruction links are forwarded back to the screen. The screen drives the loading state:
 * setSourceAccounts rebuilds the whole list and lifts loading, while hideLoading alone lifts it
 * when no list arrives.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.ExternalAccount
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferSourceAccountSelectionBinding
import com.tortarix.ui.AccountItemView

import javax.inject.Inject

/**
 * Starts behind an opaque loading layer that blocks touches. The layer lifts when the screen first
 * supplies accounts, or when their load ends without them.
 */
@Mockable
class TransferSourceSelectionView(context: Context, private val screen: TransferSourceSelectionScreen) :
    FrameLayout(context) {

    var binding: TransferSourceAccountSelectionBinding =
        TransferSourceAccountSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var animator: JavaBlend

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Row factory that setSourceAccount calls once per account, so replacing it changes which
     * AccountItemView each row uses.
     */
    internal var createAccountItemView: (Context) -> AccountItemView = { AccountItemView(it) }

    init {
        // The component fills the lateinit fields; when injector() returns null, fakeInject runs
        // instead.
        TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
        binding.loadingLayout.initializeLoadingToOpaqueVisible()
        binding.newLinkInstructions.setOnClickListener { goToNewLink() }
        binding.bankAccountLinkInstructions.setOnClickListener { goToDeposit() }
    }

    fun goToNewLink() {
        screen.goToNewLink()
    }

    fun goToDeposit() {
        screen.goToDeposit()
    }

    fun setSourceAccounts(externalAccounts: List<ExternalAccount>) {
        binding.headerText.text =
            if (externalAccounts.isEmpty()) {
                context.getText(R.string.transfer_account_source_account_no_eligible_source)
            } else {
                context.getText(R.string.transfer_source_account_title)
            }
        ViewCompat.setElevation(
            binding.transferSourceContainer,
            context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation)
        )
        // Clearing first means repeated calls, such as the cached list followed by the fresh one
        // from the zip, replace the rows instead of appending duplicates.
        binding.sourceAccountsContainer.removeAllViews()
        externalAccounts.forEach { account -> setSourceAccount(account) }
        // Called even for an empty list, so the opaque layer also lifts when the no-eligible
        // header is shown.
        hideLoading()
    }

    fun setSourceAccount(externalAccount: ExternalAccount) {
        val accountItemView = createAccountItemView(context)
        accountItemView.setAccount(externalAccount)
        // The click hands the same ExternalAccount back to the screen, which matches it to a
        // guidance by id.
        accountItemView.setOnClickListener { screen.confirmLinkedAcct(externalAccount) }
        binding.sourceAccountsContainer.addView(accountItemView)
    }

    private fun showLoading() {
        binding.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    }

    fun hideLoading() {
        binding.loadingLayout.enableTouchEventsAndHideLoading()
    }
}
