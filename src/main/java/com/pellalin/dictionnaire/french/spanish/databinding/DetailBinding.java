/*
 * Binds the views of the detail layout to typed fields. inflate builds the layout, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each child by id and either returns
 * a binding that holds all of them or throws, naming the first id it could not find. The root must
 * be a RelativeLayout, because bind casts it to one.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.pellalin.dictionnaire.french.spanish.R;

/**
 * Holds the views of the detail layout. Every field is non-null once bind returns.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView FavButton;

  @NonNull
  public final ImageView PlayButton;

  @NonNull
  public final ImageView ShareButton;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView prgLoading;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private DetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView FavButton,
      @NonNull ImageView PlayButton, @NonNull ImageView ShareButton, @NonNull AdView adView,
      @NonNull LottieAnimationView prgLoading, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.FavButton = FavButton;
    this.PlayButton = PlayButton;
    this.ShareButton = ShareButton;
    this.adView = adView;
    this.prgLoading = prgLoading;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, because there is no
    // parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout's own root rather
    // than parent; the layout params still come from parent.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first missing view, and id still holds that
    // view's id; when all eight views are found, the method returns from inside the block.
    missingId: {
      id = R.id.FavButton;
      ImageView FavButton = ViewBindings.findChildViewById(rootView, id);
      if (FavButton == null) {
        break missingId;
      }

      id = R.id.PlayButton;
      ImageView PlayButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayButton == null) {
        break missingId;
      }

      id = R.id.ShareButton;
      ImageView ShareButton = ViewBindings.findChildViewById(rootView, id);
      if (ShareButton == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      LottieAnimationView prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DetailBinding((RelativeLayout) rootView, FavButton, PlayButton, ShareButton,
          adView, prgLoading, title, toolbar, txt);
    }
    // getResourceName gives the full name, in the form package:id/name, and the exception message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
