/*
 * Builds a vertical panel with a title above a list of bulleted rows. On construction it inflates
 * its layout, gets a Themer and MarkupText injected, and applies large padding. After that,
 * setList can be called as many times as needed. Each call replaces the title and rebuilds every
 * row from the given strings, tinting each row with the themed primary content colour.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.views.BulletedItemView
import com.tortarix.views.bindView
import com.tortarix.views.setBottomPadding
import com.tortarix.views.setPadding
import javax.inject.Inject

@Mockable
public open class BulletListBottomSheetView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  @VisibleForTesting var title: ToolkitTextView by bindView(R.id.title)
  @VisibleForTesting var bulletList: LinearLayout by bindView(R.id.bulletList)
  @Inject lateinit var markupText: MarkupText
  @Inject lateinit var themer: Themer

  init {
    // The layout is inflated before anything else so that the title and bulletList children exist
    // before setList writes to them.
    inflate(context, R.layout.autopilot_bullet_list_bottom_sheet_view, this)
    val component = AutopilotComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      // No component available, fall back to fake dependencies
      fakeInject()
    }

    orientation = VERTICAL
    setPadding(com.tortarix.core.R.dimen.largePadding)
  }

  public fun setList(titleString: String, bulletStrings: List<String>?) {
    title.text = titleString
    // Old rows are removed first so that a later call replaces the list instead of adding to it.
    // For example, a call with three strings followed by a call with two leaves two rows.
    bulletList.removeAllViews()
    // A null list leaves the panel with only the title and no rows.
    bulletStrings?.forEach { s ->
      run {
        bulletList.addView(
          BulletedItemView.createBulletedItemViewWithMessage(context, s).apply {
            // This needs themer to be set, which only happens after injection or the fake fallback
            // in init has run.
            setTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, this))
            setBottomPadding(com.tortarix.core.R.dimen.largePadding)
          }
        )
      }
    }
  }
}
