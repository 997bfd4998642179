/*
 * Holds one account's return figures, start and optional end and birth dates, daily history,
 * yearly returns and named projection series, read from JSON by Jackson through the constructor.
 * When the JSON holds null for the two lists or the map, Jackson stores an empty collection. The
 * nested Builder collects values in nullable fields, and build checks the required ones before
 * calling the constructor. copyToBuilder and with(that) load every property of an existing
 * instance into a new Builder for edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * birthDate and endDate may be null or absent. The three collections default to empty when their
 * keys are missing.
 */
@JsonClassDescription("")
data class AccountPerformance(
  @param:JsonProperty("accountId") val accountId: String,
  @param:JsonProperty("annualReturn") val annualReturn: BigDecimal,
  @param:JsonProperty("numYears") val numYears: Int,
  @param:JsonProperty("birthDate") val birthDate: LocalDate? = null,
  @param:JsonProperty("startDate") val startDate: LocalDate,
  @param:JsonProperty("endDate") val endDate: LocalDate? = null,
  @param:JsonProperty("historyList") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val historyList: List<DayHistory> =
    ArrayList(),
  @param:JsonProperty("annualReturns") @param:JsonSetter(nulls = Nulls.AS_EMPTY) val annualReturns:
    List<AnnualAccountReturn> = ArrayList(),
  @param:JsonProperty("projections") @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  val projections: Map<String, List<BigDecimal>> = LinkedHashMap()
) {
  /**
   * The internal constructor limits direct creation to this module, and everyone else starts from
   * with().
   */
  class Builder internal constructor() {
    private var accountId: String? = null
    private var annualReturn: BigDecimal? = null
    private var numYears: Int? = null
    private var birthDate: LocalDate? = null
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * These start as empty lists so that the add methods work on a fresh builder. A setter given
     * null replaces them with null.
     */
    private var historyList: MutableList<DayHistory>? = ArrayList()
    private var annualReturns: MutableList<AnnualAccountReturn>? = ArrayList()
    private var projections: MutableMap<String, List<BigDecimal>>? = LinkedHashMap()

    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun annualReturn(annualReturn: BigDecimal?): Builder {
      this.annualReturn = annualReturn
      return this
    }

    fun numYears(numYears: Int?): Builder {
      this.numYears = numYears
      return this
    }

    fun birthDate(birthDate: LocalDate?): Builder {
      this.birthDate = birthDate
      return this
    }

    fun startDate(startDate: LocalDate?): Builder {
      this.startDate = startDate
      return this
    }

    fun endDate(endDate: LocalDate?): Builder {
      this.endDate = endDate
      return this
    }

    fun historyList(historyList: List<DayHistory>?): Builder {
      // toMutableList copies the caller's list, so later add calls do not change the list that was
      // passed in.
      this.historyList = historyList?.toMutableList()
      return this
    }

    fun addHistoryList(vararg historyList: DayHistory): Builder {
      // The safe call makes this do nothing if historyList was set to null. It does not create a
      // new list.
      this.historyList?.addAll(historyList.toList())
      return this
    }

    fun annualReturns(annualReturns: List<AnnualAccountReturn>?): Builder {
      this.annualReturns = annualReturns?.toMutableList()
      return this
    }

    fun addAnnualReturns(vararg annualReturns: AnnualAccountReturn): Builder {
      this.annualReturns?.addAll(annualReturns.toList())
      return this
    }

    fun projections(projections: Map<String, List<BigDecimal>>?): Builder {
      this.projections = projections?.toMutableMap()
      return this
    }

    /**
     * Checks run in declaration order, so only the first missing property is named in the
     * exception. birthDate and endDate are not checked because they may be null.
     */
    private fun validate() {
      requireNotNull(accountId) { "AccountPerformance: Required property accountId is null" }
      requireNotNull(annualReturn) { "AccountPerformance: Required property annualReturn is null" }
      requireNotNull(numYears) { "AccountPerformance: Required property numYears is null" }
      requireNotNull(startDate) { "AccountPerformance: Required property startDate is null" }
      requireNotNull(historyList) { "AccountPerformance: Required property historyList is null" }
      requireNotNull(annualReturns) { "AccountPerformance: Required property annualReturns is null" }
      requireNotNull(projections) { "AccountPerformance: Required property projections is null" }
    }

    /**
     * The non-null assertions cannot fail here because validate has already thrown for any null
     * required field.
     */
    fun build(): AccountPerformance {
      validate()
      return AccountPerformance(
        accountId!!,
        annualReturn!!,
        numYears!!,
        birthDate,
        startDate!!,
        endDate,
        historyList!!,
        annualReturns!!,
        projections!!
      )
    }

    /**
     * Runs the same validation and builds the same object as build.
     */
    fun buildForTesting(): AccountPerformance {
      validate()
      return AccountPerformance(
        accountId!!,
        annualReturn!!,
        numYears!!,
        birthDate,
        startDate!!,
        endDate,
        historyList!!,
        annualReturns!!,
        projections!!
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: AccountPerformance?): Builder {
      // apply returns the Builder itself, so the chained setters all change this one instance.
      // with(null) sets every field to null, including the collections, so build then throws until
      // they are set.
      return Builder()
          .apply {
            accountId(that?.accountId)
                .annualReturn(that?.annualReturn)
                .numYears(that?.numYears)
                .birthDate(that?.birthDate)
                .startDate(that?.startDate)
                .endDate(that?.endDate)
                .historyList(that?.historyList)
                .annualReturns(that?.annualReturns)
                .projections(that?.projections)
          }
    }
  }
}
