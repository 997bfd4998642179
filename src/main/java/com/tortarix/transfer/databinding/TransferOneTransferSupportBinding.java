/*
 * Binds the transfer_one_transfer_support layout: the root, which must be a LoadingLayout, plus
 * four child views found by id. inflate builds the tree and passes its root to bind. bind checks
 * the children in order and either builds the object or throws a NullPointerException naming the
 * first missing id. The root is stored twice, as the private rootView returned by getRoot and as
 * the public loadingLayout field.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferSupportBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; both come from the one cast of the root in bind.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView oneTransferSupportPageConfirm;

  @NonNull
  public final ToolkitMulticolorImageView oneTransferSupportPageImage;

  @NonNull
  public final ToolkitTextView oneTransferSupportPageSubtitle;

  @NonNull
  public final ToolkitTextView oneTransferSupportPageTitle;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private TransferOneTransferSupportBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitBottomButtonsView oneTransferSupportPageConfirm,
      @NonNull ToolkitMulticolorImageView oneTransferSupportPageImage,
      @NonNull ToolkitTextView oneTransferSupportPageSubtitle,
      @NonNull ToolkitTextView oneTransferSupportPageTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.oneTransferSupportPageConfirm = oneTransferSupportPageConfirm;
    this.oneTransferSupportPageImage = oneTransferSupportPageImage;
    this.oneTransferSupportPageSubtitle = oneTransferSupportPageSubtitle;
    this.oneTransferSupportPageTitle = oneTransferSupportPageTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so parent only supplies layout params.
   * Attaching, when asked, happens through addView and needs parent to be non-null.
   */
  @NonNull
  public static TransferOneTransferSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_one_transfer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferSupportBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block reports the id that failed.
    int id;
    missingId: {
      // The cast runs first here. A root that is not a LoadingLayout therefore fails with
      // ClassCastException before any child is looked up, rather than with the missing-id error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.one_transfer_support_page_confirm;
      ToolkitBottomButtonsView oneTransferSupportPageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSupportPageConfirm == null) {
        break missingId;
      }

      id = R.id.one_transfer_support_page_image;
      ToolkitMulticolorImageView oneTransferSupportPageImage = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSupportPageImage == null) {
        break missingId;
      }

      id = R.id.one_transfer_support_page_subtitle;
      ToolkitTextView oneTransferSupportPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSupportPageSubtitle == null) {
        break missingId;
      }

      id = R.id.one_transfer_support_page_title;
      ToolkitTextView oneTransferSupportPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSupportPageTitle == null) {
        break missingId;
      }

      return new TransferOneTransferSupportBinding((LoadingLayout) rootView, loadingLayout,
          oneTransferSupportPageConfirm, oneTransferSupportPageImage, oneTransferSupportPageSubtitle,
          oneTransferSupportPageTitle);
    }
    // For example, with no subtitle view, the block exits at that check and the message carries
    // the resource name of one_transfer_support_page_subtitle; the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
