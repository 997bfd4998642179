/*
 * Binds the check_memo layout: a LoadingLayout root that holds one TextInputView with the ID
 * checkMemoEntry. inflate passes the inflated root to bind, which finds that child or throws with
 * its resource name.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.check.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class CheckMemoBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView checkMemoEntry;

  /**
   * Same object as rootView, because bind casts the root to fill it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Private, so instances come only from bind, after checkMemoEntry has been found.
   */
  private CheckMemoBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView checkMemoEntry, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.checkMemoEntry = checkMemoEntry;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout parameters; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.check_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkMemoEntry;
      TextInputView checkMemoEntry = ViewBindings.findChildViewById(rootView, id);
      if (checkMemoEntry == null) {
        break missingId;
      }

      // If the root is not a LoadingLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CheckMemoBinding((LoadingLayout) rootView, checkMemoEntry, loadingLayout);
    }
    // Reached only when checkMemoEntry was not found, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
