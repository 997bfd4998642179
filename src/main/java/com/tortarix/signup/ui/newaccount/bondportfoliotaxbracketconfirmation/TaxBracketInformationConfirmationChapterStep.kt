/*
 * A signup screen that shows the user's stored tax inputs (income, state of residence, filing
 * status) and asks them to confirm or change them. onCreate must run first: it injects the
 * dependencies and builds the product metrics publisher that every later metric call uses. onShow
 * reports ResetRequirement through onResult, then publishes a page view and sets up the toolbar.
 * It fills the title, description and notices according to accountType and isAllocationUpdate,
 * then wires the two bottom buttons. Each button publishes a link-click metric and then passes the
 * requirement and publisher back through onResult, leaving navigation to the caller.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import android.content.Context
import androidx.core.view.isVisible
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.PersonRequirement.TaxBracketCategoryInputsConfirmationPersonRequirement
import com.tortarix.navigation.SignUpPortal
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupTaxBracketInformationConfirmationChapterBinding
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.toolkit.unofficial.extension.formatTaxEstimates
import java.math.BigDecimal
import javax.inject.Inject

/**
 * onResult is the only path from this step back to its owner. eventCustomProperties defaults to an
 * empty instance and is the base for every click metric.
 */
class TaxBracketInformationConfirmationChapterStep(
    private val accountType: TaxInputsConfirmationAccountType,
    private val requirement: TaxBracketCategoryInputsConfirmationPersonRequirement,
    private val eventCustomProperties: EventCustomProperties = EventCustomProperties(),
    private val isAllocationUpdate: Boolean,
    private val onResult: (Result) -> Unit
) : Step<SignupTaxBracketInformationConfirmationChapterBinding>(
    inflate = { layoutInflater -> SignupTaxBracketInformationConfirmationChapterBinding.inflate(layoutInflater) }
) {

  // The outcomes sent to onResult. ResetRequirement is sent on each show, and the other two come
  // from the buttons. Both carry the requirement given to the constructor along with this step's
  // publisher.
  interface Result {
    data class ConfirmCorrectAndSkip(
        val requirement: TaxBracketCategoryInputsConfirmationPersonRequirement,
        val productMetricsPublisher: ProductMetricsPublisher
    ) : Result

    object ResetRequirement : Result

    data class UpdateInfo(
        val requirement: TaxBracketCategoryInputsConfirmationPersonRequirement,
        val productMetricsPublisher: ProductMetricsPublisher
    ) : Result
  }

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  // Not injected. It is assigned in onCreate, so reading it earlier throws
  // UninitializedPropertyAccessException.
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var signUpPortal: SignUpPortal

  @Inject
  lateinit var suspendApi: SuspendApi

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  override fun onCreate(context: Context) {
    // The safe call skips injection when the provider returns no injector.
    SignUpComponentProvider.injector()?.run { inject(this@TaxBracketInformationConfirmationChapterStep) }
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("signup-funnel"),
        PageName("mifu-bond-add-on-confirm-tax-info")
    )
  }

  override fun onShow(
      context: Context,
      binding: SignupTaxBracketInformationConfirmationChapterBinding
  ) {
    // Sent first on every show, including when the screen is shown again, so the caller resets its
    // state before any button can report a choice.
    onResult(Result.ResetRequirement)
    // paysStateTax compares by value and ignores scale. A rate of 0.00 counts as zero and gives
    // false, while 0.05 gives true.
    productMetricsPublisher.publishPageView(
        EventCustomProperties.with()
            .paysStateTax(!requirement.stateTaxRate.isEqualToIgnoringScale(BigDecimal.ZERO))
            .build()
    )
    // A config with false is set first, then initToolbar sets the surface-colored, themed config.
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    initToolbar()
    when (accountType) {
      TaxInputsConfirmationAccountType.BOND_PORTFOLIO -> {
        // Allocation updates and onboarding use different titles and descriptions. The bullets and
        // notice below are filled in either case, but only shown during onboarding.
        binding.title.text = when (isAllocationUpdate) {
          true -> context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_title_abp_allocation_update
          )
          false -> context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_title_abp_onboarding
          )
        }
        binding.description.text = when (isAllocationUpdate) {
          true -> context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_description_abp_allocation_update
          )
          false -> context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_description_abp_onboarding
          )
        }
        binding.informationUsageNoticeText.text = binding.root.context.getText(
            R.string.signup_tax_bracket_information_confirmation_chapter_screen_notice_text
        ).addAnnotation(
            "How we’ll use this info",
            AnnotationKey.TEXT_STYLE,
            AnnotationValue.AnnotationTextStyle(TextStyle.SUBTEXT_BOLD.referenceName)
        )
        binding.informationUsageBullets.viewModel = ToolkitBulletList.ViewModel(
                ToolkitBulletListVariant.SUBTEXT, listOf(
                ToolkitBulletList.ItemViewModel(
                    binding.root.context.getString(R.string.signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_1)
                ),
                ToolkitBulletList.ItemViewModel(
                    binding.root.context.getString(R.string.signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_2)
                ),
                ToolkitBulletList.ItemViewModel(
                    binding.root.context.getString(R.string.signup_tax_bracket_information_confirmation_chapter_screen_notice_bullet_3)
                )
            )
            )
        // Equivalent to !isAllocationUpdate: the usage notice is hidden for an allocation update
        // and shown for onboarding.
        binding.informationUsageNotice.isVisible = when (isAllocationUpdate) {
          true -> false
          false -> true
        }
      }
      TaxInputsConfirmationAccountType.BOND_LADDER -> {
        binding.title.text = context.getString(
            R.string.signup_tax_bracket_information_confirmation_chapter_screen_title_aia_abl
        )
        binding.description.text = context.getString(
            R.string.signup_tax_bracket_information_confirmation_chapter_screen_description_abl
        )
        // This is the inverse of paysStateTax above. A rate of 0.000 shows the notice, and 0.04
        // hides it.
        binding.noStateTaxNotice.isVisible = requirement.stateTaxRate.isEqualToIgnoringScale(BigDecimal.ZERO)
      }
      // Only the title and description are set here, so the notice views keep whatever visibility
      // the layout gives them.
      TaxInputsConfirmationAccountType.AUTOMATED_INVESTING -> {
        binding.title.text = context.getString(
            R.string.signup_tax_bracket_information_confirmation_chapter_screen_title_aia_abl
        )
        binding.description.text = context.getString(
            R.string.signup_tax_bracket_information_confirmation_chapter_screen_description_aia
        )
      }
      else -> { /* nothing */
      }
    }
    // Each !! requires the value to be present: income, home address, its state abbreviation and
    // filing status. Any null throws NullPointerException while the screen is shown.
    binding.taxInfoSummaryList.formatTaxEstimates(
        moneyFormatter = moneyFormatter,
        annualIncome = requirement.pretaxAnnualIncome!!,
        stateOfResidence = requirement.homeAddress!!.stateAbbreviation!!,
        filingStatus = requirement.filingStatus!!
    )
    binding.bottomButtons.setPrimaryOnClickListener { confirmCorrectAndSkip() }
    // The experiment flag only changes the secondary button label. Its click handler is the same
    // in both cases.
    binding.bottomButtons.secondaryText = 
        if (laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024))
          context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_secondary_button_text_new
          )
        else
          context.getString(
              R.string.signup_tax_bracket_information_confirmation_chapter_screen_secondary_button_text
          )
    
    binding.bottomButtons.setSecondaryOnClickListener { updateInfo() }
  }

  // Reads the color from the current view, so it must run while the view exists. It is only called
  // from onShow.
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
    )
  }

  // The metric is published before onResult, so the click is recorded before the caller acts on
  // the result.
  private fun confirmCorrectAndSkip() {
    sendConfirmMetric("looks-good", "Looks good")
    onResult(Result.ConfirmCorrectAndSkip(requirement, productMetricsPublisher))
  }

  // Same order as confirmCorrectAndSkip: the metric first, then an UpdateInfo result with the
  // unchanged requirement.
  private fun updateInfo() {
    sendConfirmMetric("update-info", "Update info")
    onResult(Result.UpdateInfo(requirement, productMetricsPublisher))
  }

  // Both buttons share the target element and NEXT click type. Only clickText and the selection
  // custom property tell them apart. For example, the primary button sends "looks-good" and the
  // secondary sends "update-info".
  private fun sendConfirmMetric(selection: String, clickText: String) {
    productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
            .targetElement("mifu-bond-add-on-confirm-tax-info")
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .clickText(clickText)
            .customProps(
                eventCustomProperties.copy()
                    .selection(selection)
                    .build()
            )
            .build()
    )
  }
}
