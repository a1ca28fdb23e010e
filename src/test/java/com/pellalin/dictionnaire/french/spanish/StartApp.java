package com.pellalin.dictionnaire.french.spanish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app as its host would, here Robolectric: the manifest's launcher activity, then the
 * screen that it opens, and prints what the main screen shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        DictioList list = launch().get();
        View home = list.findViewById(R.id.container);
        System.out.println(((TextView) home.findViewById(R.id.Ltxt1)).getText() + " -> "
                + ((TextView) home.findViewById(R.id.Ltxt2)).getText());
        for (String word : Fresh.rows(list))
            System.out.println("  " + word);
    }

    /** Starts the launcher activity and follows the intent it starts, up to the main screen. */
    public static ActivityController<DictioList> launch() throws Exception {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        Intent next = settle(() -> shadowOf(splash).getNextStartedActivity());
        ActivityController<DictioList> list = Robolectric.buildActivity(DictioList.class, next).setup();
        return settle(() -> list.get().findViewById(R.id.list).getVisibility() == View.VISIBLE ? list : null);
    }

    /**
     * Lets background tasks and the main looper's clock run until done gives a result: AsyncTask's
     * background part runs on a real thread.
     */
    public static <T> T settle(java.util.concurrent.Callable<T> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            T result = done.call();
            if (result != null)
                return result;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
