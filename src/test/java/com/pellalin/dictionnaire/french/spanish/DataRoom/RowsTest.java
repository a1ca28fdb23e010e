/*
 * Robolectric tests of the home list's rows, each starting from cleared statics and a launched
 * list screen. They check the words and icons of the rows that are laid out. They check that a
 * row's speaker speaks a Spanish word in Spanish after the swap. They also check that the heart
 * toggles a favourite both in the model and in the database.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;

import com.pellalin.dictionnaire.french.spanish.DictioList;
import com.pellalin.dictionnaire.french.spanish.Fresh;
import com.pellalin.dictionnaire.french.spanish.R;
import com.pellalin.dictionnaire.french.spanish.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Locale;

/** The rows of the home list: what they show, their speaker and their heart. */
@RunWith(RobolectricTestRunner.class)
public class RowsTest {
    DictioList list;

    @Before
    public void start() throws Exception {
        Fresh.app();
        list = StartApp.launch().get();
    }

    /**
     * Returns the row laid out at that child index of the list.
     */
    View row(int position) {
        return Fresh.list(list).getChildAt(position);
    }

    @Test
    public void homeListsTheFrenchWordsWithTheirFlagAndHeart() {
        assertEquals(Arrays.asList("bonjour", "bonsoir", "chat", "chien", "maison", "merci", "livre"), Fresh.rows(list));
        assertEquals(R.drawable.flag1, Fresh.drawable(row(0).findViewById(R.id.imgPreview)));
        assertEquals(R.drawable.isnot, Fresh.drawable(row(0).findViewById(R.id.imgFav)));
    }

    @Test
    public void speakerSpeaksASpanishWordInSpanish() {
        // The swap shows the Spanish words; idling the main looper lets the list redraw before the
        // first holder is taken.
        list.findViewById(R.id.SwapButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerAdapter.ViewHolder holder = (RecyclerAdapter.ViewHolder) Fresh.list(list).findViewHolderForAdapterPosition(0);
        ShadowTextToSpeech tts = shadowOf(holder.tts);
        // The engine's init is reported as SUCCESS by hand before the speaker is clicked.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        holder.imgVol.performClick();
        assertEquals("hola", tts.getLastSpokenText());
        assertEquals(new Locale("es", "ES"), tts.getCurrentLanguage());
    }

    @Test
    public void heartTogglesTheFavouriteInMemoryAndDatabase() {
        WordDao dao = WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
        // The row's engine is kept from before the click so the check further down can see that
        // this engine was shut down.
        TextToSpeech bound = ((RecyclerAdapter.ViewHolder) Fresh.list(list).findViewHolderForAdapterPosition(2)).tts;
        row(2).findViewById(R.id.imgFav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.isfav, Fresh.drawable((ImageView) row(2).findViewById(R.id.imgFav)));
        // A new DataViewModel sees the same favourite, so the favourites are shared by every model
        // instance.
        assertEquals(3, new DataViewModel().GetFav().get(0).id);
        assertEquals(3, dao.GetFavData().get(0).id);
        assertTrue(shadowOf(bound).isShutdown());
        row(2).findViewById(R.id.imgFav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.isnot, Fresh.drawable((ImageView) row(2).findViewById(R.id.imgFav)));
        assertTrue(new DataViewModel().GetFav().isEmpty());
        // Toggling off leaves IsFav NULL for id 3 in the table.
        assertNull(dao.GetText(3).isfav);
    }
}
