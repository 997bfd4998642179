package com.tortarix.check.sendcheck

/**
 * Address component type keys, as named in Google geocoding results.
 */
const val STATE_TYPE = "administrative_area_level_1"

const val LOCALITY_TYPE = "locality"

const val POSTAL_CODE_TYPE = "postal_code"

private const val MIN_PAYEE_NAME_CHARACTER_LIMIT: Int = 3
