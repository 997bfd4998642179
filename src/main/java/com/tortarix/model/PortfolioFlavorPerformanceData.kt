/*
 * Holds a series of performance data points, the date from which data first exists and an optional
 * average return, and Jackson reads it from JSON through the annotated constructor. Callers build
 * instances directly or through the nested Builder. They get a Builder from with() to start empty,
 * or from with(existing) or copyToBuilder() to start from an instance's values. The Builder keeps
 * every field nullable, validate() throws IllegalArgumentException when the list or the date is
 * missing, and build() then creates the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

import org.joda.time.LocalDate

@JsonClassDescription(value = """""")
data class PortfolioFlavorPerformanceData
/**
 * Jackson reads a JSON null for dataPoints as an empty list rather than null, and
 * averageAnnaulReturnForPeriod may stay null while dateOfFirstAvailableData is required.
 */
constructor(
    @param:JsonProperty(value = "dataPoints")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val dataPoints: List<PortfolioFlavorPerformanceDataPoint> = mutableListOf(),
    @param:JsonProperty(value = "dateOfFirstAvailableData")
    val dateOfFirstAvailableData: LocalDate,
    @param:JsonProperty(value = "averageAnnaulReturnForPeriod")
    val averageAnnaulReturnForPeriod: BigDecimal? = null
) {
  fun copyToBuilder(): Builder = PortfolioFlavorPerformanceData.with(this)

  class Builder {
    // Starts as an empty list so addDataPoints works without an earlier dataPoints call; it
    // becomes null only when dataPoints(null) is passed, which with(null) does.
    private var dataPoints: MutableList<PortfolioFlavorPerformanceDataPoint>? = mutableListOf()

    private var dateOfFirstAvailableData: LocalDate? = null

    private var averageAnnaulReturnForPeriod: BigDecimal? = null

    fun dataPoints(dataPoints: List<PortfolioFlavorPerformanceDataPoint>?) = apply {
      // toMutableList copies the given list, so later addDataPoints calls leave the caller's list
      // unchanged.
      this.dataPoints = dataPoints?.toMutableList()
    }

    fun addDataPoints(vararg dataPoints: PortfolioFlavorPerformanceDataPoint) = apply {
      // When the list is null this safe call adds nothing, and build() then rejects the missing
      // list.
      this.dataPoints?.addAll(dataPoints.toList())
    }

    fun dateOfFirstAvailableData(dateOfFirstAvailableData: LocalDate?) = apply {
      this.dateOfFirstAvailableData = dateOfFirstAvailableData
    }

    fun averageAnnaulReturnForPeriod(averageAnnaulReturnForPeriod: BigDecimal?) = apply {
      this.averageAnnaulReturnForPeriod = averageAnnaulReturnForPeriod
    }

    private fun validate() {
      requireNotNull(dataPoints) {
        "PortfolioFlavorPerformanceData: " +
                "Required property dataPoints is null"
      }
      requireNotNull(dateOfFirstAvailableData) {
        "PortfolioFlavorPerformanceData: " +
                "Required property dateOfFirstAvailableData is null"
      }
    }

    fun build(): PortfolioFlavorPerformanceData {
      validate()
      // These !! assertions cannot throw, because validate() has just checked both fields.
      return PortfolioFlavorPerformanceData(
          dataPoints = this.dataPoints!!,
          dateOfFirstAvailableData = this.dateOfFirstAvailableData!!,
          averageAnnaulReturnForPeriod = this.averageAnnaulReturnForPeriod)
    }

    fun buildForTesting(): PortfolioFlavorPerformanceData {
      validate()
      return PortfolioFlavorPerformanceData(
          dataPoints = this.dataPoints!!,
          dateOfFirstAvailableData = this.dateOfFirstAvailableData!!,
          averageAnnaulReturnForPeriod = this.averageAnnaulReturnForPeriod)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: PortfolioFlavorPerformanceData?): Builder =
        Builder()
        .dataPoints(that?.dataPoints)
        .dateOfFirstAvailableData(that?.dateOfFirstAvailableData)
        .averageAnnaulReturnForPeriod(that?.averageAnnaulReturnForPeriod)
  }
}
