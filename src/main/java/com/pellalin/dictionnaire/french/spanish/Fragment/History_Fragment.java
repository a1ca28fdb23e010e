/*
 * Lists the words in the user's history. onCreateView gets a DataViewModel and starts getDataTask:
 * its constructor shows the spinner, its background step reads GetHis into the static HisData
 * list, and its completion either binds a RecyclerAdapter or shows Alert when nothing came back.
 * The reset button clears the history through the view model and switches to the empty state.
 */
package com.pellalin.dictionnaire.french.spanish.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.RecyclerAdapter;
import com.pellalin.dictionnaire.french.spanish.DataRoom.Word;
import com.pellalin.dictionnaire.french.spanish.databinding.HistoryFragmentBinding;

import java.util.List;

public class History_Fragment extends Fragment {
    HistoryFragmentBinding HistoryBinding;
    DataViewModel DataVm;
    /**
     * Static, so it is shared by all instances of this fragment and overwritten by each load.
     */
    static List<Word> HisData;
    RecyclerAdapter DataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HistoryBinding = HistoryFragmentBinding.inflate(getLayoutInflater());
        View view = HistoryBinding.getRoot();
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        // Constructing the task on the main thread shows the spinner before the background query
        // begins.
        new getDataTask().execute();
        HistoryBinding.reset.bringToFront();
        HistoryBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the reset, the list is redrawn and the reset button is swapped for the
                // empty-state Alert.
                DataVm.ResetHis();
                DataAdapter.notifyDataSetChanged();
                HistoryBinding.Alert.setVisibility(View.VISIBLE);
                HistoryBinding.reset.setVisibility(View.INVISIBLE);
            }
        });
        return view;
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            if (!HistoryBinding.prgLoading.isShown()) {
                HistoryBinding.prgLoading.setVisibility(View.VISIBLE);
                HistoryBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread so the history query does not block the UI.
            HisData = DataVm.GetHis();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            HistoryBinding.prgLoading.setVisibility(View.INVISIBLE);
            // Zero rows leave DataAdapter null and the reset button hidden.
            if (HisData.size() > 0) {
                HistoryBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), HisData);
                HistoryBinding.list.setAdapter(DataAdapter);
                HistoryBinding.reset.setVisibility(View.VISIBLE);
            } else {
                HistoryBinding.Alert.setVisibility(View.VISIBLE);
                HistoryBinding.reset.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the favourites screen, this redraw happens on every resume once an adapter
        // exists, without checking DictioDetail.changed.
        if(DataAdapter != null)
            DataAdapter.notifyDataSetChanged();
    }
}
