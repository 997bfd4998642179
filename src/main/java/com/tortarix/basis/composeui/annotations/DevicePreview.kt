/*
 * Renders four previews across the same small and large phones and tablets used by the combined
 * day-night annotation.
 */
package com.tortarix.basis.composeui.annotations

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Compose preview annotation for displaying small and large phones and tablets side-by-side.
 */
@Retention(AnnotationRetention.SOURCE)
@Preview(name = "Small Phone", group = "Day",
  device = Devices.PHONE, showBackground = true)
@Preview(name = "Large Phone", group = "Day",
  device = Devices.PIXEL_4, showBackground = true)
@Preview(name = "Small Tablet", group = "Day",
  device = Devices.TABLET, showBackground = true)
@Preview(name = "Large Tablet", group = "Day",
  device = Devices.PIXEL_C, showBackground = true)
/**
 * All four previews sit in the "Day" group and set no uiMode, so they render in the default day
 * mode.
 */
annotation class DevicePreview
