/*
 * Gives typed access to the linking_external_account_positions_list layout, whose root
 * LinearLayout is also its only exposed view, externalAccountItemPositionsList. inflate builds the
 * tree and defers to bind, which does no child lookups and so fails only on a null or wrongly
 * typed root.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.linking.R;

public final class LinkingExternalAccountPositionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout externalAccountItemPositionsList;

  private LinkingExternalAccountPositionsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout externalAccountItemPositionsList) {
    this.rootView = rootView;
    this.externalAccountItemPositionsList = externalAccountItemPositionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingExternalAccountPositionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingExternalAccountPositionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linking_external_account_positions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingExternalAccountPositionsListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check turns a null
    // argument into a NullPointerException named rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout externalAccountItemPositionsList = (LinearLayout) rootView;

    return new LinkingExternalAccountPositionsListBinding((LinearLayout) rootView,
        externalAccountItemPositionsList);
  }
}
