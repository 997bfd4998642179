/*
 * Binds the new-account terms layout, a LinearLayout root holding a single required LinearLayout
 * container for agreements. inflate creates the root, attaches it to a parent only when asked,
 * then calls bind. bind finds the container by id, or throws NullPointerException naming it, and
 * casts the root to LinearLayout.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonNewAccountTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backendRenderAgreementContainer;

  private CommonNewAccountTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backendRenderAgreementContainer) {
    this.rootView = rootView;
    this.backendRenderAgreementContainer = backendRenderAgreementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewAccountTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNewAccountTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below. That call only runs when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.common_new_account_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNewAccountTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the message can only name backendRenderAgreementContainer.
      id = R.id.backendRenderAgreementContainer;
      LinearLayout backendRenderAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (backendRenderAgreementContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once the container has been found.
      return new CommonNewAccountTermsBinding((LinearLayout) rootView, backendRenderAgreementContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
