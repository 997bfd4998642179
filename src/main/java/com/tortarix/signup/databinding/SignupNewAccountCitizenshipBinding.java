/*
 * Wraps the inflated citizenship layout and gives typed final references to its watermark, list
 * view, title text and tooltip text, so callers need no id lookups. Both inflate overloads end in
 * bind, which checks each required child in a fixed order and either returns a fully filled
 * binding or throws, naming the first id it could not find. The root view must be a LoadingLayout.
 * It is kept as the private root and also exposed as loadingLayout, so both refer to one object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountCitizenshipBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView newAccountCitizenshipListView;

  @NonNull
  public final ToolkitTextView newAccountCitizenshipTitle;

  @NonNull
  public final ToolkitTextView usCitizenshipTooltipTextView;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private SignupNewAccountCitizenshipBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView newAccountCitizenshipListView,
      @NonNull ToolkitTextView newAccountCitizenshipTitle,
      @NonNull ToolkitTextView usCitizenshipTooltipTextView) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountCitizenshipListView = newAccountCitizenshipListView;
    this.newAccountCitizenshipTitle = newAccountCitizenshipTitle;
    this.usCitizenshipTooltipTextView = usCitizenshipTooltipTextView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountCitizenshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountCitizenshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and the call
    // returns the layout's own root rather than the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.signup_new_account_citizenship, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountCitizenshipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // The root itself is the loading layout. This cast throws ClassCastException if the root is
      // another type, and it runs only after flowWatermark has been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountCitizenshipListView;
      ToolkitListView newAccountCitizenshipListView = ViewBindings.findChildViewById(rootView, id);
      if (newAccountCitizenshipListView == null) {
        break missingId;
      }

      id = R.id.newAccountCitizenshipTitle;
      ToolkitTextView newAccountCitizenshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountCitizenshipTitle == null) {
        break missingId;
      }

      id = R.id.usCitizenshipTooltipTextView;
      ToolkitTextView usCitizenshipTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (usCitizenshipTooltipTextView == null) {
        break missingId;
      }

      return new SignupNewAccountCitizenshipBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, newAccountCitizenshipListView, newAccountCitizenshipTitle,
          usCitizenshipTooltipTextView);
    }
    // Example: if usCitizenshipTooltipTextView is absent, the first three lookups pass and id
    // holds its id when the block is left. The message then ends with that id's full
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
