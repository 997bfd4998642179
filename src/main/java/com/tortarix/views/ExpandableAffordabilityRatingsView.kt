/*
 * A tappable row that shows one affordability rating as a title, a description and a highlight
 * colour, and animates its description open or closed along with a dropdown arrow.
 * setAffordabilityType fills in the content. Taps go through the listener set in init, which first
 * collapses each sibling row in the same parent and then toggles this row's description. The
 * animator and themer are lateinit, so they must be injected before any tap or any content is set.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed
import com.tortarix.model.AffordabilityType
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.databinding.UiToolkitExpandableAffordabilityRatingsViewBinding
import javax.inject.Inject

class ExpandableAffordabilityRatingsView constructor(
  context: Context,
  attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
  @Inject lateinit var animator: JavaBlend

  @Inject lateinit var themer: Themer

  /**
   * Inflated with attachToParent true, so the layout's views become children of this LinearLayout.
   * This initializer runs before the init block below.
   */
  val binding: UiToolkitExpandableAffordabilityRatingsViewBinding =
      UiToolkitExpandableAffordabilityRatingsViewBinding.inflate(
          LayoutInflater.from(context), this, true)

  /**
   * The click listener casts every child of the parent to this class. The parent must therefore
   * hold only these rows, or a tap throws ClassCastException.
   */
  init {
    if (!isInEditMode) {
      // Injection is skipped in edit mode, and also when injector() returns null. In either case
      // animator and themer stay unset, and reading them throws
      // UninitializedPropertyAccessException.
      UiToolkitComponentProvider.injector()?.inject(this@ExpandableAffordabilityRatingsView)
    }

    // Clicking one ExpandableAffordabilityRatingsView will close all opened ones inside the same
    // parent.
    setOnClickListener { view ->
      val parent = view.parent as ViewGroup
      (0 until parent.childCount)
          .map { parent.getChildAt(it) as ExpandableAffordabilityRatingsView }
          .filter { it != view }
          .forEach { it.hideDescription() }
      (view as ExpandableAffordabilityRatingsView).toggleDescription()
    }
  }

  /**
   * A collapsed description is expanded only through Views.whenMeasured on that view. Collapsing
   * starts at once.
   */
  private fun toggleDescription() {
    if (binding.affordabilityDescription.isCollapsed) {
      Views.whenMeasured(binding.affordabilityDescription) { expandDescription() }
    } else {
      collapseDescription()
    }
  }

  /**
   * The expansion and the arrow's turn to 180 degrees are one animation, so the arrow points the
   * other way while the description is open.
   */
  private fun expandDescription() {
    animator
        .animate(binding.affordabilityDescription)
        .asView()
        .expand()
        .target(binding.dropdownArrow)
        .rotation(180f)
        .start()
  }

  /**
   * Turns the arrow back to 0 degrees alongside the collapse, which undoes the 180 set on expand.
   */
  private fun collapseDescription() {
    animator
        .animate(binding.affordabilityDescription)
        .asView()
        .collapse()
        .target(binding.dropdownArrow)
        .rotation(0f)
        .start()
  }

  /**
   * A sibling whose description is already GONE gets no collapse animation when another row is
   * tapped.
   */
  private fun hideDescription() {
    if (binding.affordabilityDescription.visibility != View.GONE) {
      collapseDescription()
    }
  }

  /**
   * Each case sets the title, the description text and a highlight colour. The colour is a theme
   * attribute resolved by themer against the highlight view. For example, STRETCH gives the
   * stretch strings and colorToolkitAffordabilityStretch.
   */
  fun setAffordabilityType(affordabilityType: AffordabilityType) {
    when (affordabilityType) {
      AffordabilityType.COMFORTABLE -> {
        binding.affordabilityTitle.text =
            context.getString(R.string.ui_toolkit_affordability_ratings_comfortable_title)
        binding.affordabilityDescription.setText(
            R.string.ui_toolkit_affordability_ratings_comfortable_description)
        binding.affordabilityHighlightColor.setBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable,
                binding.affordabilityHighlightColor))
      }
      AffordabilityType.MANAGEABLE -> {
        binding.affordabilityTitle.text =
            context.getString(R.string.ui_toolkit_affordability_ratings_manageable_title)
        binding.affordabilityDescription.setText(
            R.string.ui_toolkit_affordability_ratings_manageable_description)
        binding.affordabilityHighlightColor.setBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityManageable,
                binding.affordabilityHighlightColor))
      }
      AffordabilityType.STRETCH -> {
        binding.affordabilityTitle.text =
            context.getString(R.string.ui_toolkit_affordability_ratings_stretch_title)
        binding.affordabilityDescription.setText(
            R.string.ui_toolkit_affordability_ratings_stretch_description)
        binding.affordabilityHighlightColor.setBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityStretch,
                binding.affordabilityHighlightColor))
      }
      AffordabilityType.UNAFFORDABLE -> {
        binding.affordabilityTitle.text =
            context.getString(R.string.ui_toolkit_affordability_ratings_unaffordable_title)
        binding.affordabilityDescription.setText(
            R.string.ui_toolkit_affordability_ratings_unaffordable_description)
        binding.affordabilityHighlightColor.setBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityUnaffordable,
                binding.affordabilityHighlightColor))
      }
      // This fallback value uses the default strings and the generic interactive content colour
      // instead of an affordability colour.
      AffordabilityType.ENUM_DEFAULT_VALUE -> {
        binding.affordabilityTitle.text =
            context.getString(R.string.ui_toolkit_affordability_ratings_default_title)
        binding.affordabilityDescription.setText(
            R.string.ui_toolkit_affordability_ratings_default_description)
        binding.affordabilityHighlightColor.setBackgroundColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault,
                binding.affordabilityHighlightColor))
      }
    }
  }
}
