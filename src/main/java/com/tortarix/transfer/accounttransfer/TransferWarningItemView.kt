/*
 * A warning row that expands and collapses. Tapping its header collapses every sibling warning row
 * and then toggles this one, so the rows behave as an accordion. Child views added after the
 * layout is inflated, such as children declared in XML, go into the expanded container instead of
 * the row itself. Callers fill that container with bullet items through setExpandedContainerItems,
 * where the last bullet carries an FAQ link, or with a block of text through setExpandedText. The
 * injected animator expands or collapses the container and rotates the dropdown arrow to match.
 */
package com.tortarix.transfer.accounttransfer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.animation.isCollapsed
import com.tortarix.fakeinject.fakeInject
import com.tortarix.links.LinkLauncher
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.addAnnotation
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferWarningItemBinding
import com.tortarix.transfer.databinding.TransferWarningTextItemViewBinding
import com.tortarix.views.BulletedItemView
import com.tortarix.views.Views
import com.tortarix.views.setBottomPadding
import javax.inject.Inject

open class TransferWarningItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var linkLauncher: LinkLauncher

  @Inject
  lateinit var markupText: MarkupText

  /**
   * The layout's root passes through the overridden addView before expandedContainer exists, so it
   * lands in this row itself.
   */
  val binding = TransferWarningItemBinding
    .inflate(LayoutInflater.from(context), this, true)

  init {
    TransferComponentProvider.injector()?.inject(this) ?: fakeInject()

    binding.container.setOnClickListener {
      // Climbs two levels from the tapped container to reach the warning row that owns it.
      val transferWarningItemView = it.parent.parent as TransferWarningItemView
      // Every child of this parent must be a TransferWarningItemView, or the cast below throws.
      val parentGroup = transferWarningItemView.parent as ViewGroup
      (0 until parentGroup.childCount)
        .map { index ->
          parentGroup.getChildAt(index) as TransferWarningItemView
        }
        .filter { view -> view !== transferWarningItemView }
        .forEach { view -> view.collapseContainer() }

      // The tapped row is skipped when collapsing, so its own toggle decides whether it ends up
      // open or closed.
      transferWarningItemView.toggleExpandContainer()
    }
  }

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
    // The lookup returns null only until the inflated layout is attached. After that, every child
    // goes into the expanded container.
    if (findViewById<View>(R.id.expandedContainer) == null) {
      super.addView(child, index, params)
    } else {
      // The caller's index and params are applied inside the expanded container.
      binding.expandedContainer.addView(child, index, params)
    }
  }

  open fun setExpandedContainerItems(clientChoices: List<String>, faqUrl: String) {
    // With a single choice, that one bullet gets the FAQ link. An empty list adds nothing.
    clientChoices.forEachIndexed { index, option ->
      val bulletedItemView = BulletedItemView(context)
      // Annotation for linking directly to the FAQ in the last bullet item
      if (index == clientChoices.size - 1) {
        val faqText = context.getString(R.string.transfer_warning_faq_text)
        // The FAQ text is annotated inside "$option $faqText" under the key "faqLink", which the
        // onClick below matches to open faqUrl.
        val clickableString = "$option $faqText".addAnnotation(faqText, AnnotationKey.EXTERNAL_LINK, AnnotationValue.Link("faqLink"))
        bulletedItemView.setText(markupText.parse(clickableString)
          .onClick("faqLink") { linkLauncher.launchLink(faqUrl) }
          .toSpannableString())
      } else {
        bulletedItemView.setText(option)
      }
      bulletedItemView.setBottomPadding(com.tortarix.core.R.dimen.mediumPadding)
      binding.expandedContainer.addView(bulletedItemView)
    }
  }

  open fun setExpandedText(expandedText: String) {
    // The layout is inflated without a parent and then added to the end of the expanded container.
    val expandedTextBinding = TransferWarningTextItemViewBinding.inflate(LayoutInflater.from(context))
    expandedTextBinding.transferWarningItemText.text = expandedText
    binding.expandedContainer.addView(expandedTextBinding.root)
  }

  fun toggleExpandContainer() {
    val expandedContainer = binding.expandedContainer
    // A collapsed container expands; in every other state the container collapses.
    when (expandedContainer.isCollapsed) {
      true -> expandContainer()
      else -> collapseContainer()
    }
  }

  fun expandContainer() {
    // The expand waits until this view has been measured and also turns the arrow 180 degrees.
    // Collapsing starts right away and turns the arrow back to 0.
    Views.whenMeasured(this@TransferWarningItemView) {
      animator.animate(binding.expandedContainer)
        .expand()
        .target(binding.dropdownArrow)
        .rotation(180f)
        .start()
    }
  }

  fun collapseContainer() {
    animator.animate(binding.expandedContainer)
      .collapse()
      .target(binding.dropdownArrow)
      .rotation(0f)
      .start()
  }
}
