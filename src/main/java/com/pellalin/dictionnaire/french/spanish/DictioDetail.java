/*
 * Shows one word's text for the id passed in the intent, and lets the user share it, toggle it as
 * a favourite and hear it spoken, with a banner ad below. onCreate loads the word from the
 * database, then starts the speech engine, whose onInit reads the word's type, then wires the
 * buttons. A favourite tap changes the icon and the local word at once and hands the toggle to
 * DataViewModel, which updates the shared lists and the database. The engine is shut down in
 * onDestroy.
 */
package com.pellalin.dictionnaire.french.spanish;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.Word;
import com.pellalin.dictionnaire.french.spanish.DataRoom.WordDataBase;
import com.pellalin.dictionnaire.french.spanish.ads.AdmobAds;
import com.pellalin.dictionnaire.french.spanish.databinding.DetailBinding;

import java.util.HashMap;
import java.util.Locale;

public class DictioDetail extends AppCompatActivity {
    DetailBinding Dbinding;
    DataViewModel DataVm;
    int id;
    AdmobAds admobAds;
    Word word;
    WordDataBase db;
    TextToSpeech tts;
    /**
     * Flips on every favourite tap and is reset in onCreate, so it is true only after an odd
     * number of taps on this screen.
     */
    public static  boolean  changed;
    static HashMap<String, String> Param;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;}
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dbinding = DetailBinding.inflate(getLayoutInflater());
        setContentView(Dbinding.getRoot());
        // A missing extra gives id 0.
        id = getIntent().getIntExtra("id_for_detail",0);
        // DataViewModel's lists are static, so this instance sees the lists the splash screen
        // loaded.
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        changed = false;
        // This must run before InitTts, because the engine's onInit callback reads word.type.
        showDetail();

        InitTts(getApplicationContext());
        settbcolor("#170043");

        setSupportActionBar(Dbinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Dbinding.ShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // The subject is the app name plus the word. The body is the word plus the
                // displayed text, with its HTML already rendered.
                String shareSubject = getResources().getString(R.string.app_name) + " : " + word.word;
                String shareBody = word.word + " : " + Dbinding.txt.getText();

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

        Dbinding.FavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changed = !changed;
                // The local word only drives the icon here. SetFav toggles the matching entry in
                // the shared lists by id and writes its own isfav value to the database, which is
                // the favourites count rather than the 1 set here.
                if(word.isfav == null) {
                    word.isfav = 1;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
                }
                else {
                    word.isfav = null;
                    Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
                }
                DataVm.SetFav(word.id);
            }
        });

        admobAds = new AdmobAds(DictioDetail.this,Dbinding.adView,false);
        admobAds.ShowBanner();
    }

    public void showDetail() {

        db = WordDataBase.getInstance(getApplicationContext());
        // Reads the row for id synchronously through the DAO.
        word = db.WordDao().GetText(id);

        // With empty text, the progress indicator stays visible and the title, text and favourite
        // icon are not filled in. Play then speaks whatever title the layout left.
        if(!word.text.equals("")) {
            Dbinding.txt.setVisibility(View.VISIBLE);
            Dbinding.prgLoading.setVisibility(View.GONE);
            Dbinding.title.setText(word.word);
            // The text column holds HTML markup, which is rendered here into styled text.
            Dbinding.txt.setText(Html.fromHtml(word.text));
            if(word.isfav == null)
            Dbinding.FavButton.setImageResource(R.drawable.ic_favorite);
            else
            Dbinding.FavButton.setImageResource(R.drawable.ic_fav_on);
        }
    }

    /**
     * Engine start-up is asynchronous. Type 1 selects the French locale and type 2 Spanish; any
     * other type keeps the engine default.
     */
    public void InitTts(Context ctx){
        tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    switch (word.type){
                        case 1:
                            tts.setLanguage(Locale.FRANCE);
                            break;
                        case 2:
                            tts.setLanguage(new Locale("es", "ES"));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        // As in the adapter, speech goes to the alarm stream, and the utterance id lets Play's
        // progress listener receive start and end.
        Param  = new HashMap<String, String>();
        Param.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        Param.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "KEYID");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the engine created in InitTts.
        tts.shutdown();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void Play (View v) {

        // Engine callbacks arrive off the main thread, hence runOnUiThread. Alpha 80 dims the
        // button while speaking and 200 restores it.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                runOnUiThread(() -> Dbinding.PlayButton.setAlpha(80));
            }

            @Override
            public void onDone(String s) {
                runOnUiThread(() -> Dbinding.PlayButton.setAlpha(200));
            }

            @Override
            public void onError(String s) {
            }
        });
        // Speaks the displayed title, which showDetail set to word.word. QUEUE_FLUSH cuts off any
        // speech still playing.
        tts.speak(Dbinding.title.getText().toString(), TextToSpeech.QUEUE_FLUSH, Param);
    }

    /**
     * Takes any string Color.parseColor accepts, such as "#170043". The system-bar-backgrounds
     * flag is needed for setStatusBarColor to take effect.
     */
    public void settbcolor(String color){

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color) );
    }
}
