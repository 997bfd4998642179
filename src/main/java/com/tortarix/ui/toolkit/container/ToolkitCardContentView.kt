/*
 * Builds a card body from a bound layout with these parts: a title, a description, two
 * illustration slots, an icon, a dismiss button, a row of action buttons and an optional caption
 * tag. Each property setter writes to its bound child view and hides that view with GONE when
 * given null, so unset parts take no layout space. At construction the view is injected, and then
 * its XML attributes are read and passed through those same setters. When it is attached inside a
 * ToolkitCardView, it clears that card's padding.
 */
package com.tortarix.ui.toolkit.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.children
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.basis.ui.containers.createButton
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.databinding.UiToolkitCardContentBinding
import com.tortarix.ui.toolkit.highlight.ToolkitComponent
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toMulticolorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.ui.toolkit.infra.wrapProperty

@Mockable
open class ToolkitCardContentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardContentStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Declared before the init block, so the layout is already inflated and attached to this view
   * when init calls the setters.
   */
  val binding = UiToolkitCardContentBinding.inflate(LayoutInflater.from(context), this, true)

  override fun getName() = "Card content"

  open var title: String?
    get() = binding.cardContentTitle.text?.toString()
    set(newTitle) {
      binding.cardContentTitle.visibility = newTitle.takeIf { it != null }?.let { View.VISIBLE }
        ?: View.GONE
      binding.cardContentTitle.text = newTitle
    }

  open var description: CharSequence?
    get() = binding.cardContentDescription.text
    set(newDescription) {
      binding.cardContentDescription.visibility = newDescription?.let { View.VISIBLE } ?: View.GONE
      binding.cardContentDescription.text = newDescription
    }

  open var illustration: MulticolorDrawable? by wrapProperty(
    {
      // A null drawable hides the image view, and a non-null one shows it.
      binding.cardContentIllustration.visibility = it?.let { View.VISIBLE } ?: View.GONE
    },
    { binding.cardContentIllustration::imageDrawable }
  )

  open var topIllustration: MulticolorDrawable? by wrapProperty(
    {
      binding.cardContentTopIllustration.visibility = it?.let { View.VISIBLE } ?: View.GONE
    },
    { binding.cardContentTopIllustration::imageDrawable }
  )

  open var icon: SingleColorDrawable? by wrapProperty(
    {
      binding.cardContentIcon.visibility = it?.let { View.VISIBLE } ?: View.GONE
    },
    { binding.cardContentIcon::imageDrawable }
  )

  /**
   * Each set replaces the click listener, and a null handler hides the dismiss button.
   */
  open var onDismissHandler: (() -> Unit)? = null
    set(value) {
      binding.cardContentDismiss.setOnClickListener { value?.invoke() }
      binding.cardContentDismiss.visibility = if (value.takeIf { it != null } != null) {
        View.VISIBLE
      } else {
        View.GONE
      }
      field = value
    }

  open var actions: List<ToolkitAction>? = null
    set(value) {
      // Clearing first makes a repeated set replace the old buttons instead of adding to them.
      binding.actionContainer.removeAllViews()
      if (value == null) {
        binding.actionContainer.visibility = View.GONE
      } else {
        value
          .mapIndexed { index, action ->
            action.createButton(context).apply {
              layoutParams =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                  // Spacing goes only between buttons, so three actions get an end margin at
                  // indexes 0 and 1, but not at index 2.
                  if (index != value.lastIndex) {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.mediumPadding)
                  }
                }
            }
          }
          .forEach { button ->
            binding.actionContainer.addView(button)
          }

        binding.actionContainer.visibility = View.VISIBLE
      }

      field = value
    }

  open var tag: Tag? = null
    set(newTag) {
      // Every tag child is hidden first, so only the view for the matching tag type is shown again
      // below.
      binding.cardContentTagContainer.children.forEach { it.visibility = View.GONE }
      // A null tag hides the whole container.
      binding.cardContentTagContainer.visibility = when (newTag) {
        is Tag.Caption -> {
          binding.cardContentCaption.visibility = View.VISIBLE
          binding.cardContentCaption.text = newTag.text
          View.VISIBLE
        }
        else -> View.GONE
      }
      field = newTag
    }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The `is` check also covers a null grandparent. The card's own padding is dropped, so the
    // content controls its own spacing.
    if (parent.parent is ToolkitCardView) {
      (parent.parent as ToolkitCardView).padding = ToolkitCardView.Padding.NONE
    }
  }

  init {
    // fakeInject runs when the provider returns no injector.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

    context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitCardContentView,
      defStyleAttr,
      defStyleRes
    ).apply {
      // Placeholder text appears only in the layout editor. At runtime a missing title becomes "",
      // which keeps the title visible, while a missing description becomes null, which hides it.
      title = getString(R.styleable.ToolkitCardContentView_title) ?: if (isInEditMode) "Title" else ""
      description = getString(R.styleable.ToolkitCardContentView_description) ?: if (isInEditMode) "Description" else null
      val tagText = getString(R.styleable.ToolkitCardContentView_tag)
      // The tag style is always read, even when no tag text is set
      val ordinal = getIntOrThrow(R.styleable.ToolkitCardContentView_tagStyle)
      // The XML integer is matched to an enum ordinal, so 0 gives CAPTION and any other value
      // throws.
      val tagStyle = TagStyle.values().find { it.ordinal == ordinal }
        ?: throw IllegalArgumentException("Unrecognized ordinal for ${TagStyle::class}: $ordinal")
      // A tag is created only when tag text is present, otherwise the tag is null and hidden.
      tag = tagText?.let { toTag(tagStyle, it) }
      icon = getDrawable(R.styleable.ToolkitCardContentView_icon)?.toSingleColorDrawable()
      illustration = getDrawable(R.styleable.ToolkitCardContentView_illustration)?.toMulticolorDrawable()
      topIllustration = getDrawable(R.styleable.ToolkitCardContentView_topIllustration)?.toMulticolorDrawable()
      // The typed array is recycled only after every attribute has been read.
      recycle()
    }
  }

  /**
   * The exhaustive `when` must gain a branch for each new TagStyle.
   */
  private fun toTag(tagStyle: TagStyle, text: String) =
    when (tagStyle) {
      TagStyle.CAPTION -> Tag.Caption(text)
    }

  /**
   * The sealed hierarchy lets the tag setter match on the tag's type.
   */
  sealed class Tag {

    abstract val text: String

    data class Caption(override val text: String) : Tag()
  }
}
