/*
 * Builds a gallery screen that shows ToolkitAvatar examples in four horizontal rows. The binding
 * is inflated through GalleryThemer's saved theme, a GalleryScreenHelper is attached in init, and
 * onShow sets the toolbar title and appends one row from each example builder in order. Rows one
 * to three each use one kind of content (name, emoji, image) and move column by column from plain,
 * to avatar modifier, to progress, to modifier plus progress, with some themes mixed in. Row four
 * steps through the four sizes.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.basis.composeui.wrapped.ToolkitAvatar
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues
import com.tortarix.uitoolkitgallery.databinding.GalleryAvatarBinding
import javax.inject.Inject

/**
 * themer is only read in init, galleryThemer is captured by the inflater lambda, and toolbarHelper
 * is kept as a property so onShow can use it.
 */
class GalleryAvatarStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper
) : Step<GalleryAvatarBinding>(
  { inflater ->
    val context = inflater.context
    /**
     * The layout is inflated with the themed context that doWithSavedTheme supplies, not with the
     * inflater's own context, and the binding is returned as the lambda's result.
     */
    galleryThemer.doWithSavedTheme(context) { ctx ->
      GalleryAvatarBinding.inflate(ctx.layoutInflater)
    }
  }
) {

  init {
    // The helper receives this step and the same themer, galleryThemer and toolbarHelper
    // instances.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  // Rows are appended to binding.container in order one to four, after any children it already
  // has, and each call builds new avatar views.
  override fun onShow(context: Context, binding: GalleryAvatarBinding) {
    toolbarHelper.setTitle(R.string.gallery_avatar_title)
    binding.container.addView(avatarExample1(context))
    binding.container.addView(avatarExample2(context))
    binding.container.addView(avatarExample3(context))
    binding.container.addView(avatarExample4(context))
  }

  private fun avatarExample1(context: Context): LinearLayout {
    val avatarContainer = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      // SHOW_DIVIDER_MIDDLE draws the spacer only between avatars, so four avatars get three gaps
      // and no padding at the edges.
      showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      dividerDrawable = AppCompatResources.getDrawable(context, com.tortarix.basis.R.drawable.basis_spacer_small)
    }
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        // The first column is the baseline: name content with no theme, modifier, progress or size
        // set.
        content.value = ToolkitAvatarParams.Content.Name("Adam Roe")
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Name("Roe")
        theme.value = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
        // The modifier takes its own Content, here the first entry of AvatarExampleValues.emojis.
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[0]))
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Name("Roe")
        theme.value = TortarixThemeEnum.SUNSET_WHITE_FOREST_SPEARMINT_FOREST
        progress.value = 0.8f
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Name("Adam")
        theme.value = TortarixThemeEnum.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE
        // An avatar modifier can carry its own theme, so this avatar uses one theme and its
        // modifier uses another.
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[0]), theme = TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE)
        progress.value = 0.8f
      }
    )
    return avatarContainer
  }

  private fun avatarExample2(context: Context): LinearLayout {
    val avatarContainer = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      dividerDrawable = AppCompatResources.getDrawable(context, com.tortarix.basis.R.drawable.basis_spacer_small)
    }
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        // This row follows the same four-column pattern with emoji content. Indexes 1, 3, 9 and 8
        // require emojis to hold at least ten entries.
        content.value = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[1])
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[3])
        // The roles are swapped here: the emoji is the main content and a Name is the modifier's
        // content.
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Name("ABC DEF"))
        theme.value = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[9])
        progress.value = 0.8f
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Emoji(AvatarExampleValues.emojis[8])
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Name("ABC DEF"))
        progress.value = 0.8f
      }
    )
    return avatarContainer
  }

  private fun avatarExample3(context: Context): LinearLayout {
    val avatarContainer = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      dividerDrawable = AppCompatResources.getDrawable(context, com.tortarix.basis.R.drawable.basis_spacer_small)
    }
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        // Every image avatar uses the same drawable resource, so across the columns only the
        // modifier, the theme and the progress differ.
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Name("ABC DEF"))
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        theme.value = TortarixThemeEnum.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        progress.value = 0.8f
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Name("ABC DEF"))
        progress.value = 0.8f
      }
    )
    return avatarContainer
  }

  // Sizes run LARGE, MEDIUM, SMALL, XSMALL from left to right, and each avatar has a different
  // content or decoration.
  private fun avatarExample4(context: Context): LinearLayout {
    val avatarContainer = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
      showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
      dividerDrawable = AppCompatResources.getDrawable(context, com.tortarix.basis.R.drawable.basis_spacer_small)
    }
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        size.value = ToolkitAvatarParams.Size.LARGE
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Name("Adam Roe")
        size.value = ToolkitAvatarParams.Size.MEDIUM
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        progress.value = 0.8f
        size.value = ToolkitAvatarParams.Size.SMALL
      }
    )
    avatarContainer.addView(
      ToolkitAvatar(context).apply {
        content.value = ToolkitAvatarParams.Content.Image(R.drawable.gallery_investing_coastline_sunset)
        avatarModifier.value = ToolkitAvatarParams.AvatarModifier.Avatar(ToolkitAvatarParams.Content.Name("ABC DEF"))
        size.value = ToolkitAvatarParams.Size.XSMALL
      }
    )
    return avatarContainer
  }
}
