/*
 * Holds typed references to the views of the referral layout, whose root is a LoadingLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind on a view they already have. bind looks up each required child by ID and
 * builds the instance only when all of them are found; the first missing one makes it throw. The
 * root also serves as the loadingLayout field, so loadingLayout and getRoot return the same
 * object.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.prefunded.R;
import com.tortarix.views.LoadingLayout;

public final class PrefundedHowDidYouHearAboutUsReferralBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView icon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView referral;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private PrefundedHowDidYouHearAboutUsReferralBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitMulticolorImageView icon, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView referral, @NonNull ToolkitTextView subtitle,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
    this.referral = referral;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsReferralBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsReferralBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters,
    // and the add below happens only on request. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.prefunded_how_did_you_hear_about_us_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // naming the view that was absent. For example, if icon is found but referral is not, the
    // exception below names the referral ID.
    missingId: {
      id = R.id.icon;
      ToolkitMulticolorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LoadingLayout fails with
      // ClassCastException instead of the missing-ID error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.referral;
      ToolkitButtonView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefundedHowDidYouHearAboutUsReferralBinding((LoadingLayout) rootView, icon,
          loadingLayout, referral, subtitle, title);
    }
    // Reached only through a break, this turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
