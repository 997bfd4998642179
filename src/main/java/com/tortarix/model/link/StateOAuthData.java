/*
 * Carries four OAuth state values as a Jackson-mapped object. Each private field has
 * @JsonProperty, so it is read and written without setters, and only the vendor identifier is
 * exposed to Java callers.
 */
package com.tortarix.model.link;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class StateOAuthData {

    @JsonProperty
    private String institutionIdentifier;

    @JsonProperty
    private String vendorIdentifier;

    @JsonProperty
    private Boolean mobile;

    @JsonProperty
    private String token;

    private StateOAuthData() {
    }

    /**
     * Assigns every field directly, without JSON, so tests can build a filled instance.
     */
    public static StateOAuthData createStateOAuthDataForTesting(String institutionIdentifier,
        Boolean isMobile, String token, String vendorIdentifier) {
        StateOAuthData testingData = new StateOAuthData();
        testingData.institutionIdentifier = institutionIdentifier;
        testingData.mobile = isMobile;
        testingData.token = token;
        testingData.vendorIdentifier = vendorIdentifier;
        return testingData;
    }

    public String getVendorIdentifier(){
        return vendorIdentifier;
    }
}
