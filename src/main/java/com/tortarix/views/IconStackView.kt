/*
 * A frame layout with three stacked icon slots inflated from a layout, plus an injected animator.
 * setInstitutionIcons fills the slots in list order. It then fades in the filled slots and fades
 * out the unused ones in one animation. The animator is injected only outside edit mode, and the
 * method needs it.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
open class IconStackView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(
  context,
  attrs
) {
  var firstIcon: ToolkitMulticolorImageView by bindView(R.id.frontIcon)
  var secondIcon: ToolkitMulticolorImageView by bindView(R.id.secondIcon)
  var thirdIcon: ToolkitMulticolorImageView by bindView(R.id.thirdIcon)

  /**
   * Set by injection in init; it must be set before setInstitutionIcons is called.
   */
  @Inject
  lateinit var animator: JavaBlend

  init {
    inflate(context, R.layout.ui_toolkit_icon_stack, this)
    if (!isInEditMode) {
      UiToolkitComponentProvider.injector()?.inject(this)
    }
  }

  fun setInstitutionIcons(icons: List<MulticolorDrawable>) {
    // For an empty list all three slots fade out, and their old drawables are left in place.
    if (icons.isEmpty()) {
      animator.animate(firstIcon, secondIcon, thirdIcon)
        .fadeOut()
        .start()
    } else if (icons.size == 1) {
      // For one icon the front slot shows it, and the second and third slots fade out.
      firstIcon.imageDrawable = icons.first()
      animator.animate(firstIcon)
        .fadeIn()
        .target(secondIcon, thirdIcon)
        .fadeOut()
        .start()
    } else if (icons.size == 2) {
      firstIcon.imageDrawable = icons.first()
      secondIcon.imageDrawable = icons[1]
      animator.animate(firstIcon, secondIcon)
        .fadeIn()
        .target(thirdIcon)
        .fadeOut()
        .start()
    } else if (icons.size >= 3) {
      // For three or more icons only the first three are shown; the rest are ignored.
      firstIcon.imageDrawable = icons.first()
      secondIcon.imageDrawable = icons[1]
      thirdIcon.imageDrawable = icons[2]

      animator.animate(firstIcon, secondIcon, thirdIcon)
        .fadeIn()
        .start()
    }
  }
}
