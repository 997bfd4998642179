/*
 * Lists the compose gallery pages; serializer() saves a page as its position in entries and
 * restores it from that position.
 */
package com.tortarix.uitoolkitgallery.compose.list

/** The pages of the compose list gallery, in tab order. */
enum class GalleryPageType {
  TEXTFIELD,
  CUSTOMTEXTFIELD,
  CHECKBOX,
  SWITCH,
  TAB_LAYOUT,
  TOOLKIT_TEXT,
  BOTTOM_BUTTON_ACTION_BAR,
  INFOTIP,
  INFOSHEET,
  SELECT_PILL,
  MEDIA_BUTTON,
  PROGRESS_INDICATOR,
  OPTION_PILL,
  EMOJI_PICKER_COMPOSABLE,
  AVATAR_FACE_PILE_COMPOSABLE,
  POSITIVE_ACTIVATION_CARD,
  UH_OH_ACTION_CARD_COMPOSABLE,
  BALLOON_TIP;

  companion object {
    /**
     * Each call builds a new serializer over entries, so reordering the constants changes which
     * page a saved index restores.
     */
    fun serializer(): GalleryPageSerializer<GalleryPageType> = GalleryPageSerializer(entries)
  }
}
