/*
 * Shows a card for one kind of life event, with a single-color icon, a title, an optional tag and
 * an optional dimmed coming-soon state. Callers first pick the event with one of the five
 * icon-and-title setters, then may apply setComingSoon, setTag or removeTag. All methods write to
 * the same inflated binding, and none of them undoes another's changes except the tag pair.
 */
package com.tortarix.path.ui.pathevent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.path.R
import com.tortarix.path.databinding.PathEventCreationCardBinding
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setTopMargin

/**
 * A card with a title and a logo that indicates which LifeEvent you are able to
 * add to Path
 */
open class PathEventCreateView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  /**
   * Inflated with attachToRoot true, so the card layout becomes this FrameLayout's child; every
   * method below reaches its views only through this binding.
   */
  private val binding: PathEventCreationCardBinding = PathEventCreationCardBinding
    .inflate(LayoutInflater.from(context), this, true)

  /**
   * Each event setter replaces only the icon and title, so alpha, coming-soon visibility,
   * elevation and tag are left as earlier calls set them.
   */
  open fun setCollege() {
    binding.pathEventIcon.imageDrawable = (
      SingleColorDrawable(com.tortarix.common.R.drawable.common_goal_college_md_singlecolor)
    )
    binding.pathEventTitle.setText(R.string.path_event_creation_card_college_title)
  }

  open fun setHomePlanning() {
    binding.pathEventIcon.imageDrawable = (
      SingleColorDrawable(com.tortarix.common.R.drawable.common_goal_home_md_singlecolor)
    )
    binding.pathEventTitle.setText(R.string.path_event_creation_card_home_planning_title)
  }

  open fun setWindfall() {
    binding.pathEventIcon.imageDrawable = (
      SingleColorDrawable(com.tortarix.colorsystem.R.drawable.windfall_singlecolor)
    )
    binding.pathEventTitle.setText(R.string.path_event_creation_card_windfall_title)
  }

  open fun setTravel() {
    binding.pathEventIcon.imageDrawable = (
      SingleColorDrawable(com.tortarix.common.R.drawable.common_goal_timeoff_md_singlecolor)
    )
    binding.pathEventTitle.setText(R.string.path_event_creation_card_travel_title)
  }

  open fun setFutureExpense() {
    binding.pathEventIcon.imageDrawable = (
      SingleColorDrawable(com.tortarix.common.R.drawable.common_goal_future_expense_md_singlecolor)
    )
    binding.pathEventTitle.setText(R.string.path_event_creation_card_future_expense_title)
  }

  /**
   * Dims the icon to half opacity, shows the coming-soon label and flattens the card; no method
   * here restores these.
   */
  open fun setComingSoon() {
    binding.pathEventIcon.setAlpha(0.5f)
    binding.comingSoon.setVisibility(VISIBLE)
    binding.pathEventContainer
    .setCardElevation(context.resources.getDimension(com.tortarix.core.R.dimen.noElevation))
  }

  /**
   * text is a string resource id, and the container's top margin moves with the tag: smallPadding
   * while it is shown, xSmallPadding after removeTag.
   */
  open fun setTag(text: Int) {
    binding.pathEventContainer.setTopMargin(com.tortarix.core.R.dimen.smallPadding)
    binding.tagView.setText(text)
    binding.tagView.setVisibility(VISIBLE)
  }

  open fun removeTag() {
    binding.pathEventContainer.setTopMargin(com.tortarix.core.R.dimen.xSmallPadding)
    // GONE rather than INVISIBLE, so the hidden tag takes up no layout space.
    binding.tagView.setVisibility(GONE)
  }
}
