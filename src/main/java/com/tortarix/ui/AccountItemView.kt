/*
 * Builds a reusable account row with a logo, a title, a subtitle, a value and a last-updated date,
 * and fills it from one of several account models. The layout is inflated and the money formatter
 * injected in init, before any setter can run. Each setter writes straight into the bound child
 * views and keeps no other state. A setter that skips a view leaves whatever an earlier call wrote
 * there. External accounts show their institution logo, and show a date only when the link is in
 * good standing. Overviews and ACH sources always get one fixed multicolor drawable.
 */
package com.tortarix.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.AchSchedulableFundingSource2
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatusType
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.model.utils.ExternalAccountUtil
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.UpdatedDateView
import com.tortarix.views.bindView
import org.joda.time.DateTime
import javax.inject.Inject

open class AccountItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Every setter uses this to format amounts, so it must be set by the injection in init.
     */
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * These delegates resolve children by id from the layout inflated in init, so they are only
     * usable after construction.
     */
    var institutionLogo: ToolkitMulticolorImageView by bindView(R.id.institutionLogo)
    var accountInfo: TextView by bindView(R.id.accountInfo)
    var accountSummary: TextView by bindView(R.id.accountSummary)
    var marketValue: TextView by bindView(R.id.marketValue)
    var lastUpdatedAt: UpdatedDateView by bindView(R.id.lastUpdatedAt)

    init {
        // Attaches the row layout as this view's child. It must run before any bound view is read.
        inflate(context, R.layout.ui_toolkit_account_item, this)
        // Injects through the toolkit component when one exists, and falls back to fakeInject()
        // otherwise.
        UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * Fills every field. For example, institution "X" with a subtype named "Checking" gives the
     * subtitle "X - Checking", and the date is null unless the link status is GOOD.
     */
    open fun setAccount(externalAccount: ExternalAccount) {
        accountSummary.text = externalAccount.name
        accountInfo.text = formatAccountInstitutionAndType(externalAccount)
        lastUpdatedAt.setLastUpdated(getAccountLastUpdated(externalAccount))
        marketValue.text = moneyFormatter.money(externalAccount.marketValue)
        institutionLogo.imageDrawable = (
            externalAccount.institutionLogoIdentifier.getLogoDrawable()
        )
    }

    /**
     * Guidance fields are nullable. A null market value or date leaves that view's previous
     * content unchanged.
     */
    open fun setAccountWithTransferGuidance(
        externalAccountTransferGuidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
    ) {

        // Sets a default bank logo first, which the institution logo replaces below only when an
        // identifier is present.
        institutionLogo.imageDrawable = (
            MulticolorDrawable(com.tortarix.models.R.drawable.models_bank_logo_default_multicolor)
        )
        accountInfo.text = externalAccountTransferGuidance.institutionDisplayName
        accountSummary.text = externalAccountTransferGuidance.accountDisplayName
        if (externalAccountTransferGuidance.marketValue != null) {
            marketValue.text = moneyFormatter.money(externalAccountTransferGuidance.marketValue!!)
        }
        if (externalAccountTransferGuidance.externalAccountLastUpdatedAt != null) {
            lastUpdatedAt.setLastUpdated(externalAccountTransferGuidance.externalAccountLastUpdatedAt)
        }
        if (externalAccountTransferGuidance.institutionLogoIdentifier != null) {
            institutionLogo.imageDrawable = (
                externalAccountTransferGuidance.institutionLogoIdentifier.getLogoDrawable()
            )
        }
    }

    /**
     * Same as setAccount(ExternalAccount), except that the subtitle is the institution name alone,
     * with no subtype.
     */
    open fun setAccountWithoutSubtype(externalAccount: ExternalAccount) {
        accountSummary.text = externalAccount.name
        accountInfo.text = externalAccount.institutionDisplayName
        lastUpdatedAt.setLastUpdated(getAccountLastUpdated(externalAccount))
        marketValue.text = moneyFormatter.money(externalAccount.marketValue)
        institutionLogo.imageDrawable = (
            externalAccount.institutionLogoIdentifier.getLogoDrawable()
        )
    }

    /**
     * Never touches lastUpdatedAt, so any date from an earlier bind stays visible.
     */
    open fun setAccount(account: AbstractAccountOverview) {
        accountSummary.text = account.accountDisplayName
        accountInfo.text = account.accountTypeDisplayName
        marketValue.text = moneyFormatter.money(account.accountValueSummary.totalValue)
        institutionLogo.imageDrawable = (
            MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)
        )
    }

    /**
     * Requires source.accountValue to be non-null; a null value throws at the !! below.
     */
    open fun setAchFundingSource(source: AchSchedulableFundingSource2) {
        accountSummary.text = source.summary
        accountInfo.text = source.name
        marketValue.text = moneyFormatter.money(source.accountValue!!)
        institutionLogo.imageDrawable = (
            MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)
        )
    }

    /**
     * Kotlin picks this overload over the AbstractAccountOverview one only when the argument's
     * static type is CashAccountOverview.
     */
    open fun setAccount(account: AbstractAccountOverview.CashAccountOverview) {
        accountSummary.text = account.accountDisplayName
        accountInfo.text = account.accountTypeDisplayName
        marketValue.text = moneyFormatter.money(account.accountValueSummary.totalValue)
        institutionLogo.imageDrawable = (
            MulticolorDrawable(com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor)
        )
    }

    /**
     * Any link status other than GOOD yields null, whatever updatedAt holds.
     */
    private fun getAccountLastUpdated(account: ExternalAccount): DateTime? =
        if (account.linkStatus == ExternalAccountLinkStatusType.GOOD) account.updatedAt else null

    private fun formatAccountInstitutionAndType(externalAccount: ExternalAccount): String {
        // The subtype maps to a string resource id, which is resolved against this view's context.
        val subtypeDisplayName =
            context.getString(ExternalAccountUtil.getSubtypeDisplayNameRes(externalAccount.subtype))
        return "${externalAccount.institutionDisplayName} - $subtypeDisplayName"
    }
}
