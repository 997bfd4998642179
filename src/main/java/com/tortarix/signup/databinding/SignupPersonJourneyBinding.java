/*
 * Binds the person-journey layout, whose root is a LoadingLayout holding a ScreenContainer, to
 * typed fields. Both inflate overloads return through bind. bind casts the root and requires the
 * container child, throwing with the resource name if it is absent.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.magellan.ScreenContainer;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupPersonJourneyBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ScreenContainer magellanContainer;

  private SignupPersonJourneyBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ScreenContainer magellanContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.magellanContainer = magellanContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupPersonJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupPersonJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root and not parent. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.signup_person_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupPersonJourneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView is both the binding root and loadingLayout; the cast fails with
      // ClassCastException if the root is another view type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The resource id is magellan_container while the field is magellanContainer; a missing
      // child is reported under the resource name, not the field name.
      id = R.id.magellan_container;
      ScreenContainer magellanContainer = ViewBindings.findChildViewById(rootView, id);
      if (magellanContainer == null) {
        break missingId;
      }

      return new SignupPersonJourneyBinding((LoadingLayout) rootView, loadingLayout,
          magellanContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
