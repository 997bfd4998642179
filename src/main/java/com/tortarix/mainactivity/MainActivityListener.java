/*
 * Declares what hosted screens may ask of the main activity: its lifecycle, inherited from
 * LifecycleOwner, the application context, two sheets each paired with a behavior wrapper, and
 * log-out clean-up.
 */
package com.tortarix.mainactivity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the main activity offers the screens it hosts: the merchandising bottom sheets, inflated on
 * first request, and the clean-up that runs on log-out.
 */
public interface MainActivityListener extends LifecycleOwner {
  /**
   * Matches Context.getApplicationContext, so an Activity that implements this interface satisfies
   * it without extra code.
   */
  Context getApplicationContext();

  View getAddonInvestmentAccountMerchandisingSheet();

  BottomSheetBehaviorWrapper getAddonInvestmentAccountMerchandisingSheetBehavior();

  View getDebitUpgradeMerchandisingSheet();

  BottomSheetBehaviorWrapper getDebitUpgradeMerchandiseSheetBehavior();

  /** A suspend function: Kotlin implements it as {@code suspend fun cleanupOnLogout()}. */
  Object cleanupOnLogout(Continuation<? super Unit> continuation);
}
