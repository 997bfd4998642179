/*
 * Marks a timeline account as source or destination; From is always completed.
 */
package com.tortarix.basis.ui.timeline

public sealed class TimeAccountType(public open val isCompleted: Boolean) {
  public object From : TimeAccountType(isCompleted = true)
  public class To(override val isCompleted: Boolean) : TimeAccountType(isCompleted)
}
