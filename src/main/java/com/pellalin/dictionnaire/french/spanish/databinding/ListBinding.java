/*
 * Binds the inflated list layout, exposing its required views plus two optional RelativeLayout
 * references that may be null. The view with id toolbar is bound a second time through
 * ToolbarBinding.bind, and that nested binding is stored instead of the raw view. The required
 * lookups run in a fixed order, and the first absent one makes bind throw with its resource name.
 * The optional lookups never end the process.
 */
package com.pellalin.dictionnaire.french.spanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellalin.dictionnaire.french.spanish.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView SettingBtn;

  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView bottmBar;

  @Nullable
  public final RelativeLayout btmbar;

  /**
   * Holds a nested binding over the toolbar subtree rather than the bare view, so that subtree's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Kept as a plain View, so only members of View are available without a cast.
   */
  @NonNull
  public final View toolsbar;

  @Nullable
  public final RelativeLayout toolsbar2;

  private ListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView SettingBtn,
      @NonNull AdView adView, @NonNull BottomNavigationView bottmBar,
      @Nullable RelativeLayout btmbar, @NonNull ToolbarBinding toolbar, @NonNull View toolsbar,
      @Nullable RelativeLayout toolsbar2) {
    this.rootView = rootView;
    this.SettingBtn = SettingBtn;
    this.adView = adView;
    this.bottmBar = bottmBar;
    this.btmbar = btmbar;
    this.toolbar = toolbar;
    this.toolsbar = toolsbar;
    this.toolsbar2 = toolsbar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so it takes the parent's layout params; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name;
    // btmbar and toolsbar2 are optional.
    int id;
    missingId: {
      id = R.id.SettingBtn;
      ImageView SettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (SettingBtn == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottmBar;
      BottomNavigationView bottmBar = ViewBindings.findChildViewById(rootView, id);
      if (bottmBar == null) {
        break missingId;
      }

      // Looked up with R.id.btmbar passed directly instead of through id, so a null result neither
      // breaks out nor changes the id that would be reported; the null is simply stored.
      RelativeLayout btmbar = ViewBindings.findChildViewById(rootView, R.id.btmbar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed non-null, and before toolsbar is looked up,
      // so anything ToolbarBinding.bind throws comes first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.toolsbar;
      View toolsbar = ViewBindings.findChildViewById(rootView, id);
      if (toolsbar == null) {
        break missingId;
      }

      RelativeLayout toolsbar2 = ViewBindings.findChildViewById(rootView, R.id.toolsbar2);

      return new ListBinding((RelativeLayout) rootView, SettingBtn, adView, bottmBar, btmbar,
          binding_toolbar, toolsbar, toolsbar2);
    }
    // id holds the last required id assigned before the break, which is always the missing one,
    // since the optional lookups never assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
