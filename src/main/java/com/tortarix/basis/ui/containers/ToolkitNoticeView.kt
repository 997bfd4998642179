/*
 * A card-style notice: the inflated binding supplies a MaterialCardView (wrappedCard), and
 * setTextAndAction builds the header, body, optional call-to-action link and optional dismiss
 * button inside it. Construction first injects the Themer, or calls fakeInject when no component
 * exists, and only then reads XML attributes, because the level and padding setters they trigger
 * depend on themer and wrappedCard. The overridden addView and setOnClickListener send content and
 * clicks to wrappedCard instead of this FrameLayout, so each new content call replaces the
 * previous content. In edit mode, placeholder text is shown.
 */
package com.tortarix.basis.ui.containers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntegerOrThrow
import androidx.core.content.withStyledAttributes
import com.google.android.material.card.MaterialCardView
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisNoticeBinding
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.extensions.appendCtaAsLinkWithArrow
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setBottomPadding
import com.tortarix.views.setPadding
import com.tortarix.views.setPaddingRes
import com.tortarix.views.setSafeOnClickListener
import javax.inject.Inject

/**
 * Display important or emphasized information.
 */
@Mockable
open class ToolkitNoticeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitNoticeStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  @Inject
  internal lateinit var themer: Themer

  val binding = BasisNoticeBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The [ToolkitNoticeView] will display using the background color specified by level.
   */
  var level = Level.INFO
    set(newLevel) {
      // The field is stored before recoloring; the colour attribute is resolved by themer against
      // the card's own theme.
      field = newLevel
      wrappedCard.setCardBackgroundColor(themer.getColor(newLevel.backgroundColor, wrappedCard))
    }

  /**
   * Optional parameter to control the standard padding of this view. Defaults to true.
   * Should generally not need to be changed.
   */
  var useStandardOuterPadding = true
    set(newValue) {
      // True applies the two standard dimens; false zeroes the padding through the noPadding
      // resource.
      if (newValue) {
        setPaddingRes(R.dimen.contentPadding, R.dimen.halfContentPadding)
      } else {
        setPadding(R.dimen.noPadding)
      }

      field = newValue
    }

  /**
   * The underlying [MaterialCardView] that this view wraps. Should generally not need to be used.
   */
  var wrappedCard = binding.noticeCard // initially bound to the XML value

  init {
    // The injector may be null; in that case fakeInject is used so that themer still gets set
    // before the setters below run.
    val component = BasisComponentProvider.injector()
    if (component != null) {
      component.inject(this)
    } else {
      fakeInject()
    }
    // This runs after injection and after wrappedCard is initialized, since the level setter it
    // triggers uses both.
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)

    // Shows sample content in layout previews only.
    if (isInEditMode) {
      setTextAndAction(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
          "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
        "Header Text"
      )
    }
  }

  /**
   * The name of this component, displayed in the component browser app.
   */
  override val name: String
    get() = "Notice"

  /**
   * The body text of this notice, without any header.
   */
  val text: CharSequence
    get() = findViewById<ToolkitTextView>(com.tortarix.basis.R.id.basis_noticeText).text ?: ""

  /**
   * Sets the given header text, body text, optional call-to-action link text and click behavior, and optional on-dismiss click behavior
   * in the notice view. Defaults to having a body-only and no onDismiss behavior.
   */
  fun setTextAndAction(text: CharSequence, headerText: CharSequence? = null, action: Action? = null, onDismiss: (() -> Unit)? = null) {
    // A fresh container is built on each call; addView clears the card, so repeated calls replace
    // the content instead of stacking it.
    val bodyLayout = LinearLayout(context).apply {
      id = com.tortarix.basis.R.id.basis_noticeContentContainer
      orientation = LinearLayout.VERTICAL

      setPadding(R.dimen.mediumPadding)
    }

    if (headerText != null) {
      val headerTextView = ToolkitTextView(context).apply {
        this.text = headerText
        textStyle = TextStyle.SUBTEXT_BOLD
      }
      headerTextView.setBottomPadding(R.dimen.smallPadding)

      bodyLayout.addView(headerTextView)
    }

    val bodyTextView = ToolkitTextView(context).apply {
      // This id is what the text getter looks up; the header view has no id and so is never
      // returned.
      id = com.tortarix.basis.R.id.basis_noticeText
      this.text = text
      textStyle = TextStyle.SUBTEXT
    }

    if (action != null) {
      // The link is appended to the body view itself rather than added as a separate view.
      bodyTextView.appendCtaAsLinkWithArrow(action.text, action.addActionInNewLine)
    }

    bodyLayout.addView(bodyTextView)

    // Without a dismiss callback, the vertical layout goes straight into the card.
    if (onDismiss == null) {
      addView(bodyLayout)
    } else {
      // Width 0 means match constraints, so the body spans from the parent's left edge to the
      // dismiss button's left edge.
      bodyLayout.layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)

      val constraintLayout = ConstraintLayout(context).apply {
        // ConstraintSet links views by id, so the container needs a real id.
        id = View.generateViewId()
      }

      val dismissButton = ToolkitButtonView(context).apply {
        id = com.tortarix.basis.R.id.basis_noticeDismissButton
        layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        buttonEmphasis = ButtonEmphasis.SUBTLE
        icon = SingleColorDrawable(com.tortarix.colorsystem.R.drawable.x_singlecolor)
        // The callback runs first, then the whole notice view is hidden, not just the card.
        setOnClickListener {
          onDismiss()
          this@ToolkitNoticeView.visibility = GONE
        }
      }

      constraintLayout.run {
        addView(dismissButton, 0)
        addView(bodyLayout, 1)
      }

      // The clone captures the current children; the connections are added and then written back
      // with applyTo.
      ConstraintSet().apply {
        clone(constraintLayout)
        connect(dismissButton.id, ConstraintSet.RIGHT, constraintLayout.id, ConstraintSet.RIGHT)
        connect(dismissButton.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP)
        connect(bodyLayout.id, ConstraintSet.RIGHT, dismissButton.id, ConstraintSet.LEFT)
        connect(bodyLayout.id, ConstraintSet.LEFT, constraintLayout.id, ConstraintSet.LEFT)
        connect(bodyLayout.id, ConstraintSet.TOP, constraintLayout.id, ConstraintSet.TOP)
        applyTo(constraintLayout)
      }

      addView(constraintLayout)
    }

    // With an action, tapping anywhere on the card runs onClick; without one, the listener is
    // cleared and the card is made non-clickable.
    if (action != null) {
      setOnClickListener { action.onClick() }
    } else {
      setOnClickListener(null)
      wrappedCard.isClickable = false
    }
  }

  /**
   * Only the single-argument overload is redirected; the card is emptied first, so it holds at
   * most one child added through this path.
   */
  override fun addView(child: View) {
    wrappedCard.removeAllViews()
    wrappedCard.addView(child)
  }

  /**
   * The ripple foreground is attached only while a listener exists; passing null removes it.
   */
  override fun setOnClickListener(listener: OnClickListener?) {
    wrappedCard.setSafeOnClickListener(listener)
    wrappedCard.foreground =
      if (listener != null) {
        AppCompatResources.getDrawable(context, themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, this))
      } else {
        null
      }
  }

  /**
   * withStyledAttributes recycles the typed array once the block finishes.
   */
  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) =
    context.withStyledAttributes(attrs, R.styleable.ToolkitNoticeView, defStyleAttr, defStyleRes) {
      // The integer attribute is matched by ordinal (0 to INFO, 1 to DESTRUCTIVE); a missing
      // attribute or a value such as 2 throws.
      level = getIntegerOrThrow(R.styleable.ToolkitNoticeView_level).let { noticeIntLevel ->
        Level.values().find { it.ordinal == noticeIntLevel }
          ?: throw IllegalArgumentException("Unrecognized ordinal for ${Level::class}: $noticeIntLevel")
      }
      // Only a true value invokes the setter and applies padding; false leaves the padding
      // unchanged.
      if (getBooleanOrThrow(R.styleable.ToolkitNoticeView_useStandardOuterPadding)) {
        useStandardOuterPadding = true
      }
    }

  /**
   * The link text, whether it starts on a new line, and the handler run when the card is tapped.
   */
  class Action(val text: String, val addActionInNewLine: Boolean = false, val onClick: () -> Unit)

  /**
   * backgroundColor is a theme attribute id resolved by themer; the declaration order fixes the
   * ordinals used by the XML mapping.
   */
  enum class Level(val backgroundColor: Int) {
    INFO(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceNoticeInfo),
    DESTRUCTIVE(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceNoticeDestructive);
  }
}
