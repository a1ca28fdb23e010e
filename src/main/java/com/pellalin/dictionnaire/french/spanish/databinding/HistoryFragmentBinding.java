/*
 * Wraps the inflated history_fragment layout and keeps typed references to nine of its views, so
 * callers reach them without repeated lookups. Both inflate methods build the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order, then either
 * constructs the object or throws, naming the first id it could not find. All references are final
 * and set once in the private constructor, so a binding always reflects the tree it was built
 * from.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellalin.dictionnaire.french.spanish.R;

public final class HistoryFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the given root to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Alert;

  @NonNull
  public final TextView AlertText;

  @NonNull
  public final LinearLayout Historytitlelyt;

  @NonNull
  public final CardView SearchViewCard;

  @NonNull
  public final TextView favtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout lytContent;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final FloatingActionButton reset;

  private HistoryFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Alert,
      @NonNull TextView AlertText, @NonNull LinearLayout Historytitlelyt,
      @NonNull CardView SearchViewCard, @NonNull TextView favtitle, @NonNull RecyclerView list,
      @NonNull RelativeLayout lytContent, @NonNull LottieAnimationView prgLoading,
      @NonNull FloatingActionButton reset) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.AlertText = AlertText;
    this.Historytitlelyt = Historytitlelyt;
    this.SearchViewCard = SearchViewCard;
    this.favtitle = favtitle;
    this.list = list;
    this.lytContent = lytContent;
    this.prgLoading = prgLoading;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is done
    // separately below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the lookups after it; reaching the return
    // inside means all nine views were found.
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

      id = R.id.Historytitlelyt;
      LinearLayout Historytitlelyt = ViewBindings.findChildViewById(rootView, id);
      if (Historytitlelyt == null) {
        break missingId;
      }

      id = R.id.SearchViewCard;
      CardView SearchViewCard = ViewBindings.findChildViewById(rootView, id);
      if (SearchViewCard == null) {
        break missingId;
      }

      id = R.id.favtitle;
      TextView favtitle = ViewBindings.findChildViewById(rootView, id);
      if (favtitle == null) {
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

      id = R.id.reset;
      FloatingActionButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      return new HistoryFragmentBinding((RelativeLayout) rootView, Alert, AlertText, Historytitlelyt,
          SearchViewCard, favtitle, list, lytContent, prgLoading, reset);
    }
    // id still holds the id of the first missing view; getResourceName turns it into
    // package:type/name form, so a missing AlertText gives a message ending in id/AlertText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
