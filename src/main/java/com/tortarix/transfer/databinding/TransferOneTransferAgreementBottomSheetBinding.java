/*
 * Binds the transfer_one_transfer_agreement_bottom_sheet layout, rooted in a LinearLayout, to a
 * holder of agreement title and body texts, a conditions LinearLayout, a terms-and-conditions text
 * and a button. inflate builds the tree and delegates to bind. bind looks up five children by ID
 * and exposes the root a second time as container. It throws NullPointerException naming the first
 * ID it cannot find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferOneTransferAgreementBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView agreementBody;

  @NonNull
  public final ToolkitTextView agreementTitle;

  @NonNull
  public final LinearLayout conditions;

  /**
   * Same object as rootView; bind fills it by cast, not lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitButtonView linkToTermsAndConditions;

  @NonNull
  public final ToolkitTextView termsAndConditions;

  private TransferOneTransferAgreementBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView agreementBody, @NonNull ToolkitTextView agreementTitle,
      @NonNull LinearLayout conditions, @NonNull LinearLayout container,
      @NonNull ToolkitButtonView linkToTermsAndConditions,
      @NonNull ToolkitTextView termsAndConditions) {
    this.rootView = rootView;
    this.agreementBody = agreementBody;
    this.agreementTitle = agreementTitle;
    this.conditions = conditions;
    this.container = container;
    this.linkToTermsAndConditions = linkToTermsAndConditions;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferAgreementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferAgreementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, but leaves
    // adding it to the addView call below.
    View root = inflater.inflate(R.layout.transfer_one_transfer_agreement_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferAgreementBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run agreementBody, agreementTitle, conditions, linkToTermsAndConditions,
        // termsAndConditions. id keeps the current one, so a break reports which was missing.
        missingId: {
      id = R.id.agreementBody;
      ToolkitTextView agreementBody = ViewBindings.findChildViewById(rootView, id);
      if (agreementBody == null) {
        break missingId;
      }

      id = R.id.agreementTitle;
      ToolkitTextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.conditions;
      LinearLayout conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      // Taken from the root between lookups. The cast cannot report a missing ID; it can only fail
      // with ClassCastException if the root is another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.linkToTermsAndConditions;
      // findChildViewById searches views below rootView, and its generic result is cast to the
      // variable's type on assignment.
      ToolkitButtonView linkToTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (linkToTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      ToolkitTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      return new TransferOneTransferAgreementBottomSheetBinding((LinearLayout) rootView,
          agreementBody, agreementTitle, conditions, container, linkToTermsAndConditions,
          termsAndConditions);
        }
        // Example: if agreementBody and agreementTitle exist but conditions does not, id is the
        // conditions ID and the remaining two lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
