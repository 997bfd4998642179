/*
 * Models a request carrying one required experience string, which Jackson maps to the JSON key
 * experience. The nested Builder collects the value, and build refuses to construct an instance
 * until the value is set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AddExperienceRequest(
	@JsonProperty("experience") public val experience: String
) {
	public class Builder {
		private var experience: String? = null

		public fun experience(experience: String?): Builder = apply {
			this.experience = experience
		}

		private fun validate() {
			// A null experience makes both build and buildForTesting throw here, and that includes
			// one copied from a null source by with(null).
			if (experience == null) throw IllegalArgumentException(
				"AddExperienceRequest: Required property experience is null")
		}

		public fun build(): AddExperienceRequest {
			validate()
			return AddExperienceRequest(experience!!)
		}

		public fun buildForTesting(): AddExperienceRequest {
			validate()
			return AddExperienceRequest(experience!!)
		}
	}

	public fun copyToBuilder(): Builder = with(this)

	public companion object {
		@JvmStatic
		public fun with(): Builder = Builder()

		@JvmStatic
		public fun with(that: AddExperienceRequest?): Builder = Builder().apply {
			experience(that?.experience)
		}
	}
}
