/*
 * Binds the cash_debit_account_select layout, whose root is a LoadingLayout exposed through the
 * field disableLayout as well as getRoot(). inflate creates the tree and delegates to bind, which
 * looks up cashAccountList, disclosureContainer and navigationBar in that order. The first of
 * these that is absent is reported in a NullPointerException, and no binding object is made.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.cash.R;
import com.tortarix.ui.signup.SignUpNavigationBarView;
import com.tortarix.views.LoadingLayout;

public final class CashDebitAccountSelectBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout cashAccountList;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object as getRoot().
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final FrameLayout disclosureContainer;

  @NonNull
  public final SignUpNavigationBarView navigationBar;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private CashDebitAccountSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout cashAccountList, @NonNull LoadingLayout disableLayout,
      @NonNull FrameLayout disclosureContainer, @NonNull SignUpNavigationBarView navigationBar) {
    this.rootView = rootView;
    this.cashAccountList = cashAccountList;
    this.disableLayout = disableLayout;
    this.disclosureContainer = disclosureContainer;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_debit_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitAccountSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.cashAccountList;
      LinearLayout cashAccountList = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountList == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because the lookups only search below the root.
      // Throws ClassCastException if the root is another type.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.disclosureContainer;
      FrameLayout disclosureContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      SignUpNavigationBarView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new CashDebitAccountSelectBinding((LoadingLayout) rootView, cashAccountList,
          disableLayout, disclosureContainer, navigationBar);
    }
    // Builds the error text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
