/*
 * Builds the investment-mix screen of a portfolio-editing flow as a navigation step. onCreate
 * injects dependencies and creates the metrics publisher; onShow then publishes a page view,
 * styles the toolbar and fills the title, description, personal recommendation, bullet list and
 * learn-more text. Which strings appear depends on the mix variant, the tax level and one
 * experiment flag. Automated investing with the flag on gets its own copy, and every other
 * combination falls to a second copy. Clickable phrases are tied to click keys, and two handlers
 * publish link-click events carrying the tax level before they act.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import com.tortarix.InvestmentComponent
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentMixBinding
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.ManagedPortfolioTaxBracketCategoryCode
import com.tortarix.navigation.InvestmentMixVariant
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.text.addAnnotation
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.toAnalyticsKey
import javax.inject.Inject

/**
 * The variant and tax level pick the copy shown. baseCustomProperties is the base for the page
 * view and for both click events. When onClickYourEstimatedTaxRates is null, the tax-rates phrase
 * in the description is left unannotated and shows as plain text.
 */
@Mockable
class InvestmentMixStep(
  val investmentMixVariant: InvestmentMixVariant,
  val taxLevel: ManagedPortfolioTaxBracketCategoryCode,
  private val baseCustomProperties: EventCustomProperties,
  private val onClickYourEstimatedTaxRates: (() -> Unit)?
) : Step<InvestmentMixBinding>(InvestmentMixBinding::inflate) {

  /**
   * This and the other injected fields are set only by the inject call in onCreate, so reading
   * them before onCreate has run throws UninitializedPropertyAccessException.
   */
  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var themer: Themer

  @Inject
  internal lateinit var linkLauncher: LinkLauncher

  @Inject
  internal lateinit var toolbarHelper: ToolbarHelper

  @Inject
  internal lateinit var markupText: MarkupText

  @Inject
  internal lateinit var laboratory: Laboratory

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  /**
   * Created in onCreate with a fixed page category and page name, so every page view and click
   * event from this step is attributed to that one page.
   */
  lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // Injection has to come first, because the next line reads the injected factory.
    InvestmentComponentProvider.injector()?.inject(this)
    productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("bond-portfolio-allocation"), PageName("bond-allocation-investment-mix-page"))
  }

  /**
   * The toolbar colour is resolved against this step's view, so this must run while the view
   * exists; onShow is its only caller.
   */
  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }
  override fun onShow(context: Context, binding: InvestmentMixBinding) {
    // The flag is read once per show and steers both branches below. A flag change therefore takes
    // effect the next time the step is shown.
    val isNewAssetAllocationExperimentEnabled = laboratory.isTrialEnabled(Experiment.ASSET_ALLOCATIONS_UPDATE_2024)
    initToolbar()

    productMetricsPublisher.publishPageView(baseCustomProperties)

    // Resolved once and used to colour the clickable phrase in either branch.
    val interactiveColor = context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractivePrimary)
    // The first branch needs both conditions. AUTOMATED_INVESTING with the flag off falls to the
    // else branch, the same as any other variant.
    when {
      investmentMixVariant == InvestmentMixVariant.AUTOMATED_INVESTING && isNewAssetAllocationExperimentEnabled -> {
        binding.title.text = (
          when (taxLevel) {
            ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getString(R.string.investment_mix_title_low_aia)
            ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(R.string.investment_mix_title_medium_aia)
            ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_title_high_aia)
            // For the default tax value the title comes from the other branch's title string,
            // while the description and recommendation below become null.
            ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> context.getString(R.string.investment_mix_title_abp)
          }
        )
        binding.description.text = (
          when (taxLevel) {
            ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getString(R.string.investment_mix_description_low_aia)
            ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(R.string.investment_mix_description_medium_aia)
            ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_description_high_aia)
            ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
          }
        )
        binding.personalRecommendation.text = (
          when (taxLevel) {
            ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getString(R.string.investment_mix_personalized_mix_low_aia)
            ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(R.string.investment_mix_personalized_mix_medium_aia)
            ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_personalized_mix_high_aia)
            ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
          }
        )

        // LOW reads its text with getText, which keeps any styling spans in the resource, while
        // MEDIUM and HIGH read plain strings with getString.
        val bullet1: CharSequence? = when (taxLevel) {
          ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getText(R.string.investment_mix_heres_why_bullet_1_low_aia)
          ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(R.string.investment_mix_heres_why_bullet_1_medium_aia)
          ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_heres_why_bullet_1_high_aia)
          ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
        }

        val bullet2: CharSequence? = when (taxLevel) {
          ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getText(R.string.investment_mix_heres_why_bullet_2_low_aia)
          ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(R.string.investment_mix_heres_why_bullet_2_medium_aia)
          ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_heres_why_bullet_2_high_aia)
          ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
        }
        // The third bullet is the same for every tax level, so this branch lists three bullets
        // against two in the else branch.
        val bullet3 = context.getString(R.string.investment_mix_heres_why_bullet_3_low_medium_high_aia)

        binding.heresWhyBulletList.viewModel = (
          ToolkitBulletList.ViewModel(
            ToolkitBulletListVariant.BODY,
            listOf(
              ToolkitBulletList.ItemViewModel(bullet1!!),
              ToolkitBulletList.ItemViewModel(bullet2!!),
              ToolkitBulletList.ItemViewModel(bullet3)
            )
          )
        )

        // The same literal phrase gets three annotations: the interactive colour, bold style and
        // the click key "learnMore", which the onClick below binds to a handler.
        val learnMore = markupText.parse(
          context.getString(R.string.investment_mix_learn_more_aia)
            .addAnnotation("Learn more and view tax grids in our white paper", AnnotationKey.TEXT_COLOR, AnnotationValue.Color(interactiveColor))
            .addAnnotation("Learn more and view tax grids in our white paper", AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName))
            .addAnnotation("Learn more and view tax grids in our white paper", AnnotationKey.BOLD_CLICK, AnnotationValue.OnClickKey("learnMore"))
        )
          .onClick("learnMore") {
            // Here the link is launched directly, with no click event published. The else branch
            // goes through goToBondPortfoliosWhitepaper, which publishes one first.
            linkLauncher.launchLink("https://research.tortarix.com/whitepapers/investment-methodology/")
          }
        binding.learnMore.text = learnMore.toSpannableString()
      }

      else -> {
        // Only when a callback exists does the phrase carry the "taxEstimate" key. Without it, no
        // text carries that key for the onClick registered below.
        val descriptionWithStyling: CharSequence = if (onClickYourEstimatedTaxRates != null) {
          context.getString(R.string.investment_mix_description_abp)
            .addAnnotation("your estimated tax rates", AnnotationKey.TEXT_COLOR, AnnotationValue.Color(interactiveColor))
            .addAnnotation("your estimated tax rates", AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName))
            .addAnnotation("your estimated tax rates", AnnotationKey.BOLD_CLICK, AnnotationValue.OnClickKey("taxEstimate"))
        } else {
          context.getString(R.string.investment_mix_description_abp)
        }
        val description = markupText.parse(descriptionWithStyling).onClick("taxEstimate") { handleYourEstimatedTaxRatesClicked() }
        // This branch does not set binding.title, so the title keeps whatever text the layout
        // already holds.
        binding.description.text = description.toSpannableString()
        binding.personalRecommendation.text = (
          when (taxLevel) {
            ManagedPortfolioTaxBracketCategoryCode.LOW -> context.getString(R.string.investment_mix_personalized_mix_low_abp)
            // When the flag is off, MEDIUM reuses the LOW copy. For example, MEDIUM with the flag
            // off shows investment_mix_personalized_mix_low_abp, and with the flag on it shows the
            // medium string.
            ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> context.getString(if (isNewAssetAllocationExperimentEnabled) R.string.investment_mix_personalized_mix_medium_abp else R.string.investment_mix_personalized_mix_low_abp)
            ManagedPortfolioTaxBracketCategoryCode.HIGH -> context.getString(R.string.investment_mix_personalized_mix_high_abp)
            ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
          }
        )
        // Resource ids are chosen here and turned into text only when the bullet list is built.
        // MEDIUM follows the same flag rule as the recommendation above.
        val bullet1 = when (taxLevel) {
          ManagedPortfolioTaxBracketCategoryCode.LOW -> R.string.investment_mix_heres_why_bullet_1_low_abp
          ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> if (isNewAssetAllocationExperimentEnabled) R.string.investment_mix_heres_why_bullet_1_medium_abp else R.string.investment_mix_heres_why_bullet_1_low_abp
          ManagedPortfolioTaxBracketCategoryCode.HIGH -> R.string.investment_mix_heres_why_bullet_1_high_abp
          ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
        }
        val bullet2 = when (taxLevel) {
          ManagedPortfolioTaxBracketCategoryCode.LOW -> R.string.investment_mix_heres_why_bullet_2_low_abp
          ManagedPortfolioTaxBracketCategoryCode.MEDIUM -> if (isNewAssetAllocationExperimentEnabled) R.string.investment_mix_heres_why_bullet_2_medium_abp else R.string.investment_mix_heres_why_bullet_2_low_abp
          ManagedPortfolioTaxBracketCategoryCode.HIGH -> R.string.investment_mix_heres_why_bullet_2_high_abp
          ManagedPortfolioTaxBracketCategoryCode.ENUM_DEFAULT_VALUE -> null
        }
        binding.heresWhyBulletList.viewModel = (
          ToolkitBulletList.ViewModel(
            ToolkitBulletListVariant.BODY,
            listOf(
              ToolkitBulletList.ItemViewModel(context.getString(bullet1!!)),
              ToolkitBulletList.ItemViewModel(context.getString(bullet2!!))
            )
          )
        )
        // With the flag on, the longer phrase is annotated and made clickable. Otherwise only the
        // words "white paper" are.
        val learnMoreString = if (isNewAssetAllocationExperimentEnabled) "Learn more in our white paper" else "white paper"
        val learnMore = markupText.parse(
          context.getString(R.string.investment_mix_learn_more_abp)
            .addAnnotation(learnMoreString, AnnotationKey.TEXT_COLOR, AnnotationValue.Color(interactiveColor))
            .addAnnotation(learnMoreString, AnnotationKey.TEXT_STYLE, AnnotationValue.AnnotationTextStyle(TextStyle.BODY_BOLD.referenceName))
            .addAnnotation(learnMoreString, AnnotationKey.BOLD_CLICK, AnnotationValue.OnClickKey("learnMore"))
        )
          .onClick("learnMore") {
            goToBondPortfoliosWhitepaper()
          }
        binding.learnMore.text = learnMore.toSpannableString()
      }
    }
  }

  /**
   * Public, so it can also be triggered from outside the markup click. The event is published
   * first; when the callback is null, the click ends after the event.
   */
  fun handleYourEstimatedTaxRatesClicked() {
    // The custom properties are copied from the base and extended with the recommended tax level,
    // so the shared base object is not passed on directly.
    val event = EventLinkClick.with()
      .targetElement("bond-allocation-page-investment-mix-tax-estimates")
      .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
      .clickText("how we estimated your tax rates")
      .customProps(
        baseCustomProperties.copy()
          .recommendedTaxLevel(taxLevel.toAnalyticsKey())
          .build()
      )
      .build()

    productMetricsPublisher.publishEventModel(event)
    onClickYourEstimatedTaxRates?.invoke()
  }

  /**
   * Reached only from the else branch's learn-more click. It records the click before leaving the
   * app for the white paper.
   */
  private fun goToBondPortfoliosWhitepaper() {
    val event = EventLinkClick.with()
      .targetElement("bond-allocation-page-investment-mix-white-paper")
      .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
      .clickText("white paper")
      .customProps(
        baseCustomProperties.copy()
          .recommendedTaxLevel(taxLevel.toAnalyticsKey())
          .build()
      )
      .build()

    // Publishing comes before launching the link, so the event is sent before the launch starts.
    productMetricsPublisher.publishEventModel(event)
    linkLauncher.launchLink(
      "https://research.tortarix.com/whitepapers/automated-bond-portfolio/"
    )
  }
}
