/*
 * Sends link and unlink requests between one asset account and one debt account through the
 * injected API, then reports the outcome to a caller-supplied listener on the Android main thread.
 * Both methods build the same request shape and turn any stream error into an unsuccessful
 * response. Each returns its subscription so the caller can dispose it. The unlink path also hands
 * a View back to its success callback.
 */
package com.tortarix.linking.ui.property;

import android.view.View;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.model.BooleanResponse;
import com.tortarix.model.LinkAssetAndDebtRequest;

import dagger.Reusable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

import javax.inject.Inject;

@Reusable
public class AssetAndDebtLinker {

  /**
   * API client set once by the constructor and used by both request methods.
   */
  DefaultApi api;

  @Inject
  public AssetAndDebtLinker(DefaultApi api) {
    this.api = api;
  }

  /**
   * Wraps the single debt id in a one-element list, because the request field holds a list of debt
   * ids.
   */
  public Disposable linkAssetAndDebt(
      String assetExternalAccountId,
      String debtExternalAccountId,
      AssetAndDebtLinkedListener assetAndDebtLinkedListener) {
    return api.linkExternalAccountAssetWithDebts(
        LinkAssetAndDebtRequest.with()
            .assetExternalAccountId(assetExternalAccountId)
            .debtExternalAccountIds(Arrays.asList(debtExternalAccountId))
            .build())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        .subscribe(new Consumer<BooleanResponse>() {
          @Override
          public void accept(BooleanResponse response) {
            if (response.getSuccess()) {
              assetAndDebtLinkedListener.linkSuccess();
            } else {
              assetAndDebtLinkedListener.linkFailure();
            }
          }
        });
  }

  /**
   * Uses the same request and error handling as linkAssetAndDebt against the unlink endpoint. The
   * view is not used here; it is only passed through to unlinkSuccess.
   */
  public Disposable unlinkAssetAndDebt(
      String assetExternalAccountId,
      String debtExternalAccountId,
      View view,
      AssetAndDebtUnlinkedListener assetAndDebtUnlinkedListener) {
    return api.unlinkExternalAccountAssetWithDebts(
        LinkAssetAndDebtRequest.with()
            .assetExternalAccountId(assetExternalAccountId)
            .debtExternalAccountIds(Arrays.asList(debtExternalAccountId))
            .build())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.just(BooleanResponse.with().success(false).build()))
        .subscribe(new Consumer<BooleanResponse>() {
          @Override
          public void accept(BooleanResponse response) {
            if (response.getSuccess()) {
              assetAndDebtUnlinkedListener.unlinkSuccess(view);
            } else {
              assetAndDebtUnlinkedListener.unlinkFailure();
            }
          }
        });
  }

  public interface AssetAndDebtLinkedListener {

    void linkSuccess();

    void linkFailure();
  }

  /**
   * These callbacks run on the main thread, and unlinkSuccess receives the same View that was
   * given to unlinkAssetAndDebt.
   */
  public interface AssetAndDebtUnlinkedListener {

    void unlinkSuccess(View view);

    void unlinkFailure();
  }
}
