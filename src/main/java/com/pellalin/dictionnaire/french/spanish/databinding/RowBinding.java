/*
 * Binds the inflated row layout, whose root is a LinearLayout, and holds references to four
 * ImageView fields, a CardView and a TextView inside it. inflate builds the tree, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the six children in declaration order
 * and builds the binding only when all are present. Otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalin.dictionnaire.french.spanish.R;

public final class RowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ImageView imglft;

  @NonNull
  public final CardView lytItem;

  @NonNull
  public final TextView txtRecipeName;

  /**
   * Only bind calls this, once all six lookups are non-null; four arguments share the ImageView
   * type, so swapping their order would compile but bind views to the wrong fields.
   */
  private RowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFav,
      @NonNull ImageView imgPreview, @NonNull ImageView imgVolume, @NonNull ImageView imglft,
      @NonNull CardView lytItem, @NonNull TextView txtRecipeName) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.imgPreview = imgPreview;
    this.imgVolume = imgVolume;
    this.imglft = imglft;
    this.lytItem = lytItem;
    this.txtRecipeName = txtRecipeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the row root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params from that parent without
    // being added; addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out, so later views go unchecked; for example, if imgVolume is
    // absent, imglft, lytItem and txtRecipeName are never searched.
    missingId: {
      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.imglft;
      ImageView imglft = ViewBindings.findChildViewById(rootView, id);
      if (imglft == null) {
        break missingId;
      }

      id = R.id.lytItem;
      CardView lytItem = ViewBindings.findChildViewById(rootView, id);
      if (lytItem == null) {
        break missingId;
      }

      id = R.id.txtRecipeName;
      TextView txtRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipeName == null) {
        break missingId;
      }

      return new RowBinding((LinearLayout) rootView, imgFav, imgPreview, imgVolume, imglft, lytItem,
          txtRecipeName);
    }
    // id still holds the failing lookup's id; in the imgVolume case the message ends with
    // id/imgVolume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
