package com.tortarix.linking.ui.link

/**
 * Removed from a data-URI image value by length; the prefix text itself is never compared.
 */
const val DATA_64_PREFIX = "data:image/png;base64,"
