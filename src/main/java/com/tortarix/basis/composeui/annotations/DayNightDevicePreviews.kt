/*
 * Renders eight previews: four device sizes, each shown once in day mode and once in night mode.
 * The preview names carry the mode and size, and the groups split the previews into Day and Night.
 * Source retention keeps the annotation out of compiled code, so only preview tooling reads it.
 */
package com.tortarix.basis.composeui.annotations

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Compose preview annotation combining [DayNightPreviews] and [DevicePreview]
 */
@Retention(AnnotationRetention.SOURCE)
@Preview(name = "Day - Small Phone", group = "Day",
  device = Devices.PHONE, showBackground = true)
@Preview(name = "Day - Large Phone", group = "Day",
  device = Devices.PIXEL_4, showBackground = true)
@Preview(name = "Day - Small Tablet", group = "Day",
  device = Devices.TABLET, showBackground = true)
@Preview(name = "Day - Large Tablet", group = "Day",
  device = Devices.PIXEL_C, showBackground = true)
/**
 * The night previews repeat the four day devices in the same order and add only uiMode =
 * UI_MODE_NIGHT_YES.
 */
@Preview(name = "Night - Small Phone", group = "Night",
  device = Devices.PHONE, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Night - Large Phone", group = "Night",
  device = Devices.PIXEL_4, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Night - Small Tablet", group = "Night",
  device = Devices.TABLET, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Night - Large Tablet", group = "Night",
  device = Devices.PIXEL_C, showBackground = true, uiMode = UI_MODE_NIGHT_YES)
/**
 * Unlike DayNightPreviews, none of these previews sets a font scale.
 */
annotation class DayNightDevicePreviews
