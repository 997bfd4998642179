/*
 * Shows PathAdviceCard items as AdviceCardView pages in a ViewPager, with a circle indicator.
 * Construction inflates the layout, injects the JavaBlend animator outside edit mode, and sets the
 * pager height from a styled attribute or a default dimension. setAdviceCards rebuilds all pages
 * on each call and replaces any earlier page listener. It collapses the whole carousel when the
 * list is empty and shows the indicator only when there is more than one card. animator is
 * lateinit, so it must be injected before setAdviceCards runs.
 */
package com.tortarix.path.ui.advice

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.views.AdviceCardView
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.views.ColorCircleIndicator
import com.tortarix.views.ListOfViewsPagerAdapter
import com.tortarix.views.SafeViewPager
import com.tortarix.views.bindView
import javax.inject.Inject
import kotlin.math.roundToInt

@Mockable
class AdviceCardCarousel @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs) {

  @Inject
  lateinit var animator: JavaBlend

  var viewPager: SafeViewPager by bindView(R.id.viewPager)
  var indicator: ColorCircleIndicator by bindView(R.id.indicator)

  init {
    inflate(context, R.layout.path_carousel_container, this)

    // In edit mode, or when injector() returns null, no injection happens and animator stays
    // uninitialised.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }

    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.AdviceCardCarousel,
      defStyleAttr,
      0
    )
    // Uses the core default carousel height when the attribute is absent, then rounds to whole
    // pixels. For example, 180.6 becomes 181.
    val viewPagerHeight = attributes.getDimension(
      R.styleable.AdviceCardCarousel_viewPagerHeight,
      context.resources
        .getDimensionPixelSize(com.tortarix.core.R.dimen.base_defaultAdviceCardsCarouselHeight)
        .toFloat()
    ).roundToInt()
    // The TypedArray is recycled right after reading, and only the local height is used
    // afterwards.
    attributes.recycle()
    viewPager.layoutParams.height = viewPagerHeight
  }

  fun setAdviceCards(pathAdvices: List<PathAdviceCard>, onPageSelected: (AdviceCardView) -> Unit) {
    val adaptedPathAdvices = pathAdvices.map {
      AdviceCardView(context).apply {
        setPathAdviceViewModel(it)
      }
    }
    if (adaptedPathAdvices.isEmpty()) {
      animator.animate(this).collapse().start()
    } else {
      animator.animate(this).expand().start()
    }

    // Removes the listener from an earlier call so the callback for an older card list is not
    // invoked.
    viewPager.clearOnPageChangeListeners()
    // Keeps every card page alive instead of letting the pager destroy off-screen views.
    viewPager.offscreenPageLimit = Int.MAX_VALUE
    viewPager.adapter = ListOfViewsPagerAdapter(adaptedPathAdvices)
    viewPager.addOnPageChangeListener(
      object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
          // Skips the callback for any position beyond this call's list.
          if (adaptedPathAdvices.size > position) {
            onPageSelected(adaptedPathAdvices[position])
          }
        }
      }
    )

    // With zero or one card there is nothing to page between, so the indicator collapses.
    if (adaptedPathAdvices.size > 1) {
      animator.animate(indicator).expand().start()
      indicator.setPagerAndOverrideIndicatorDrawable(
        viewPager,
        com.tortarix.common.R.drawable.common_interactive_circle
      )
    } else {
      animator.animate(indicator).collapse().start()
    }
  }
}
