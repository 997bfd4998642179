/*
 * Fills in a three-step transfer plan screen from an external account, a target account and
 * transfer recommendations. The caller creates the view with a TransferPlanScreen, and the init
 * block injects the helper fields before setAccounts runs. setAccounts reduces the recommendations
 * to a group summary. It combines that summary with the target account's kind (stock portfolio,
 * bond ladder, taxable or not) to choose the headline, the step texts, which detail sections show,
 * the bullet lists and the learn-more link. Clicks on buttons and links either go to the screen
 * along with the visible label text, or open support articles through the link launcher.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tortarix.Mockable
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.common.R as CommonR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAccountOverview.BondLadderAccountOverview
import com.tortarix.model.AbstractAccountOverview.StockPortfolioAccountOverview
import com.tortarix.model.ExternalAccount
import com.tortarix.model.TransferRecommendations
import com.tortarix.model.account.isTaxable
import com.tortarix.model.transfer.getRecommendationGroupSummary
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferPlanBinding
import javax.inject.Inject

@Mockable
open class TransferPlanView(
  context: Context,
  private val screen: TransferPlanScreen
) : FrameLayout(context) {
  /**
   * Inflated with attachToParent set to true, so the layout's views become children of this
   * FrameLayout. Property initializers run in declaration order, so binding exists before the init
   * block below.
   */
  val binding = TransferPlanBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var linkLauncher: LinkLauncher
  @Inject
  lateinit var markupText: MarkupText
  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  init {
    // When no injector is available, fakeInject() runs instead. setAccounts reads the money
    // formatter, the markup parser and the link launcher, so whichever path runs must leave those
    // lateinit fields set, or reading them throws.
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setAccounts(
    externalAccount: ExternalAccount,
    targetAccount: AbstractAccountOverview,
    transferRecommendations: TransferRecommendations,
    edited: Boolean
  ) {
    // This summary decides the full-versus-partial and cash-only branches for the headline and all
    // three steps.
    val recommendationGroupSummary = transferRecommendations.getRecommendationGroupSummary()
    val isTargetAccountStockPortfolio = targetAccount is StockPortfolioAccountOverview
    val isTargetAccountBondLadder = targetAccount is BondLadderAccountOverview

    // Each call to setAccounts replaces the earlier listeners, so calling it again does not stack
    // handlers.
    binding.transferPlanBottomButtons.setPrimaryOnClickListener { confirmButton() }
    binding.transferPlanBottomButtons.setSecondaryOnClickListener { partialButton() }

    // A full transfer shows only the market total. A partial one shows the transfer total out of
    // the market total, for example 4,000 of 10,000, followed by the target account's name.
    binding.headline.text = if (recommendationGroupSummary.isFullQuantityTransfer) {
      context.getString(
        R.string.transfer_plan_headline_full,
        moneyFormatter.money(recommendationGroupSummary.totalCategory.market),
        targetAccount.accountDisplayName
      )
    } else {
      context.getString(
        R.string.transfer_plan_headline_partial,
        moneyFormatter.money(recommendationGroupSummary.totalCategory.transfer),
        moneyFormatter.money(recommendationGroupSummary.totalCategory.market),
        targetAccount.accountDisplayName
      )
    }

    binding.stepOne.text = context.getString(
      R.string.transfer_plan_step_one,
      externalAccount.institutionDisplayName
    )

    binding.stepTwo.text = context.getString(
      if (recommendationGroupSummary.isFullQuantityTransfer) {
        R.string.transfer_plan_step_two_full
      } else {
        R.string.transfer_plan_step_two_partial
      },
      externalAccount.institutionDisplayName
    )

    // The checks run in order, so the account kind wins over the summary flags. A bond ladder
    // target gets the bond ladder text even when the transfer is cash-only.
    binding.stepThree.text =
      if (isTargetAccountBondLadder) {
        context.getString(R.string.transfer_plan_step_three_bond_ladder)
      } else if (isTargetAccountStockPortfolio) {
        context.getString(
          R.string.transfer_plan_step_three_stock,
          externalAccount.institutionDisplayName
        )
      } else if (recommendationGroupSummary.isCashOnlyTransfer) {
        context.getString(R.string.transfer_plan_step_three_cash_only)
      } else if (recommendationGroupSummary.isFullQuantityTransfer) {
        context.getString(
          R.string.transfer_plan_step_three_full,
          externalAccount.institutionDisplayName
        )
      } else if (!recommendationGroupSummary.isFullQuantityTransfer) {
        context.getString(R.string.transfer_plan_step_three_partial)
      } else {
        null
      }
    // The details container is shown only for targets that are neither stock portfolios nor bond
    // ladders.
    binding.stepThreeDetailsContainer.isVisible =
      !(isTargetAccountStockPortfolio || isTargetAccountBondLadder)

    // Inside that container, the description is hidden as well for cash-only transfers.
    binding.stepThreeDetails.isVisible =
      !(isTargetAccountStockPortfolio || isTargetAccountBondLadder) &&
        !recommendationGroupSummary.isCashOnlyTransfer
    // The same condition as the visibility above. When it is false, the description text is left
    // unchanged, because it is hidden anyway.
    if (!(isTargetAccountStockPortfolio || isTargetAccountBondLadder) &&
      !recommendationGroupSummary.isCashOnlyTransfer
    ) {
      // Taxable targets get the taxable description, with its "diversified" span opening a support
      // article. Other targets get the IRA description, with a clickable "tax" span.
      if (targetAccount.accountType.isTaxable()) {
        binding.stepThreeDetails.text =
          markupText.parse(R.string.transfer_plan_step_three_description_taxable)
            .onClick("diversified") {
              linkLauncher.launchLink(
                "https://support.brokerage.example/hc/en-us/articles/115000562903"
              )
            }.toSpannableString()
      } else if (!targetAccount.accountType.isTaxable()) {
        binding.stepThreeDetails.text =
          markupText.parse(R.string.transfer_plan_step_three_description_ira)
            .onClick("tax") {
              linkLauncher.launchLink(
                "https://support.brokerage.example/hc/en-us/articles/115005333346"
              )
            }.toSpannableString()
      }
    }

    // Bullets appear only for taxable targets that are not stock portfolios. A non-taxable bond
    // ladder therefore hides the container.
    if (targetAccount.accountType.isTaxable() && !isTargetAccountStockPortfolio) {
      binding.stepThreeAdditionalContentContainer.isVisible = true
      // Bond ladders get their own two bullets, and other taxable targets get the two taxable
      // bullets.
      binding.stepThreeBullets.viewModel = (
        ToolkitBulletList.ViewModel(
          ToolkitBulletListVariant.BODY,
          if (isTargetAccountBondLadder) {
            listOf(
              ToolkitBulletList.ItemViewModel(
                context.getString(
                  R.string.transfer_plan_step_three_additional_information_bond_ladder_bullet_one
                )
              ),
              ToolkitBulletList.ItemViewModel(
                context.getString(
                  R.string.transfer_plan_step_three_additional_information_bond_ladder_bullet_two
                )
              )
            )
          } else {
            listOf(
              ToolkitBulletList.ItemViewModel(
                context.getString(
                  R.string.transfer_plan_step_three_additional_information_taxable_bullet_one
                )
              ),
              ToolkitBulletList.ItemViewModel(
                context.getString(
                  R.string.transfer_plan_step_three_additional_information_taxable_bullet_two
                )
              )
            )
          }
        )
      )
    } else {
      binding.stepThreeAdditionalContentContainer.isVisible = false
    }

    setupLearnMoreCta(targetAccount)

    // The unsupported assets notice only applies to stock portfolio targets
    binding.unsupportedAssetsNotice.isVisible = isTargetAccountStockPortfolio

    // The notice text and action are set on every call, including when the notice is hidden, so
    // they are ready if a later call shows it.
    val stepThreeStockTextContent = markupText.parse(
      rootView.context.getText(R.string.transfer_plan_step_three_stock_notice)
    ).toSpannableString()

    binding.unsupportedAssetsNotice.setTextAndAction(
      stepThreeStockTextContent,
      action = ToolkitNoticeView.Action(
        context.getString(CommonR.string.common_learn_more),
        true
      ) {
        linkLauncher.launchLink(
          "https://support.brokerage.example/hc/en-us/articles/115003949806"
        )
      }
    )
  }

  /**
   * The branches are tried in order. A bond ladder target always shows the treasuries link,
   * whatever its tax status. A taxable target that is not a stock portfolio shows the conversion
   * link. Every other target hides the link.
   */
  private fun setupLearnMoreCta(targetAccount: AbstractAccountOverview) {
    when {
      targetAccount is BondLadderAccountOverview -> {
        binding.conversionDetails.isVisible = true
        binding.conversionDetails.setOnClickListener { howWeBuyTreasuriesClicked() }
        binding.conversionDetails.text =
          context.getText(R.string.transfer_plan_step_three_link_treasuries)
      }
      targetAccount.accountType.isTaxable() && targetAccount !is StockPortfolioAccountOverview -> {
        binding.conversionDetails.isVisible = true
        binding.conversionDetails.setOnClickListener { conversionDetailsClicked() }
        binding.conversionDetails.text = context.getText(R.string.transfer_plan_step_three_link)
      }
      else -> {
        binding.conversionDetails.isVisible = false
      }
    }
  }

  fun howWeBuyTreasuriesClicked() {
    linkLauncher.launchLink(
      "https://support.brokerage.example/hc/en-us/articles/115003949806-Transferring-securities" +
        "-from-another-firm"
    )
  }

  fun conversionDetailsClicked() {
    // Hands the link's current label to the screen, which is whichever text setupLearnMoreCta last
    // set.
    screen.goToTransferBreakdown(binding.conversionDetails.text.toString())
  }

  fun confirmButton() {
    // Passes the primary button's displayed label along with the confirm action.
    screen.confirmButton(binding.transferPlanBottomButtons.primaryText)
  }

  fun partialButton() {
    // Passes the secondary button's displayed label along with the partial-transfer action.
    screen.partialButton(binding.transferPlanBottomButtons.secondaryText)
  }
}
