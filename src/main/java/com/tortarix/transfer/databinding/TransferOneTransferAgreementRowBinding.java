/*
 * Binds a row layout made of a LinearLayout holding three ToolkitTextView children, so callers
 * reach those children through typed fields instead of repeated lookups. Both inflate overloads
 * lead into bind, which looks up each child by id in a fixed order. It either builds the binding
 * or throws, naming the first id it could not find. Each instance holds only references set at
 * construction, so a binding stays tied to the view tree it was built from.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferOneTransferAgreementRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView oneTransferAgreementRowHeader;

  @NonNull
  public final ToolkitTextView oneTransferAgreementRowSubtext;

  @NonNull
  public final ToolkitTextView oneTransferAgreementRowText;

  private TransferOneTransferAgreementRowBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView oneTransferAgreementRowHeader,
      @NonNull ToolkitTextView oneTransferAgreementRowSubtext,
      @NonNull ToolkitTextView oneTransferAgreementRowText) {
    this.rootView = rootView;
    this.oneTransferAgreementRowHeader = oneTransferAgreementRowHeader;
    this.oneTransferAgreementRowSubtext = oneTransferAgreementRowSubtext;
    this.oneTransferAgreementRowText = oneTransferAgreementRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferAgreementRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferAgreementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type while keeping the view detached. The view is then added only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_one_transfer_agreement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferAgreementRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Because id is reassigned before every lookup, it holds the id that failed: if
    // the header is found but the subtext is not, id is the subtext id at the break.
    missingId: {
      id = R.id.one_transfer_agreement_row_header;
      ToolkitTextView oneTransferAgreementRowHeader = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferAgreementRowHeader == null) {
        break missingId;
      }

      id = R.id.one_transfer_agreement_row_subtext;
      ToolkitTextView oneTransferAgreementRowSubtext = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferAgreementRowSubtext == null) {
        break missingId;
      }

      id = R.id.one_transfer_agreement_row_text;
      ToolkitTextView oneTransferAgreementRowText = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (oneTransferAgreementRowText == null) {
        break missingId;
      }

      return new TransferOneTransferAgreementRowBinding((LinearLayout) rootView,
          oneTransferAgreementRowHeader, oneTransferAgreementRowSubtext,
          oneTransferAgreementRowText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, so a binding is never built with a null child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
