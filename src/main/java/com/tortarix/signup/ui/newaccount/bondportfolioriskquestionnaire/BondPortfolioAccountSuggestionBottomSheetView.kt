/*
 * Fills a bottom sheet that suggests a cash or investing account by choosing its title and
 * description strings and wiring its two bottom buttons. Callers pick one of two setup methods,
 * depending on whether the suggestion came from the risk appetite or the liquidity needs question.
 * Each method maps the SuggestedAccount to its text and puts a learn-more link on the primary
 * button. The secondary button gets a confirm callback that carries the answer and the account's
 * metrics key. The binding is inflated before the init block injects, and linkLauncher is read
 * only inside click listeners, so it must be set before any tap.
 */
package com.tortarix.signup.ui.newaccount.bondportfolioriskquestionnaire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.LiquidityNeeds
import com.tortarix.model.RiskAppetite
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBondPortfolioAccountSuggestionBottomSheetBinding
import javax.inject.Inject

@Mockable
open class BondPortfolioAccountSuggestionBottomSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
  FrameLayout(context, attrs, defStyleAttr) {
  /**
   * Inflating with attachToParent true adds the layout's views as children of this FrameLayout, so
   * no separate addView is needed.
   */
  val binding = SignupBondPortfolioAccountSuggestionBottomSheetBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * Stays unset until injection runs; reading it before then throws, and only the click handlers
   * read it.
   */
  @Inject
  lateinit var linkLauncher: LinkLauncher

  init {
    // Without a sign-up component, fall back to fake injection
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setUpViewForRiskAppetite(
    suggestedAccount: SuggestedAccount,
    confirmRiskAppetiteAction: (RiskAppetite, String) -> Unit,
    learnMoreClickedAction: (String) -> Unit
  ) {
    when (suggestedAccount) {
      SuggestedAccount.CASH -> {
        // The primary button opens the cash page, and the secondary button confirms the answer
        // that makes cash fit, which here means less risk.
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_title)
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_description_from_risk_appetite)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_CASH_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          confirmRiskAppetiteAction(RiskAppetite.WANT_LESS_RISK, suggestedAccount.keyForMetrics)
        }
      }
      SuggestedAccount.CASH_JOINT -> {
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_title_joint)
        // In this path single and joint cash share one description; only the title differs.
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_description_from_risk_appetite)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_CASH_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          confirmRiskAppetiteAction(RiskAppetite.WANT_LESS_RISK, suggestedAccount.keyForMetrics)
        }
      }
      SuggestedAccount.AUTOMATED_INVESTING -> {
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_investing_suggest_title)
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_investing_suggest_description)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_INVESTING_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          // Tapping the secondary button for AUTOMATED_INVESTING calls the action with
          // (WANT_MORE_RISK, "investing").
          confirmRiskAppetiteAction(RiskAppetite.WANT_MORE_RISK, suggestedAccount.keyForMetrics)
        }
      }
      SuggestedAccount.AUTOMATED_INVESTING_JOINT -> {
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_investing_suggest_title_joint)
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_investing_suggest_description)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_INVESTING_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          confirmRiskAppetiteAction(RiskAppetite.WANT_MORE_RISK, suggestedAccount.keyForMetrics)
        }
      }
    }
  }

  fun setUpViewForLiquidityNeeds(
    suggestedAccount: SuggestedAccount,
    confirmLiquidityNeedsAction: (LiquidityNeeds, String) -> Unit,
    learnMoreClickedAction: (String) -> Unit
  ) {
    when (suggestedAccount) {
      SuggestedAccount.CASH -> {
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_title)
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_description_from_liquidity_needs)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_CASH_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          // For example, a secondary tap on CASH calls confirmLiquidityNeedsAction(IMMEDIATE,
          // "cash").
          confirmLiquidityNeedsAction(LiquidityNeeds.IMMEDIATE, suggestedAccount.keyForMetrics)
        }
      }
      SuggestedAccount.CASH_JOINT -> {
        binding.title.text = context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_title_joint)
        // Unlike the risk appetite path, joint cash has its own description here.
        binding.description.text =
          context.getString(R.string.signup_risk_appetite_suggest_dialog_cash_suggest_description_from_liquidity_needs_joint)
        binding.bottomButtons.setPrimaryOnClickListener { linkLauncher.launchLink(LEARN_MORE_CASH_URL) }
        binding.bottomButtons.setSecondaryOnClickListener {
          confirmLiquidityNeedsAction(LiquidityNeeds.IMMEDIATE, suggestedAccount.keyForMetrics)
        }
      }
      // Only cash suggestions are valid here; an investing value throws IllegalStateException
      // during setup, so no button gets wired.
      SuggestedAccount.AUTOMATED_INVESTING,
      SuggestedAccount.AUTOMATED_INVESTING_JOINT ->
        error("Investing not expected to be suggested from Liquidity Needs")
    }
  }

  /**
   * Joint and single variants share one metrics key, so metrics tell only cash from investing
   * while the sheet still shows the joint titles.
   */
  enum class SuggestedAccount(val keyForMetrics: String) {
    CASH("cash"),
    CASH_JOINT("cash"),
    AUTOMATED_INVESTING("investing"),
    AUTOMATED_INVESTING_JOINT("investing"),
  }
}
