/*
 * Describes avatars as plain values that a ToolkitAvatar turns into UI. Content picks what is
 * drawn and, through updateSize, the text style for emoji or initials. Size carries four Dp
 * measures for each of five steps. Variant maps to a background colour and a content colour read
 * from TortarixTheme.colors. Each AvatarModifier draws itself through ToUI(size): Avatar draws a
 * nested avatar, while Dot and Icon fill the slot they are given and tag their semantics node.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import unnamed.TortarixTheme

/**
 * What a [ToolkitAvatar] shows ([Content]), how big it is ([Size]), its colours ([Variant]) and
 * the badge in its corner ([AvatarModifier]).
 */
object ToolkitAvatarParams {

  /**
   * Sealed, so a when over Emoji, Name and Image needs no else branch.
   */
  sealed class Content {
    /** Drawn inside this theme when set, else in the surrounding one. */
    abstract val theme: TortarixThemeEnum?

    data class Emoji(val emojiText: String, override val theme: TortarixThemeEnum? = null) : Content()

    /** A person's initials: one letter on the smallest avatars, two on the others. */
    data class Name(val name: String, override val theme: TortarixThemeEnum? = null) : Content() {
      // A blank name gives an empty string: trim leaves "", split yields one empty word, and the
      // filter drops it.
      fun getTextToDisplay(size: Size): String {
        // Splits on runs of whitespace and keeps each word's first character in upper case, so "
        // ada  lovelace " becomes ['A', 'L'].
        val initials = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.map { it.first().uppercaseChar() }
        // XSMALL and SMALL take one initial, and MEDIUM and larger take two; a one-word name gives
        // one letter on every size.
        val letters = if (size == Size.XSMALL || size == Size.SMALL) 1 else 2
        // take does not fail when there are fewer initials than asked for, so "ada lovelace" is
        // "A" on SMALL and "AL" on MEDIUM.
        return initials.take(letters).joinToString("")
      }
    }

    data class Image(@DrawableRes val src: Int, override val theme: TortarixThemeEnum? = null) : Content()

    /** The text style of emoji or initials on an avatar (or on a badge) of [size]. */
    fun updateSize(size: Size, isModifier: Boolean): TextStyle = when (if (isModifier) Size.XSMALL else size) {
      /**
       * For a badge, isModifier replaces size with XSMALL before the match, so updateSize(LARGE,
       * true) is caption.
       */
      Size.XSMALL -> TextStyles.caption
      Size.SMALL -> TextStyles.subtextBold
      Size.MEDIUM -> TextStyles.bodyBold
      Size.LARGE -> TextStyles.displaySmallSans
      Size.XLARGE -> TextStyles.displayMediumSans
    }
  }

  /**
   * The values grow with the step; for example, MEDIUM is 40dp with modifierSize 16dp,
   * progressRingSize 3dp and progressRingPadding 2dp.
   */
  enum class Size(val size: Dp, val modifierSize: Dp, val progressRingSize: Dp, val progressRingPadding: Dp) {
    XSMALL(24.dp, 10.dp, 2.dp, 1.dp),
    SMALL(32.dp, 12.dp, 2.dp, 1.dp),
    MEDIUM(40.dp, 16.dp, 3.dp, 2.dp),
    LARGE(48.dp, 18.dp, 4.dp, 2.dp),
    XLARGE(64.dp, 24.dp, 4.dp, 2.dp),
  }

  enum class Variant {
    DEFAULT,
    INVERSE,
    INTERACTIVE,
  }

  @Composable
  fun Variant.toBackgroundColor(): Color = when (this) {
    Variant.DEFAULT -> TortarixTheme.colors.surfaceInteractiveConcealed
    Variant.INVERSE -> TortarixTheme.colors.surfaceInverted
    Variant.INTERACTIVE -> TortarixTheme.colors.surfaceInteractiveDefault
  }

  @Composable
  fun Variant.toContentColor(): Color = when (this) {
    Variant.DEFAULT -> TortarixTheme.colors.contentPrimary
    // INVERSE and INTERACTIVE share contentPrimaryInverted; only their backgrounds differ.
    Variant.INVERSE -> TortarixTheme.colors.contentPrimaryInverted
    Variant.INTERACTIVE -> TortarixTheme.colors.contentPrimaryInverted
  }

  /** The badge at the bottom end of an avatar. */
  sealed class AvatarModifier {
    /**
     * Every badge has an optional theme and draws itself with ToUI, which receives the Size of the
     * avatar it sits on.
     */
    abstract val theme: TortarixThemeEnum?

    @Composable
    abstract fun ToUI(size: Size)

    /** A small avatar of its own, in the colours of [variant]. */
    data class Avatar(
      val content: Content,
      val variant: Variant = Variant.DEFAULT,
      override val theme: TortarixThemeEnum? = null
    ) : AvatarModifier() {
      @Composable
      override fun ToUI(size: Size) {
        // Draws the nested avatar through InternalToolkitAvatar with isModifier = true, the flag
        // that makes updateSize pick the XSMALL text style.
        InternalToolkitAvatar(content = content, isModifier = true, size = size, variant = variant)
      }
    }

    /** A coloured dot ([color], or the positive colour). */
    data class Dot(val color: Color? = null, override val theme: TortarixThemeEnum? = null) : AvatarModifier() {
      @Composable
      override fun ToUI(size: Size) {
        // With no color the dot uses contentPositive, read from the current theme while composing.
        val dotColor = color ?: TortarixTheme.colors.contentPositive
        // Fills the box its parent gives it and stores the resolved colour, the default included,
        // under AvatarModifierDotTag in semantics, where it can be read back from the semantics
        // tree.
        Box(
          Modifier
            .fillMaxSize()
            .background(dotColor, CircleShape)
            .semantics { this[AvatarModifierDotTag] = dotColor }
        )
      }
    }

    /** An icon in the colours of [iconContainerVariant], tappable when [onClick] is given. */
    data class Icon(
      @DrawableRes val iconId: Int,
      val iconContainerVariant: ToolkitIconContainerParams.Variant = ToolkitIconContainerParams.Variant.DEFAULT,
      val iconContainerThemeEnum: TortarixThemeEnum? = null,
      val onClick: (() -> Unit)? = null
    ) : AvatarModifier() {
      /**
       * The badge theme comes from iconContainerThemeEnum; Icon takes no separate theme parameter.
       */
      override val theme: TortarixThemeEnum?
        get() = iconContainerThemeEnum

      @Composable
      override fun ToUI(size: Size) {
        // The tag is added before any click handling, so it is present whether or not the icon can
        // be tapped.
        val modifier = Modifier
          .fillMaxSize()
          .semantics { this[AvatarModifierIconTag] = iconId }
        // Without onClick no clickable is attached, so the icon gets no click semantics and no
        // ripple.
        ToolkitIconContainer(
          iconId,
          if (onClick != null) modifier.clickable { onClick.invoke() } else modifier,
          variant = iconContainerVariant
        )
      }
    }
  }
}
