/*
 * Wraps the inflated home_fragment layout and keeps typed references to fifteen of its views,
 * among them a SearchView, a FloatingActionButton, two ImageView and LinearLayout pairs, a
 * RecyclerView and a LottieAnimationView. inflate builds the tree and passes its root to bind,
 * which resolves each child by id in declaration order. bind either returns a fully populated
 * binding or throws NullPointerException naming the first absent id. Every field is final and
 * non-null once construction succeeds, so callers never need to null-check them.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellalin.dictionnaire.french.spanish.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to RelativeLayout, so any other root type
   * throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Alert;

  @NonNull
  public final TextView AlertText;

  @NonNull
  public final TextView Ltxt1;

  @NonNull
  public final TextView Ltxt2;

  /**
   * The field shares its name with its type; where the simple name could mean either, as in
   * SearchView.x inside this class, Java reads it as the field, so the type must be written fully
   * qualified there.
   */
  @NonNull
  public final SearchView SearchView;

  @NonNull
  public final CardView SearchViewCard;

  @NonNull
  public final FloatingActionButton SwapButton;

  @NonNull
  public final LinearLayout SwapLyt;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final LinearLayout flag1lyt;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final LinearLayout flag2lyt;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  /**
   * Reached only from bind, after all fifteen lookups have succeeded; the argument order must
   * match the order of the parameters, since several share a type, such as the two ImageView and
   * four LinearLayout arguments.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Alert,
      @NonNull TextView AlertText, @NonNull TextView Ltxt1, @NonNull TextView Ltxt2,
      @NonNull SearchView SearchView, @NonNull CardView SearchViewCard,
      @NonNull FloatingActionButton SwapButton, @NonNull LinearLayout SwapLyt,
      @NonNull ImageView flag1, @NonNull LinearLayout flag1lyt, @NonNull ImageView flag2,
      @NonNull LinearLayout flag2lyt, @NonNull RecyclerView list, @NonNull RelativeLayout lytContent,
      @NonNull LottieAnimationView prgLoading) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.AlertText = AlertText;
    this.Ltxt1 = Ltxt1;
    this.Ltxt2 = Ltxt2;
    this.SearchView = SearchView;
    this.SearchViewCard = SearchViewCard;
    this.SwapButton = SwapButton;
    this.SwapLyt = SwapLyt;
    this.flag1 = flag1;
    this.flag1lyt = flag1lyt;
    this.flag2 = flag2;
    this.flag2lyt = flag2lyt;
    this.list = list;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is built without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root the parent's layout params
    // without adding it; the manual addView then attaches it only on request, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups stop at the first null, so if both flag1 and list were absent only flag1 would
    // be reported, because it is checked first.
    missingId: {
      id = R.id.Alert;
      LinearLayout Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.AlertText;
      TextView AlertText = ViewBindings.findChildViewById(rootView, id);
      if (AlertText == null) {
        break missingId;
      }

      id = R.id.Ltxt1;
      TextView Ltxt1 = ViewBindings.findChildViewById(rootView, id);
      if (Ltxt1 == null) {
        break missingId;
      }

      id = R.id.Ltxt2;
      TextView Ltxt2 = ViewBindings.findChildViewById(rootView, id);
      if (Ltxt2 == null) {
        break missingId;
      }

      id = R.id.SearchView;
      SearchView SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.SearchViewCard;
      CardView SearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (SearchViewCard == null) {
        break missingId;
      }

      id = R.id.SwapButton;
      FloatingActionButton SwapButton = ViewBindings.findChildViewById(rootView, id);
      if (SwapButton == null) {
        break missingId;
      }

      id = R.id.SwapLyt;
      LinearLayout SwapLyt = ViewBindings.findChildViewById(rootView, id);
      if (SwapLyt == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag1lyt;
      LinearLayout flag1lyt = ViewBindings.findChildViewById(rootView, id);
      if (flag1lyt == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag2lyt;
      LinearLayout flag2lyt = ViewBindings.findChildViewById(rootView, id);
      if (flag2lyt == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lytContent;
      RelativeLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      // The constructor receives the same rootView that was searched, so getRoot later returns
      // exactly the view passed to bind.
      return new HomeFragmentBinding((RelativeLayout) rootView, Alert, AlertText, Ltxt1, Ltxt2,
          SearchView, SearchViewCard, SwapButton, SwapLyt, flag1, flag1lyt, flag2, flag2lyt, list,
          lytContent, prgLoading);
    }
    // id names the lookup that failed; getResourceName expands it to package:type/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
