/*
 * Renders a fixed gallery of avatar samples as seven rows in a centered column, stepping down
 * through the sizes XLARGE, LARGE, MEDIUM, SMALL and XSMALL. Most avatars come in adjacent pairs
 * whose arguments match, except that the first passes a progress value and the second omits it, so
 * the effect of progress can be judged against the plain version beside it. Many pairs are nested
 * inside one of the Sunrise theme wrapper composables, so the same configuration can be compared
 * across surrounding themes. Content varies among names, emoji taken from
 * AvatarExampleValues.emojis and a gallery image, while the corner modifier is either the lock
 * icon or a nested emoji avatar. The function takes no parameters and keeps no state, so every
 * recomposition builds the same tree.
 */
package com.tortarix.uitoolkitgallery.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.tortarix.basis.composeui.ToolkitAvatar
import com.tortarix.basis.composeui.ToolkitAvatarParams
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.SunriseMossRosemarySpruceWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseQuartzPebbleStormWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseSevilleClementineTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.SunriseTangeloMandarinTerracottaWhiteTheme
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.colorsystem.R
import com.tortarix.uitoolkitgallery.compose.AvatarExampleValues

/**
 * Internal composable with no parameters. Every argument below is a literal, an enum constant, a
 * resource id or a lookup into AvatarExampleValues, so the output depends only on the library
 * composables it calls and the place where it is composed, never on caller input.
 */
@Composable
internal fun AvatarProgressRingExample() {
  // The outer column fills the available width and centers each row horizontally. This keeps rows
  // of different widths centered: the first four rows hold four avatars each, and the last three
  // hold six. Rows are separated vertically by Dimensions.mediumPadding.
  Column(
    modifier = Modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(Dimensions.mediumPadding),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // First XLARGE row. Avatars are spaced by Dimensions.contentPadding and aligned to the top of
    // the row rather than centered. This means that if an avatar with progress measures
    // differently from its plain partner, their top edges still line up.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Name content "Test" with the lock icon as the corner modifier and progress .75f. The next
      // call repeats it without progress, which leaves progress at whatever default ToolkitAvatar
      // declares.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.XLARGE,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
        ),
        progress = .75f,
      )
      // Identical to the previous call except that progress is omitted. Keeping every other
      // argument equal is what makes the pair a like-for-like comparison, so an edit to one member
      // should be mirrored in the other.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.XLARGE,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
        ),
      )
      // Here the corner modifier is a nested avatar rather than an icon. The Avatar modifier
      // carries its own Emoji content, Variant.DEFAULT and the SUNRISE_SPACE_BOULDER_STORM_WHITE
      // theme, separately from the SEVILLE theme given to the Name content. emojis[3] must be a
      // valid index, because a list or array lookup past its end throws during composition.
      // Progress is .25f.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name(
          name = "User Test",
          theme = TortarixThemeEnum.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE,
        ),
        size = ToolkitAvatarParams.Size.XLARGE,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
          variant = ToolkitAvatarParams.Variant.DEFAULT,
          theme = TortarixThemeEnum.SUNRISE_SPACE_BOULDER_STORM_WHITE,
        ),
        progress = .25f,
      )

      // This partner differs from the previous avatar in two ways: it sits inside
      // SunriseSevilleClementineTerracottaWhiteTheme, and it has no progress. Unlike the first
      // pair, this one does not isolate progress alone.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name(
            name = "User Test",
            theme = TortarixThemeEnum.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE,
          ),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[3]),
            variant = ToolkitAvatarParams.Variant.DEFAULT,
            theme = TortarixThemeEnum.SUNRISE_SPACE_BOULDER_STORM_WHITE,
          ),
        )
      }
    }
    // Second XLARGE row. It repeats the Name "Test" plus lock icon configuration of the first
    // pair, but places it under theme wrappers: Quartz first, then Moss. Each wrapper encloses a
    // single avatar, so the versions with and without progress each get their own wrapper call
    // with the same theme.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Member with progress (.75f) under SunriseQuartzPebbleStormWhiteTheme. The icon container
      // still names SUNRISE_BARK_LEMON_TURMERIC_WHITE explicitly, so relative to the first row
      // only the surrounding wrapper changes.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
          ),
          progress = .75f,
        )
      }
      // Plain partner in its own Quartz wrapper, with the same arguments minus progress.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
          ),
        )
      }

      // The same pair again under SunriseMossRosemarySpruceWhiteTheme, the only row that uses this
      // wrapper; the first member has .75f.
      SunriseMossRosemarySpruceWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
          ),
          progress = .75f,
        )
      }
      // Moss partner without progress; it closes the second row.
      SunriseMossRosemarySpruceWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.XLARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE,
          ),
        )
      }
    }
    // First LARGE row. From here to the end of the function, every Icon modifier uses
    // SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT as its icon container theme instead of the Sunrise
    // theme used in the XLARGE rows.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Unwrapped Name "Test" with the lock icon and progress .54f. The next call is the same
      // without progress.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.LARGE,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        progress = .54f,
      )
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("Test"),
        size = ToolkitAvatarParams.Size.LARGE,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
      )

      // Seville-wrapped pair with a nested emoji avatar in the INVERSE variant as the modifier.
      // Unlike the first row, the Name content carries no theme argument. The two members also use
      // different emoji (indexes 12 and 18), so they differ in modifier content as well as in
      // progress (.5f versus none). Both indexes must exist in AvatarExampleValues.emojis.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("User Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[12]),
            variant = ToolkitAvatarParams.Variant.INVERSE,
            theme = TortarixThemeEnum.SUNRISE_SPACE_BOULDER_STORM_WHITE,
          ),
          progress = .5f,
        )
      }
      // Partner of the previous avatar, using emojis[18] and no progress.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("User Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Avatar(
            content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[18]),
            variant = ToolkitAvatarParams.Variant.INVERSE,
            theme = TortarixThemeEnum.SUNRISE_SPACE_BOULDER_STORM_WHITE,
          ),
        )
      }
    }
    // Second LARGE row. It repeats the unwrapped icon pair of the previous row under Quartz and
    // then Tangelo wrappers, with .54f on the first member of each pair.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Quartz member with progress .54f; its plain partner follows in a separate Quartz wrapper.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .54f,
        )
      }
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }

      // SunriseTangeloMandarinTerracottaWhiteTheme appears only in this row. The member with
      // progress comes first, as in every other pair.
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .54f,
        )
      }
      SunriseTangeloMandarinTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Name("Test"),
          size = ToolkitAvatarParams.Size.LARGE,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }
    }
    // MEDIUM row with Image content. The image is referenced through the fully qualified
    // com.tortarix.uitoolkitgallery.R because the short name R is imported from
    // com.tortarix.colorsystem and supplies the lock icon. Writing plain R here would look up the
    // image in the other resource class and fail to compile if that class has no such drawable.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // Unwrapped image avatar with progress .7f. The following five calls run the same
      // configuration plain, then as Seville and Quartz pairs with and without .7f.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Image(
          src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
        ),
        size = ToolkitAvatarParams.Size.MEDIUM,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        progress = .7f,
      )
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Image(
          src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
        ),
        size = ToolkitAvatarParams.Size.MEDIUM,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
      )

      // Seville pair of the image avatar; the arguments match the unwrapped pair exactly.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(
            src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
          ),
          size = ToolkitAvatarParams.Size.MEDIUM,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .7f,
        )
      }
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(
            src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
          ),
          size = ToolkitAvatarParams.Size.MEDIUM,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }

      // Quartz pair of the image avatar, the last samples in this row.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(
            src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
          ),
          size = ToolkitAvatarParams.Size.MEDIUM,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .7f,
        )
      }
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Image(
            src = com.tortarix.uitoolkitgallery.R.drawable.gallery_investing_coastline_sunset,
          ),
          size = ToolkitAvatarParams.Size.MEDIUM,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }
    }
    // SMALL row showing Emoji content directly as the avatar's main content, not as a nested
    // modifier. All six avatars use emojis[7]. The first member of each pair has progress .4f, and
    // the pairs run unwrapped, then Seville, then Quartz, as in the MEDIUM row.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.SMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        progress = .4f,
      )
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.SMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
      )

      // Seville pair at SMALL size, with the same arguments as the unwrapped pair above.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .4f,
        )
      }
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }

      // Quartz pair at SMALL size, ending the row.
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = .4f,
        )
      }
      SunriseQuartzPebbleStormWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.SMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }
    }
    // XSMALL row with six avatars in three pairs: Name "BV" in the INVERSE variant, then emojis[7]
    // unwrapped, then emojis[7] under Seville. Each pair uses a different progress value (.4f, .1f
    // and 1f), so across the whole gallery the samples range from .1f up to 1f.
    Row(
      horizontalArrangement = Arrangement.spacedBy(Dimensions.contentPadding),
      verticalAlignment = Alignment.Top,
    ) {
      // This pair is the only place where variant is passed directly to ToolkitAvatar. Elsewhere,
      // INVERSE appears only inside a nested Avatar modifier. "BV" is given as the name text as it
      // stands.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("BV"),
        size = ToolkitAvatarParams.Size.XSMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        variant = ToolkitAvatarParams.Variant.INVERSE,
        progress = .4f,
      )
      // Same "BV" avatar without progress; it keeps the INVERSE variant so that only progress
      // differs.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Name("BV"),
        size = ToolkitAvatarParams.Size.XSMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        variant = ToolkitAvatarParams.Variant.INVERSE,
      )
      // Emoji content at XSMALL with progress .1f, the smallest value used in the gallery.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.XSMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
        progress = .1f,
      )
      // Plain partner of the .1f sample, still unwrapped.
      ToolkitAvatar(
        content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
        size = ToolkitAvatarParams.Size.XSMALL,
        avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
          iconId = R.drawable.lock_singlecolor,
          iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
          iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
        ),
      )
      // Progress 1f, the largest value used here, inside a Seville wrapper. The plain partner that
      // follows ends the row and the function.
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XSMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
          progress = 1f,
        )
      }
      SunriseSevilleClementineTerracottaWhiteTheme {
        ToolkitAvatar(
          content = ToolkitAvatarParams.Content.Emoji(emojiText = AvatarExampleValues.emojis[7]),
          size = ToolkitAvatarParams.Size.XSMALL,
          avatarModifier = ToolkitAvatarParams.AvatarModifier.Icon(
            iconId = R.drawable.lock_singlecolor,
            iconContainerVariant = ToolkitIconContainerParams.Variant.DEFAULT,
            iconContainerThemeEnum = TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT,
          ),
        )
      }
    }
  }
}
