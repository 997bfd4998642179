/*
 * Wraps the track-account layout, whose root is a FrameLayout. It exposes the bank search field,
 * the accounts list, the manual-entry buttons, the disclosure texts and their dividers, and a
 * nested LoadingLayout. Both inflate overloads route into bind, which looks up each child by ID in
 * a fixed order. bind returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing view's resource.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;

public final class LinkingNewTrackAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, it is not found by lookup but taken from the
   * view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitListView accountsList;

  @NonNull
  public final ClearableAutocompleteTextView autocompleteBanks;

  @NonNull
  public final ToolkitNoticeView degradedLinkingNotice;

  @NonNull
  public final ToolkitButtonView enterMortgageManually;

  @NonNull
  public final ToolkitTextView helpUsCalculate;

  /**
   * A child found by lookup, not the root, so showing or hiding its loading state does not cover
   * the whole FrameLayout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView manualBankLinkingButton;

  @NonNull
  public final LinearLayout manualMortgageDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView trackAccountBottomDisclosures;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup; the same holds for
   * trackAccountTopDivider.
   */
  @NonNull
  public final View trackAccountBottomDivider;

  @NonNull
  public final ToolkitTextView trackAccountTopDisclosure;

  @NonNull
  public final View trackAccountTopDivider;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private LinkingNewTrackAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitListView accountsList,
      @NonNull ClearableAutocompleteTextView autocompleteBanks,
      @NonNull ToolkitNoticeView degradedLinkingNotice,
      @NonNull ToolkitButtonView enterMortgageManually, @NonNull ToolkitTextView helpUsCalculate,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView manualBankLinkingButton,
      @NonNull LinearLayout manualMortgageDetails, @NonNull NestedScrollView scrollView,
      @NonNull ToolkitTextView title, @NonNull ToolkitTextView trackAccountBottomDisclosures,
      @NonNull View trackAccountBottomDivider, @NonNull ToolkitTextView trackAccountTopDisclosure,
      @NonNull View trackAccountTopDivider) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.autocompleteBanks = autocompleteBanks;
    this.degradedLinkingNotice = degradedLinkingNotice;
    this.enterMortgageManually = enterMortgageManually;
    this.helpUsCalculate = helpUsCalculate;
    this.loadingLayout = loadingLayout;
    this.manualBankLinkingButton = manualBankLinkingButton;
    this.manualMortgageDetails = manualMortgageDetails;
    this.scrollView = scrollView;
    this.title = title;
    this.trackAccountBottomDisclosures = trackAccountBottomDisclosures;
    this.trackAccountBottomDivider = trackAccountBottomDivider;
    this.trackAccountTopDisclosure = trackAccountTopDisclosure;
    this.trackAccountTopDivider = trackAccountTopDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params; the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static LinkingNewTrackAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static LinkingNewTrackAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout's own root, which bind needs;
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.linking_new_track_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the end throws ClassCastException. Lookups
   * search beneath rootView, not the root itself.
   */
  @NonNull
  public static LinkingNewTrackAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break from any check below skips the return and reaches the error path with id set to the
    // failed lookup. For example, if both scrollView and title are missing, scrollView is looked
    // up first, so only it is reported.
    missingId: {
      id = R.id.accountsList;
      ToolkitListView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.autocompleteBanks;
      ClearableAutocompleteTextView autocompleteBanks = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteBanks == null) {
        break missingId;
      }

      id = R.id.degradedLinkingNotice;
      ToolkitNoticeView degradedLinkingNotice = ViewBindings.findChildViewById(rootView, id);
      if (degradedLinkingNotice == null) {
        break missingId;
      }

      id = R.id.enterMortgageManually;
      ToolkitButtonView enterMortgageManually = ViewBindings.findChildViewById(rootView, id);
      if (enterMortgageManually == null) {
        break missingId;
      }

      id = R.id.helpUsCalculate;
      ToolkitTextView helpUsCalculate = ViewBindings.findChildViewById(rootView, id);
      if (helpUsCalculate == null) {
        break missingId;
      }

      // Unlike the mortgage form, here the LoadingLayout is looked up as a child and checked for
      // null like any other view.
      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.manualBankLinkingButton;
      ToolkitButtonView manualBankLinkingButton = ViewBindings.findChildViewById(rootView, id);
      if (manualBankLinkingButton == null) {
        break missingId;
      }

      id = R.id.manualMortgageDetails;
      LinearLayout manualMortgageDetails = ViewBindings.findChildViewById(rootView, id);
      if (manualMortgageDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackAccountBottomDisclosures;
      ToolkitTextView trackAccountBottomDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (trackAccountBottomDisclosures == null) {
        break missingId;
      }

      id = R.id.trackAccountBottomDivider;
      View trackAccountBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (trackAccountBottomDivider == null) {
        break missingId;
      }

      id = R.id.trackAccountTopDisclosure;
      ToolkitTextView trackAccountTopDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (trackAccountTopDisclosure == null) {
        break missingId;
      }

      id = R.id.trackAccountTopDivider;
      View trackAccountTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (trackAccountTopDivider == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed, so a root of the wrong type fails with
      // ClassCastException, not the missing-view exception.
      return new LinkingNewTrackAccountBinding((FrameLayout) rootView, accountsList, autocompleteBanks,
          degradedLinkingNotice, enterMortgageManually, helpUsCalculate, loadingLayout,
          manualBankLinkingButton, manualMortgageDetails, scrollView, title,
          trackAccountBottomDisclosures, trackAccountBottomDivider, trackAccountTopDisclosure,
          trackAccountTopDivider);
    }
    // Converts the numeric ID into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see this NullPointerException for any required ID the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
