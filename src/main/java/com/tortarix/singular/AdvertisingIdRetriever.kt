/*
 * Contract for storing and reading the advertising ID, ASID, deep link URL and referring
 * application, plus two fetch triggers. Each getter may return null.
 */
package com.tortarix.singular

interface AdvertisingIdRetriever {
    fun getAdvertisingId(): String?
    fun setAdvertisingId(advertisingId: String)
    fun getAsid(): String?
    fun setAsid(asid: String)
    fun setDeepLinkUrlProperty(uriString: String)
    fun getDeepLinkUrl(): String?
    fun resetDeepLinkUrlProperty()
    fun setReferringApplication(referringApplication: String?)
    fun getReferringApplication(): String?
    fun fetchSingularRequirements()
    fun fetchAdvertisingId()
}
