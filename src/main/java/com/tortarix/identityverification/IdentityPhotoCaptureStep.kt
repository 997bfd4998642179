package com.tortarix.identityverification

/**
 * Border used when cropping ID captures; visible only in this file.
 */
private const val ID_CAPTURE_CROP_BORDER_PTS = 12
