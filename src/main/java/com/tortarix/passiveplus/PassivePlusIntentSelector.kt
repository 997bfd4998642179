/*
 * Sends the tier chosen in a PassivePlusContext to the account endpoint and returns the result as
 * a BooleanResponse stream delivered on the Android main thread. A failed request never reaches
 * the caller as a stream error, because it is replaced by a response whose success flag is false.
 */
package com.tortarix.passiveplus

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.model.BooleanResponse
import com.tortarix.model.InstrumentReference
import com.tortarix.model.passiveplus.PassivePlusFeatureStateUtil
import com.tortarix.ui.passiveplus.PassivePlusContext

import dagger.Reusable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@Reusable
@Mockable
class PassivePlusIntentSelector @Inject constructor(val api: DefaultApi) {

  fun setPassivePlusIntent(
    passivePlusContext: PassivePlusContext,
    instrumentReferences: List<InstrumentReference>? = null
  ): Observable<BooleanResponse> {
    // A null list keeps exclusions null, while an empty list gives an empty one; the third
    // argument below tells these two apart.
    val exclusions = instrumentReferences?.map { it.symbol }
    val accountId = passivePlusContext.tortarixAccount.accountId

    return api
      .setAccountTlhTierInformation(
        accountId,
        PassivePlusFeatureStateUtil.toTlhTierType(passivePlusContext.intentPassivePlusFeatureState!!),
        instrumentReferences != null,
        exclusions
      )
      .observeOn(AndroidSchedulers.mainThread())
      // Errors are reported as an unsuccessful response
      .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
  }
}
