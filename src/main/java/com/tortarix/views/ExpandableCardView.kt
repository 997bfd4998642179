/*
 * Material card that switches between a collapsed and an expanded header and shows or hides a
 * content container, animating the change with the injected JavaBlend animator. Clicking the card
 * container toggles the state, which is read from the content container's collapsed flag. The
 * title and icon setters write both header variants so the two stay in step, and the description
 * setters hide their view when given null. After inflation, child views added to the card go into
 * the content container. Expand listeners run at the start of each expand.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import javax.inject.Inject

@Mockable
class ExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr), Expandable {

  /**
   * Both lateinit fields are filled in init by the toolkit injector or by fakeInject. Reading them
   * earlier throws.
   */
  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var themer: Themer

  /**
   * Run in registration order at the start of every expand. Adding the same lambda twice makes it
   * run twice.
   */
  private val listeners = mutableListOf<() -> Unit>()

  /**
   * Each bound view is looked up by id in the inflated layout, so the layout must contain every
   * one of these ids.
   */
  var contentContainer: LinearLayout by bindView(R.id.contentContainer)
  var collapsedIcon: ToolkitSingleColorImageView by bindView(R.id.collapsedIcon)
  var expandedIcon: ToolkitSingleColorImageView by bindView(R.id.expandedIcon)
  var collapsedTitle: TextView by bindView(R.id.collapsedTitle)
  var expandedTitle: TextView by bindView(R.id.expandedTitle)
  var collapsedDescriptionView: TextView by bindView(R.id.collapsedDescription)
  var expandedDescriptionView: TextView by bindView(R.id.expandedDescription)
  var collapsedHeader: View by bindView(R.id.collapsedHeader)
  var expandedHeader: View by bindView(R.id.expandedHeader)
  var headerContainer: ViewGroup by bindView(R.id.headerContainer)
  var cardContainer: View by bindView(R.id.cardContainer)

  var title: CharSequence?
    get() = collapsedTitle.text
    set(value) {
      collapsedTitle.text = value
      expandedTitle.text = value
    }

  var collapsedDescription: CharSequence?
    get() = collapsedDescriptionView.text
    set(newDescription) {
      // A null description uses GONE, so the view takes no space. An empty string keeps it
      // VISIBLE.
      collapsedDescriptionView.visibility = if (newDescription != null) VISIBLE else GONE
      collapsedDescriptionView.text = newDescription
    }

  var expandedDescription: CharSequence?
    get() = expandedDescriptionView.text
    set(newDescription) {
      expandedDescriptionView.visibility = if (newDescription != null) VISIBLE else GONE
      expandedDescriptionView.text = newDescription
    }

  var icon: SingleColorDrawable?
    get() = collapsedIcon.imageDrawable
    set(newIcon) {
      // Both icons share the visibility and the drawable instance, so either header shows the same
      // icon.
      if (newIcon == null) {
        expandedIcon.visibility = GONE
        collapsedIcon.visibility = GONE
      } else {
        expandedIcon.visibility = VISIBLE
        collapsedIcon.visibility = VISIBLE
      }
      expandedIcon.imageDrawable = newIcon
      collapsedIcon.imageDrawable = newIcon
    }

  init {
    // Inflation runs while contentContainer is not yet attached, so addView passes the layout root
    // to the card itself.
    inflate(context, R.layout.ui_toolkit_expandable_card, this)
    // Falls back to fake injection when no toolkit component is available
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    // Absent attributes yield null, which hides the matching icon or description view. The typed
    // array is recycled after the last read.
    context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView, defStyleAttr, 0).run {
      icon = getDrawable(R.styleable.ExpandableCardView_icon)?.toSingleColorDrawable()
      title = getString(R.styleable.ExpandableCardView_title)
      collapsedDescription = getString(R.styleable.ExpandableCardView_collapsedDescription)
      expandedDescription = getString(R.styleable.ExpandableCardView_expandedDescription)
      recycle()
    }

    setUpView()
  }

  private fun setUpView() {
    cardContainer.setOnClickListener { toggleExpand() }
    // Skipped in the layout editor preview, because no measurement-driven animation is wanted
    // there.
    if (!isInEditMode) {
      Views.whenMeasured(this) {
        normalizeHeaderHeights()
      }
    }
  }

  /**
   * Instantly gives the expanded header the collapsed header's measured height and fades it out,
   * so the card starts looking collapsed. It needs measured sizes, which is why setUpView defers
   * it.
   */
  fun normalizeHeaderHeights() {
    animator.animate(expandedHeader)
        .immediate()
        .height(collapsedHeader.measuredHeight)
        .fadeOut()
        .start()
  }

  fun toggleExpand() {
    // Each call requests the opposite of the content container's current state.
    if (contentContainer.isCollapsed) {
      expand()
    } else {
      collapse()
    }
  }

  /**
   * Expands the card once it has been measured and paints its container with the toolkit
   * surface color.
   */
  fun initializeAsStaticExpandedCard() {
    // Deferred until measured, so expand animates from real measured heights.
    Views.whenMeasured(this) {
      expand()
      cardContainer.setBackgroundColor(
          themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, cardContainer)
      )
    }
  }

  override fun expand() {
    // Listeners run synchronously, before the animation is started.
    listeners.forEach { it.invoke() }
    // target switches which view the following steps apply to: the content fades in and expands,
    // the collapsed header fades out, and the expanded header fades in and expands.
    animator.animate(contentContainer)
        .fadeIn()
        .expand()
        .target(collapsedHeader).fadeOut()
        .target(expandedHeader).fadeIn().expand()
        .start()
  }

  override fun collapse() {
    // The expanded header shrinks to the collapsed header's measured height rather than to zero,
    // matching normalizeHeaderHeights.
    animator.animate(contentContainer)
        .fadeOut()
        .collapse()
        .target(collapsedHeader).fadeIn()
        .target(expandedHeader).fadeOut().height(collapsedHeader.measuredHeight)
        .start()
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    // contentContainer exists only once inflation has attached the layout root. After that, every
    // child goes into it with the same index and params.
    if (findViewById<View?>(R.id.contentContainer) == null) {
      super.addView(child, index, params)
    } else {
      contentContainer.addView(child, index, params)
    }
  }

  override fun addExpandListener(onExpandStarted: () -> Unit) {
    listeners.add(onExpandStarted)
  }
}
