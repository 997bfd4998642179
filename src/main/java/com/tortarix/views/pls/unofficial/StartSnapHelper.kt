package com.tortarix.views.pls.unofficial

import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderSnapHelper

/** Snaps the first visible item of a horizontal RecyclerView to its start edge. */
internal typealias StartSnapHelper = FocusSliderSnapHelper
