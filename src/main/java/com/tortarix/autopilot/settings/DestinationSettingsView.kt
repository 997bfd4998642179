/*
 * Runs the settings screen for one destination account: it shows the account's name, logo and
 * balance, two money seek bars (monthly target and target balance) and an IRA contribution-limit
 * card. Input flows out to `step`. Click handlers and drag-end events call its methods. Values
 * come back in only through setDestinationAccount, setMonthlyCashTarget, setTargetBalance and
 * setAccountBalance. setDestinationAccount installs both seek-bar listeners, so drags report
 * nothing to `step` until it has run. Each target section uses its swapping view to switch between
 * an "add" view and a slider view.
 */
package com.tortarix.autopilot.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotDestinationSettingsBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.views.expandView
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AccountSubtype
import com.tortarix.model.RetirementMoneys
import com.tortarix.model.path.previewOrProjected
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.PathMoneySeekBarChangeListener
import java.math.BigDecimal
import javax.inject.Inject

@Mockable
class DestinationSettingsView(
  val step: DestinationSettingsStep,
  context: Context
) : FrameLayout(context), LoadableView<LoadingLayout> {
  /**
   * These lateinit fields are filled by the injection call in init, and every listener below reads
   * them, so reading any of them before injection throws.
   */
  @Inject internal lateinit var moneyFormatter: MoneyFormatter
  @Inject internal lateinit var markupText: MarkupText
  @Inject internal lateinit var linkLauncher: LinkLauncher
  @Inject internal lateinit var animator: Blend

  /**
   * The binding is inflated with attachToParent true, so the layout is already a child of this
   * FrameLayout when the init block runs.
   */
  val binding = AutopilotDestinationSettingsBinding.inflate(LayoutInflater.from(context), this, true)

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  init {
    // When the provider returns no injector, fakeInject() runs instead.
    AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.removeAccount.setOnClickListener { step.removeAccount() }
    // The "add" buttons expand with setDefault left true, so `step` is asked for a default target
    // before the slider is shown.
    binding.monthlyTargetButton.setOnClickListener { expandMonthlyTarget() }
    binding.targetBalanceButton.setOnClickListener { expandTargetBalance() }
    binding.removeTargetBalance.setOnClickListener { removeTargetBalance() }
    binding.removeMonthlyTarget.setOnClickListener { removeMonthlyTarget() }
    binding.doneButton.setPrimaryOnClickListener { step.doneButtonClicked() }
  }

  /**
   * Name and logo come first. Then both seek-bar listeners are installed and the IRA card is shown
   * or hidden for this account.
   */
  fun setDestinationAccount(targetAccount: AutopilotAccount) {
    binding.destinationAccountName.text = targetAccount.accountName
    binding.destinationIconView.imageDrawable = targetAccount.logo

    setupMonthlySeekBar()
    setupTargetBalanceSeekBar()
    setupIraLimitCard(targetAccount)
  }

  fun setupMonthlySeekBar() {
    // Drag values are floored at one. A drag to 0 or 0.50 becomes 1, while 1.01 passes through
    // unchanged.
    val minimumTargetBalanceRequired = BigDecimal.ONE
    binding.monthlySeekBar.setSeekBarChangeListener(
      object : PathMoneySeekBarChangeListener {
        // This fires during the drag and only rewrites the label, parsing its markup into spans.
        // `step` is not told until onStopDragging.
        override fun onDraggedValueChanged(amount: BigDecimal) {
          // Amounts at or below the minimum are shown as one
          val finalAmount = if (amount <= minimumTargetBalanceRequired) BigDecimal.ONE else amount
          binding.monthlySeekBar.setAmountText(
            markupText
              .parse(
                context.getText(
                  R.string.autopilot_monthly_target_money_seek_bar,
                  moneyFormatter.money(finalAmount)
                )
              )
              .toSpannableString())
        }

        // The drag commits the same floored value the label showed, tagged with a source string
        // for `step`.
        override fun onStopDragging(amount: BigDecimal) {
          val finalAmount = if (amount <= minimumTargetBalanceRequired) BigDecimal.ONE else amount
          step.updateMonthlyTarget(finalAmount, "monthly-target-slider")
        }
      })
    // Tapping the amount text and tapping the edit icon both route to changeMonthlyTarget, as a
    // way to set the amount other than dragging.
    binding.monthlySeekBar.onAmountTextClickDo { step.changeMonthlyTarget() }
    binding.monthlySeekBar.setEditIconAndOnClickDo { step.changeMonthlyTarget() }
  }

  fun reset() {
    // Only the monthly seek bar's listener is detached. The target-balance listener stays in
    // place.
    binding.monthlySeekBar.setSeekBarChangeListener(null)
  }

  fun setupTargetBalanceSeekBar() {
    // The same floor of one applies here, so the label and the committed value agree for drags at
    // or below one.
    val minimumTargetBalanceRequired = BigDecimal.ONE
    binding.targetBalanceSeekBar.setSeekBarChangeListener(
      object : PathMoneySeekBarChangeListener {
        override fun onDraggedValueChanged(amount: BigDecimal) {
          val finalAmount = if (amount <= minimumTargetBalanceRequired) BigDecimal.ONE else amount
          binding.targetBalanceSeekBar.setAmountText(
            markupText
              .parse(
                context.getText(
                  R.string.autopilot_target_balance_money_seek_bar,
                  moneyFormatter.money(finalAmount)
                )
              )
              .toSpannableString())
        }

        override fun onStopDragging(amount: BigDecimal) {
          val finalAmount = if (amount <= minimumTargetBalanceRequired) BigDecimal.ONE else amount
          step.updateTargetBalance(finalAmount, "target-balance-slider")
        }
      })
    // Amount text and edit icon both lead to changeTargetBalance.
    binding.targetBalanceSeekBar.onAmountTextClickDo { step.changeTargetBalance() }
    binding.targetBalanceSeekBar.setEditIconAndOnClickDo { step.changeTargetBalance() }
  }

  fun setupIraLimitCard(targetAccount: AutopilotAccount) {
    // A null subtype is treated as ENUM_DEFAULT_VALUE, which falls in the group that hides the
    // card.
    when (targetAccount.accountSubtype ?: AccountSubtype.ENUM_DEFAULT_VALUE) {
      AccountSubtype.ENUM_DEFAULT_VALUE,
      AccountSubtype.PERSONAL,
      AccountSubtype.PERSONAL_STOCK,
      AccountSubtype.PERSONAL_CASH,
      AccountSubtype.JOINT,
      AccountSubtype.JOINT_CASH,
      AccountSubtype.TRUST,
      AccountSubtype.TRUST_CASH,
      AccountSubtype.CORPORATE_TAXABLE,
      AccountSubtype.CORPORATE_NON_TAXABLE,
      AccountSubtype.PERSONAL_BOND_LADDER,
      AccountSubtype.JOINT_BOND_LADDER,
      AccountSubtype.TRUST_BOND_LADDER,
      AccountSubtype.COLLEGE -> binding.iraLimitCard.visibility = View.GONE
      // The card can appear only for these four IRA subtypes, and only when header and sub-header
      // are both non-blank. A header of "x" with an empty sub-header hides it.
      AccountSubtype.IRA_TRADITIONAL_NEW,
      AccountSubtype.IRA_ROTH_NEW,
      AccountSubtype.IRA_SEP_NEW,
      AccountSubtype.IRA_ROLLOVER_NEW -> {
        val accountState = targetAccount.destinationAccountState
        if (accountState?.contributionLimitHeader.isNullOrBlank() ||
            accountState?.contributionLimitSubHeader.isNullOrBlank()) {
          binding.iraLimitCard.visibility = View.GONE

        } else {
          // The `!!` holds because isNullOrBlank is true for a null receiver, so a null
          // accountState takes the branch above.
          binding.iraCardContent.title = accountState!!.contributionLimitHeader
          binding.iraCardContent.description = accountState.contributionLimitSubHeader
          // The card has one small subtle action that opens a help article through linkLauncher.
          binding.iraCardContent.actions = (
            listOf(
              ToolkitAction(
                text = context.getString(R.string.autopilot_ira_limit_card_button_text),
                emphasis = ButtonEmphasis.SMALL_SUBTLE,
                action = {
                  linkLauncher.launchLink(
                    "https://help.example/hc/en-us/articles/211007323-What-is-the-maximum-amount-I-can-contribute-to-an-IRA-each-year-"
                  )
                }
              )
            )
          )

          binding.iraLimitCard.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * This loads the seek bar's data, then sets the label from previewOrProjected. Unlike the drag
   * path, the label skips markupText parsing and the floor, so a value of 0 shows as 0.
   */
  fun setMonthlyCashTarget(target: RetirementMoneys) {
    binding.monthlySeekBar.setRetirementMoneys(target)
    binding.monthlySeekBar.setAmountText(
      context.getText(
        R.string.autopilot_monthly_target_money_seek_bar,
        moneyFormatter.money(target.previewOrProjected)
      ))
  }

  /**
   * Mirrors setMonthlyCashTarget for the target-balance seek bar and its string resource.
   */
  fun setTargetBalance(target: RetirementMoneys) {
    binding.targetBalanceSeekBar.setRetirementMoneys(target)
    binding.targetBalanceSeekBar.setAmountText(
      context.getText(
        R.string.autopilot_target_balance_money_seek_bar,
        moneyFormatter.money(target.previewOrProjected)
      ))
  }

  /**
   * Passing false shows the slider without asking `step` to set a default target.
   */
  fun expandMonthlyTarget(setDefault: Boolean = true) {
    if (setDefault) {
      step.setDefaultMonthlyTarget()
    }
    binding.monthlyTargetSwappingView.show(binding.montlyTargetSliderView)
  }

  fun expandTargetBalance(setDefault: Boolean = true) {
    if (setDefault) {
      step.setDefaultTargetBalance()
    }
    binding.targetBalanceSwappingView.show(binding.targetBalanceSliderView)
  }

  /**
   * The target is cleared in `step` before the view swaps back to the "add" state.
   */
  fun removeTargetBalance() {
    step.clearTargetBalance()
    binding.targetBalanceSwappingView.show(binding.addTargetBalanceView)
  }

  /**
   * Mirrors removeTargetBalance for the monthly target.
   */
  fun removeMonthlyTarget() {
    step.clearMonthlyTarget()
    binding.monthlyTargetSwappingView.show(binding.addMonthlyTargetView)
  }

  /**
   * The balance is formatted into the label, and the label is then animated with expandView on the
   * injected animator.
   */
  fun setAccountBalance(accountBalance: BigDecimal) {
    binding.destinationAccountBalance.text =
      context.getString(
        R.string.autopilot_destination_current_balance,
        moneyFormatter.money(accountBalance)
      )
    animator.expandView(binding.destinationAccountBalance)
  }
}
