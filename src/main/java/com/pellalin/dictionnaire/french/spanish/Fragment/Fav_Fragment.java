/*
 * Shows the user's favourite words. onCreateView gets a DataViewModel and starts getDataTask,
 * which reads the favourites off the main thread into the static FavData list, then binds a
 * RecyclerAdapter or shows Alert when the list is empty. The reset button clears the favourites
 * through the view model and switches to the empty state.
 */
package com.pellalin.dictionnaire.french.spanish.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.RecyclerAdapter;
import com.pellalin.dictionnaire.french.spanish.DataRoom.Word;
import com.pellalin.dictionnaire.french.spanish.DictioDetail;
import com.pellalin.dictionnaire.french.spanish.databinding.FavFragmentBinding;

import java.util.List;

public class Fav_Fragment extends Fragment {
    FavFragmentBinding FavBinding;
    DataViewModel DataVm;
    /**
     * Static, so it is shared by every instance of this fragment and replaced by each load.
     */
    static List<Word> FavData;
    RecyclerAdapter DataAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavBinding = FavFragmentBinding.inflate(getLayoutInflater());
        View view = FavBinding.getRoot();
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        // The task constructor runs here on the main thread, so the spinner is shown and Alert
        // hidden before the query starts.
        new getDataTask().execute();
        // Keeps the reset button drawn above the list.
        FavBinding.reset.bringToFront();
        FavBinding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the reset, the adapter redraws and the empty-state Alert takes the place
                // of the reset button.
                DataVm.ResetFav();
                DataAdapter.notifyDataSetChanged();
                FavBinding.Alert.setVisibility(View.VISIBLE);
                FavBinding.reset.setVisibility(View.INVISIBLE);
            }
        });
        return view;
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            if (!FavBinding.prgLoading.isShown()) {
                FavBinding.prgLoading.setVisibility(View.VISIBLE);
                FavBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a background thread, so the favourites query does not block the UI.
            FavData = DataVm.GetFav();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            FavBinding.prgLoading.setVisibility(View.INVISIBLE);
            // With zero rows no adapter is created, so DataAdapter stays null and only Alert is
            // visible.
            if (FavData.size() > 0) {
                FavBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), FavData);
                FavBinding.list.setAdapter(DataAdapter);
                FavBinding.reset.setVisibility(View.VISIBLE);
            } else {
                FavBinding.Alert.setVisibility(View.VISIBLE);
                FavBinding.reset.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only when an adapter exists and DictioDetail.changed is set, then shows a toast.
        if(DataAdapter != null && DictioDetail.changed) {
            DataAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "Changed", Toast.LENGTH_LONG).show();
        }
    }
}
