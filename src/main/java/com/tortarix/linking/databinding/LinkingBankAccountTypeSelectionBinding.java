/*
 * Gives typed access to the views of the bank account type selection layout, so callers use fields
 * instead of repeated id lookups. Callers either inflate the layout, which passes the new root to
 * bind, or call bind on an existing view. bind looks up the list view by id, treats the root
 * itself as the loading layout, and builds the holder. If the list view is missing, bind throws a
 * NullPointerException that names the absent id.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingBankAccountTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView bankAccountTypeListView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private LinkingBankAccountTypeSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView bankAccountTypeListView, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.bankAccountTypeListView = bankAccountTypeListView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingBankAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root's
    // layout attributes in the XML are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingBankAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.linking_bank_account_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingBankAccountTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after the break, it still holds the id that was not
      // found.
      id = R.id.bankAccountTypeListView;
      ToolkitListView bankAccountTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTypeListView == null) {
        break missingId;
      }

      // rootView and loadingLayout end up as the same object; the cast throws ClassCastException
      // if the layout's root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new LinkingBankAccountTypeSelectionBinding((LoadingLayout) rootView,
          bankAccountTypeListView, loadingLayout);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
