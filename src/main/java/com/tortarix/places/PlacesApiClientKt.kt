/*
 * Fixed rectangle, given as its southwest corner and then its northeast corner.
 */
package com.tortarix.places

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds

val UNITED_STATES_BOUNDS =
  RectangularBounds.newInstance(LatLng(25.522615, -128.803711), LatLng(49.384358, -61.171875))
