/*
 * Renders the transfer blocker: it inflates its layout, gets a link launcher and markup parser
 * injected, and routes the back button to the screen. In setDescription, the strategy picks the
 * instructions text, often with a tappable span that opens a help page. The strategy also picks
 * the error-well text shown above it. Strategies that are not expected in this flow throw instead
 * of rendering.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountTransferStrategy.*
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferStrategyBlockerBinding
import javax.inject.Inject

@Mockable
open class TransferStrategyBlockerView(
    context: Context,
    private val screen: TransferStrategyBlockerScreen,
) : FrameLayout(context) {

  /**
   * Set by the injection in init. It is used only inside click lambdas created by setDescription.
   */
  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var markupText: MarkupText

  /**
   * This initializer runs before the init block, so the binding already exists when the click
   * listener is attached. With attachToParent true, the layout becomes this FrameLayout's child.
   */
  val binding: TransferStrategyBlockerBinding =
      TransferStrategyBlockerBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Falls back to fake injection when no transfer component is available
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.backToPath.setPrimaryOnClickListener { backToPathClicked() }
  }

  /**
   * Open so it can be overridden. By default it exits the journey through the screen.
   */
  open fun backToPathClicked() {
    screen.backToPath()
  }

  /**
   * The instructions are set as a side effect inside each branch. The branch's last expression
   * becomes the error-well text. Branches that call error throw IllegalStateException before
   * either text changes.
   */
  open fun setDescription(
      externalAccount: ExternalAccount,
      transferGuidance: ExternalAccountTransferGuidance,
  ) {
    // Elevation is applied before the strategy check, so it stays set even when a branch throws.
    ViewCompat.setElevation(
        binding.elevatedContainer,
        context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation),
    )
    // The when has no else, so it must cover every strategy value. Adding a strategy requires
    // adding a branch here.
    binding.blockerErrorWell.text = when (transferGuidance.transferStrategy) {
      // Uses the resource text directly, with no tappable link.
      CASH_DEPOSIT -> {
        binding.blockerInstructions.text =
            context.getText(R.string.transfer_cash_deposit_blocker_instructions)
        context.getString(R.string.transfer_cash_deposit_error_well)
      }

      // The thrown message includes the strategy name so the bad value shows in the crash.
      CANNOT_CASH_DEPOSIT_UNSUPPORTED_SUB_TYPE, ROTH_CONVERSION -> {
        error(
            "Transfer strategy ${transferGuidance.transferStrategy.name} should not appear in " +
                "transfer flow",
        )
      }

      CASH_TO_IRA -> error(
          "CASH_TO_IRA is for WF cash account to fund a new IRA application. " +
              "WF cash account should not be selectable as a source for ACAT transfer",
      )

      // Shares CASH_DEPOSIT's error-well text but adds a tappable "tortarixUrl" span.
      CANNOT_CASH_DEPOSIT_MICRODEPOSIT_ELIGIBLE -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_cash_deposit_microdeposits_blocker_instructions)
                .onClick("tortarixUrl") {
                  linkLauncher.launchLink("https://www.acme-invest.example/")
                }
                .toSpannableString()
        )
        context.getString(R.string.transfer_cash_deposit_error_well)
      }

      // The institution's display name is formatted into the error-well text. That text resource
      // is shared with INDIRECT_ROLLOVER.
      LIQUIDATE_AND_TRANSFER -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_liquidate_blocker_instructions)
                .onClick("faqLink") {
                  linkLauncher.launchLink("https://support.acme-invest.example/hc/en-us/articles/115003478366")
                }
                .toSpannableString()
        )
        context.getString(
            R.string.transfer_liquidate_and_indirect_rollover_error_well,
            externalAccount.institutionDisplayName,
        )
      }

      // The institution name is formatted into the instructions before markup parsing. The !!
      // throws if that name is null.
      CANNOT_TRANSFER_STOCK_PLAN -> {
        binding.blockerInstructions.text = (
            markupText.parse(
                context.getText(
                    R.string.transfer_stock_plan_blocker_instructions,
                    externalAccount.institutionDisplayName!!,
                ),
            )
                .onClick("faqLink") {
                  linkLauncher.launchLink("https://support.acme-invest.example/hc/en-us/articles/115004872866")
                }
                .toSpannableString()
        )
        context.getString(
            R.string.transfer_stock_plan_error_well,
            externalAccount.institutionDisplayName,
        )
      }

      INDIRECT_ROLLOVER -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_indirect_blocker_instructions)
                .onClick("faqLink") {
                  linkLauncher.launchLink("https://support.acme-invest.example/hc/en-us/articles/115003461283")
                }
                .toSpannableString()
        )
        context.getString(
            R.string.transfer_liquidate_and_indirect_rollover_error_well,
            externalAccount.institutionDisplayName,
        )
      }

      // All three rollover strategies get identical instructions and error-well text.
      ROLLOVER_529, EMPLOYER_ROLLOVER_401K, EMPLOYER_ROLLOVER_OTHER -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_rollover_blocker_instructions)
                .onClick("tortarixUrl") {
                  linkLauncher.launchLink("https://www.acme-invest.example/")
                }
                .toSpannableString()
        )
        context.getString(R.string.transfer_rollover_error_well)
      }

      // Context.getText keeps any styling in the error-well resource, whereas getString would drop
      // it.
      CANNOT_TRANSFER_LOW_VALUE -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_low_value_combine_instructions)
                .onClick("learnHowFaq") {
                  linkLauncher.launchLink("https://support.acme-invest.example/hc/en-us/articles/115005266083")
                }
                .toSpannableString()
        )
        context.getText(R.string.transfer_low_value_error_well)
      }

      // Nine deprecated strategies, all treated as invalid input from the backend, all throwing.
      CANNOT_TRANSFER_ZERO_VALUE, CANNOT_TRANSFER_LINK_VENDOR, GUIDED_ACAT_TAXABLE,
      GUIDED_ACAT_NONTAXABLE, CANNOT_TRANSFER_STALE_LINK, CANNOT_TRANSFER_SUB_TYPE_CATEGORY,
      CASH_TO_INVESTING, INVESTING_TO_CASH, CANNOT_CASH_DEPOSIT_UNSUPPORTED_INSTITUTION, -> error(
          "Should not message blocker on ${transferGuidance.transferStrategy.name} TransferStrategy. " +
              "These deprecated values should not be used by backend.",
      )

      // Unknown strategies get the same unsupported-subtype message as CANNOT_TRANSFER_SUB_TYPE
      // rather than crashing.
      UNKNOWN, CANNOT_TRANSFER_SUB_TYPE -> {
        binding.blockerInstructions.text = (
            markupText.parse(R.string.transfer_unsupported_subtype_instructions)
                .onClick("faqLink") {
                  linkLauncher.launchLink("https://support.acme-invest.example/hc/en-us/articles/211007443")
                }
                .toSpannableString()
        )
        context.getString(R.string.transfer_unsupported_subtype_error_well)
      }

      // Plain text for the fallback value, with no tappable link.
      ENUM_DEFAULT_VALUE -> {
        binding.blockerInstructions.text =
            context.getText(R.string.transfer_enum_default_instructions)
        context.getString(R.string.transfer_enum_default_error_well)
      }
    }
  }
}
