/*
 * Describes the visuals a list item can show, one variant per kind: a tinted or untinted icon in a
 * container, a sized illustration, two drawables overlapped vertically, and a stack of images
 * loaded from URLs. Each variant holds only its data and builds UI lazily: toComposable returns a
 * lambda that the caller must invoke inside composition.
 */
package com.tortarix.basis.composeui.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.tortarix.basis.composeui.ToolkitIconContainer
import com.tortarix.basis.composeui.ToolkitIconContainerParams
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.IconSize
import com.tortarix.basis.composeui.theme.IllustrationSize
import com.tortarix.basis.composeui.theme.Sizes
import com.tortarix.basis.ui.unofficial.IconStack
import com.tortarix.models.R

/**
 * Sealed, so a when over the variants is exhaustive without an else branch.
 */
public sealed class VisualAccessory : ListItemUI {

  public data class Icon(
    @DrawableRes public val iconRes: Int,
    public val size: IconSize = IconSize.Default,
    public val backgroundShape: ToolkitIconContainerParams.BackgroundShape? = null,
    public val tint: Color? = null,
  ) : VisualAccessory() {
    /**
     * A null tint takes the second call, which leaves tint out so ToolkitIconContainer falls back
     * to its own behaviour instead of receiving null.
     */
    override fun toComposable(): @Composable () -> Unit = {
      tint?.let {
        ToolkitIconContainer(
          iconRes = iconRes,
          backgroundShape = backgroundShape,
          tint = tint,
          size = size,
        )
      } ?: ToolkitIconContainer(
        iconRes = iconRes,
        backgroundShape = backgroundShape,
        size = size
      )
    }
  }

  public data class Image(
    @DrawableRes public val imageRes: Int,
    public val size: IllustrationSize = IllustrationSize.Large,
  ) : VisualAccessory() {
    /**
     * The same Dp value sets both width and height, so the image is always square.
     */
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitImage(
        imageRes = imageRes,
        modifier = Modifier.size(size.size),
      )
    }
  }

  public data class OverlappingImage(
    @DrawableRes public val topImageRes: Int,
    @DrawableRes public val bottomImageRes: Int,
  ) : VisualAccessory() {
    override fun toComposable(): @Composable () -> Unit = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ToolkitImage(
          imageRes = topImageRes,
          modifier = Modifier.size(Sizes.iconSize),
        )
        // The negative offset shifts this image up by xxSmallPadding to overlap the top one, but
        // offset does not change measured size, so the Column still reserves two full icon
        // heights.
        ToolkitImage(
          imageRes = bottomImageRes,
          modifier = Modifier
            .size(Sizes.iconSize)
            .offset(y = -Dimensions.xxSmallPadding),
        )
      }
    }
  }

  public data class StackedCircle(
    public val imageUrls: List<String>,
  ) : VisualAccessory() {
    /**
     * The accessibility description is one fixed string whatever the number of URLs.
     */
    override fun toComposable(): @Composable () -> Unit = {
      IconStack(
        imageUrls = imageUrls,
        contentDescription = "stock portfolio icons",
        placeholder = R.drawable.models_asset_icon_placeholder_multicolor,
      )
    }
  }
}
