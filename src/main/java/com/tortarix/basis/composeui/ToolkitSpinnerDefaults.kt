package com.tortarix.basis.composeui

// Stroke lengths, angles and animation duration used to draw the spinner.
internal object ToolkitSpinnerDefaults {
  val secondStrokeLength = 50f
  val secondStrokeGapLength = 30f
  val thirdStorkeLength = 25f
  val thirdStorkeGapLength = 20f

  /**
   * endAngle is startAngle plus 360, so the sweep is one full turn.
   */
  val startAngle = 315f
  val endAngle = 675f

  val duration = 750
}
