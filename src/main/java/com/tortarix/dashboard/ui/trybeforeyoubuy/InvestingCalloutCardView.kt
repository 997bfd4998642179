/*
 * A card view that shows a title, a description and a call-to-action button, and runs a
 * caller-supplied callback when the button is tapped. It inflates its binding while being
 * constructed and then injects an animator, falling back to fakeInject when no dashboard component
 * is available.
 */
package com.tortarix.dashboard.ui.trybeforeyoubuy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.core.R
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.dashboard.databinding.DashboardInvestingCalloutCardBinding
import com.tortarix.fakeinject.fakeInject
import javax.inject.Inject

@Mockable
open class InvestingCalloutCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  @Inject
  internal lateinit var animator: Blend

  /**
   * The binding attaches its layout to this frame during property initialization, which runs
   * before the init block, so the views exist before injection.
   */
  val binding =
    DashboardInvestingCalloutCardBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    DashboardComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  /**
   * Each call overwrites all three texts and replaces the previous click listener, so only the
   * latest onClick runs on a tap.
   */
  fun setupCardContent(
    title: String,
    description: String,
    ctaButtonText: String,
    onClick: () -> Unit
  ) {
    binding.title.text = title
    binding.description.text = description
    binding.ctaButton.text = ctaButtonText
    binding.ctaButton.setOnClickListener {
      onClick()
    }
  }
}
