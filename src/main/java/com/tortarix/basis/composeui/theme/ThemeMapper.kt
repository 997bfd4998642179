/*
 * Maps a theme enum value to the composable theme wrapper that applies it, and works backwards
 * from a context's resolved color attributes to the matching enum value. ThemedContent passes the
 * same content lambda into exactly one theme function, picked by the enum value.
 * getComposeThemeFromKeyColors compares four attribute colors with each entry's lightColor, so its
 * result can be handed straight to ThemedContent.
 */
package com.tortarix.basis.composeui.theme

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.tortarix.colorsystem.R
import com.tortarix.theme.getColorFromAttrRes

object ThemeMapper {

    @Composable
    fun ThemedContent(theme: TortarixThemeEnum, content: @Composable () -> Unit) {
        when (theme) {
            TortarixThemeEnum.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE ->
                SunriseQuartzPebbleStormWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_SPACE_BOULDER_STORM_WHITE ->
                SunriseSpaceBoulderStormWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_SPACE_WHITE_BLURPLE_WHITE ->
                SunriseSpaceWhiteBlurpleWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_PLUM_LILAC_BLURPLE_WHITE ->
                SunrisePlumLilacBlurpleWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE ->
                SunriseEggplantLavenderBlurpleWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE ->
                SunriseMossRosemarySpruceWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE ->
                SunriseForestEucalyptusSpruceWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE ->
                SunriseTrailPomeloTurmericWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_BARK_LEMON_TURMERIC_WHITE ->
                SunriseBarkLemonTurmericWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE ->
                SunriseSevilleClementineTerracottaWhiteTheme(content = content)
            TortarixThemeEnum.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE ->
                SunriseTangeloMandarinTerracottaWhiteTheme(content = content)
            TortarixThemeEnum.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT ->
                SunsetPebbleEggplantWhiteEggplantTheme(content = content)
            TortarixThemeEnum.SUNSET_PEBBLE_FOREST_WHITE_FOREST ->
                SunsetPebbleForestWhiteForestTheme(content = content)
            TortarixThemeEnum.SUNSET_PEBBLE_SPACE_WHITE_SPACE ->
                SunsetPebbleSpaceWhiteSpaceTheme(content = content)
            TortarixThemeEnum.SUNSET_WHITE_FOREST_SPEARMINT_FOREST ->
                SunsetWhiteForestSpearmintForestTheme(content = content)
            // DEFAULT_THEME reuses the SunriseSpaceWhiteBlurpleWhite wrapper, so it renders the
            // same as SUNRISE_SPACE_WHITE_BLURPLE_WHITE.
            TortarixThemeEnum.DEFAULT_THEME -> SunriseSpaceWhiteBlurpleWhiteTheme(content = content)
        }
    }

    // Matches the context's key colors against each theme's light palette.
    fun getComposeThemeFromKeyColors(context: Context): TortarixThemeEnum {
        // Each attribute resolves to a packed color value, which is wrapped in Color below so it
        // can be compared with the palette's Compose colors.
        val contentPrimary = context.getColorFromAttrRes(R.attr.colorToolkitContentPrimary)
        val surface = context.getColorFromAttrRes(R.attr.colorToolkitSurface)
        val contentInteractiveDefault =
            context.getColorFromAttrRes(R.attr.colorToolkitContentInteractiveDefault)
        val contentInteractivePrimary =
            context.getColorFromAttrRes(R.attr.colorToolkitContentInteractivePrimary)

        // find returns the first entry in declaration order whose four colors all match. If two
        // entries share these four light colors, the earlier one wins. Only lightColor is checked,
        // so a context that resolves different colors for these attributes, such as a dark
        // palette, matches no entry.
        val theme = TortarixThemeEnum.values().find { themeEnum ->
            val color = themeEnum.lightColor
            // Equality is exact with no tolerance, so a difference in any channel, including
            // alpha, rejects that entry.
            color.contentPrimary == Color(contentPrimary) && color.surface == Color(surface) &&
                color.contentInteractiveDefault == Color(contentInteractiveDefault) &&
                color.contentInteractivePrimary == Color(contentInteractivePrimary)
        } ?: TortarixThemeEnum.DEFAULT_THEME

        // When no entry matched, this is DEFAULT_THEME, never null.
        return theme
    }
}
