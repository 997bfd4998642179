/*
 * Shows each of day and night mode twice, at the default font scale and at 1.5.
 */
package com.tortarix.basis.composeui.annotations

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/**
 * Compose preview annotation for displaying Day/Night previews side-by-side.
 */
@Retention(AnnotationRetention.SOURCE)
@Preview(name = "Day", group = "Day", showBackground = true)
@Preview(name = "Day", group = "Day", showBackground = true, fontScale = 1.5f)
@Preview(name = "Night", group = "Night", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Night", group = "Night", showBackground = true,
  uiMode = UI_MODE_NIGHT_YES, fontScale = 1.5f)
/**
 * Within a mode, both previews share one name, so fontScale is the only thing that tells them
 * apart.
 */
annotation class DayNightPreviews
