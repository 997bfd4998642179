/*
 * Shows the accounts of a linked institution and turns the user's choice into a result for the
 * account-tracking flow. onCreate injects the dependencies and builds the metrics publisher that
 * onShow uses, so it must run first. createView splits the accounts into ACH-eligible and other
 * groups. A depository account is not returned directly: a dialog first updates its subtype, and
 * only updateSuccess then exits the flow with the account. Back and the different-bank button exit
 * with no selection, while the different-credentials button returns to the previous step.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.v1.DefaultApi
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.ExternalAccountSubtype
import com.tortarix.model.link.getColorRes
import com.tortarix.ui.link.TrackAccountResult
import java.util.EnumSet
import javax.inject.Inject

@Mockable
class TrackAccountConfirmationScreen(
        private val flow: TrackAccountFlow,
        private val status: ExternalAccountLinkStatus
) : LegacyStep<TrackAccountConfirmationView>(), UpdateDepositorySubtypeDialogCreator.DepositorySubtypeUpdateListener {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var onErrorVerifier: OnErrorVerifier
    /**
     * Not injected: it is assigned in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var toolbarHelper: ToolbarHelper

    override fun onCreate(context: Context) {
        // With the safe call, a null injector skips injection and leaves the @Inject fields
        // uninitialized.
        LinkingComponentProvider.injector()?.inject(this)

        productMetricsPublisher = productMetricsPublisherFactory.create(
                PageCategory("linking-steps"),
                PageName("external-link-institution-wf-link-success")
        )
    }

    override fun createView(context: Context): TrackAccountConfirmationView {
        return TrackAccountConfirmationView(context, this).apply {
            setExternalAccountInstitutionName(status.financialInstitution.institutionName)

            // If no account is checking, savings or depository, every account goes to the
            // no-eligible view; otherwise the list is split into the eligible set and its
            // complement, for example CHECKING and CREDIT give eligible [checking] and other
            // [credit].
            if (getExternalAccountsWithSubtypes(ACH_ELIGIBLE_SUBTYPES).isEmpty()) {
                showNoEligibleAchAccounts(status.accounts)
            } else {
                setAchEligibleAccounts(getExternalAccountsWithSubtypes(ACH_ELIGIBLE_SUBTYPES))
                setOtherAccounts(getExternalAccountsWithSubtypes(EnumSet.complementOf(ACH_ELIGIBLE_SUBTYPES)))
            }
        }
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.linking_confirm_account_details)
        toolbarHelper.setToolbarConfig(ToolbarConfig(
                shown = true,
                colorRes = status.financialInstitution.institutionLogoIdentifier.getColorRes()
        ))

        productMetricsPublisher.publishPageView()
    }

    override fun onBackPressed(): Boolean {
        flow.exit(TrackAccountResult.NoSelection)
        return true
    }

    /**
     * Keeps the order of status.accounts; an empty subtype set yields an empty list.
     */
    fun getExternalAccountsWithSubtypes(externalAccountSubtypes: Set<ExternalAccountSubtype>): List<ExternalAccount> {
        val expectedSubtypeAccounts = mutableListOf<ExternalAccount>()
        for (externalAccount in status.accounts) {
            if (externalAccountSubtypes.contains(externalAccount.subtype)) {
                expectedSubtypeAccounts.add(externalAccount)
            }
        }
        return expectedSubtypeAccounts
    }

    fun externalAccountSelected(externalAccount: ExternalAccount) {
        if (ExternalAccountSubtype.DEPOSITORY === externalAccount.subtype) {
            // This screen is the dialog's listener, so the outcome comes back through
            // updateSuccess or updateFailure.
            dialogComponent.showDialog(UpdateDepositorySubtypeDialogCreator(externalAccount, api, this, onErrorVerifier))
        } else {
            successfulSelection(externalAccount)
        }
    }

    private fun successfulSelection(externalAccount: ExternalAccount) {
        flow.exit(TrackAccountResult.ExternalAccountSelected(externalAccount))
    }

    override fun updateSuccess(externalAccount: ExternalAccount) {
        successfulSelection(externalAccount)
    }

    /**
     * A failed update does not exit the flow, so the screen stays as it was.
     */
    override fun updateFailure() {
        // Nothing to do here
    }

    fun useDifferentBankButtonClicked() {
        flow.exit(TrackAccountResult.NoSelection)
    }

    fun tryDifferentCredentialsButtonClicked() {
        flow.goBack()
    }

    companion object {
        @JvmField
        val ACH_ELIGIBLE_SUBTYPES = EnumSet.of(ExternalAccountSubtype.CHECKING, ExternalAccountSubtype.SAVINGS, ExternalAccountSubtype.DEPOSITORY)
    }
}
