/*
 * Visitor with one callback per ReturnTimePeriod constant, each returning a T.
 */
package com.tortarix.investment.ui.account

interface ReturnTimePeriodVisitor<T> {
  fun visitTimeWeighted(): T
  fun visitAnnualized(): T
  fun visitYearToDate(): T
}
