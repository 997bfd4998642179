/*
 * Path interpolator following a cubic curve with control points (0.2, 0) and (0, 1).
 */
package com.tortarix.animation

import android.view.animation.PathInterpolator

class EmphasizedInterpolator :
  PathInterpolator(0.2f, 0f, 0f, 1f)
