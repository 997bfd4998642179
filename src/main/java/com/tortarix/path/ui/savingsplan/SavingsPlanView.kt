/*
 * Shows a savings plan: a money seek bar for total monthly savings, a header with average savings
 * and savings rate, one progress view per goal, and a list of retirement accounts split into
 * sections. setRetirementPlan fills all three parts from one RetirementPlan, and can be called
 * again to refresh them. User actions such as finishing a drag, reset, help icons, header taps and
 * account taps are forwarded to the SavingsPlanStep screen. disableTouchEvents and
 * enableTouchEvents work as a pair: the first starts pulsing and shows a loading layer, the second
 * stops both.
 */
package com.tortarix.path.ui.savingsplan

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.ContributionGroupType
import com.tortarix.model.RetirementAccountContribution
import com.tortarix.model.RetirementAccountContributionType
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.AccountContribution
import com.tortarix.model.path.Goal
import com.tortarix.model.path.toPathEventFacade
import com.tortarix.model.path.retirement.RetirementFacade
import com.tortarix.model.path.timeoff.TravelFacade
import com.tortarix.model.utils.RetirementMoneysUtil
import com.tortarix.numbers.isStrictlyNegative
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.numbers.isZero
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.databinding.PathSavingsPlanBinding
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.toaster.Toaster
import com.tortarix.ui.path.collegerefresh.CollegeContext
import com.tortarix.ui.path.homeplanning.HomePlanningContext
import com.tortarix.views.PathMoneySeekBar
import com.tortarix.views.PathMoneySeekBarChangeListener

import java.math.BigDecimal

import javax.inject.Inject

@Mockable class SavingsPlanView(context: Context, val screen: SavingsPlanStep) : FrameLayout(context) {
  /**
   * Passing true attaches the inflated layout to this FrameLayout, so the binding's root becomes
   * this view's child.
   */
  private val binding = PathSavingsPlanBinding.inflate(LayoutInflater.from(context), this, true)
  var recyclerView: RecyclerView = binding.recyclerView

  @Inject
  lateinit var laboratory: Laboratory
  @Inject
  lateinit var moneyFormatter: MoneyFormatter
  @Inject
  lateinit var markupText: MarkupText
  @Inject
  lateinit var clock: Clock
  @Inject
  lateinit var toaster: Toaster
  @Inject
  lateinit var animator: JavaBlend

  // Saving accounts first, then withdrawing ones, then zero; each group in descending order.
  val accountOrderComparator: Comparator<RetirementAccountContribution>
    get() = Comparator { o1, o2 ->
      val o1Savings = o1.monthlyCurrentSavings?.projected ?: BigDecimal.ZERO
      val o2Savings = o2.monthlyCurrentSavings?.projected ?: BigDecimal.ZERO
      when {
        // Sorting [0, -50, 200, -200, 100] gives [200, 100, -50, -200, 0]: positives come first,
        // largest first. Among withdrawals, the smallest outflow comes first because -50 is
        // greater than -200.
        o1Savings.isStrictlyPositive() && o2Savings.isStrictlyPositive() -> {
          o2Savings.compareTo(o1Savings)
        }
        o1Savings.isStrictlyPositive() -> {
          -1
        }
        o2Savings.isStrictlyPositive() -> {
          1
        }
        // Neither value is positive at this point, so the only split left is zero against
        // negative: the zero value goes after the negative one.
        o1Savings.isZero() && !o2Savings.isZero() -> {
          1
        }
        o2Savings.isZero() && !o1Savings.isZero() -> {
          -1
        }
        else -> {
          // This branch is reached only when both values are negative or both are zero.
          o2Savings.compareTo(o1Savings)
        }
      }
    }

  val adapter = ToolkitListAdapter()

  init {
    // Injection must finish before any lateinit field is read. When the injector is null,
    // fakeInject is used instead.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
    initSavingsSeekbar()

    with(recyclerView) {
      layoutManager = LinearLayoutManager(context)
      // The qualified this is needed because, inside with(recyclerView), a bare adapter means
      // RecyclerView's own property.
      adapter = this@SavingsPlanView.adapter
    }
  }

  fun initSavingsSeekbar() {
    with(binding) {
      savingSeekbar.setTitle(R.string.path_savings_plan_planned_savings_legend)
      savingSeekbar.setVariant(PathMoneySeekBar.SeekBarVariant.POLARIS_BRIGHT)
      savingSeekbar.setTitleQuestionIconAndOnClickDo {
        screen.showPlannedSavingsExplanation()
      }
      savingSeekbar.setResetIconAndOnClickDo {
        screen.resetTotalCurrentMonthlySavings()
      }
      savingSeekbar.setSeekBarChangeListener(
        object : PathMoneySeekBarChangeListener {
          // While dragging, only the label changes on this view. The screen is told once per
          // gesture, in onStopDragging.
          override fun onDraggedValueChanged(amount: BigDecimal) {
            val text = resources.getString(R.string.path_money_per_month, moneyFormatter.money(amount))
            savingSeekbar.setAmountText(text)
          }

          override fun onStopDragging(amount: BigDecimal) {
            screen.updateTotalCurrentMonthlySavings(amount)
          }
        }
      )

      savingsPlanHeader.averageSavingsContainer.setOnClickListener { showAverageSavingsExplanation() }
      savingsPlanHeader.savingsRateContainer.setOnClickListener { showSavingsRateExplanation() }
    }
  }

  /**
   * The three steps do not depend on each other. Each one rebuilds its own part of the view from
   * the same plan.
   */
  fun setRetirementPlan(retirementPlan: RetirementPlan) {
    setHeaderData(retirementPlan)
    setGoalProgressViews(retirementPlan)
    filterAccountAndRecommendationsAndSetViews(retirementPlan)
  }

  fun setHeaderData(retirementPlan: RetirementPlan) {
    binding.savingsPlanHeader.averageSavingsValue.text =
      moneyFormatter.moneyOrUnknown(retirementPlan.retirementSettings.totalCurrentSavings.projected)
    binding.savingsPlanHeader.savingsRateValue.text =
      moneyFormatter.percentNoDecimal(retirementPlan.retirementSettings.savingsRate.projected)

    // The seek bar gets the full moneys object, but its label is set on the next lines in the same
    // per-month format used while dragging.
    binding.savingSeekbar.setRetirementMoneys(retirementPlan.retirementSettings.totalCurrentSavings)
    val text = resources.getString(
      R.string.path_money_per_month,
      moneyFormatter.money(RetirementMoneysUtil.getPreviewOtherwiseProjected(retirementPlan.retirementSettings.totalCurrentSavings))
    )
    binding.savingSeekbar.setAmountText(text)
  }

  fun setGoalProgressViews(retirementPlan: RetirementPlan) {
    val listOfGoals = retirementPlan.toPathEventFacade().listOfGoals

    // Old views are cleared first, so calling this again does not stack duplicate progress views.
    binding.goalProgressContainer.removeAllViews()
    listOfGoals.forEach {
      binding.goalProgressContainer.addView(
        it.visit(
          object : Goal.Visitor<SavingsProgressView> {
            override fun visitRetirementGoal(retirementFacade: RetirementFacade): SavingsProgressView {
              return createRetirementGoalProgress(context, retirementPlan)
            }

            override fun visitCollegeGoal(collegeContext: CollegeContext): SavingsProgressView {
              return createCollegeGoalProgress(context, collegeContext)
            }

            override fun visitHomePlanningGoal(homePlanningContext: HomePlanningContext): SavingsProgressView {
              return createHomePlanningGoalProgress(context, homePlanningContext)
            }

            override fun visitTravelGoal(travelFacade: TravelFacade): SavingsProgressView {
              return createTravelGoalProgress(context, travelFacade)
            }
          }
        )
      )
    }
  }

  fun filterAccountAndRecommendationsAndSetViews(retirementPlan: RetirementPlan) {
    val displayableAccounts = mutableListOf<RetirementAccountContribution>()

    val accounts = retirementPlan.retirementAccountContribution.retirementAccountContributions
    val allAccounts = accounts.toMutableList()

    // Accounts from groups that are not of the default type are added to the top-level list. An
    // account that appears in both places is kept twice.
    retirementPlan.retirementAccountContribution.retirementAccountContributionGroups
      .filter { it.contributionGroupType != ContributionGroupType.ENUM_DEFAULT_VALUE }
      .forEach { allAccounts.addAll(it.accounts) }
    val eligibleAccounts = allAccounts.filter { retirementAccountContribution ->
      retirementAccountContribution.shouldDisplaySavingsAdvice!! &&
        retirementAccountContribution.retirementAccountContributionType != RetirementAccountContributionType.ENUM_DEFAULT_VALUE &&
        retirementAccountContribution.retirementAccountContributionType != RetirementAccountContributionType.GHOST
    }
    displayableAccounts.addAll(eligibleAccounts)

    // Sorting before setAdapterItems is what keeps each section together, and its header at the
    // top of that section.
    setAdapterItems(accountList = displayableAccounts.sortedWith(accountOrderComparator))
  }

  fun setAdapterItems(accountList: List<RetirementAccountContribution>) {
    // Each flag makes sure its header is added only once. This depends on the input being sorted
    // so that each group is one unbroken run.
    var hasAddedSavingHeader = false
    var hasAddedWithdrawalHeader = false
    var hasAddedZeroHeader = false

    val savingsItems =
      accountList.flatMap { account ->
        val projectedSavings = account.monthlyCurrentSavings?.projected

        val savingsOrWithdrawalsSectionHeader: ToolkitListItemViewModel? =
          when {
            !hasAddedSavingHeader && projectedSavings.isStrictlyPositive() -> {
              hasAddedSavingHeader = true
              ToolkitListItemViewModel.SectionHeader(context.getString(R.string.path_currently_saving))
            }
            !hasAddedWithdrawalHeader && projectedSavings.isStrictlyNegative() -> {
              hasAddedWithdrawalHeader = true
              ToolkitListItemViewModel.SectionHeader(context.getString(R.string.path_currently_withdrawing))
            }
            // An account whose projected value is null matches none of these branches, so it never
            // triggers a header of its own.
            !hasAddedZeroHeader && projectedSavings?.isZero() == true -> {
              hasAddedZeroHeader = true
              ToolkitListItemViewModel.SectionHeader(context.getString(R.string.path_no_savings_or_withdrawing))
            }
            else -> {
              null
            }
          }

        // listOfNotNull drops a null header, so each account gives either [header, item] or just
        // [item].
        listOfNotNull(
          savingsOrWithdrawalsSectionHeader,
          ToolkitListItemViewModel.ListItem(
            primaryContent = account.displayName,
            primaryValue = ToolkitListItemView.Value.Text(context.getString(R.string.path_money_per_month, moneyFormatter.moneyOrUnknown(projectedSavings?.abs()))),
            mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(AccountContribution.getLogoIcon(account)),
            onClick = {
              when {
                // A tap does something only for an EXTERNAL account with a client override, or an
                // INTERNAL account not linked by the user. Taps on any other account do nothing.
                account.retirementAccountContributionType == RetirementAccountContributionType.EXTERNAL &&
                  account.currentSavingsClientOverride != null -> {
                  screen.goToExternalAccount(account)
                }
                account.retirementAccountContributionType == RetirementAccountContributionType.INTERNAL &&
                  account.userLinked.not() -> {
                  screen.goToTortarixAccount(account)
                }
              }
            }
          )
        )
      }
    // The whole list is replaced on each call rather than merged with the previous items.
    adapter.replaceAll(savingsItems)
  }

  fun enableTouchEvents() {
    binding.savingSeekbar.enableTouch()

    // This stops the pulse that disableTouchEvents started on the same two views.
    animator.stopPulsing(binding.goalProgressContainer, binding.recyclerView)

    binding.loadingLayout.enableTouchEventsAndHideLoading()
  }

  fun disableTouchEvents() {
    binding.savingSeekbar.disableTouch()

    // The goals and the list keep pulsing while touch is off, until enableTouchEvents stops it.
    animator.animate(binding.goalProgressContainer, binding.recyclerView).pulse().start()

    binding.loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun showAverageSavingsExplanation() {
    screen.showAverageSavingsExplanation()
  }

  fun showSavingsRateExplanation() {
    screen.showSavingsRateExplanation()
  }

  fun showLoading() {
    // This uses contentFullLoading, a different layer from the loadingLayout used by the
    // touch-toggling methods, and shows an opaque loading state.
    binding.contentFullLoading.disableTouchEventsAndShowOpaqueLoading()
  }

  fun hideLoading() {
    binding.contentFullLoading.enableTouchEventsAndHideLoading()
  }
}
