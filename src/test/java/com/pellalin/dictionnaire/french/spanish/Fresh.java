package com.pellalin.dictionnaire.french.spanish;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.RecyclerAdapter;
import com.pellalin.dictionnaire.french.spanish.DataRoom.WordDataBase;
import com.pellalin.dictionnaire.french.spanish.Fragment.Home_Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** For the tests: the app's statics as a new process has them, and what a list screen shows. */
public final class Fresh {

    /** Closes the database and forgets the loaded lists, as a restart does; the file stays. */
    public static void restart() throws Exception {
        for (Class<?> c : new Class<?>[]{WordDataBase.class, DataViewModel.class})
            for (Field f : c.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    if (f.get(null) instanceof WordDataBase)
                        ((WordDataBase) f.get(null)).close();
                    f.set(null, null);
                }
    }

    public static void app() throws Exception {
        restart();
        Home_Fragment.Id = 1;
        RecyclerAdapter.ActionCount = 2;
        DictioDetail.changed = false;
    }

    /** Lets the list screen's current tab load its words. */
    public static void loaded(DictioList list) throws Exception {
        StartApp.settle(() -> {
            View tab = list.getSupportFragmentManager().findFragmentById(R.id.container).getView();
            return tab != null && tab.findViewById(R.id.prgLoading).getVisibility() == View.INVISIBLE ? tab : null;
        });
    }

    public static RecyclerView list(Activity a) {
        return a.findViewById(R.id.list);
    }

    /** The words of the rows that the screen's list has laid out. */
    public static List<String> rows(Activity a) {
        List<String> words = new ArrayList<>();
        RecyclerView list = list(a);
        for (int i = 0; i < list.getChildCount(); i++)
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.txtRecipeName)).getText().toString());
        return words;
    }

    public static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
