/*
 * Holds one required decimal amount, read from and written to the JSON key aumInBillions, with a
 * builder for assembling or copying it. Values pass from with() or with(existing) through the
 * setter into build, which checks that the amount is set before it constructs the immutable
 * instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Tortarix Current Aum
 *
 * @param aumInBillions Current Aum in Billions
 */
@JsonClassDescription("")
public data class TortarixCurrentAum(
    @JsonProperty("aumInBillions") public val aumInBillions: BigDecimal
)  {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: TortarixCurrentAum?): Builder = with()
            .aumInBillions(that?.aumInBillions)
    }

    public class Builder() {
        private var aumInBillions: BigDecimal? = null

        public fun aumInBillions(aumInBillions: BigDecimal?): Builder = apply {
            this.aumInBillions = aumInBillions
        }

        private fun validate(): Unit {
        // Throws IllegalArgumentException when no amount was supplied, so with(null).build() fails
        // instead of creating an instance with a null amount.
        require(this.aumInBillions != null) {"TortarixCurrentAum: Required property aumInBillions is null"}
        }


        public fun build(): TortarixCurrentAum {
            validate()
            return TortarixCurrentAum(
                    aumInBillions = this.aumInBillions!!)
        }

        public fun buildForTesting(): TortarixCurrentAum {
            validate()
            return TortarixCurrentAum(
                    aumInBillions = this.aumInBillions!!)
        }
    }

    public fun copyToBuilder(): Builder =
        with(this)

}
