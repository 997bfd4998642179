/*
 * Shows the tax filing status choice during new-account sign-up, as a list with one tappable row
 * per filing status. onCreate injects dependencies and builds the page's metrics publisher, and
 * onShow uses both to log a page view, style the toolbar, fill the list and pick a subtitle for
 * the account type. A tapped row hands its status to the shared FilingStatusFlow. Pressing back
 * clears that saved status on the same flow.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import android.content.Context
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.FilingStatus
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupNewAccountTaxFilingStatusBinding
import com.tortarix.signup.ui.newaccount.FilingStatusFlow
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import javax.inject.Inject

class TaxBracketInformationConfirmationFilingStatusStep constructor(
    private val accountType: TaxInputsConfirmationAccountType,
    private val filingStatusFlow: FilingStatusFlow
) : Step<SignupNewAccountTaxFilingStatusBinding>(SignupNewAccountTaxFilingStatusBinding::inflate) {

    @Inject
    public lateinit var opsMetricsPublisher: OpsMetricsPublisher
    /**
     * Not injected: onCreate builds it from the factory, so it must not be read before onCreate
     * has run.
     */
    public lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject
    public lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject
    public lateinit var themer: Themer
    @Inject
    public lateinit var toaster: Toaster
    @Inject
    public lateinit var toolbarHelper: ToolbarHelper

    public override fun onCreate(context: Context) {
        // If the injector is null, every lateinit field stays unset and the first read in onShow
        // throws UninitializedPropertyAccessException.
        SignUpComponentProvider.injector()?.inject(this)
        // Must follow injection, because the factory itself is an injected field.
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-tax-filing-status"))
    }

    protected override fun onShow(context: Context, binding: SignupNewAccountTaxFilingStatusBinding) {
        productMetricsPublisher.publishPageView()
        initToolbar()
        binding.flowWatermark.hideWatermark()
        binding.taxFilingStatusListView.adapter.replaceAll(getAnswers())
        // The when is used as a value, so it must cover every account type; automated investing
        // and bond ladder share one subtitle string, and bond portfolio has its own.
        binding.taxFilingStatusSubtitle.text = when (accountType) {
            TaxInputsConfirmationAccountType.AUTOMATED_INVESTING -> context.getText(com.tortarix.signup.R.string.signup_tax_filing_subtitle_for_aia_abl)
            TaxInputsConfirmationAccountType.BOND_PORTFOLIO -> context.getText(com.tortarix.signup.R.string.signup_tax_filing_subtitle_for_abp)
            TaxInputsConfirmationAccountType.BOND_LADDER -> context.getText(com.tortarix.signup.R.string.signup_tax_filing_subtitle_for_aia_abl)
        }
    }

    /**
     * Builds nine entries: four status rows, with a divider before the first, between each pair
     * and after the last. Labels are read through the step's view, so a label is null when no view
     * is attached.
     */
    private fun getAnswers(): List<ToolkitListItemViewModel> {
        return listOf(
            ToolkitListItemViewModel.Divider, ToolkitListItemViewModel.ListItem(
                primaryContent = view?.context?.getString(com.tortarix.models.R.string.models_new_account_tax_filing_status_flow_watermark_single),
                actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitFilingStatus(FilingStatus.SINGLE) }
            ), ToolkitListItemViewModel.Divider, ToolkitListItemViewModel.ListItem(
                primaryContent = view?.context?.getString(com.tortarix.models.R.string.models_new_account_tax_filing_status_flow_watermark_married_jointly),
                actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitFilingStatus(FilingStatus.MARRIED_JOINT) }
            ), ToolkitListItemViewModel.Divider, ToolkitListItemViewModel.ListItem(
                primaryContent = view?.context?.getString(com.tortarix.models.R.string.models_new_account_tax_filing_status_flow_watermark_married_separately),
                actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitFilingStatus(FilingStatus.MARRIED_SEPARATE) }
            ), ToolkitListItemViewModel.Divider, ToolkitListItemViewModel.ListItem(
                primaryContent = view?.context?.getString(com.tortarix.models.R.string.models_new_account_tax_filing_status_flow_watermark_head_of_household),
                actionAccessory = ToolkitListItemView.ActionAccessory.Next { submitFilingStatus(FilingStatus.HEAD_HOUSEHOLD) }
            ), ToolkitListItemViewModel.Divider
        )
    }

    /**
     * Saving the status is left to the flow; this step shows nothing else after a tap.
     */
    private fun submitFilingStatus(filingStatus: FilingStatus) {
        filingStatusFlow.saveFilingStatus(filingStatus)
    }

    private fun initToolbar() {
        // The view!! inside the config throws if no view is attached, so this is only called from
        // onShow.
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))
    }

    protected override fun onBackPressed(): Boolean {
        // Clears any status saved from this screen before the default back handling runs.
        filingStatusFlow.resetFilingStatus()
        return super.onBackPressed()
    }
}
