/*
 * Tests DataViewModel's favourite and history lists against the database. Each test clears the
 * app's statics with Fresh.app, initialises the model, and takes the DAO of the same database, so
 * each check can compare the model's lists with what the queries return.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pellalin.dictionnaire.french.spanish.Fresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The favourite, history and search rules that the screens rest on, on the shipped dictionary. */
@RunWith(RobolectricTestRunner.class)
public class DataViewModelTest {
    final DataViewModel vm = new DataViewModel();
    WordDao dao;

    @Before
    public void load() throws Exception {
        Fresh.app();
        vm.Init(RuntimeEnvironment.getApplication());
        dao = WordDataBase.getInstance(RuntimeEnvironment.getApplication()).WordDao();
    }

    /**
     * Collects ids as Objects so the result can equal an Arrays.asList of int literals, which box
     * to Integer.
     */
    static List<Object> ids(List<Word> words) {
        List<Object> ids = new ArrayList<>();
        for (Word word : words)
            ids.add(word.id);
        return ids;
    }

    @Test
    public void aWordOpenedAgainMovesToTheFrontOnce() {
        // Opening 3 again after 5 leaves a single entry for 3, ahead of 5, both in the model and
        // in the table.
        DataViewModel.SetHis(3);
        DataViewModel.SetHis(5);
        DataViewModel.SetHis(3);
        assertEquals(Arrays.asList(3, 5), ids(vm.GetHis()));
        assertEquals(2, dao.GetHisData().size());
    }

    @Test
    public void favouritesAreNewestFirstAndTheirMarkReachesHistory() {
        // Word 2 is in history before it becomes a favourite, so its history copy must show the
        // mark, then lose it when the third SetFav toggles 2 off.
        DataViewModel.SetHis(2);
        vm.SetFav(2);
        vm.SetFav(4);
        // Expects 4 before 2 because 4 was marked later.
        assertEquals(Arrays.asList(4, 2), ids(vm.GetFav()));
        assertTrue(vm.GetHis().get(0).isfav != null);
        vm.SetFav(2);
        assertEquals(Arrays.asList(4), ids(vm.GetFav()));
        assertNull(vm.GetHis().get(0).isfav);
        assertEquals(Arrays.asList(4), ids(dao.GetFavData()));
    }

    @Test
    public void resetsClearTheListsAndTheDatabase() {
        vm.SetFav(1);
        DataViewModel.SetHis(1);
        vm.ResetFav();
        vm.ResetHis();
        assertTrue(vm.GetFav().isEmpty() && vm.GetHis().isEmpty());
        assertNull(vm.GetData(1).get(0).isfav);
        assertTrue(dao.GetFavData().isEmpty() && dao.GetHisData().isEmpty());
    }

    @Test
    public void favouritesAndHistoryOutliveARestart() throws Exception {
        vm.SetFav(4);
        DataViewModel.SetHis(5);
        // restart closes the database and nulls the statics but keeps the file, so the second Init
        // must read both lists back from the file.
        Fresh.restart();
        vm.Init(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(4), ids(vm.GetFav()));
        assertEquals(Arrays.asList(5), ids(vm.GetHis()));
    }
}
