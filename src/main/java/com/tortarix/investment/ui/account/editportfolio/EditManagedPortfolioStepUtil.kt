/*
 * Gives edit-portfolio steps shared helpers: deciding whether a portfolio counts as customized,
 * turning a list of assets into a target allocation request, and showing a bottom sheet through
 * the showDialog callback supplied with the step. The bottom sheet helper reads the step's view
 * for a context, so the step must have a view when it is called.
 */
package com.tortarix.investment.ui.account.editportfolio

import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.core.R
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.model.AccountSubtype
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.TargetAssetAllocationRequest
import com.tortarix.model.investment.Asset
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.ui.investment.extensions.toWeightedAllocationItem
import com.tortarix.views.BottomSheet
import com.tortarix.views.setLeftRightPadding
import java.math.BigDecimal

@Mockable
class EditManagedPortfolioStepUtil(
  val step: LegacyStep<*>,
  val showDialog: (DialogCreator) -> Unit,
  val dismissDialog: () -> Unit,
) {
  /**
   * Returns true when the flavor is CUSTOM or the ETF list changed; either condition alone is
   * enough.
   */
  open fun isCustomizedPortfolio(
    flavor: EligiblePortfolioFlavor,
    isEtfListChanged: Boolean
  ): Boolean =
    isCustomFlavor(flavor) || isEtfListChanged

  open fun isCustomFlavor(flavor: EligiblePortfolioFlavor): Boolean =
    flavor.managedPortfolioFlavor == ManagedPortfolioFlavor.CUSTOM

  /**
   * Assets whose updatedWeight compares equal to zero, such as 0 or 0.00, are left out. The rest
   * get their weight set to scale 0, which turns 25.00 into 25 but throws ArithmeticException for
   * 12.5, since no rounding mode is given. A null subtype, score or flavor is passed to the
   * builder unchanged.
   */
  open fun getTargetAssetAllocationRequest(
    currentAssetAllocation: List<Asset>,
    accountSubtype: AccountSubtype? = null,
    recommendedRiskScore: BigDecimal? = null,
    managedPortfolioFlavor: ManagedPortfolioFlavor? = null
  ): TargetAssetAllocationRequest =
    TargetAssetAllocationRequest.with()
      .accountSubtype(accountSubtype)
      .recommendedRiskScore(recommendedRiskScore)
      .managedPortfolioFlavor(managedPortfolioFlavor)
      .allocations(
        currentAssetAllocation
          .filter { it.updatedWeight.isNotEqualToIgnoringScale(BigDecimal.ZERO) }
          .map { it.toWeightedAllocationItem(it.updatedWeight.setScale(0)) }
      )
      .build()

  open fun showBottomSheet(
    title: String,
    description: String,
    linkText: String? = null,
    linkAction: (() -> Unit)? = null,
    actions: List<ToolkitAction>? = null
  ) {
    showDialog(
      BottomSheet.with()
        .title(title)
        .description(description)
        .apply {
          // The link button is added only when linkText is given. Its click calls linkAction with
          // !!, so a caller that passes text must also pass an action.
          if (linkText != null) {
            val linkView = ToolkitButtonView(step.view!!.context).apply {
              layoutParams =
                FrameLayout.LayoutParams(
                  FrameLayout.LayoutParams.WRAP_CONTENT,
                  FrameLayout.LayoutParams.WRAP_CONTENT,
                )
              setLeftRightPadding(R.dimen.largePadding)
              buttonEmphasis = ButtonEmphasis.SUBTLE
              text = linkText
              iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON
              setOnClickListener { linkAction!!.invoke() }
            }
            customViewBelowDescription { linkView }
          }
          // When actions is null, the builder gets no actions call at all.
          if (actions != null) {
            actions(actions)
          }
        }
        .build()
    )
  }
}
