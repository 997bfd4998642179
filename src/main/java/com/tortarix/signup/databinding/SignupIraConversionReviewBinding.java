/*
 * Holds typed references to the views of the signup_ira_conversion_review layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind can also wrap a tree inflated elsewhere. It finds each required child by id, checks
 * that it is present, and only then calls the private constructor, so a finished binding never
 * holds a null view. The root must be a LoadingLayout, and that same object is exposed both
 * through getRoot and through the disableLayout field. A missing child aborts binding with a
 * NullPointerException that names that child's resource.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionReviewDetailsView;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupIraConversionReviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MaterialCardView accountReviewCard;

  @NonNull
  public final ToolkitTextView accountReviewType;

  @NonNull
  public final ConfirmSliderView confirmSlider;

  /**
   * This is not a separate child: bind assigns the root itself here, so disableLayout and
   * getRoot() return the same LoadingLayout.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final LinearLayout disclosureBulletList;

  @NonNull
  public final FlowWatermarkLayout flowLayoutNewAccountReview;

  @NonNull
  public final IraConversionReviewDetailsView iraConversionReviewDetails;

  @NonNull
  public final ToolkitTextView termsIntroText;

  /**
   * Private, so bind is the only way to build an instance, and every field has been found before
   * construction.
   */
  private SignupIraConversionReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull MaterialCardView accountReviewCard, @NonNull ToolkitTextView accountReviewType,
      @NonNull ConfirmSliderView confirmSlider, @NonNull LoadingLayout disableLayout,
      @NonNull LinearLayout disclosureBulletList,
      @NonNull FlowWatermarkLayout flowLayoutNewAccountReview,
      @NonNull IraConversionReviewDetailsView iraConversionReviewDetails,
      @NonNull ToolkitTextView termsIntroText) {
    this.rootView = rootView;
    this.accountReviewCard = accountReviewCard;
    this.accountReviewType = accountReviewType;
    this.confirmSlider = confirmSlider;
    this.disableLayout = disableLayout;
    this.disclosureBulletList = disclosureBulletList;
    this.flowLayoutNewAccountReview = flowLayoutNewAccountReview;
    this.iraConversionReviewDetails = iraConversionReviewDetails;
    this.termsIntroText = termsIntroText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupIraConversionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false; passing one without attaching still
   * lets the inflater take layout params from it.
   */
  @NonNull
  public static SignupIraConversionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.signup_ira_conversion_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // callers that ask to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupIraConversionReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the throw below, and
    // id still holds the id that failed.
    missingId: {
      id = R.id.accountReviewCard;
      MaterialCardView accountReviewCard = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewCard == null) {
        break missingId;
      }

      id = R.id.accountReviewType;
      ToolkitTextView accountReviewType = ViewBindings.findChildViewById(rootView, id);
      if (accountReviewType == null) {
        break missingId;
      }

      id = R.id.confirmSlider;
      ConfirmSliderView confirmSlider = ViewBindings.findChildViewById(rootView, id);
      if (confirmSlider == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, but only after the three lookups above have succeeded.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.disclosureBulletList;
      LinearLayout disclosureBulletList = ViewBindings.findChildViewById(rootView, id);
      if (disclosureBulletList == null) {
        break missingId;
      }

      id = R.id.flowLayoutNewAccountReview;
      FlowWatermarkLayout flowLayoutNewAccountReview = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutNewAccountReview == null) {
        break missingId;
      }

      id = R.id.iraConversionReviewDetails;
      IraConversionReviewDetailsView iraConversionReviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (iraConversionReviewDetails == null) {
        break missingId;
      }

      id = R.id.termsIntroText;
      ToolkitTextView termsIntroText = ViewBindings.findChildViewById(rootView, id);
      if (termsIntroText == null) {
        break missingId;
      }

      return new SignupIraConversionReviewBinding((LoadingLayout) rootView, accountReviewCard,
          accountReviewType, confirmSlider, disableLayout, disclosureBulletList,
          flowLayoutNewAccountReview, iraConversionReviewDetails, termsIntroText);
    }
    // Reached only by a break. For example, if confirmSlider is absent, id is R.id.confirmSlider,
    // and the message is the prefix plus that id's full resource name in package:type/entry form,
    // ending in id/confirmSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
