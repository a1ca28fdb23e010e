/*
 * Robolectric tests that drive the app through its activities and fragments on the shipped
 * dictionary. They cover the splash delay and its cancellation, the bottom bar, the home list's
 * swap and search, opening a word, and how often interstitials show. They also cover the detail
 * screen's speech, favourite and share buttons, resetting the favourites and history tabs, and the
 * error a binding gives for a missing view. Each test starts from Fresh.app, so statics from one
 * test cannot reach another. detail keeps the activity's controller in opened so a test can end
 * that screen's life.
 */
package com.pellalin.dictionnaire.french.spanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.Word;
import com.pellalin.dictionnaire.french.spanish.DataRoom.WordDataBase;
import com.pellalin.dictionnaire.french.spanish.Fragment.Fav_Fragment;
import com.pellalin.dictionnaire.french.spanish.Fragment.History_Fragment;
import com.pellalin.dictionnaire.french.spanish.Fragment.Home_Fragment;
import com.pellalin.dictionnaire.french.spanish.ads.AdmobAds;
import com.pellalin.dictionnaire.french.spanish.databinding.FavFragmentBinding;
import com.pellalin.dictionnaire.french.spanish.databinding.HomeFragmentBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

/** The app's jobs, each through its screens as the app joins them, on the shipped dictionary. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<DictioDetail> opened;

    @Before
    public void fresh() throws Exception {
        Fresh.app();
    }

    /**
     * Loads the words only when no screen has loaded them yet, then opens the detail screen for id
     * through the id_for_detail extra and runs it to resumed.
     */
    DictioDetail detail(int id) {
        if (new DataViewModel().GetAllData() == null)
            new DataViewModel().Init(app);
        opened = Robolectric.buildActivity(DictioDetail.class,
                new Intent(app, DictioDetail.class).putExtra("id_for_detail", id)).setup();
        return opened.get();
    }

    HomeFragmentBinding home(DictioList list) {
        Fragment home = list.getSupportFragmentManager().findFragmentById(R.id.container);
        // Binds the current container fragment's view so a test can reach its views through
        // fields.
        return HomeFragmentBinding.bind(home.requireView());
    }

    @Test
    public void splashLoadsTheWordsAndOpensTheListFiveSecondsLater() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The words load on real threads, so the loop sleeps and idles until the next main-looper
        // task is due at least 5000 ms out. An empty queue counts as due now, and the loop gives
        // up after 200 rounds.
        long loaded = SystemClock.uptimeMillis() + 5000;
        for (int i = 0; i < 200 && main.getNextScheduledTaskTime().toMillis() < loaded; i++) {
            Thread.sleep(20);
            main.idle();
        }
        // At one millisecond short of five seconds nothing has started; the last millisecond must
        // start the list screen and finish the splash.
        main.idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        main.idleFor(Duration.ofMillis(1));
        assertEquals(DictioList.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The shipped dictionary holds 14 rows in all.
        assertEquals(14, new DataViewModel().GetAllData().size());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() throws Exception {
        // Background tasks wait until runAll. The first splash is therefore destroyed before its
        // load finishes, and the second after the load but before its delay ends.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<Splash> loading = Robolectric.buildActivity(Splash.class).setup();
        ActivityController<Splash> waiting = Robolectric.buildActivity(Splash.class).setup();
        loading.pause().stop().destroy();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        waiting.pause().stop().destroy();
        // Six seconds passes the five-second delay, yet neither destroyed splash may start the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(loading.get()).peekNextStartedActivity());
        assertNull(shadowOf(waiting.get()).peekNextStartedActivity());
    }

    @Test
    public void bottomBarSwapsTheThreeListsStartingAtHome() throws Exception {
        DictioList list = StartApp.launch().get();
        assertEquals(list.getString(R.string.app_name), list.getSupportActionBar().getTitle());
        // shown[0] holds the starting tab, followed by one entry for each tab selected, in the
        // order of tabs.
        Class<?>[] shown = new Class<?>[4];
        int[] tabs = {R.id.nav_favourites, R.id.nav_history, R.id.nav_home};
        shown[0] = list.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
        for (int i = 0; i < tabs.length; i++) {
            list.Lbinding.bottmBar.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            shown[i + 1] = list.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
        }
        assertEquals(Arrays.asList(Home_Fragment.class, Fav_Fragment.class, History_Fragment.class, Home_Fragment.class),
                Arrays.asList(shown));
    }

    @Test
    public void homeBackFromTheBackStackListsItsWordsAgain() throws Exception {
        DictioList list = StartApp.launch().get();
        // Favourites is pushed on the back stack, so popping it brings back the same Home_Fragment
        // with a new view, which must list its words again.
        list.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fav_Fragment()).addToBackStack(null).commit();
        Fresh.loaded(list);
        list.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, Fresh.rows(list).size());
        assertEquals("Français", home(list).Ltxt1.getText().toString());
    }

    @Test
    public void swapShowsTheOtherDirectionAndSwapsFlagsAndLabels() throws Exception {
        DictioList list = StartApp.launch().get();
        HomeFragmentBinding home = home(list);
        // After the swap the rows are the Spanish words, and the labels and flags trade places.
        home.SwapButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hola", "hoja", "casa", "perro", "gato", "gracias", "libro"), Fresh.rows(list));
        assertEquals("Español Français", home.Ltxt1.getText() + " " + home.Ltxt2.getText());
        assertEquals(R.drawable.fl2, Fresh.drawable(home.flag1));
        assertEquals(R.drawable.fl1, Fresh.drawable(home.flag2));
    }

    @Test
    public void searchMatchesPrefixesOfAllWordsAndClearingRestoresTheDirection() throws Exception {
        DictioList list = StartApp.launch().get();
        HomeFragmentBinding home = home(list);
        home.SwapButton.performClick();
        // After a swap to Spanish, "Ch" still finds the French words chat and chien, so the search
        // covers all words and ignores case. Emptying the query brings back the seven Spanish
        // words.
        home.SearchView.setQuery("Ch", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("chat", "chien"), Fresh.rows(list));
        home.SearchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hola", Fresh.rows(list).get(0));
        assertEquals(7, Fresh.list(list).getAdapter().getItemCount());
    }

    @Test
    public void searchAndSwapBeforeTheWordsLoadWaitForThem() throws Exception {
        // Loading is paused so the search and swap happen before any words exist; once the words
        // arrive, the list must show the swapped direction.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        new DataViewModel().Init(app);
        DictioList list = Robolectric.buildActivity(DictioList.class).setup().get();
        home(list).SearchView.setQuery("ch", false);
        home(list).SwapButton.performClick();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hola", Fresh.rows(list).get(0));
    }

    @Test
    public void tappingARowRecordsHistoryAndOpensItsDefinition() throws Exception {
        DictioList list = StartApp.launch().get();
        // Tapping the third row, chat with id 3, puts it at the head of history and starts a
        // detail screen; the test replays the started intent to build that screen.
        Fresh.list(list).getChildAt(2).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(3, new DataViewModel().GetHis().get(0).id);
        DictioDetail detail = Robolectric.buildActivity(DictioDetail.class, open).setup().get();
        assertEquals("chat", detail.Dbinding.title.getText().toString());
        assertTrue(detail.Dbinding.txt.getText().toString().startsWith("gato (m)"));
    }

    @Test
    public void everyThirdOpenedWordShowsAnInterstitialStartingWithTheFirst() throws Exception {
        DictioList list = StartApp.launch().get();
        int[] shown = new int[4];
        for (int i = 0; i < 4; i++) {
            final int opening = i;
            // Each opening gets its own stub, which counts ShowInterstitial calls instead of
            // showing an ad. With the counter that Fresh.app sets, the first and fourth openings
            // must call it.
            DictioList.admobAds = new AdmobAds(list, null, false) {
                @Override
                public void ShowInterstitial() {
                    shown[opening]++;
                }
            };
            Fresh.list(list).getChildAt(0).performClick();
        }
        assertEquals("[1, 0, 0, 1]", Arrays.toString(shown));
    }

    @Test
    public void playSpeaksTheWordInItsLanguage() throws Exception {
        DictioDetail detail = detail(8);
        ShadowTextToSpeech tts = shadowOf(detail.tts);
        // The engine's init is reported as SUCCESS by hand before Play is clicked.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        detail.Dbinding.PlayButton.performClick();
        assertEquals("hola", tts.getLastSpokenText());
        assertEquals(new Locale("es", "ES"), tts.getCurrentLanguage());
        shadowOf(Looper.getMainLooper()).idle();
        // The engine calls back on its own thread; the button changes on the main thread only.
        CompletableFuture.runAsync(() -> tts.getUtteranceProgressListener().onStart("KEYID")).join();
        assertEquals(200, detail.Dbinding.PlayButton.getImageAlpha());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(80, detail.Dbinding.PlayButton.getImageAlpha());
        // Destroying the screen must shut its engine down.
        opened.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void detailHeartTogglesTheFavouriteInMemoryAndDatabase() throws Exception {
        DictioDetail detail = detail(5);
        detail.Dbinding.FavButton.performClick();
        assertEquals(R.drawable.ic_fav_on, Fresh.drawable(detail.Dbinding.FavButton));
        assertEquals(5, new DataViewModel().GetFav().get(0).id);
        assertEquals(5, WordDataBase.getInstance(app).WordDao().GetFavData().get(0).id);
        // A second detail screen for the same id shows the heart on, so the mark is read back from
        // shared state.
        assertEquals(R.drawable.ic_fav_on, Fresh.drawable(detail(5).Dbinding.FavButton));
        detail.Dbinding.FavButton.performClick();
        assertEquals(R.drawable.ic_favorite, Fresh.drawable(detail.Dbinding.FavButton));
        assertTrue(new DataViewModel().GetFav().isEmpty());
        assertNull(WordDataBase.getInstance(app).WordDao().GetText(5).isfav);
    }

    /** The tab lists its words; reset empties it and the database, and shows the alert, as it
     * does when the tab opens with none. */
    void tabListsAndResets(DictioList list, int tab, List<String> words, Callable<List<Word>> stored) throws Exception {
        list.Lbinding.bottmBar.setSelectedItemId(tab);
        Fresh.loaded(list);
        assertEquals(words, Fresh.rows(list));
        list.findViewById(R.id.reset).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.Alert).getVisibility());
        assertTrue(stored.call().isEmpty());
        // Leaving for home and returning rebuilds the tab from the lists that are now empty, and
        // the reset button must then be hidden.
        list.Lbinding.bottmBar.setSelectedItemId(R.id.nav_home);
        Fresh.loaded(list);
        list.Lbinding.bottmBar.setSelectedItemId(tab);
        Fresh.loaded(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.Alert).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.reset).getVisibility());
    }

    @Test
    public void favouritesTabListsFavouritesAndResetEmptiesIt() throws Exception {
        DictioList list = StartApp.launch().get();
        // Word 3, chat, is marked through the model before the tab opens.
        new DataViewModel().SetFav(3);
        tabListsAndResets(list, R.id.nav_favourites, Arrays.asList("chat"), WordDataBase.getInstance(app).WordDao()::GetFavData);
    }

    @Test
    public void historyTabListsOpenedWordsNewestFirstAndResetEmptiesIt() throws Exception {
        DictioList list = StartApp.launch().get();
        // Rows 0 and 2 are opened in that order, so history must list chat before bonjour.
        Fresh.list(list).getChildAt(0).performClick();
        Fresh.list(list).getChildAt(2).performClick();
        tabListsAndResets(list, R.id.nav_history, Arrays.asList("chat", "bonjour"), WordDataBase.getInstance(app).WordDao()::GetHisData);
    }

    @Test
    public void shareSendsTheWordAndItsDefinition() throws Exception {
        DictioDetail detail = detail(3);
        detail.Dbinding.ShareButton.performClick();
        // The share goes through a chooser, and its EXTRA_INTENT holds the send intent.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(detail.getString(R.string.app_name) + " : chat", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("chat : " + detail.Dbinding.txt.getText(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upReturnsToTheListWhichRedrawsAChangedFavourite() throws Exception {
        // The list stays paused while the detail screen runs. Resuming it is what makes it notice
        // the changed favourite, show the toast and redraw the first row's heart.
        ActivityController<DictioList> list = StartApp.launch().pause();
        DictioDetail detail = detail(1);
        detail.Dbinding.FavButton.performClick();
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        list.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Changed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.isfav, Fresh.drawable(Fresh.list(list.get()).getChildAt(0).findViewById(R.id.imgFav)));
    }

    @Test
    public void aBindingNamesTheViewItMisses() {
        try {
            // An empty RelativeLayout lacks every view, and Alert is looked up first, so it is the
            // name reported.
            FavFragmentBinding.bind(new RelativeLayout(app));
            throw new AssertionError("bound");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: " + app.getPackageName() + ":id/Alert", e.getMessage());
        }
    }
}
