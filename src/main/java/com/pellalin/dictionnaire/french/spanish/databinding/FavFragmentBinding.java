/*
 * Binds the views of the favourites tab layout to typed fields. inflate builds the layout under an
 * optional parent and passes the root to bind. bind finds the alert, the list, the progress view
 * and the reset button by id, in that order. It returns a binding only when all four exist;
 * otherwise it throws, naming the first one missing.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellalin.dictionnaire.french.spanish.R;

/**
 * Holds the views of the fav_fragment layout. Every field is non-null once bind returns.
 */
public final class FavFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Alert;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final FloatingActionButton reset;

  private FavFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Alert,
      @NonNull RecyclerView list, @NonNull LottieAnimationView prgLoading,
      @NonNull FloatingActionButton reset) {
    this.rootView = rootView;
    this.Alert = Alert;
    this.list = list;
    this.prgLoading = prgLoading;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view returned is this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.fav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the view that was not found; the return inside the
    // block is reached only when every lookup succeeded.
    missingId: {
      id = R.id.Alert;
      LinearLayout Alert = ViewBindings.findChildViewById(rootView, id);
      if (Alert == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // The root is cast to RelativeLayout, so binding any other root type throws
      // ClassCastException.
      return new FavFragmentBinding((RelativeLayout) rootView, Alert, list, prgLoading, reset);
    }
    // The message ends with the full resource name, for example package:id/Alert when Alert is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
