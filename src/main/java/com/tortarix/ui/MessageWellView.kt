/*
 * Shows stacked notice messages in a vertical layout inflated from a toolkit resource, with an
 * error container, an info container and a separate apyReturnsMessage text. Each show call builds
 * a fresh text view through createMessageView and appends it, so messages pile up until
 * hideMessages clears both containers. Background colors and click ripples are resolved through
 * the injected Themer.
 */
package com.tortarix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.text.TextAlignment
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import com.tortarix.views.setPaddingRes
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.core.R as CoreR

@Mockable
open class MessageWellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  LinearLayout(context, attrs) {

  /**
   * Only read in createMessageView, and only when a background color or click action is given, so
   * plain messages never touch it.
   */
  @Inject lateinit var themer: Themer

  var apyReturnsMessage: TextView by bindView(R.id.apyReturnsMessage)
  var errorMessages: LinearLayout by bindView(R.id.errorMessages)
  var infoMessages: LinearLayout by bindView(R.id.infoMessages)

  /**
   * Read once as each message view is created, so set it before the show call it should affect;
   * views already added keep their alignment.
   */
  var nextTextAlignment: com.tortarix.basis.ui.text.TextAlignment = com.tortarix.basis.ui.text.TextAlignment.START

  init {
    orientation = VERTICAL
    // Must run before any bindView-backed property is used, since those resolve to children this
    // inflation adds.
    inflate(context, R.layout.ui_toolkit_message_well, this)
    // Injection comes before the edit-mode preview message; fakeInject is used when no injector
    // exists.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    if (isInEditMode) {
      showInfoMessage("I'm a message well")
    }
  }

  fun showErrorMessage(message: CharSequence) {
    errorMessages.addView(
      createMessageView(message, ColorR.attr.colorToolkitSurfaceNoticeDestructive)
    )
  }

  fun showErrorMessage(message: CharSequence, trailingIcon: SingleColorDrawable, onClickAction: () -> Unit) {
    errorMessages.addView(
      createMessageView(message, ColorR.attr.colorToolkitSurfaceNoticeDestructive, trailingIcon, onClickAction)
    )
  }

  fun showInfoMessage(message: CharSequence) {
    // No color attr is passed, so plain info messages get no background; padding applied after
    // creation replaces the top, end and bottom values set inside createMessageView.
    infoMessages.addView(createMessageView(message).apply { setPaddingRes(top = CoreR.dimen.mediumPadding, end = CoreR.dimen.mediumPadding, bottom = CoreR.dimen.mediumPadding) })
  }

  fun showInfoMessage(message: CharSequence, trailingIcon: SingleColorDrawable, onClickAction: () -> Unit) {
    infoMessages.addView(createMessageView(message, trailingIcon = trailingIcon, onClickAction = onClickAction).apply { setPaddingRes(top = CoreR.dimen.mediumPadding, end = CoreR.dimen.mediumPadding, bottom = CoreR.dimen.mediumPadding) })
  }

  fun showColoredInfoMessage(message: CharSequence) {
    infoMessages.addView(
      createMessageView(message, ColorR.attr.colorToolkitSurfaceNoticeInfo)
    )
  }

  /**
   * With both extras left null this matches the plain colored overload; icon and click wiring are
   * each skipped when null.
   */
  fun showColoredInfoMessage(
    message: CharSequence,
    trailingIcon: SingleColorDrawable? = null,
    onClickAction: (() -> Unit)? = null
  ) {
    infoMessages.addView(
      createMessageView(message, ColorR.attr.colorToolkitSurfaceNoticeInfo, trailingIcon, onClickAction)
    )
  }

  fun showApyReturnsMessage(message: CharSequence) {
    apyReturnsMessage.apply {
      text = message
      visibility = View.VISIBLE
    }
  }

  fun hideApyReturnsMessage() {
    apyReturnsMessage.visibility = View.GONE
  }

  private fun createMessageView(
    message: CharSequence,
    @AttrRes backgroundColorAttr: Int? = null,
    trailingIcon: SingleColorDrawable? = null,
    onClickAction: (() -> Unit)? = null
  ): ToolkitTextView {
    return ToolkitTextView(context).apply {
      setPadding(CoreR.dimen.mediumPadding)
      layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      text = message
      textAlignment = nextTextAlignment

      trailingIcon?.let { this.trailingIcon = it }
      // The theme's selectable background goes on the foreground, so tap feedback draws over any
      // background color set below.
      onClickAction?.let {
        foreground = AppCompatResources.getDrawable(
          context,
          themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this)
        )
        setOnClickListener { onClickAction.invoke() }
      }
      backgroundColorAttr?.let { setBackgroundColor(themer.getColor(backgroundColorAttr, this)) }
    }
  }

  /**
   * Clears only the two containers; apyReturnsMessage keeps its text and visibility until
   * hideApyReturnsMessage.
   */
  fun hideMessages() {
    errorMessages.removeAllViews()
    infoMessages.removeAllViews()
  }
}
