/*
 * Binds the signup_new_account_select_type layout to typed fields, so callers reach its cards,
 * subtype rows, text views and footer without doing their own id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every required child in a fixed order and
 * then either returns a fully populated binding or throws, naming the first id it could not find.
 * The layout's root must be a LoadingLayout, and it is exposed both through getRoot and as
 * disablingLayout. A binding holds only final view references and keeps no other state.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.signup.ui.newaccount.NewAccountSubtypeSelectionView;
import com.tortarix.ui.disclosure.DisclosureFooterView;
import com.tortarix.views.ExpandableCardView;
import com.tortarix.views.LoadingLayout;

/**
 * The constructor is private, so instances come only from bind, and each field refers to a view
 * that existed under the root when bind ran.
 */
public final class SignupNewAccountSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ExpandableCardView cashAccounts;

  @NonNull
  public final NewAccountSubtypeSelectionView cashJoint;

  @NonNull
  public final NewAccountSubtypeSelectionView cashPersonal;

  @NonNull
  public final NewAccountSubtypeSelectionView cashTrust;

  @NonNull
  public final NewAccountSubtypeSelectionView collegeAccount;

  @NonNull
  public final ExpandableCardView collegeAccounts;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the root under a second
   * name.
   */
  @NonNull
  public final LoadingLayout disablingLayout;

  @NonNull
  public final DisclosureFooterView disclosureFooterView;

  @NonNull
  public final ToolkitTextView helpMeChooseIraClicked;

  @NonNull
  public final ExpandableCardView iraAccounts;

  @NonNull
  public final NewAccountSubtypeSelectionView iraRoth;

  @NonNull
  public final NewAccountSubtypeSelectionView iraSep;

  @NonNull
  public final NewAccountSubtypeSelectionView iraTraditional;

  @NonNull
  public final LinearLayout listOfAccountTypes;

  @NonNull
  public final TextView rollOver401k;

  @NonNull
  public final ExpandableCardView taxableAccounts;

  @NonNull
  public final NewAccountSubtypeSelectionView taxableJoint;

  @NonNull
  public final NewAccountSubtypeSelectionView taxablePersonal;

  @NonNull
  public final NewAccountSubtypeSelectionView taxableTrust;

  /**
   * Performs no checks of its own; the non-null guarantee on every field rests on bind having
   * tested each lookup before calling it.
   */
  private SignupNewAccountSelectTypeBinding(@NonNull LoadingLayout rootView,
      @NonNull ExpandableCardView cashAccounts, @NonNull NewAccountSubtypeSelectionView cashJoint,
      @NonNull NewAccountSubtypeSelectionView cashPersonal,
      @NonNull NewAccountSubtypeSelectionView cashTrust,
      @NonNull NewAccountSubtypeSelectionView collegeAccount,
      @NonNull ExpandableCardView collegeAccounts, @NonNull LoadingLayout disablingLayout,
      @NonNull DisclosureFooterView disclosureFooterView,
      @NonNull ToolkitTextView helpMeChooseIraClicked, @NonNull ExpandableCardView iraAccounts,
      @NonNull NewAccountSubtypeSelectionView iraRoth,
      @NonNull NewAccountSubtypeSelectionView iraSep,
      @NonNull NewAccountSubtypeSelectionView iraTraditional,
      @NonNull LinearLayout listOfAccountTypes, @NonNull TextView rollOver401k,
      @NonNull ExpandableCardView taxableAccounts,
      @NonNull NewAccountSubtypeSelectionView taxableJoint,
      @NonNull NewAccountSubtypeSelectionView taxablePersonal,
      @NonNull NewAccountSubtypeSelectionView taxableTrust) {
    this.rootView = rootView;
    this.cashAccounts = cashAccounts;
    this.cashJoint = cashJoint;
    this.cashPersonal = cashPersonal;
    this.cashTrust = cashTrust;
    this.collegeAccount = collegeAccount;
    this.collegeAccounts = collegeAccounts;
    this.disablingLayout = disablingLayout;
    this.disclosureFooterView = disclosureFooterView;
    this.helpMeChooseIraClicked = helpMeChooseIraClicked;
    this.iraAccounts = iraAccounts;
    this.iraRoth = iraRoth;
    this.iraSep = iraSep;
    this.iraTraditional = iraTraditional;
    this.listOfAccountTypes = listOfAccountTypes;
    this.rollOver401k = rollOver401k;
    this.taxableAccounts = taxableAccounts;
    this.taxableJoint = taxableJoint;
    this.taxablePersonal = taxablePersonal;
    this.taxableTrust = taxableTrust;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; passing the parent still lets the inflater build matching LayoutParams for
    // it.
    View root = inflater.inflate(R.layout.signup_new_account_select_type, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException; the
      // single-argument overload avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountSelectTypeBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the missing view's id in `id`.
    int id;
    // id is set before each search, so after a break it holds the id that failed. Lookups stop at
    // the first miss: if cashAccounts is found but cashJoint is not, the block exits with id equal
    // to R.id.cashJoint and the later ids are never checked.
    missingId: {
      id = R.id.cashAccounts;
      // Returns null when no descendant has this id. The result is assigned to the declared type,
      // so a view of another class carrying the same id fails with ClassCastException instead of
      // reaching the null check.
      ExpandableCardView cashAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cashAccounts == null) {
        break missingId;
      }

      id = R.id.cashJoint;
      NewAccountSubtypeSelectionView cashJoint = ViewBindings.findChildViewById(rootView, id);
      if (cashJoint == null) {
        break missingId;
      }

      id = R.id.cashPersonal;
      NewAccountSubtypeSelectionView cashPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cashPersonal == null) {
        break missingId;
      }

      id = R.id.cashTrust;
      NewAccountSubtypeSelectionView cashTrust = ViewBindings.findChildViewById(rootView, id);
      if (cashTrust == null) {
        break missingId;
      }

      id = R.id.collegeAccount;
      NewAccountSubtypeSelectionView collegeAccount = ViewBindings.findChildViewById(rootView, id);
      if (collegeAccount == null) {
        break missingId;
      }

      id = R.id.collegeAccounts;
      ExpandableCardView collegeAccounts = ViewBindings.findChildViewById(rootView, id);
      if (collegeAccounts == null) {
        break missingId;
      }

      // Unlike the other fields this one is not searched for. The cast throws ClassCastException
      // if the inflated root is not a LoadingLayout.
      LoadingLayout disablingLayout = (LoadingLayout) rootView;

      id = R.id.disclosureFooterView;
      DisclosureFooterView disclosureFooterView = ViewBindings.findChildViewById(rootView, id);
      if (disclosureFooterView == null) {
        break missingId;
      }

      id = R.id.helpMeChooseIraClicked;
      ToolkitTextView helpMeChooseIraClicked = ViewBindings.findChildViewById(rootView, id);
      if (helpMeChooseIraClicked == null) {
        break missingId;
      }

      id = R.id.iraAccounts;
      ExpandableCardView iraAccounts = ViewBindings.findChildViewById(rootView, id);
      if (iraAccounts == null) {
        break missingId;
      }

      id = R.id.iraRoth;
      NewAccountSubtypeSelectionView iraRoth = ViewBindings.findChildViewById(rootView, id);
      if (iraRoth == null) {
        break missingId;
      }

      id = R.id.iraSep;
      NewAccountSubtypeSelectionView iraSep = ViewBindings.findChildViewById(rootView, id);
      if (iraSep == null) {
        break missingId;
      }

      id = R.id.iraTraditional;
      NewAccountSubtypeSelectionView iraTraditional = ViewBindings.findChildViewById(rootView, id);
      if (iraTraditional == null) {
        break missingId;
      }

      id = R.id.listOfAccountTypes;
      LinearLayout listOfAccountTypes = ViewBindings.findChildViewById(rootView, id);
      if (listOfAccountTypes == null) {
        break missingId;
      }

      id = R.id.rollOver401k;
      TextView rollOver401k = ViewBindings.findChildViewById(rootView, id);
      if (rollOver401k == null) {
        break missingId;
      }

      id = R.id.taxableAccounts;
      ExpandableCardView taxableAccounts = ViewBindings.findChildViewById(rootView, id);
      if (taxableAccounts == null) {
        break missingId;
      }

      id = R.id.taxableJoint;
      NewAccountSubtypeSelectionView taxableJoint = ViewBindings.findChildViewById(rootView, id);
      if (taxableJoint == null) {
        break missingId;
      }

      id = R.id.taxablePersonal;
      NewAccountSubtypeSelectionView taxablePersonal = ViewBindings.findChildViewById(rootView, id);
      if (taxablePersonal == null) {
        break missingId;
      }

      id = R.id.taxableTrust;
      NewAccountSubtypeSelectionView taxableTrust = ViewBindings.findChildViewById(rootView, id);
      if (taxableTrust == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and disablingLayout end up as
      // the same object.
      return new SignupNewAccountSelectTypeBinding((LoadingLayout) rootView, cashAccounts, cashJoint,
          cashPersonal, cashTrust, collegeAccount, collegeAccounts, disablingLayout,
          disclosureFooterView, helpMeChooseIraClicked, iraAccounts, iraRoth, iraSep, iraTraditional,
          listOfAccountTypes, rollOver401k, taxableAccounts, taxableJoint, taxablePersonal,
          taxableTrust);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, ending in id/cashJoint in the example above, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, keeps the @NonNull promise
    // that every public field makes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
