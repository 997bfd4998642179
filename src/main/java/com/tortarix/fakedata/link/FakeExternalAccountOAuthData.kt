/*
 * Holds fixed test fixtures for an OAuth account-linking flow: an authorization URL response, the
 * redirect URLs a provider sends back, and the code and state taken from them. The code and state
 * feed the OAuth credentials, which in turn feed the link-creation parameters, so the fixtures
 * chain from raw redirect to request object. Further values cover a form-encoded answers string, a
 * parsed state object and a successful link response. Non-const values are set once, in
 * declaration order, so each may only refer to values declared above it.
 */
package com.tortarix.fakedata.link

import com.tortarix.model.AbstractLinkAuthenticationParameters
import com.tortarix.model.LinkCreationParameters
import com.tortarix.model.LinkResponse
import com.tortarix.model.OAuthUrlResponse
import com.tortarix.model.link.StateOAuthData

object FakeExternalAccountOAuthData {

    @JvmField
    val COINBASE_OAUTH_URL = OAuthUrlResponse.with().url("https://www.coinbase.com/oauth/authorize?response_type=code&client_id=YOUR_COINBASE_CLIENT_ID&redirect_uri=https%3A%2F%2Fwww.investapp.example%2Foauth%2Flinking&state=%7B%22institutionIdentifier%22%3A%22Coinbase%22%2C%22mobile%22%3Atrue%2C%22token%22%3A%22FegHUyEM5PoP59UtM7s4utU5C1iX4k8WqmrEeol5bPkUwoxmVKHms-p5-ZHCFT1_I-iFQLuyu6bw3y_rTkx7J3Hwh_5Qn_0Gh_ZJ4saBWyM1fx_xK5IE3bBL-nT8hYNtnnRGCZaguVqO1ouCbLJ9uC7M7LiuFpNhKnPg6mXcZDIxb88rpKgwCYct_SvBkpGGNKaVhnQshfepF5oe%22%2C%22vendorIdentifier%22%3A%22COINBASE%22%7D&scope=wallet:accounts:read,wallet:transactions:read&account=all").build()
    /**
     * Both redirect URLs below share this code and the state that follows, so either URL should
     * yield the same pair.
     */
    const val COINBASE_REDIRECT_URL_CODE = "50f80b23faa02cf8fbdc732e2916020973c392750c12ceeb5f2ba539feffd8f8"
    /**
     * Raw JSON, not percent-encoded, unlike the state inside the authorization URL above.
     */
    const val COINBASE_REDIRECT_URL_STATE = "{\"institutionIdentifier\":\"\",\"mobile\":true,\"token\":\"H3Cy98_ioV2cof9f52xXSjg34crKqBej_dNYMUneNG_Vsy1YEsBkDbazcyFokJA6Kkf88LXC__uLZek-W8vRCwu1psgBpGNe51AGJ4l_MNrJf8YIIKxRvf8CmfEZzj3m48VS0M0wpPjA-_R-F_SHzT3oUCSK4osbD_tHFgZyrkILoFl3JDoW_CxfBH4arZ0cFaYN\",\"vendorIdentifier\":\"COINBASE\"}"
    @JvmField
    val COINBASE_REDIRECT_URL = "https://www.investapp.example/oauth/linking?code=" +
        COINBASE_REDIRECT_URL_CODE + "&state=" + COINBASE_REDIRECT_URL_STATE
    /**
     * Same query as the https redirect, under the tortarix scheme instead.
     */
    @JvmField
    val COINBASE_REDIRECT_URL_TORTARIX_PROTOCOL = "tortarix://www.investapp.example/oauth/linking?code=" +
        COINBASE_REDIRECT_URL_CODE + "&state=" + COINBASE_REDIRECT_URL_STATE
    val FAKE_COINBASE_CODE = COINBASE_REDIRECT_URL_CODE
    val FAKE_COINBASE_STATE = COINBASE_REDIRECT_URL_STATE
    @JvmField
    val FAKE_OAUTH_LINK_CREDENTIALS = AbstractLinkAuthenticationParameters.LinkOAuthCredentials.with().code(FAKE_COINBASE_CODE)
        .state(FAKE_COINBASE_STATE).build()
    @JvmField
    val FAKE_OAUTH_LINK_CREATION_PARAMS = LinkCreationParameters.with().vendor("id1").linkAuthenticationParameters(
        FAKE_OAUTH_LINK_CREDENTIALS
    ).build()
    /**
     * Its code differs from COINBASE_REDIRECT_URL_CODE, so it does not match the redirect
     * fixtures.
     */
    val FAKE_COINBASE_ANSWERS =
        "vendor=COINBASE&answers=%7B%22code%22%3A%2273033f9bee647c8fef85395d5824d7d8aeb713ecbea8b57430433b0a835ab07f%22%2C%22state%22%3A%22%257B%2522institutionIdentifier%2522%253A%2522Coinbase%2522%252C%2522mobile%2522%253Atrue%252C%2522token%2522%253A%2522o5mSv5nL7QDJUI0fv0javn9Swhh4935FxKunutkpyE0K1D-yDfYqKEUDH8Ifygq0JeOvVLaCLE0R7ffVg9RCNOVLzQC-B7A4GueLppRVDE1z1cVZ5yDeXA9j4AopCYQTwoelmIVxB7lU_VrvdbJFM6BfMiONwV2skBjEwpQPN0Q%253D%2522%252C%2522vendorIdentifier%2522%253A%2522COINBASE%2522%257D%22%2C%22type%22%3A%22oauth%22%7D"
    /**
     * This token differs from the one in COINBASE_REDIRECT_URL_STATE.
     */
    val FAKE_COINBASE_TOKEN =
        "YNqgMHMjRKiEpkZ64QZwd9cCnI8OzXtfLxA2kzmBOXOHSTroqEeiG-6mr2sNdYX7Add2JcAjWT48Q6LtWca9gElwERTemIp0rhLkuNBWuIb37jwA1zgPaRsBEBZB5JtSqbxK5sPThSu1cKhFLNnxgKwUWYNfJkwcc1_YlPIIYtU="
    /**
     * Passes the same vendor string in the first and last positions, with mobile set to true.
     */
    val FAKE_COINBASE_STATE_PARSED = StateOAuthData.createStateOAuthDataForTesting(
        "COINBASE", true, FAKE_COINBASE_TOKEN, "COINBASE"
    )
    /**
     * Succeeds with a fixed link id.
     */
    val FAKE_COINBASE_GOOD_LINK_RESPONSE = LinkResponse.with().success(true).linkId("COINBASE_EXT_ACCT_LINK_ID").build()
}
