/*
 * Holds typed references to the views of the linking_transaction_labeling layout, whose root is a
 * LoadingLayout containing a scroll container, several card groups and two custom transaction
 * views. Both inflate overloads build the view tree and pass it to bind. bind resolves every child
 * by id in a fixed order and then either constructs the binding once, with all fields final and
 * non-null, or stops at the first absent view and throws a NullPointerException that carries that
 * view's resource name.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.linking.R;
import com.tortarix.linking.ui.transactionlabeling.TransactionDetailsView;
import com.tortarix.linking.ui.transactionlabeling.TransactionLabelingBottomSheetView;
import com.tortarix.views.LoadingLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and an instance exists
 * only when every lookup has succeeded; callers can therefore use the public fields without null
 * checks.
 */
public final class LinkingTransactionLabelingBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as disableLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final NestedScrollView classificationContainer;

  @NonNull
  public final TextView classifyTransactionHeader;

  /**
   * This is not a separate child view: bind fills it by casting the root, so it refers to the same
   * LoadingLayout as rootView and getRoot().
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ConstraintLayout moneyInCard;

  @NonNull
  public final TextView moneyInDescription;

  @NonNull
  public final View moneyInDivider;

  @NonNull
  public final TextView moneyInHeadline;

  @NonNull
  public final ToolkitSingleColorImageView moneyInLogo;

  @NonNull
  public final ConstraintLayout moneyOutCard;

  @NonNull
  public final TextView moneyOutDescription;

  @NonNull
  public final View moneyOutDivider;

  @NonNull
  public final TextView moneyOutHeadline;

  @NonNull
  public final ToolkitSingleColorImageView moneyOutLogo;

  @NonNull
  public final ConstraintLayout notSureCard;

  @NonNull
  public final TextView notSureHeadline;

  @NonNull
  public final View notSureLogo;

  @NonNull
  public final TransactionDetailsView transactionDetailsView;

  @NonNull
  public final TransactionLabelingBottomSheetView transactionSubtypeView;

  @NonNull
  public final ConstraintLayout transferCard;

  @NonNull
  public final TextView transferDescription;

  @NonNull
  public final View transferDivider;

  @NonNull
  public final TextView transferHeadline;

  @NonNull
  public final ToolkitSingleColorImageView transferLogo;

  /**
   * This only stores the views it receives; all lookup and validation happen in bind, which is its
   * sole caller.
   */
  private LinkingTransactionLabelingBinding(@NonNull LoadingLayout rootView,
      @NonNull NestedScrollView classificationContainer,
      @NonNull TextView classifyTransactionHeader, @NonNull LoadingLayout disableLayout,
      @NonNull ConstraintLayout moneyInCard, @NonNull TextView moneyInDescription,
      @NonNull View moneyInDivider, @NonNull TextView moneyInHeadline,
      @NonNull ToolkitSingleColorImageView moneyInLogo, @NonNull ConstraintLayout moneyOutCard,
      @NonNull TextView moneyOutDescription, @NonNull View moneyOutDivider,
      @NonNull TextView moneyOutHeadline, @NonNull ToolkitSingleColorImageView moneyOutLogo,
      @NonNull ConstraintLayout notSureCard, @NonNull TextView notSureHeadline,
      @NonNull View notSureLogo, @NonNull TransactionDetailsView transactionDetailsView,
      @NonNull TransactionLabelingBottomSheetView transactionSubtypeView,
      @NonNull ConstraintLayout transferCard, @NonNull TextView transferDescription,
      @NonNull View transferDivider, @NonNull TextView transferHeadline,
      @NonNull ToolkitSingleColorImageView transferLogo) {
    this.rootView = rootView;
    this.classificationContainer = classificationContainer;
    this.classifyTransactionHeader = classifyTransactionHeader;
    this.disableLayout = disableLayout;
    this.moneyInCard = moneyInCard;
    this.moneyInDescription = moneyInDescription;
    this.moneyInDivider = moneyInDivider;
    this.moneyInHeadline = moneyInHeadline;
    this.moneyInLogo = moneyInLogo;
    this.moneyOutCard = moneyOutCard;
    this.moneyOutDescription = moneyOutDescription;
    this.moneyOutDivider = moneyOutDivider;
    this.moneyOutHeadline = moneyOutHeadline;
    this.moneyOutLogo = moneyOutLogo;
    this.notSureCard = notSureCard;
    this.notSureHeadline = notSureHeadline;
    this.notSureLogo = notSureLogo;
    this.transactionDetailsView = transactionDetailsView;
    this.transactionSubtypeView = transactionSubtypeView;
    this.transferCard = transferCard;
    this.transferDescription = transferDescription;
    this.transferDivider = transferDivider;
    this.transferHeadline = transferHeadline;
    this.transferLogo = transferLogo;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LoadingLayout, so callers reach the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is attached nowhere and its root-level layout attributes have no
   * container to resolve against, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LinkingTransactionLabelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionLabelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are generated for it, but attach
    // is always false, so the inflater returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.linking_transaction_labeling, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view already inflated from this layout, but the root must be a
   * LoadingLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static LinkingTransactionLabelingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw below.
    // Lookups run in field order, so if moneyInCard and transferLogo were both missing, only
    // moneyInCard would be reported.
    missingId: {
      id = R.id.classificationContainer;
      NestedScrollView classificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (classificationContainer == null) {
        break missingId;
      }

      id = R.id.classifyTransactionHeader;
      TextView classifyTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (classifyTransactionHeader == null) {
        break missingId;
      }

      // disableLayout is taken by casting the root instead of by lookup, because findChildViewById
      // searches only below the view it is given and never matches that view itself.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.moneyInCard;
      ConstraintLayout moneyInCard = ViewBindings.findChildViewById(rootView, id);
      if (moneyInCard == null) {
        break missingId;
      }

      id = R.id.moneyInDescription;
      TextView moneyInDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyInDescription == null) {
        break missingId;
      }

      id = R.id.moneyInDivider;
      View moneyInDivider = ViewBindings.findChildViewById(rootView, id);
      if (moneyInDivider == null) {
        break missingId;
      }

      id = R.id.moneyInHeadline;
      TextView moneyInHeadline = ViewBindings.findChildViewById(rootView, id);
      if (moneyInHeadline == null) {
        break missingId;
      }

      id = R.id.moneyInLogo;
      ToolkitSingleColorImageView moneyInLogo = ViewBindings.findChildViewById(rootView, id);
      if (moneyInLogo == null) {
        break missingId;
      }

      id = R.id.moneyOutCard;
      ConstraintLayout moneyOutCard = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutCard == null) {
        break missingId;
      }

      id = R.id.moneyOutDescription;
      TextView moneyOutDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutDescription == null) {
        break missingId;
      }

      id = R.id.moneyOutDivider;
      View moneyOutDivider = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutDivider == null) {
        break missingId;
      }

      id = R.id.moneyOutHeadline;
      TextView moneyOutHeadline = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutHeadline == null) {
        break missingId;
      }

      id = R.id.moneyOutLogo;
      ToolkitSingleColorImageView moneyOutLogo = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutLogo == null) {
        break missingId;
      }

      id = R.id.notSureCard;
      ConstraintLayout notSureCard = ViewBindings.findChildViewById(rootView, id);
      if (notSureCard == null) {
        break missingId;
      }

      id = R.id.notSureHeadline;
      TextView notSureHeadline = ViewBindings.findChildViewById(rootView, id);
      if (notSureHeadline == null) {
        break missingId;
      }

      id = R.id.notSureLogo;
      View notSureLogo = ViewBindings.findChildViewById(rootView, id);
      if (notSureLogo == null) {
        break missingId;
      }

      id = R.id.transactionDetailsView;
      TransactionDetailsView transactionDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsView == null) {
        break missingId;
      }

      id = R.id.transactionSubtypeView;
      TransactionLabelingBottomSheetView transactionSubtypeView = ViewBindings.findChildViewById(rootView, id);
      if (transactionSubtypeView == null) {
        break missingId;
      }

      id = R.id.transferCard;
      ConstraintLayout transferCard = ViewBindings.findChildViewById(rootView, id);
      if (transferCard == null) {
        break missingId;
      }

      id = R.id.transferDescription;
      TextView transferDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferDescription == null) {
        break missingId;
      }

      id = R.id.transferDivider;
      View transferDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferDivider == null) {
        break missingId;
      }

      id = R.id.transferHeadline;
      TextView transferHeadline = ViewBindings.findChildViewById(rootView, id);
      if (transferHeadline == null) {
        break missingId;
      }

      id = R.id.transferLogo;
      ToolkitSingleColorImageView transferLogo = ViewBindings.findChildViewById(rootView, id);
      if (transferLogo == null) {
        break missingId;
      }

      // The root is cast again here, which gives the same object as disableLayout, so the binding
      // holds that LoadingLayout twice.
      return new LinkingTransactionLabelingBinding((LoadingLayout) rootView, classificationContainer,
          classifyTransactionHeader, disableLayout, moneyInCard, moneyInDescription, moneyInDivider,
          moneyInHeadline, moneyInLogo, moneyOutCard, moneyOutDescription, moneyOutDivider,
          moneyOutHeadline, moneyOutLogo, notSureCard, notSureHeadline, notSureLogo,
          transactionDetailsView, transactionSubtypeView, transferCard, transferDescription,
          transferDivider, transferHeadline, transferLogo);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the exception identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
