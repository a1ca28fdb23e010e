/*
 * Runs the list screen. It inflates the layout, makes the toolbar the action bar, loads a banner
 * and prepares an interstitial. The bottom bar then swaps the container's fragment between the
 * favourites, history and home lists.
 */
package com.pellalin.dictionnaire.french.spanish;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellalin.dictionnaire.french.spanish.Fragment.Fav_Fragment;
import com.pellalin.dictionnaire.french.spanish.Fragment.History_Fragment;
import com.pellalin.dictionnaire.french.spanish.Fragment.Home_Fragment;
import com.pellalin.dictionnaire.french.spanish.ads.AdmobAds;
import com.pellalin.dictionnaire.french.spanish.databinding.ListBinding;

/**
 * The main screen: the bottom bar swaps the home, favourites and history lists. The statics are
 * read by every row.
 */
public class DictioList extends AppCompatActivity {
    ListBinding Lbinding;
    public static Typeface Myfont;
    public static AdmobAds admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Lbinding = ListBinding.inflate(getLayoutInflater());
        setContentView(Lbinding.getRoot());
        setSupportActionBar(Lbinding.toolbar.getRoot());

        // Both fields are static, so they outlive this activity and each later onCreate replaces
        // them; passing true also makes AdmobAds request an interstitial.
        Myfont = Typeface.DEFAULT;
        admobAds = new AdmobAds(DictioList.this, Lbinding.adView, true);
        admobAds.ShowBanner();

        // Any item other than favourites or history shows home; returning true marks the item as
        // selected.
        Lbinding.bottmBar.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_favourites)
                ShowFragment(new Fav_Fragment());
            else if (item.getItemId() == R.id.nav_history)
                ShowFragment(new History_Fragment());
            else
                ShowFragment(new Home_Fragment());
            return true;
        });
        // When the activity is recreated, the fragment manager restores the fragment that was
        // shown, so home is added only on the first start.
        if (savedInstanceState == null)
            ShowFragment(new Home_Fragment());
    }

    public void ShowFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds, and nothing goes on the back
        // stack, so Back does not step through the tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
