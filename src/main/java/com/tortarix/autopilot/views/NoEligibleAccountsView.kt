/*
 * A vertical card that inflates its own layout, gets a rounded-corner background and medium
 * padding, and passes clicks on its two text links to callbacks that the host supplies through
 * setListener.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.views.bindView
import com.tortarix.views.setPadding

@Mockable
open class NoEligibleAccountsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0,
  @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Both links are looked up by id in the layout inflated in init, so they can only be reached
   * after construction has finished.
   */
  private var learnMore: ToolkitTextView by bindView(R.id.learnMore)
  private var openAccount: ToolkitTextView by bindView(R.id.openAccount)

  init {
    // The view attaches the inflated content to itself, which is why the layout children can be
    // bound by id.
    inflate(context, R.layout.autopilot_no_eligible_destination_accounts, this)
    background = AppCompatResources.getDrawable(
      context,
      com.tortarix.ui.toolkit.R.drawable.ui_toolkit_polaris_rounded_corner_background
    )
    orientation = VERTICAL
    setPadding(com.tortarix.core.R.dimen.mediumPadding)
  }

  /**
   * Each call replaces the earlier click listeners on both links, and each callback is invoked
   * with no arguments.
   */
  fun setListener(onOpenAccountClicked: () -> Unit, onLearnMoreClicked: () -> Unit) {
    this.learnMore.setOnClickListener { onLearnMoreClicked() }
    this.openAccount.setOnClickListener { onOpenAccountClicked() }
  }
}
