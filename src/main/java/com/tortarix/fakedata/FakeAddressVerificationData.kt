/*
 * Builds address-verification responses that cover each status: possible matches, an exact match,
 * the enum default, and possible matches with nothing supplied. The address values come from the
 * real-estate and account-owner fixtures, which initialize on first use. Only the first value has
 * @JvmField; Java reads the others through getters.
 */
package com.tortarix.fakedata

import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.fakedata.realestate.FakeRealEstateAssetsData
import com.tortarix.model.AddressVerificationResponse

object FakeAddressVerificationData {

    /**
     * Lists three addresses in a fixed order: two real-estate test addresses, then the domestic
     * owner address.
     */
    @JvmField
    val FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH: AddressVerificationResponse = AddressVerificationResponse.with()
            .possibleMatches(listOf(
                    FakeRealEstateAssetsData.TEST_ADDRESS,
                    FakeRealEstateAssetsData.TEST_ADDRESS_2,
                    FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS
            ))
            .status(AddressVerificationResponse.StatusEnum.POSSIBLE_MATCHES)
            .build();

    val FAKE_ADDRESS_VERIFICATION_EXACT_MATCH: AddressVerificationResponse = AddressVerificationResponse.with()
            .exactMatch(FakeRealEstateAssetsData.TEST_ADDRESS)
            .status(AddressVerificationResponse.StatusEnum.EXACT_MATCH)
            .build();

    /**
     * Keeps a populated exact match while the status is ENUM_DEFAULT_VALUE, so consumers see an
     * address paired with the default status.
     */
    val FAKE_ADDRESS_VERIFICATION_ENUM_DEFAULT: AddressVerificationResponse = AddressVerificationResponse.with()
            .exactMatch(FakeRealEstateAssetsData.TEST_ADDRESS)
            .status(AddressVerificationResponse.StatusEnum.ENUM_DEFAULT_VALUE)
            .build();

    /**
     * Sets only the status and never calls possibleMatches, so the match list is whatever the
     * builder leaves by default.
     */
    val FAKE_ADDRESS_VERIFICATION_POSSIBLE_MATCH_EMPTY: AddressVerificationResponse = AddressVerificationResponse.with()
            .status(AddressVerificationResponse.StatusEnum.POSSIBLE_MATCHES)
            .build();
}
