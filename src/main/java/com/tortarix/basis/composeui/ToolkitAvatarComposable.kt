/*
 * Draws a circular avatar that shows an emoji, a name text or an image resource, optionally inside
 * a circular progress ring and with a smaller badge pinned to its bottom-end corner. ToolkitAvatar
 * passes isModifier = false to InternalToolkitAvatar, which picks the progress or plain path and
 * then overlays the badge. AvatarContent wraps the content in its own theme if one is set, and
 * UnThemedAvatarContent builds the size, background and scale modifier chain before
 * CreateContentUI picks the element for each content type. The isModifier flag switches both the
 * size (modifierSize or size) and the set of semantics keys, so the main avatar and a badge can be
 * told apart in the semantics tree.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.tortarix.basis.composeui.ToolkitAvatarParams.AvatarModifier
import com.tortarix.basis.composeui.ToolkitAvatarParams.Content
import com.tortarix.basis.composeui.ToolkitAvatarParams.Size
import com.tortarix.basis.composeui.ToolkitAvatarParams.Variant
import com.tortarix.basis.composeui.ToolkitAvatarParams.toBackgroundColor
import com.tortarix.basis.composeui.ToolkitAvatarParams.toContentColor
import com.tortarix.basis.composeui.extensions.getGlobalSurfaceColor
import com.tortarix.basis.composeui.theme.ThemeMapper

/**
 * Semantics keys record what an avatar shows, and tests can read them from the semantics tree; the
 * AvatarModifier-prefixed ones are written instead of the plain ones when the content is drawn
 * with isModifier = true.
 */
val AvatarNameTag = SemanticsPropertyKey<String>("AvatarNameTag")
val AvatarEmojiTag = SemanticsPropertyKey<String>("AvatarEmojiTag")
val AvatarImageTag = SemanticsPropertyKey<Int>("AvatarImageTag")
val AvatarModifierAvatarNameTag = SemanticsPropertyKey<String>("AvatarModifierAvatarNameTag")
val AvatarModifierAvatarEmojiTag = SemanticsPropertyKey<String>("AvatarModifierAvatarEmojiTag")
val AvatarModifierAvatarImageTag = SemanticsPropertyKey<Int>("AvatarModifierAvatarImageTag")
val AvatarModifierIconTag = SemanticsPropertyKey<Int>("AvatarModifierIconTag")
val AvatarModifierDotTag = SemanticsPropertyKey<Color>("AvatarModifierDotTag")
val AvatarProgressTag = SemanticsPropertyKey<Float>("AvatarProgressTag")

/**
 * Public entry point, which always renders as a main avatar (isModifier = false); a progress value
 * is passed unchanged to AvatarWithCircularProgress.
 */
@Composable
fun ToolkitAvatar(
  content: Content,
  modifier: Modifier = Modifier,
  size: Size = Size.LARGE,
  variant: Variant = Variant.DEFAULT,
  avatarModifier: AvatarModifier? = null,
  progress: Float? = null
) {
  InternalToolkitAvatar(content, false, modifier, size, variant, avatarModifier, progress)
}

/**
 * The outer Box gets a fresh Modifier, so the caller's modifier sizes and decorates the avatar
 * content rather than the container that also holds the badge.
 */
@Composable
internal fun InternalToolkitAvatar(
  content: Content,
  isModifier: Boolean,
  modifier: Modifier = Modifier,
  size: Size = Size.LARGE,
  variant: Variant = Variant.DEFAULT,
  avatarModifier: AvatarModifier? = null,
  progress: Float? = null
) {
  Box(modifier = Modifier) {
    // A non-null progress wraps the content in the ring and sets hasProgress, which lets
    // scaleAvatar shrink text content to fit inside it.
    if (progress != null) {
      AvatarWithCircularProgress(progress = progress, size = size) {
        AvatarContent(
          content = content,
          isModifier = isModifier,
          hasProgress = true,
          modifier = modifier,
          size = size,
          variant = variant
        )
      }
    } else {
      AvatarContent(
        content = content,
        isModifier = isModifier,
        hasProgress = false,
        modifier = modifier,
        size = size,
        variant = variant
      )
    }
    // The badge is declared after the content, so it draws on top of it; it is skipped when
    // isModifier is true, so content drawn as a badge never gets a badge of its own.
    if (avatarModifier != null && !isModifier) {
      // The border uses the global surface colour as a ring that sets the badge apart from the
      // avatar beneath it, and the padding keeps the badge's content inside that border.
      Box(
        modifier = Modifier
          .size(size.modifierSize)
          .border(1.dp, getGlobalSurfaceColor(), RoundedCornerShape(100))
          .padding(ToolkitAvatarDefaults.avatarModifierPadding)
          .align(Alignment.BottomEnd)
      ) {
        // The badge's own theme, when set, applies only to its ToUI call, not to the main avatar.
        with(avatarModifier) {
          val theme = this.theme
          if (theme != null) {
            ThemeMapper.ThemedContent(theme) { ToUI(size) }
          } else {
            ToUI(size)
          }
        }
      }
    }
  }
}

@Composable
internal fun AvatarContent(
  content: Content,
  isModifier: Boolean,
  hasProgress: Boolean,
  modifier: Modifier = Modifier,
  size: Size = Size.LARGE,
  variant: Variant = Variant.DEFAULT
) {
  // A null theme falls through to run, so the content uses whatever theme is already in scope.
  content.theme?.let {
    ThemeMapper.ThemedContent(it) { UnThemedAvatarContent(content, isModifier, hasProgress, modifier, size, variant) }
  } ?: run {
    UnThemedAvatarContent(content, isModifier, hasProgress, modifier, size, variant)
  }
}

@Composable
internal fun UnThemedAvatarContent(
  content: Content,
  isModifier: Boolean,
  hasProgress: Boolean,
  modifier: Modifier = Modifier,
  size: Size = Size.LARGE,
  variant: Variant = Variant.DEFAULT
) {
  // Semantics with mergeDescendants groups the avatar as one node; scaling comes last in the
  // chain.
  val modifierForContent =
    modifier.semantics(mergeDescendants = true) { }
      .updateSize(size, isModifier)
      .mayBeAddBackground(content, variant.toBackgroundColor())
      .scaleAvatar(size, hasProgress, content)
  Box(
    modifier = modifierForContent,
    contentAlignment = Alignment.Center
  ) { CreateContentUI(content, size, isModifier, variant) }
}

@Composable
internal fun BoxScope.CreateContentUI(
  content: Content,
  size: Size,
  isModifier: Boolean,
  variant: Variant,
  modifier: Modifier = Modifier
) {
  // Emoji and Name both render as text styled by updateSize, while Image fills the sized box and
  // is clipped to a circle.
  when (content) {
    is Content.Emoji -> {
      ToolkitText(
        text = content.emojiText,
        modifier = modifier.addContentSemantics(content, isModifier, size),
        style = content.updateSize(size, isModifier),
        color = variant.toContentColor()
      )
    }
    is Content.Name -> ToolkitText(
      text = content.getTextToDisplay(size),
      modifier = Modifier.addContentSemantics(content, isModifier, size),
      style = content.updateSize(size, isModifier),
      color = variant.toContentColor()
    )
    is Content.Image -> ToolkitImage(
      imageRes = content.src,
      modifier = modifier
        .fillMaxSize()
        .clip(RoundedCornerShape(100))
        .addContentSemantics(content, isModifier, size),
      contentScale = ContentScale.FillHeight
    )
  }
}

/**
 * Each branch writes exactly one key, chosen by isModifier, without merging child semantics.
 */
private fun Modifier.addContentSemantics(
  content: Content,
  isModifier: Boolean,
  size: Size
): Modifier = when (content) {
  is Content.Emoji -> {
    semantics(mergeDescendants = false) {
      if (isModifier) {
        this[AvatarModifierAvatarEmojiTag] = content.emojiText
      } else {
        this[AvatarEmojiTag] = content.emojiText
      }
    }
  }
  is Content.Name -> {
    semantics(mergeDescendants = false) {
      if (isModifier) {
        this[AvatarModifierAvatarNameTag] = content.getTextToDisplay(size)
      } else {
        this[AvatarNameTag] = content.getTextToDisplay(size)
      }
    }
  }
  is Content.Image -> {
    semantics(mergeDescendants = false) {
      if (isModifier) {
        this[AvatarModifierAvatarImageTag] = content.src
      } else {
        this[AvatarImageTag] = content.src
      }
    }
  }
}

/**
 * Badges use the smaller modifierSize and everything else uses size.
 */
fun Modifier.updateSize(size: Size, isModifier: Boolean): Modifier = if (isModifier) {
  this.size(size.modifierSize)
} else {
  this.size(size.size)
}

// Shrinks text-based avatars so they fit inside the progress ring.
fun Modifier.scaleAvatar(
  size: Size,
  hasProgress: Boolean,
  content: Content
): Modifier = if (hasProgress && (content is Content.Emoji || content is Content.Name)) {
  // The scale factor is the inner diameter divided by the full size, as a Dp / Dp Float; for
  // example, with size 40dp, ring 4dp and padding 2dp it is (40 − 8 − 4) / 40 = 0.7.
  this.scale((size.size - 2 * size.progressRingSize - 2 * size.progressRingPadding).div(size.size))
} else {
  this
}

/**
 * Images get no background because they fill and clip to the same circle; emoji and names get a
 * circular fill in the variant colour.
 */
private fun Modifier.mayBeAddBackground(
  content: Content,
  surfaceColor: Color
) = when (content) {
  is Content.Image -> {
    this
  }
  else -> {
    this.background(color = surfaceColor, shape = RoundedCornerShape(100))
  }
}
