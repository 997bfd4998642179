/*
 * Carries an optional risk selection for an account request: a decimal risk value, the SaaModel in
 * use, a custom-portfolios flag and a ManagedPortfolioFlavor, each nullable and defaulting to
 * null. The Builder mirrors the four fields one to one. copyToBuilder and with(that) fill the
 * Builder from an existing instance, after which single setters can be changed before build.
 * Because no field is required, any mix of set and unset fields produces an instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AddRiskSelectionToAccountRequestRequest(
  @JsonProperty("selectedRisk")
  public val selectedRisk: java.math.BigDecimal? = null,
  @JsonProperty("saaModelDuringSelection")
  public val saaModelDuringSelection: SaaModel? = null,
  @JsonProperty("inCustomPortfoliosExperience")
  public val inCustomPortfoliosExperience: Boolean? = null,
  @JsonProperty("managedPortfolioFlavor")
  public val managedPortfolioFlavor: ManagedPortfolioFlavor? = null,
) {
  public class Builder {
    /**
     * BigDecimal keeps the risk value exact; it is stored as given, with no range or scale check.
     */
    private var selectedRisk: java.math.BigDecimal? = null

    private var saaModelDuringSelection: SaaModel? = null

    /**
     * A nullable Boolean lets the builder tell unset (null) apart from false.
     */
    private var inCustomPortfoliosExperience: Boolean? = null

    private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null

    public fun selectedRisk(selectedRisk: java.math.BigDecimal?): Builder = apply {
      this.selectedRisk = selectedRisk
    }

    public fun saaModelDuringSelection(saaModelDuringSelection: SaaModel?): Builder = apply {
      this.saaModelDuringSelection = saaModelDuringSelection
    }

    public fun inCustomPortfoliosExperience(inCustomPortfoliosExperience: Boolean?): Builder =
        apply {
      this.inCustomPortfoliosExperience = inCustomPortfoliosExperience
    }

    public fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?): Builder =
        apply {
      this.managedPortfolioFlavor = managedPortfolioFlavor
    }

    /**
     * This check is empty, so build and buildForTesting never throw for this type.
     */
    private fun validate() {
    }

    public fun build(): AddRiskSelectionToAccountRequestRequest {
      validate()
      return AddRiskSelectionToAccountRequestRequest(
        selectedRisk = this.selectedRisk,
        saaModelDuringSelection = this.saaModelDuringSelection,
        inCustomPortfoliosExperience = this.inCustomPortfoliosExperience,
        managedPortfolioFlavor = this.managedPortfolioFlavor
      )
    }

    public fun buildForTesting(): AddRiskSelectionToAccountRequestRequest {
      validate()
      return AddRiskSelectionToAccountRequestRequest(
        selectedRisk = this.selectedRisk,
        saaModelDuringSelection = this.saaModelDuringSelection,
        inCustomPortfoliosExperience = this.inCustomPortfoliosExperience,
        managedPortfolioFlavor = this.managedPortfolioFlavor
      )
    }
  }

  /**
   * Every property is passed through, so copyToBuilder().build() equals the original under data
   * class equality.
   */
  public fun copyToBuilder(): Builder = Builder().also {
    it.selectedRisk(this.selectedRisk)
    it.saaModelDuringSelection(this.saaModelDuringSelection)
    it.inCustomPortfoliosExperience(this.inCustomPortfoliosExperience)
    it.managedPortfolioFlavor(this.managedPortfolioFlavor)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AddRiskSelectionToAccountRequestRequest?): Builder = Builder().also {
      it.selectedRisk(that?.selectedRisk)
      it.saaModelDuringSelection(that?.saaModelDuringSelection)
      it.inCustomPortfoliosExperience(that?.inCustomPortfoliosExperience)
      it.managedPortfolioFlavor(that?.managedPortfolioFlavor)
    }
  }
}
