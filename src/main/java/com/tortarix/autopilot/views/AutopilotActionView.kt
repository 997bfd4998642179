/*
 * Builds a padded, clickable action row. The constructor inflates its layout, gets a Themer by
 * injection, sets a selectable background from the theme, sends clicks to onActionPressed, and
 * applies any icon and text given as XML attributes. The setters below change the children later.
 */
package com.tortarix.autopilot.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import javax.inject.Inject

@Mockable
open class AutopilotActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val actionIconDelegate = bindView<ToolkitSingleColorImageView>(R.id.actionIcon)
  private val actionTextDelegate = bindView<ToolkitTextView>(R.id.actionText)
  private val descriptionTextDelegate = bindView<ToolkitTextView>(R.id.descriptionText)
  /**
   * Marks an attribute that is absent in XML. It is declared above init, so it already holds -1
   * when init compares against it.
   */
  private val DEFAULT_VALUE = -1

  private var actionIcon: ToolkitSingleColorImageView by actionIconDelegate
  private var actionText: ToolkitTextView by actionTextDelegate
  private var descriptionText: ToolkitTextView by descriptionTextDelegate

  @Inject lateinit var themer: Themer

  var onActionPressed: (() -> Unit)? = null

  init {
    RelativeLayout.inflate(context, R.layout.autopilot_action_view, this)
    // Must run before the background call below, which reads themer. If no injector is available,
    // fakeInject() runs instead.
    AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject()
    setPadding(com.tortarix.core.R.dimen.largePadding)
    setBackgroundResource(
        themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this))
    // Clicks do nothing while onActionPressed is null.
    setOnClickListener { onActionPressed?.invoke() }

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutopilotActionView, defStyleAttr, 0)
    val iconResId = typedArray.getResourceId(R.styleable.AutopilotActionView_icon, DEFAULT_VALUE)
    val textResId = typedArray.getResourceId(R.styleable.AutopilotActionView_text, DEFAULT_VALUE)
    // Example: with no icon attribute, iconResId stays -1 and no icon is set here.
    if (iconResId != DEFAULT_VALUE) {
      setActionIcon(SingleColorDrawable(iconResId))
    }
    if (textResId != DEFAULT_VALUE) {
      setActionText(textResId)
    }
    // Recycled only after both values are read, because a TypedArray cannot be used after it is
    // recycled.
    typedArray.recycle()
  }

  fun setActionIcon(drawable: SingleColorDrawable) {
    actionIcon.imageDrawable = drawable
  }

  fun setActionText(resId: Int) {
    actionText.textRes = resId
  }

  fun setDescriptionText(description: String) {
    descriptionText.text = description
    // Each call also makes the description visible.
    descriptionText.visibility = View.VISIBLE
  }
}
