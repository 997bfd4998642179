package com.tortarix.basis.composeui

/**
 * The parameters for ToolkitSkeleton that are not directly related to Compose, however are
 * necessary for the caller to set.
 *
 */
public object ToolkitSkeletonParams {

  /** The Border Radius for a ToolkitSkeleton */
  public sealed class BorderRadius(public val percent: Int) {
    /** Small BorderRadius for a ToolkitSkeleton. */
    public object Small : BorderRadius(8)

    /** Medium BorderRadius for a ToolkitSkeleton. */
    public object Default : BorderRadius(16)

    /** Large Border Radius for a ToolkitSkeleton. */
    public object Circle : BorderRadius(100)
  }
}
