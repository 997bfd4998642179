/*
 * Pairs a merchandise config with a merchandise instance. Jackson deserializes it from the
 * "config" and "instance" keys, or code assembles it with the nested Builder. Builder setters
 * accept nulls, and only build or buildForTesting require both values, throwing
 * IllegalArgumentException otherwise. copyToBuilder passes this object through with(that), which
 * puts both references into a new builder so one field can be replaced while the original stays
 * unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class MerchandiseTemplate(@JsonProperty("config") val config: AbstractMerchandiseConfig, @JsonProperty("instance")
val instance: MerchandiseInstance) {
    fun copyToBuilder(): Builder {
        return MerchandiseTemplate.with(this)
    }

    class Builder {
        private var config: AbstractMerchandiseConfig? = null

        private var instance: MerchandiseInstance? = null

        fun config(config: AbstractMerchandiseConfig?): Builder {
            this.config = config
            return this
        }

        fun instance(instance: MerchandiseInstance?): Builder {
            this.instance = instance
            return this
        }

        private fun validate() {
            if (config == null) {
                throw IllegalArgumentException("MerchandiseTemplate: Required property config is null")
            }
            // Checked after config, so when both are unset only the config message is reported.
            if (instance == null) {
                throw IllegalArgumentException("MerchandiseTemplate: Required property instance is null")
            }
        }

        fun build(): MerchandiseTemplate {
            validate()
            return MerchandiseTemplate(config!!, instance!!)
        }

        /**
         * Runs the same validation and constructor call as build.
         */
        fun buildForTesting(): MerchandiseTemplate {
            validate()
            return MerchandiseTemplate(config!!, instance!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: MerchandiseTemplate?): Builder {
            return MerchandiseTemplate.with().config(that?.config).instance(that?.instance)
        }
    }
}
