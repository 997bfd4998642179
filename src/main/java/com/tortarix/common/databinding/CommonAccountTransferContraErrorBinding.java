/*
 * Binds the common_account_transfer_contra_error layout, a LinearLayout root holding a headline
 * and a description text view. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and finish in bind. bind resolves the description first and the headline
 * second, so if both are absent the exception names the description.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonAccountTransferContraErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contraErrorDescription;

  @NonNull
  public final TextView contraErrorHeadline;

  private CommonAccountTransferContraErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contraErrorDescription, @NonNull TextView contraErrorHeadline) {
    this.rootView = rootView;
    this.contraErrorDescription = contraErrorDescription;
    this.contraErrorHeadline = contraErrorHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountTransferContraErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountTransferContraErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent in with attach set to false gives the root the parent's layout params while
    // leaving the choice to add it to the addView step.
    View root = inflater.inflate(R.layout.common_account_transfer_contra_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountTransferContraErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contraErrorDescription;
      TextView contraErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (contraErrorDescription == null) {
        break missingId;
      }

      id = R.id.contraErrorHeadline;
      TextView contraErrorHeadline = ViewBindings.findChildViewById(rootView, id);
      if (contraErrorHeadline == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of the wrong type surfaces as
      // a ClassCastException rather than the missing-view message.
      return new CommonAccountTransferContraErrorBinding((LinearLayout) rootView,
          contraErrorDescription, contraErrorHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
