package com.tortarix.investment.ui.account.editportfolio

import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.investment.ui.extension.SecYieldDetailsRowActions
import com.tortarix.magellan.LegacyStep
import com.tortarix.model.PortfolioTransitions
import com.tortarix.model.RecommendedAssetAllocation
import com.tortarix.model.investment.Asset
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.AssetClassColor
import com.tortarix.ui.investment.canEditPortfolio
import com.tortarix.ui.investment.extensions.toAsset
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
open class EditManagedPortfolioAllocationStep :
  LegacyStep<EditManagedPortfolioAllocationView>(), SecYieldDetailsRowActions {
  var portfolioTransitions: PortfolioTransitions? = null
  @Inject lateinit var themer: Themer

  private val BIGDECIMAL_100: BigDecimal

  open fun submit() {

    val submissionUtil = getSubmissionUtil()
    // Custom and recommended allocations go through separate submit paths. Both get the same
    // loading, error and transition arguments.
    if (submissionUtil.isAllocationCustom()) {
      submissionUtil.submitForCustomAllocations(
          scope = shownScope,
          showLoading = { getView()?.showTransparentLoading() },
          stopLoading = { getView()?.hideLoadingAndErrorStates() },
          onError = { getView()?.showNetworkErrorState(it) },
          portfolioTransition =
            portfolioTransitions?.selections?.find {
              // This is null when no selection matches or no transitions are loaded, and the null
              // is passed on as is.
              it.transitionType == selectedPortfolioTransition
            },
          productMetricsPublisher)
    } else {
      submissionUtil.submitForRecommendedAllocations(
          scope = shownScope,
          showLoading = { getView()?.showTransparentLoading() },
          stopLoading = { getView()?.hideLoadingAndErrorStates() },
          onError = { getView()?.showNetworkErrorState(it) },
          portfolioTransition =
            portfolioTransitions?.selections?.find {
              it.transitionType == selectedPortfolioTransition
            },
          productMetricsPublisher)
    }
  }

  open fun getSubmissionUtil(): InvestmentAllocationSubmissionUtil {

    // Each call builds a new instance, so it reads the risk score, flavor and plan as they stand
    // at that moment.
    return InvestmentAllocationSubmissionUtil(
        editPortfolioContext,
        etfListUtil,
        util,
        journey.exitJourney,
        riskScore,
        initFlavor,
        recommendedRiskScore,
        recommendedAssetAllocationPlan,
        recommendedTaxBracketCategory?.taxBracketCategoryCode)
  }

  open fun getRecommendedAssetList(
      selectedRiskScore: BigDecimal,
      recommendedAssetAllocation: List<RecommendedAssetAllocation>
  ): List<Asset> {
    // The index is riskScore * 2 - 1, with any fraction dropped by toInt. For example, 3.5 gives 6
    // and 1.0 gives 1. A score whose index falls outside allocationPercentages throws here.
    val riskScoreIndex = riskScoreToProgress(selectedRiskScore)
    return recommendedAssetAllocation
        .filter {
          // The comparison ignores scale, so an entry stored as 0.00 is still dropped as zero.
          // Zero-weight holdings never reach the list.
          it.allocationPercentages[riskScoreIndex].allocationPercentage.isNotEqualToIgnoringScale(
              BigDecimal.ZERO)
        }
        .map { it.toAsset(it.allocationPercentages[riskScoreIndex].allocationPercentage) }
        .sortedBy { it.title }
  }

  open fun getRecommendedAssetListForBondPortfolios(
      recommendedAssetAllocation: List<RecommendedAssetAllocation>
  ): List<Asset> {
    return recommendedAssetAllocation
        .filter {
          // Bond portfolios always read the first percentage, whatever the risk score. An empty
          // percentage list throws.
          it.allocationPercentages.first().allocationPercentage.isNotEqualToIgnoringScale(
              BigDecimal.ZERO)
        }
        .map { it.toAsset(it.allocationPercentages.first().allocationPercentage) }
        .sortedBy { it.title }
  }

  open fun renderListForStaticView(assets: List<Asset>) {
    val assetClassGroups = assets.groupAssetsByClass()
    // Every view!! here throws if the step has no view attached.
    view!!.showAddEtfButton(false)
    // Continue stays hidden when the portfolio can't be edited. There is no disabled state in
    // between.
    if (!editPortfolioContext.canEditPortfolio) view!!.hideContinueButton()
    else view!!.showContinueButton()
    // The bar chart regroups the same assets, so it shows the same order as the list.
    generateAssetClassGraph(assets)

    view!!.populateRecommendedAssetList(
        assetClassGroups.map { assetClassGroup ->
          ToolkitListItemViewModel.ListItem(
              mainText = assetClassGroup.assetClassInfo.displayName,
              secondaryText =
                  if (assetClassGroup.assets.size == 1) {
                    val asset = assetClassGroup.assets.first()
                    // The description is appended in parentheses only when it is non-empty. For
                    // example, a title with description "Bond" renders as "Title (Bond)".
                    if (asset.description.isNotEmpty()) "${asset.title} (${asset.description})"
                    else asset.title
                  } else {
                    // The default separator is ", ", so two assets render as "- A, - B".
                    assetClassGroup.assets.joinToString { "- ${it.title}" }
                  },
              listItemKey =
                  (assetClassGroup.assets.joinToString { it.title } + "recommend")
                      .hashCode()
                      .toLong(),
              mainAccessory =
                  ToolkitListItemView.MainAccessory.SingleColorImage(
                      singleColorDrawable =
                          SingleColorDrawable(
                              com.tortarix.ui.toolkit.R.drawable.ui_toolkit_circle_singlecolor),
                      colorAttr = AssetClassColor.from(assetClassGroup.assetClassInfo.assetClassType).color,
                      size = ToolkitListItemView.AccessorySize.SMALL,
                      drawableBackground =
                          ToolkitListItemView.MainAccessory.SingleColorImage.Background(
                              backgroundShape = BackgroundShape.SOLID_CIRCLE,
                              backgroundColorAttr =
                                  com.tortarix.colorsystem.R.attr.colorToolkitContentDivider,
                              backgroundPaddingDimensionAttr =
                                  com.tortarix.core.R.dimen.xxxSmallPadding),
                      isTinted = true),
              actionAccessory =
                  ToolkitListItemView.ActionAccessory.Info(
                      themer.getColor(
                          com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                          view!!),
                      true,
                      { showAssetClassInfoBottomSheet(assetClassGroup) }),
              tertiaryContent =
                  ListItemTertiaryContent.AssetComposition(
                      compositionFraction = assetClassGroup.totalWeight().divide(BIGDECIMAL_100),
                      compositionColorAttr =
                          themer.getColor(
                              com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                              view!!),
                      isSelected = false))
        })
  }

  open fun showAssetClassInfoBottomSheet(assetClassGroup: AssetClassGroup) {

    dialogComponent.showDialog(
        BottomSheet.with()
            .customViewBelowDescription { context ->
              TextView(context).apply {
                // Each asset title is shown on its own line.
                text = assetClassGroup.assets.joinToString(separator = "\n") { it.title }
              }
            }
            .build())
  }

  open fun List<Asset>.groupAssetsByClass(): List<AssetClassGroup> {
    val assetClassGroups = mutableListOf<AssetClassGroup>()
    for (asset in this) {
      // Groups are matched by comparing the color name with the asset class type. An asset with no
      // assetClassInfo throws here.
      val existingAssetClassGroup =
          assetClassGroups.find { it.assetClassColor.name == asset.assetClassInfo!!.assetClassType }

      if (existingAssetClassGroup == null) {
        assetClassGroups.add(
            AssetClassGroup(
                assets = mutableListOf(asset),
                assetClassInfo = asset.assetClassInfo!!,
                assetClassColor = AssetClassColor.from(asset.assetClassInfo!!.assetClassType)))
      } else {
        existingAssetClassGroup.assets.add(asset)
      }
    }
    // Groups keep first-seen order until this sort. sortByDescending is stable, so groups with
    // equal total weight stay in that order.
    if (assetClassGroups.size > 1) {
      assetClassGroups.sortByDescending { it.totalWeight() }
    }
    return assetClassGroups
  }

  private fun generateAssetClassGraph(assets: List<Asset>) {
    val assetClassGroups = assets.groupAssetsByClass()
    view?.populateBarChart(assetClassGroups)
  }

  // Maps a risk score to its index in the allocation percentage list.
  open fun riskScoreToProgress(riskScore: BigDecimal): Int =
      (riskScore * BigDecimal.valueOf(2) - BigDecimal.valueOf(1)).toInt()
}
