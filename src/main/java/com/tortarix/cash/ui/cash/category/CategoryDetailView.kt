/*
 * Builds the detail screen for one cash category. The init block inflates the layout into this
 * FrameLayout and injects dependencies. setView then fills in the balance, the interest rate or
 * boosted-APY badge and notice, and the joint-owner row. It also picks the top icon and wires the
 * transfer button to the step. The icon gains a progress ring only when a nonzero target balance
 * exists. The transaction list view and both loading layouts are handled apart from setView: the
 * list view is added through setTransactionList, and the loading layouts are exposed through
 * getters.
 */
package com.tortarix.cash.ui.cash.category

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.tortarix.Mockable
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.basis.ui.unofficial.CircleProgressIcon
import com.tortarix.blend.Blend
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.JointAccessAccountOwnersIcon
import com.tortarix.model.JointAccessAccountOwnersLabel
import com.tortarix.model.cash.findCategoryPreset
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

/**
 * The step is kept so the transfer button can hand navigation back to it.
 */
@Mockable
@SuppressLint("ViewConstructor")
class CategoryDetailView(context: Context, val step: CategoryDetailStep) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var toaster: Toaster
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var animator: Blend
  @Inject lateinit var laboratory: Laboratory

  internal var topIconContainer by bindView<FrameLayout>(R.id.topIconContainer)
  internal var value by bindView<ToolkitTextView>(R.id.value)
  internal var interestRate by bindView<ToolkitTextView>(R.id.interestRate)
  internal var interestRateBadge: ToolkitBadgeView by bindView(R.id.interestRateBadge)
  internal var interestRateFollowText by bindView<ToolkitTextView>(R.id.interestRateFollowText)
  internal var boostedApyNotice by bindView<ToolkitNoticeView>(R.id.boostedApyNotice)
  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  internal var transactionLoadingLayout by bindView<LoadingLayout>(R.id.transactionLoadingLayout)
  internal var transferButton: ToolkitButtonView by bindView(R.id.transferButton)
  internal var transactionListContainer by bindView<FrameLayout>(R.id.transactionListContainer)
  internal var jointAccessAccountOwnersRow by bindView<ViewGroup>(R.id.jointAccessAccountOwnersRow)
  internal var jointAccessAccountOwnersIcon by bindView<ToolkitSingleColorImageView>(R.id.jointAccessAccountOwnersIcon)
  internal var jointAccessAccountOwners by bindView<ToolkitTextView>(R.id.jointAccessAccountOwners)

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  fun getTransactionLoadingLayout(): LoadingLayout = transactionLoadingLayout

  init {
    // The layout is inflated as children of this view before anything reads the bound id
    // properties.
    inflate(context, R.layout.cash_category_detail, this)
    // Falls back to fake injection when no component is available
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  fun setView(cashCategoryDetails: CashCategoryDetails) {
    addIcon(cashCategoryDetails)

    setJointOwnersInfo(cashCategoryDetails.cashAccountSummary.accountOwnersLabel)

    interestRate.text = moneyFormatter.percentWithForcedTwoDecimal(
      cashCategoryDetails.cashAccountSummary.currentRate
    )
    // This is the default follow text; the boosted branch below overwrites it when bonus
    // information exists.
    interestRateFollowText.text =
      context.getString(R.string.cash_category_details_apy, cashCategoryDetails.cashAccountSummary.name)
    value.text = moneyFormatter.moneyWithCents(cashCategoryDetails.valueSummary.balance)
    // In the boosted case the rate appears inside the badge instead, so the plain rate text is
    // hidden.
    if (cashCategoryDetails.cashAccountSummary.bonusInterestInformation != null) {
      interestRateFollowText.text = context.getString(
        R.string.cash_category_details_boosted_apy,
        cashCategoryDetails.cashAccountSummary.name
      )
      interestRateBadge.text = context.getString(
        R.string.cash_category_details_boosted_apy_badge,
        moneyFormatter.percentWithForcedTwoDecimal(cashCategoryDetails.cashAccountSummary.currentRate)
      )
      interestRateBadge.isVisible = true
      // The notice is shown only when the bonus information carries notice text; otherwise its
      // visibility is left untouched.
      if (cashCategoryDetails.cashAccountSummary.bonusInterestInformation!!.noticeText != null) {
        boostedApyNotice.isVisible = true
        boostedApyNotice.content.value = cashCategoryDetails.cashAccountSummary.bonusInterestInformation!!.noticeText!!
      }
      interestRate.isVisible = false
    }
    // Each setView call replaces the previous click listener rather than stacking another one.
    transferButton.setOnClickListener {
      step.goToTransfer()
    }
  }

  /**
   * An unknown icon falls back to the default multicolor cash drawable. Removing all views first
   * means repeated calls replace the icon instead of piling them up.
   */
  private fun addIcon(cashCategoryDetails: CashCategoryDetails) {
    val preset =
      findCategoryPreset(cashCategoryDetails.icon)
    val iconResource =
      preset?.iconId ?: com.tortarix.models.R.drawable.models_cash_category_wf_cash_multicolor
    val iconDrawable = MulticolorDrawable(iconResource)
    // A non-null progress picks the ring view; for example, balance 250 and target 1000 give 0.25.
    // A null progress falls back to the plain multicolor image.
    val imageView = getTargetProgress(cashCategoryDetails)?.let { progress ->
      CircleProgressIcon(context).apply {
        setMultiColorDrawableAndProgress(iconDrawable, progress)
      }
    } ?: ToolkitMulticolorImageView(
      context
    ).apply {
      imageDrawable = iconDrawable
    }
    topIconContainer.removeAllViews()
    topIconContainer.addView(imageView)
  }

  /**
   * A null label hides the whole row. JOINT_OWNERS and ENUM_DEFAULT_VALUE set the pair icon, while
   * any other value leaves the icon as it was and still shows the row.
   */
  fun setJointOwnersInfo(owners: JointAccessAccountOwnersLabel?) {
    if (owners != null) {
      jointAccessAccountOwners.text = owners.formattedAccountOwners
      when (owners.accountOwnersIcon) {
        JointAccessAccountOwnersIcon.JOINT_OWNERS,
        JointAccessAccountOwnersIcon.ENUM_DEFAULT_VALUE -> {
          val iconDrawable = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.profile_pair_singlecolor)
          jointAccessAccountOwnersIcon.imageDrawable = iconDrawable
        }
        else -> {}
      }
      jointAccessAccountOwnersRow.visibility = VISIBLE
    } else {
      jointAccessAccountOwnersRow.visibility = GONE
    }
  }

  private fun getTargetProgress(details: CashCategoryDetails): BigDecimal? {
    val target = details.valueSummary.targetBalance
    val value = details.valueSummary.balance
    // A null or zero target returns null, which avoids dividing by zero and means no progress ring
    // is drawn.
    return if (target == null || target.isEqualToIgnoringScale(BigDecimal.ZERO)) {
      // The ratio is kept to two decimals with HALF_UP and is not capped. For example, 333 of 1000
      // gives 0.33, and 1500 of 1000 gives 1.50.
      null
    } else value.divide(target, 2, RoundingMode.HALF_UP)
  }

  fun setTransactionList(
    view: View
  ) {
    // Views are appended, so calling this twice leaves two lists in the container.
    transactionListContainer.addView(view)
  }
}
