/*
 * Renders a list section header from an inflated layout: a title, an optional description, a
 * trailing plain value or action button, and a divider that is hidden for the first header in a
 * list. Construction inflates the layout, fills the injected fields, and then applies the XML
 * title and isTopOfList attributes. After that, the setters change the visibility, text and styles
 * of the bound child views, with setEmphasis choosing styles as a set and setHeaderValue deciding
 * which trailing view shows.
 */
package com.tortarix.basis.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.getBooleanOrThrow
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.views.bindView
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject

@Mockable
open class ToolkitListHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitListHeaderStyle,
  defStyleRes: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyleAttr,
  defStyleRes
), ToolkitComponent {
  /**
   * These are filled during init, either by the component injector or by fakeInject, and reading
   * any of these lateinit fields before that throws.
   */
  @Inject lateinit var blend: JavaBlend
  @Inject lateinit var clock: Clock
  @Inject lateinit var laboratory: Laboratory
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer

  @VisibleForTesting
  internal var titleView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listHeaderTitle)
  @VisibleForTesting
  internal var descriptionView: ToolkitTextView by bindView(com.tortarix.basis.R.id.listHeaderDescription)
  @VisibleForTesting
  internal var actionView: ToolkitButtonView by bindView(com.tortarix.basis.R.id.listHeaderAction)
  @VisibleForTesting
  internal var primaryValue: ToolkitTextView by bindView(com.tortarix.basis.R.id.primaryValue)
  @VisibleForTesting
  internal var dividerView: View by bindView(com.tortarix.basis.R.id.listHeaderDivider)

  override val name: String
    get() = "List item"

  var primaryContent: String
    get() = titleView.text!!.toString()
    set(newTitle) {
      titleView.text = newTitle
    }

  /**
   * Passing null hides the description without clearing it, so the view keeps its last text and
   * the getter still returns that text.
   */
  var secondaryContent: String?
    get() = descriptionView.text!!.toString()
    set(newDescription) {
      if (newDescription == null) {
        descriptionView.visibility = GONE
      } else {
        descriptionView.visibility = VISIBLE
        descriptionView.text = newDescription
      }
    }

  /**
   * Only SUBTLE sets text colours, while LARGE and DEFAULT change styles alone, so a colour
   * applied by an earlier SUBTLE call stays in place.
   */
  fun setEmphasis(emphasis: HeaderEmphasis) {
    when (emphasis) {
      HeaderEmphasis.LARGE -> {
        titleView.textStyle = TextStyle.DISPLAY_SMALL_SANS
        actionView.buttonEmphasis = ButtonEmphasis.DEFAULT
        primaryValue.textStyle = TextStyle.DISPLAY_SMALL_SANS
      }

      HeaderEmphasis.DEFAULT -> {
        titleView.textStyle = TextStyle.BODY_BOLD
        actionView.buttonEmphasis = ButtonEmphasis.SUBTLE
        primaryValue.textStyle = TextStyle.BODY_BOLD
      }

      HeaderEmphasis.SUBTLE -> {
        titleView.textStyle = TextStyle.CAPTION
        titleView.textColor = (
          themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            titleView
          )
        )
        actionView.buttonEmphasis = ButtonEmphasis.SMALL_SUBTLE
        primaryValue.textStyle = TextStyle.CAPTION
        primaryValue.textColor = (
          themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            titleView
          )
        )
      }
    }
  }

  /**
   * Both trailing views are hidden first, so at most one ends up visible: a text value shows
   * primaryValue, an action shows the button with its click handler replaced, and null leaves both
   * hidden.
   */
  fun setHeaderValue(headerValue: HeaderValue?) {
    actionView.visibility = GONE
    primaryValue.visibility = GONE

    if (headerValue is HeaderValue.HeaderTextValue) {
      primaryValue.text = headerValue.value
      primaryValue.visibility = VISIBLE
    } else if (headerValue is HeaderValue.HeaderAction) {
      actionView.setSafeOnClickListener { headerValue.clickAction() }
      actionView.text = headerValue.actionText
      actionView.visibility = VISIBLE
    }
  }

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitListHeaderView,
      defStyleAttr,
      defStyleRes
    )
    // Without a title attribute, layout editor previews show a placeholder, while a running app
    // gets an empty title.
    primaryContent = typedArray.getText(R.styleable.ToolkitListHeaderView_title)?.toString() ?: if (isInEditMode) {
      "Section"
    } else {
      ""
    }
    // getBooleanOrThrow throws when neither the XML nor the default style supplies isTopOfList, so
    // every usage must resolve it.
    isTopOfList = typedArray.getBooleanOrThrow(R.styleable.ToolkitListHeaderView_isTopOfList)
    typedArray.recycle()
  }

  /**
   * The initializer only sets the backing field, so the divider changes only when this setter
   * later runs from setUpXmlAttributes or a caller.
   */
  var isTopOfList: Boolean = false
    set(newIsTopOfList) {
      dividerView.visibility = if (newIsTopOfList) {
        GONE
      } else {
        VISIBLE
      }
      field = newIsTopOfList
    }

  init {
    // Inflation must come before setUpXmlAttributes, because the property setters it triggers
    // reach the bound child views.
    inflate(context, com.tortarix.basis.R.layout.basis_list_header, this)
    // Fall back to fake injection when no component is available
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()

    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }
}
