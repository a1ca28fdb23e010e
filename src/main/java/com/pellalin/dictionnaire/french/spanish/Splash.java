/*
 * Shows the splash layout while a background task loads the word lists into the shared
 * DataViewModel. Once loading ends, it waits five seconds and passes the intent for the list
 * screen to AdmobAds.CheckEea. Destroying the splash cancels the task and any pending delayed
 * call.
 */
package com.pellalin.dictionnaire.french.spanish;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.ads.AdmobAds;

public class Splash extends AppCompatActivity {

    private DataViewModel DataVm;
    Intent i;
    AdmobAds admobAds;
    Handler handler = new Handler();
    AsyncTask<Void, Void, Void> task;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        settbcolor();
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        // Init performs database reads, so it runs in doInBackground rather than on the main
        // thread.
        task = new getDataTask().execute();

        i = new Intent(Splash.this, DictioList.class);
        // Passes no ad view and true, unlike the detail screen, which passes its banner view and
        // false.
        admobAds = new AdmobAds(Splash.this,null,true);
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            DataVm.Init(getApplicationContext());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The delay counts from the end of loading, and it is posted on the handler that
            // onDestroy clears.
            handler.postDelayed(() -> admobAds.CheckEea(i), 5000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving or rotating before the delay ends opens nothing; a recreated splash starts over.
        task.cancel(false);
        handler.removeCallbacksAndMessages(null);
    }

    public void settbcolor(){
            // Lays the content out under the status bar, which is then made transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
    }
}
