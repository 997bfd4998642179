/*
 * Gallery badge choices. NONE has a null iconRes, and each of the others names a single-color
 * drawable.
 */
package com.tortarix.uitoolkitgallery

enum class GalleryIcon(val iconRes: Int?) {
  NONE(null),
  LABS(R.drawable.gallery_badge_demo_lab_singlecolor),
  PROGRESS(R.drawable.gallery_badge_demo_progress_singlecolor),
  LOCK(R.drawable.gallery_badge_demo_lock_singlecolor)
}
