/*
 * Keeps the inputs Singular needs (advertising ID, installer package, App Set ID and a deep-link
 * URL) in memory and in SharedPreferences. fetchSingularRequirements starts three independent
 * lookups. The advertising ID is read on an RxJava io thread and written to both its field and the
 * store. The installer package is written to the store synchronously, and the App Set ID is
 * written from Play services task listeners. Fields are seeded from the store only once, at
 * construction, so values the latter two fetches write show up in their getters only for instances
 * built afterwards or after a setter call. Outcomes are reported to opsMetricsPublisher under two
 * metric categories.
 */
package com.tortarix.singular

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.singular.SingularCachedProperties.APP_SET_ID_CLIENT
import com.tortarix.singular.SingularCachedProperties.DEEP_LINK_URL
import com.tortarix.singular.SingularCachedProperties.REFERRING_APPLICATION_KEY
import dagger.Reusable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject

const val ADVERTISING_ID_KEY = "AdvertisingId"
private const val ADVERTISING_ID_METRICS_CATEGORY = "AdvertisingIdRetriever"
private const val APP_SET_ID_METRICS_CATEGORY = "AppSetIdRetriever"

@Mockable
@Reusable
class AdvertisingIdRetrieverImpl @Inject constructor(
  val opsMetricsPublisher: OpsMetricsPublisher,
  val advertisingIdClientWrapper: AdvertisingIdClientWrapper,
  val sharedPreferences: SharedPreferences,
  val context: Context,
  val appSetIdClient: AppSetIdClient
) : AdvertisingIdRetriever {

  /**
   * Null until an ID has been stored. After that it holds the last persisted value or whatever
   * setAdvertisingId supplied.
   */
  private var advertisingId: String? =
    sharedPreferences.getString(ADVERTISING_ID_KEY, null)

  override fun getAdvertisingId() = advertisingId

  /**
   * Changes only the in-memory value; the stored preference keeps what fetchAdvertisingId last
   * wrote.
   */
  override fun setAdvertisingId(advertisingId: String) {
    this.advertisingId = advertisingId
  }

  /**
   * Defaults to an empty string rather than null when nothing was recorded.
   * fetchReferringApplication writes the store but not this field.
   */
  private var referringApplication: String? =
    sharedPreferences.getString(REFERRING_APPLICATION_KEY.storeName, "")

  override fun getReferringApplication() = referringApplication

  override fun setReferringApplication(referringApplication: String?) {
    this.referringApplication = referringApplication
  }

  /**
   * Falls back to the fixed not-found marker when no App Set ID has been stored. fetchAsid
   * likewise writes only the store.
   */
  private var asid: String? =
    sharedPreferences.getString(APP_SET_ID_CLIENT.storeName, "app-set-id-not-found")

  override fun getAsid() = asid

  override fun setAsid(asid: String) {
    this.asid = asid
  }

  /**
   * Unlike the other getters, this reads the store on every call, so it reflects
   * setDeepLinkUrlProperty and resetDeepLinkUrlProperty immediately. An empty string means no URL.
   */
  override fun getDeepLinkUrl(): String? =
    sharedPreferences.getString(
      DEEP_LINK_URL.storeName,
      ""
    )

  /**
   * Returns before the lookups necessarily finish, because only the installer lookup is
   * synchronous, and no completion order among the three is guaranteed.
   */
  override fun fetchSingularRequirements() {
    fetchAdvertisingId()
    fetchReferringApplication()
    fetchAsid()
  }

  override fun resetDeepLinkUrlProperty() {
    sharedPreferences.edit()
      .putString(DEEP_LINK_URL.storeName, "")
      .apply()
  }

  override fun setDeepLinkUrlProperty(uriString: String) {
    sharedPreferences.edit()
      .putString(DEEP_LINK_URL.storeName, uriString)
      .apply()
  }

  override fun fetchAdvertisingId() {
    // The Single never signals an error, since every failure is mapped to a response subtype, so a
    // success handler alone covers every outcome. It runs on an io thread.
    fetchAdvertisingIdFromPlayServices()
      .subscribe { response ->
        when (response) {
          is AdvertisingIdResponse.Success -> {
            // Field and store are both updated so a later instance starts with this ID. NoId and
            // the failure branches leave the previous ID untouched.
            advertisingId = response.advertisingId
            sharedPreferences.edit()
              .putString(ADVERTISING_ID_KEY, advertisingId)
              .apply()
            opsMetricsPublisher.publishEvent(ADVERTISING_ID_METRICS_CATEGORY, "Success")
          }
          is AdvertisingIdResponse.NoId -> {
            opsMetricsPublisher.publishEvent(ADVERTISING_ID_METRICS_CATEGORY, "Success:NoId")
          }
          is AdvertisingIdResponse.NetworkError -> {
            opsMetricsPublisher.publishEventWithPayload(
              ADVERTISING_ID_METRICS_CATEGORY, "Failed:NetworkError", response.exception
            )
          }
          is AdvertisingIdResponse.PlayServicesRepairable -> {
            opsMetricsPublisher.publishEventWithPayload(
              ADVERTISING_ID_METRICS_CATEGORY, "Failed:PlayServicesRepairableException",
              response.exception
            )
          }
          is AdvertisingIdResponse.PlayServicesNotAvailable -> {
            opsMetricsPublisher.publishEventWithPayload(
              ADVERTISING_ID_METRICS_CATEGORY, "Failed:PlayServicesNotAvailableException",
              response.exception
            )
          }
          is AdvertisingIdResponse.UnknownError -> {
            opsMetricsPublisher.publishEventWithPayload(
              ADVERTISING_ID_METRICS_CATEGORY, "Failed:UnexpectedError", response.throwable
            )
          }
        }
      }
  }

  internal fun fetchReferringApplication() {
    val currentPackageName = context.packageName
    val packageManager = context.packageManager

    // getInstallSourceInfo is used from API 30; below that, the older getInstallerPackageName
    // lookup is used. Either one can yield null, which is passed to putString unchanged.
    if (Build.VERSION.SDK_INT >= 30) {
      sharedPreferences.edit()
        .putString(
          REFERRING_APPLICATION_KEY.storeName,
          packageManager.getInstallSourceInfo(currentPackageName).initiatingPackageName
        )
        .apply()
    } else {
      sharedPreferences.edit()
        .putString(REFERRING_APPLICATION_KEY.storeName, packageManager.getInstallerPackageName(currentPackageName))
        .apply()
    }
  }

  internal fun fetchAsid() {
    // Listeners are attached to the task from appSetIdInfo. A blank ID counts as success but is
    // not stored, so the previous or default value remains.
    appSetIdClient.appSetIdInfo.apply {
      addOnSuccessListener { info ->
        if (info.id.isNotBlank()) {
          sharedPreferences.edit()
            .putString(APP_SET_ID_CLIENT.storeName, info.id)
            .apply()
          opsMetricsPublisher.publishEvent(APP_SET_ID_METRICS_CATEGORY, "Success")
        } else {
          opsMetricsPublisher.publishEvent(APP_SET_ID_METRICS_CATEGORY, "Success:Empty")
        }
      }

      // Only the exception's class name is sent, not its message or stack trace.
      addOnFailureListener { exception ->
        opsMetricsPublisher.publishEventWithPayload(
          APP_SET_ID_METRICS_CATEGORY, "Failure",
          mapOf("exception" to exception::class.simpleName)
        )
      }
    }
  }

  @Suppress("TooGenericExceptionCaught")
  internal fun fetchAdvertisingIdFromPlayServices(): Single<AdvertisingIdResponse> {
    // The blocking getAdvertisingIdBlocking call sits inside fromCallable, so it runs on the io
    // scheduler chosen by subscribeOn, and a null result becomes NoId. For example, a thrown
    // IOException becomes NetworkError, and any throwable not listed becomes UnknownError.
    return Single
      .fromCallable {
        advertisingIdClientWrapper.getAdvertisingIdBlocking()?.let { advertisingId ->
          AdvertisingIdResponse.Success(advertisingId)
        } ?: AdvertisingIdResponse.NoId
      }
      .onErrorResumeNext { throwable ->
        when (throwable) {
          is IOException -> Single.just(AdvertisingIdResponse.NetworkError(throwable))
          is GooglePlayServicesRepairableException ->
            Single.just(AdvertisingIdResponse.PlayServicesRepairable(throwable))
          is GooglePlayServicesNotAvailableException ->
            Single.just(AdvertisingIdResponse.PlayServicesNotAvailable(throwable))
          else -> Single.just(AdvertisingIdResponse.UnknownError(throwable))
        }
      }
      .subscribeOn(Schedulers.io())
  }
}
