/*
 * Holds the recommendation card for BalanceSheetSection and animates swapping one card for the
 * next. The step pushes the chosen recommendation in through showNextRecommendation or clears it
 * through hideSection. A new card is built from the recommendation's type-specific strings, and
 * its buttons are wired to call back into the step. The newest child counts as the current card,
 * and it also shows the loading state while a skip request runs.
 */
package com.tortarix.path.ui.balancesheet

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.model.BalanceSheetRecommendation
import com.tortarix.model.dashboard.getDescriptionRes
import com.tortarix.model.dashboard.getDontHaveButtonRes
import com.tortarix.model.dashboard.getLinkButtonRes
import com.tortarix.model.dashboard.getTitleRes
import com.tortarix.path.PathComponentProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
open class BalanceSheetSectionView(
  context: Context,
  val screen: BalanceSheetSection
) : FrameLayout(context) {

  @Inject
  lateinit var animator: JavaBlend

  /**
   * Being a var, it can be reassigned to change how bare cards are created. The Context call
   * inside createBalanceSheetCardView(recommendation) resolves to this lambda, not to that
   * function.
   */
  var createBalanceSheetCardView: (Context) -> BalanceSheetCardView = { ctx ->
    BalanceSheetCardView(ctx)
  }

  init {
    PathComponentProvider.injector()?.inject(this)

    // With clipChildren off, a card stays visible while it slides partly outside the bounds; the
    // view itself starts GONE.
    clipChildren = false
    visibility = GONE
  }

  /**
   * The last child is the most recently added card; the cast assumes every child is a
   * BalanceSheetCardView.
   */
  fun getNewestCard(): BalanceSheetCardView? {
    return if (childCount > 0) getChildAt(childCount - 1) as BalanceSheetCardView else null
  }

  fun showNextRecommendation(nextRecommendation: BalanceSheetRecommendation) {
    // With no card the id is compared with null and never matches, so the first recommendation
    // always shows. The same id as the newest card does nothing, so repeated summaries do not
    // restart the animation.
    getNewestCard().let { newestCard ->
      if (newestCard?.recommendationId != nextRecommendation.balanceSheetRecommendationExternalId) {
        hideAnyExistingBalanceSheetCard()
        showBalanceSheetItem(nextRecommendation)
      }
    }
  }

  fun hideSection() {
    hideAnyExistingBalanceSheetCard()
  }

  /**
   * addView runs inside an animation on the container itself. The slide-in below starts at
   * measuredWidth, which is 0 before the container has been measured.
   */
  private fun showBalanceSheetItem(balanceSheetRecommendation: BalanceSheetRecommendation) {
    val newBalanceSheetCardView = createBalanceSheetCardView(balanceSheetRecommendation)

    animator
      .animate(this)
      .expandAfter { addView(newBalanceSheetCardView) }
      .start()

    // Start the new card off-screen to the right, then slide it into place
    animator
      .animate(newBalanceSheetCardView)
      .immediate()
      .translationX(measuredWidth.toFloat())
      .thenOnStarted()
      .duration(300, TimeUnit.MILLISECONDS)
      .translationX(0f)
      .start()
  }

  fun createBalanceSheetCardView(
    balanceSheetRecommendation: BalanceSheetRecommendation
  ): BalanceSheetCardView {

    // Builds a full-width card whose texts come from string resources chosen by the recommendation
    // type. Its four handlers forward link, featured-group link, "don't have" and tooltip taps to
    // the step with this recommendation's id and type.
    val balanceSheetRecommendationView = createBalanceSheetCardView(context)
    balanceSheetRecommendationView.layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    balanceSheetRecommendationView.setBalanceSheetPagerItemViewModelAndEventHandler(
      BalanceSheetCardViewModel(
        title = balanceSheetRecommendationView.context.getString(
          balanceSheetRecommendation.type.getTitleRes()
        ),
        description = balanceSheetRecommendationView.context.getString(
          balanceSheetRecommendation.type.getDescriptionRes()
        ),
        featuredInstitutionGroups = balanceSheetRecommendation.featuredInstitutions,
        linkButtonText = balanceSheetRecommendationView.context.getString(
          balanceSheetRecommendation.type.getLinkButtonRes()
        ),
        dontHaveButtonText = balanceSheetRecommendationView.context.getString(
          balanceSheetRecommendation.type.getDontHaveButtonRes()
        ),
        recommendationId = balanceSheetRecommendation.balanceSheetRecommendationExternalId
      ),
      BalanceSheetCardEventHandler(
        {
          screen.goToLinkingFlowWithFilterType(
            balanceSheetRecommendation.balanceSheetRecommendationExternalId,
            balanceSheetRecommendation.institutionFilterType,
            balanceSheetRecommendation.type
          )
        },
        { featuredInstitutionGroup ->
          screen.goToLinkingFlowWithInstitutionGroup(
            balanceSheetRecommendation.balanceSheetRecommendationExternalId,
            featuredInstitutionGroup,
            balanceSheetRecommendation.type
          )
        },
        {
          screen.dontHaveButtonClicked(
            balanceSheetRecommendation.balanceSheetRecommendationExternalId,
            balanceSheetRecommendation.type
          )
        },
        {
          screen.showWhyLinkTooltip(balanceSheetRecommendation.type)
        }
      )
    )

    return balanceSheetRecommendationView
  }

  private fun hideAnyExistingBalanceSheetCard() {
    if (childCount > 0) {
      // Only the newest card is handled. If its exit animation is interrupted, removal is skipped
      // and the card remains a child, where getNewestCard can still find it.
      val currentViewHoldingItem = getChildAt(childCount - 1) as BalanceSheetCardView
      // Slide the old card out to the left, then remove it once the animation completes
      animator
        .animate(currentViewHoldingItem)
        .translationX(-measuredWidth.toFloat())
        .fadeOut()
        .doOnFinishedUnlessLastAnimationInterrupted {
          animator
            .animate(this)
            .expandAfter { removeView(currentViewHoldingItem) }
            .start()
        }
        .start()
    }
  }

  /**
   * Both act on whichever card is newest at call time, and do nothing when there is none.
   */
  fun showLoadingOnNewestCard() {
    getNewestCard()?.showLoading()
  }

  fun hideLoadingOnNewestCard() {
    getNewestCard()?.hideLoading()
  }
}
