/*
 * Turns a street line plus Places API address components into a DomesticAddress, reading postal
 * code, state and locality from each component's type tags.
 */
package com.tortarix.signup.ui.newaccount

import com.google.android.libraries.places.api.model.AddressComponent
import com.tortarix.model.DomesticAddress
import com.tortarix.model.StateAbbreviation
import com.tortarix.model.utils.StateAbbreviationUtil

object AddressComponentConverter {
    private const val POSTAL_CODE_TYPE = "postal_code"
    private const val STATE_TYPE = "administrative_area_level_1"
    private const val LOCALITY_TYPE = "locality"

    fun createAddressFromComponents(
        street1: String,
        components: List<AddressComponent>
    ): DomesticAddress {
        var locality = ""
        var postalCode = ""
        var jurisdiction: StateAbbreviation? = null

        // Each component sets at most one field, tested in the order postal code, state, then
        // locality; later matches overwrite earlier ones, and an empty list leaves empty strings
        // and a null jurisdiction.
        for (component in components) {
            when {
                POSTAL_CODE_TYPE in component.types -> postalCode = component.name.orEmpty()
                // The state is looked up by the component's short name, not its full name.
                STATE_TYPE in component.types -> jurisdiction =
                    StateAbbreviationUtil.getStateAbbreviation(component.shortName)
                LOCALITY_TYPE in component.types -> locality = component.name.orEmpty()
            }
        }
        return DomesticAddress.with()
            .street1(street1)
            .locality(locality)
            .postalCode(postalCode)
            .jurisdiction(jurisdiction)
            .build()
    }
}
