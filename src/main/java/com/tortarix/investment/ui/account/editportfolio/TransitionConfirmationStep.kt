/*
 * Shows a review screen for a chosen portfolio transition inside a step-based flow, then submits
 * the change once the user confirms with the slider. onShow sends a page view, styles the toolbar,
 * picks the description copy first by diRpRemoval and then by transition type, and wires the two
 * link buttons and the slider. The slider's callback runs updatePortfolioClicked, which hands
 * submission to investmentAllocationSubmissionUtil on either the custom or the recommended path.
 * The loading, stop-loading and error callbacks reach loadingLayout through the nullable
 * viewBinding, so they do nothing once the view is gone, and productEventPublisher is shared with
 * the submission so its metrics carry this page's names.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentTransitionConfirmationBinding
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.DiRpRemoval
import com.tortarix.model.PortfolioTransition
import com.tortarix.model.PortfolioTransitionType
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * The four assisted values come from the caller through TransitionConfirmationStepFactory for each
 * use, while the remaining dependencies are injected.
 */
@Mockable
class TransitionConfirmationStep @AssistedInject constructor(
    @Assisted private val selectedTransitionType: PortfolioTransition,
    @Assisted private val diRpRemoval: DiRpRemoval,
    @Assisted private val canChangeTransitionType: Boolean,
    @Assisted private val investmentAllocationSubmissionUtil: InvestmentAllocationSubmissionUtil,
    private val themer: Themer,
    private val toolbarHelper: ToolbarHelper,
    productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    private val moneyFormatter: MoneyFormatter,
    private val transitionConfirmationAnalytics: TransitionConfirmationAnalytics,
    private val linkLauncher: LinkLauncher
) : Step<InvestmentTransitionConfirmationBinding>(InvestmentTransitionConfirmationBinding::inflate) {

    /**
     * Created once per step instance, with the same value for category and page name, and passed
     * into both submission paths.
     */
    val productEventPublisher = productMetricsPublisherFactory.create(
        PageCategory("edit-portfolio-transition-review"),
        PageName("edit-portfolio-transition-review")
    )

    /**
     * Dereferences view with !!, so this must run only while the step's view exists, as it does
     * when called from onShow.
     */
    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // Resolves the surface colour attribute against the view's own theme, so the toolbar
        // matches the screen background.
        val surfaceColor = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!)
        val toolbarConfig = ToolbarConfig(
            colorRes = surfaceColor,
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        )
        toolbarHelper.setToolbarConfig(toolbarConfig)
    }

    override fun onShow(context: Context, binding: InvestmentTransitionConfirmationBinding) {
        transitionConfirmationAnalytics.sendPageView(diRpRemoval)
        initToolbar()
        // DI_ONLY gets its own copy, including a bullet list for DEFAULT, while DI_AND_RP, RP_ONLY
        // and NEITHER share the generic copy.
        when (diRpRemoval) {
            DiRpRemoval.DI_ONLY -> showDIRemovalTransitionDescription(context, binding, selectedTransitionType.transitionType)
            DiRpRemoval.DI_AND_RP, DiRpRemoval.RP_ONLY, DiRpRemoval.NEITHER -> showTransitionDescription(context, binding, selectedTransitionType.transitionType)
            else -> Unit
        }

        binding.learnMoreButton.setOnClickListener {
            linkLauncher.launchLink("https://support.example/hc/en-us/articles/360059547231")
        }

        binding.seeDisclosuresButton.setOnClickListener {
            linkLauncher.launchLink("https://www.example/legal/disclosure")
        }
        // Confirming the slider is the only trigger for submission on this screen.
        binding.confirmationSlider.confirmCallback = {
            updatePortfolioClicked()
        }
    }

    /**
     * For DEFAULT this sets the text and makes the two-item bullet list visible; for AGGRESSIVE it
     * sets only the text, leaving the bullet list's visibility as the layout defines it.
     */
    private fun showDIRemovalTransitionDescription(context: Context, binding: InvestmentTransitionConfirmationBinding, transitionType: PortfolioTransitionType) {
        when (transitionType) {
            PortfolioTransitionType.DEFAULT -> {
                binding.description.text = context.getString(R.string.investment_transition_confirmation_description_tax_efficient_di)
                binding.descriptionBulletList.visibility = View.VISIBLE
                binding.descriptionBulletList.viewModel = (
                    ToolkitBulletList.ViewModel(
                        variant = ToolkitBulletListVariant.BODY,
                        bullets = listOf(
                            ToolkitBulletList.ItemViewModel(context.getText(R.string.investment_transition_confirmation_description_first_bullet_tax_efficient_di)),
                            ToolkitBulletList.ItemViewModel(context.getText(R.string.investment_transition_confirmation_description_second_bullet_tax_efficient_di))
                        )
                    )
                )
            }

            // taxConsequences is force-unwrapped, so an AGGRESSIVE transition reaching this screen
            // must carry a tax amount or this throws.
            PortfolioTransitionType.AGGRESSIVE -> {
                binding.description.text = context.getString(
                    R.string.investment_transition_confirmation_description_sooner_di,
                    moneyFormatter.moneyWithCents(selectedTransitionType.taxConsequences!!)
                )
            }

            else -> Unit
        }
    }

    private fun showTransitionDescription(
        context: Context,
        binding: InvestmentTransitionConfirmationBinding,
        transitionType: PortfolioTransitionType
    ) {
        // The when covers each enum value, and ENUM_DEFAULT_VALUE assigns null, which leaves the
        // description empty.
        binding.description.text = when (transitionType) {
            PortfolioTransitionType.AGGRESSIVE -> {
                // As in the DI branch, a null taxConsequences on an AGGRESSIVE transition throws
                // here.
                context.getString(
                    R.string.investment_transition_confirmation_description_sooner,
                    moneyFormatter.moneyWithCents(selectedTransitionType.taxConsequences!!)
                )
            }
            PortfolioTransitionType.DEFAULT -> {
                context.getString(
                    R.string.investment_transition_confirmation_description_tax_efficient
                )
            }
            PortfolioTransitionType.ENUM_DEFAULT_VALUE -> {
                null
            }
        }
    }

    private fun updatePortfolioClicked() {
        if (investmentAllocationSubmissionUtil.isAllocationCustom()) {
            // Only the custom path also receives diRpRemoval, canChangeTransitionType and the
            // removal flag; for NEITHER that flag is false.
            investmentAllocationSubmissionUtil.submitForCustomAllocations(
                shownScope = shownScope,
                loading = {
                    viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
                },
                stopLoading = {
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                },
                onError = { throwable ->
                    viewBinding?.loadingLayout?.showNetworkErrorState(throwable)
                },
                selectedTransition = selectedTransitionType,
                productMetricsPublisher = productEventPublisher,
                diRpRemoval = diRpRemoval,
                canChangeTransitionType = canChangeTransitionType,
                // True whenever DI and/or RP is being removed
                isRemovingDiRp = diRpRemoval == DiRpRemoval.DI_ONLY || diRpRemoval == DiRpRemoval.DI_AND_RP || diRpRemoval == DiRpRemoval.RP_ONLY
            )
        } else {
            // The recommended path gets the same loading, error and metrics wiring but no DI or RP
            // removal details.
            investmentAllocationSubmissionUtil.submitForRecommendedAllocations(
                shownScope = shownScope,
                loading = {
                    viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
                },
                stopLoading = {
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                },
                onError = { throwable ->
                    viewBinding?.loadingLayout?.showNetworkErrorState(throwable)
                },
                selectedTransition = selectedTransitionType,
                productMetricsPublisher = productEventPublisher
            )
        }
    }
}
