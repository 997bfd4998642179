package com.tortarix.basis.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntegerOrThrow
import androidx.core.view.isVisible
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.R
import com.tortarix.basis.ui.extensions.wrapProperty
import com.tortarix.core.R as CoreR
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.bindView
import com.tortarix.views.setPadding

/**
 * Buttons to place at the bottom of a screen, with a primary and a secondary call to action.
 */
@Mockable
open class ToolkitBottomButtonsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = CoreR.attr.toolkitBottomButtonsStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
  ToolkitComponent {

  var wrappedPrimaryButton: ToolkitButtonView by bindView(
    R.id.wrappedBottomPrimaryButton
  )
  var wrappedSecondaryButton: ToolkitButtonView by bindView(
    R.id.wrappedBottomSecondaryButton
  )
  var buttonParent: View by bindView(R.id.buttonParent)

  override val name: String
    get() = "Bottom buttons"

  /** The text that should appear on the primary button. */
  var primaryText: String? by wrapProperty { wrappedPrimaryButton::text }

  /** The text resource that should appear on the primary button. */
  var primaryTextRes: Int by wrapProperty { wrappedPrimaryButton::textRes }

  /** The icon that should appear on primary button. */
  var primaryIcon: SingleColorDrawable? by wrapProperty { wrappedPrimaryButton::icon }

  /** The text that should appear on secondary button. */
  var secondaryText: String? by wrapProperty({ newText ->
    wrappedSecondaryButton.isVisible = newText != null
  }) { wrappedSecondaryButton::text }

  /** The text resource that should appear on the secondary button. */
  var secondaryTextRes: Int by wrapProperty({
    // Any resource assignment shows the secondary button, whatever its value.
    wrappedSecondaryButton.isVisible = true
  }) { wrappedSecondaryButton::textRes }

  /** The icon that should appear on secondary button. */
  var secondaryIcon: SingleColorDrawable? by wrapProperty { wrappedSecondaryButton::icon }

  /** The desired emphasis of the primary button. */
  var primaryEmphasis: ButtonEmphasis by wrapProperty(
    { newEmphasis: ButtonEmphasis -> wrappedPrimaryButton.buttonEmphasis = newEmphasis }
  ) { wrappedPrimaryButton::buttonEmphasis }
    /**
     * Callers change emphasis only through setButtonEmphasis, so the secondary check cannot be
     * bypassed from outside.
     */
    private set

  /** The desired emphasis of the secondary button. */
  var secondaryEmphasis: ButtonEmphasis by wrapProperty(
    { newEmphasis: ButtonEmphasis -> wrappedSecondaryButton.buttonEmphasis = newEmphasis }
  ) { wrappedSecondaryButton::buttonEmphasis }
    private set

  override fun setEnabled(isEnabled: Boolean) {
    super.setEnabled(isEnabled)
    wrappedPrimaryButton.isEnabled = isEnabled
    wrappedSecondaryButton.isEnabled = isEnabled
  }

  /**
   * True only when this view and both buttons are enabled, so disabling one button alone through
   * its own setter makes this return false.
   */
  override fun isEnabled(): Boolean =
    super.isEnabled() && wrappedPrimaryButton.isEnabled && wrappedSecondaryButton.isEnabled

  /**
   * Allows explicit disabling of the primary button. For the secondary button, see
   * [setSecondaryButtonEnabled], and to disable both, see [setEnabled].
   */
  fun setPrimaryButtonEnabled(isEnabled: Boolean) {
    wrappedPrimaryButton.isEnabled = isEnabled
  }

  /** Returns whether or not the primary button is enabled, distinct from [isEnabled]. */
  fun isPrimaryButtonEnabled(): Boolean = wrappedPrimaryButton.isEnabled

  /**
   * Allows explicit disabling of the secondary button. For the primary button, see
   * [setPrimaryButtonEnabled], and to disable both, see [setEnabled].
   */
  fun setSecondaryButtonEnabled(isEnabled: Boolean) {
    wrappedSecondaryButton.isEnabled = isEnabled
  }

  /**
   * Sets the desired visual emphasis of primary/secondary buttons.
   *
   * @param newPrimaryEmphasis Desired emphasis for the primary button.
   * @param newSecondaryEmphasis Desired emphasis for the secondary button.
   */
  fun setButtonEmphasis(
    newPrimaryEmphasis: ButtonEmphasis,
    newSecondaryEmphasis: ButtonEmphasis
  ) {
    // Only the secondary emphasis is checked; the primary may take any emphasis.
    require(!newSecondaryEmphasis.isPrimaryCallToAction) {
      "Cannot combine multiple primary CTAs in a button group"
    }
    primaryEmphasis = newPrimaryEmphasis
    secondaryEmphasis = newSecondaryEmphasis
  }

  var primaryOnClickListener: (() -> Unit)? = null
    set(newClickListener) {
      // A null lambda clears the button's listener, not just the stored field.
      wrappedPrimaryButton.setOnClickListener(
        if (newClickListener != null) {
          OnClickListener { newClickListener.invoke() }
        } else {
          null
        }
      )
      field = newClickListener
    }

  @JvmName("setPrimaryOnClickAction")
  fun setPrimaryOnClickListener(newClickListener: () -> Unit) {
    primaryOnClickListener = newClickListener
  }

  fun setPrimaryOnClickListener(newClickListener: OnClickListener?) {
    // The listener receives the wrapped primary button as its view, not this view.
    primaryOnClickListener = if (newClickListener == null) {
      null
    } else {
      { newClickListener.onClick(wrappedPrimaryButton) }
    }
  }

  var secondaryOnClickListener: (() -> Unit)? = null
    set(newClickListener) {
      wrappedSecondaryButton.setOnClickListener(
        if (newClickListener != null) {
          OnClickListener { newClickListener.invoke() }
        } else {
          null
        }
      )
      field = newClickListener
    }

  @JvmName("setSecondaryOnClickAction")
  fun setSecondaryOnClickListener(newClickListener: () -> Unit) {
    secondaryOnClickListener = newClickListener
  }

  fun setSecondaryOnClickListener(newClickListener: OnClickListener?) {
    // The listener receives the wrapped secondary button as its view, not this view.
    secondaryOnClickListener = if (newClickListener == null) {
      null
    } else {
      { newClickListener.onClick(wrappedSecondaryButton) }
    }
  }

  @Deprecated(
    message = "Set primary and secondary listeners separately",
    replaceWith = ReplaceWith("primaryOnClickListener = clickListener")
  )
  /**
   * This view has no click action of its own, so a single listener for the whole view is always
   * rejected.
   */
  override fun setOnClickListener(clickListener: OnClickListener?): Unit =
    throw UnsupportedOperationException("Set primary and secondary listeners separately")

  @Deprecated(
    message = "Call primary and secondary listeners separately",
    replaceWith = ReplaceWith("callPrimaryOnClick()")
  )
  /**
   * Always throws; use callPrimaryOnClick or callSecondaryOnClick.
   */
  override fun callOnClick(): Boolean =
    throw UnsupportedOperationException("Call primary and secondary listeners separately")

  /**
   * Allows the user to call the primary button's onClick directly rather than building a callback
   */
  fun callPrimaryOnClick() {
    // The Boolean that reports whether a listener ran is discarded.
    wrappedPrimaryButton.callOnClick()
  }

  /**
   * Allows the user to call the secondary button's onClick directly rather than building a callback
   */
  fun callSecondaryOnClick() {
    wrappedSecondaryButton.callOnClick()
  }

  /** Toggle whether the secondary button is visible. */
  fun setSecondaryButtonVisibility(visibility: Int) {
    wrappedSecondaryButton.visibility = visibility
  }

  init {
    // Inflate before reading attributes, because every wrapped property setter writes to the bound
    // child buttons.
    inflate(context, R.layout.basis_bottom_buttons, this)
    if (!isInEditMode) {
      // Injection is skipped in the layout editor preview, and also when the provider returns no
      // injector.
      BasisComponentProvider.injector()?.inject(this)
    }
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val attributes = context.obtainStyledAttributes(
      attrs,
      CoreR.styleable.ToolkitBottomButtonsView,
      defStyleAttr,
      defStyleRes
    )
    // The OrThrow getters fail when the attribute is absent from both the XML and the default
    // style, so the style must define enabled, buttonEmphasis and secondaryEmphasis.
    isEnabled = attributes.getBooleanOrThrow(CoreR.styleable.ToolkitBottomButtonsView_enabled)
    // The editor preview gets placeholder text so the primary button is visible; at runtime a
    // missing attribute leaves it null.
    primaryText = attributes.getString(CoreR.styleable.ToolkitBottomButtonsView_primaryText) ?: if (isInEditMode) {
      "Primary"
    } else {
      null
    }
    // A missing attribute gives null, which hides the secondary button through the secondaryText
    // callback.
    secondaryText = attributes.getString(CoreR.styleable.ToolkitBottomButtonsView_secondaryText)
    primaryEmphasis =
      attributes.getIntegerOrThrow(CoreR.styleable.ToolkitBottomButtonsView_buttonEmphasis)
        .toButtonEmphasis()
    secondaryEmphasis =
      attributes.getIntegerOrThrow(CoreR.styleable.ToolkitBottomButtonsView_secondaryEmphasis)
        .toButtonEmphasis()
    // Padding is applied only when the attribute is set to true; the default is false.
    if (attributes.getBoolean(CoreR.styleable.ToolkitBottomButtonsView_useContentPadding, false)) {
      buttonParent.setPadding(CoreR.dimen.largePadding)
    }
    // All reads must happen before this line, since the typed array cannot be used after recycle.
    attributes.recycle()
  }

  /** Returns true if either the primary or secondary button is clickable. */
  override fun isClickable() = wrappedPrimaryButton.isClickable || wrappedSecondaryButton.isClickable

  /** Reports click listeners as present when either the primary or secondary button is enabled. */
  override fun hasOnClickListeners() =
    wrappedPrimaryButton.isEnabled || wrappedSecondaryButton.isEnabled
}
