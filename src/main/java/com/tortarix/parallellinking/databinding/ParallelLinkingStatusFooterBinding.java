/*
 * Binds the parallel_linking_status_footer layout. inflate() builds the tree, and bind() looks up
 * the two LinearLayout rows linkAnotherInstitution and viewAllLinks under the root LinearLayout,
 * in that order. A null lookup ends binding with a NullPointerException naming the id that failed,
 * so every returned binding has both rows.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.parallellinking.R;

public final class ParallelLinkingStatusFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linkAnotherInstitution;

  @NonNull
  public final LinearLayout viewAllLinks;

  private ParallelLinkingStatusFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkAnotherInstitution, @NonNull LinearLayout viewAllLinks) {
    this.rootView = rootView;
    this.linkAnotherInstitution = linkAnotherInstitution;
    this.viewAllLinks = viewAllLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.parallel_linking_status_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusFooterBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. If linkAnotherInstitution is missing, the break
    // happens before viewAllLinks is looked up, and the message names linkAnotherInstitution.
    int id;
    missingId: {
      id = R.id.linkAnotherInstitution;
      LinearLayout linkAnotherInstitution = ViewBindings.findChildViewById(rootView, id);
      if (linkAnotherInstitution == null) {
        break missingId;
      }

      id = R.id.viewAllLinks;
      LinearLayout viewAllLinks = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLinks == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a footer layout with a different root type throws
      // ClassCastException here.
      return new ParallelLinkingStatusFooterBinding((LinearLayout) rootView,
          linkAnotherInstitution, viewAllLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
