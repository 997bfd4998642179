package com.tortarix.basis.composeui.annotations

import androidx.compose.ui.tooling.preview.Preview

/**
 * Compose preview annotation for displaying portrait and landscape modes.
 */
@Retention(AnnotationRetention.SOURCE)
@Preview(name = "Portrait", group = "Portrait", showBackground = true)
@Preview(name = "Portrait", group = "Portrait", showBackground = true, fontScale = 1.5f)
@Preview(name = "Landscape", group = "Landscape", showBackground = true, widthDp = 891)
@Preview(name = "Landscape", group = "Landscape", showBackground = true, widthDp = 891, fontScale = 1.5f)
annotation class OrientationPreviews
