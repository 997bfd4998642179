/*
 * Draws up to a set number of circular images in one row, each slid left over the one before it so
 * they stack like overlapping avatars. Each non-empty URL list is loaded through Glide with a
 * surface-coloured loading fill and a crossfade. An empty list instead draws a full row of the
 * bundled multicolour placeholder asset icon. Earlier items get a higher z-index, so the first
 * icon sits on top of the pile.
 */
package com.tortarix.basis.ui.unofficial

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.signature.ObjectKey
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.models.R
import com.tortarix.time.DateFormat
import kotlin.math.min
import org.joda.time.LocalDate
import unnamed.TortarixTheme

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun IconStack(
  imageUrls: List<String>,
  contentDescription: String,
  modifier: Modifier = Modifier,
  iconSize: Dp = 30.dp,
  overlapPercentage: Float = 0.9f,
  contentScale: ContentScale = ContentScale.FillBounds,
  @DrawableRes placeholder: Int? = null,
  maxIcons: Int = 6,
) {
  // Used only for z-ordering. For 3 URLs with maxIcons 6 this is 3, so the icons get z-indexes 3,
  // 2 and 1.
  val maxIconCount = min(imageUrls.size, maxIcons)

  // A negative gap pulls each child back over its neighbour. With 30dp icons and 0.9 overlap the
  // gap is -27dp, leaving 3dp of each covered icon showing.
  Row(
    horizontalArrangement = Arrangement.spacedBy(-(iconSize * overlapPercentage)),
    verticalAlignment = Alignment.Top
  ) {
    if (imageUrls.isNotEmpty()) {
      // Only the first maxIcons URLs are drawn. Extra entries are dropped without any "more"
      // indicator.
      imageUrls.take(maxIcons).forEachIndexed { index, imageUrl ->
        val surfaceColor = TortarixTheme.colors.surface
        // The caller's modifier is applied to every image rather than to the row. Size, border and
        // circular clip are added after it.
        GlideImage(
          modifier = modifier
            .zIndex((maxIconCount - index).toFloat())
            .size(iconSize)
            .border(BorderStroke(1.dp, TortarixTheme.colors.surfaceDisabled), CircleShape)
            .clip(CircleShape),
          model = imageUrl,
          contentDescription = contentDescription,
          requestBuilderTransform =
            remember(key1 = placeholder) { { requestBuilder: RequestBuilder<Drawable> -> requestBuilder
                .error(placeholder)
                // This will evict the image from the cache after a day so that when its
                // evicted the next time it is used we will get the latest one.
                .signature(ObjectKey(LocalDate().toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)))
              }
            },
          loading = placeholder(ColorDrawable(surfaceColor.toArgb())),
          transition = CrossFade,
          contentScale = contentScale,
        )
      }
    } else {
      (1..maxIcons).forEach { index ->
        ToolkitImage(
          imageRes = R.drawable.models_asset_icon_placeholder_multicolor,
          modifier = Modifier
            .zIndex((maxIconCount - index).toFloat())
            .size(iconSize)
            .border(BorderStroke(1.dp, TortarixTheme.colors.surfaceDisabled), CircleShape)
            .clip(CircleShape),
          contentScale = contentScale
        )
      }
    }
  }
}

@Preview
@Composable
private fun IconStackPreview() {
  TortarixTheme {
    Column {
      // The second preview passes nine entries with maxIcons 3, so only three circles are shown.
      IconStack(listOf("1", "2", "3"), "")
      Spacer(modifier = Modifier.height(12.dp))
      IconStack(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9"), "", maxIcons = 3)
    }
  }
}
