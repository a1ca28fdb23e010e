/*
 * Main dictionary screen. It loads the word list for the current direction once, filters that list
 * from the SearchView, and switches direction with the swap button. The static Id, 1 or 2, is
 * state shared by the loader, the search reset, the swap button and swap(), which repaints the two
 * flags and language labels to match it. DataAdapter is created on the first successful load and
 * reused when the view is recreated. Each search or direction change replaces its rows through
 * SetData.
 */
package com.pellalin.dictionnaire.french.spanish.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pellalin.dictionnaire.french.spanish.DataRoom.DataViewModel;
import com.pellalin.dictionnaire.french.spanish.DataRoom.RecyclerAdapter;
import com.pellalin.dictionnaire.french.spanish.DataRoom.Word;
import com.pellalin.dictionnaire.french.spanish.DictioDetail;
import com.pellalin.dictionnaire.french.spanish.R;
import com.pellalin.dictionnaire.french.spanish.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class Home_Fragment extends Fragment {
    HomeFragmentBinding HomeBinding;
    DataViewModel DataVm;
    /**
     * Starts as an empty list and is replaced by the background load.
     */
    static List<Word> worddata;
    RecyclerAdapter DataAdapter;
    /**
     * Direction selector. swap() handles only 1 and 2, and because the field is static the value
     * persists across fragment instances.
     */
    public static int Id = 1;
    private Context appContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeBinding = HomeFragmentBinding.inflate(getLayoutInflater());
        View view = HomeBinding.getRoot();
        // Captured while attached; onAttach also fills it if it is still null.
        appContext = requireContext();
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            setEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom));
        }
        DataVm = new ViewModelProvider(this).get(DataViewModel.class);
        worddata = new ArrayList<>();

        HomeBinding.SearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus, which hides the keyboard, because results already
                // update on each keystroke; returning false leaves the SearchView's default submit
                // handling in place.
                HomeBinding.SearchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Non-empty text queries FindData on every keystroke. Clearing the text restores
                // the full list for the current Id. Nothing is listed until the words have loaded.
                if (DataAdapter == null)
                    return false;
                if (!newText.equals(""))
                    DataAdapter.SetData(DataVm.FindData(newText));
                else
                    DataAdapter.SetData(DataVm.GetData(Id));
                return false;
            }
        });

        HomeBinding.SearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The language bar hides while searching and comes back on focus loss only when
                // the query is empty, so kept search results still fill the screen.
                if (hasFocus)
                    HomeBinding.SwapLyt.setVisibility(View.GONE);
                else {
                    if (HomeBinding.SearchView.getQuery().toString().equals(""))
                        HomeBinding.SwapLyt.setVisibility(View.VISIBLE);
                }
            }
        });

        HomeBinding.SwapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips Id between 1 and 2 and animates the button to an absolute
                // rotation of 180 or -180.
                if (Id == 1) {
                    Id = 2;
                    HomeBinding.SwapButton.animate().rotation(180);
                } else {
                    Id = 1;
                    HomeBinding.SwapButton.animate().rotation(-180);
                }
                // Labels are repainted before the list is reloaded for the new Id.
                swap();
                // Before the words have loaded, the load itself reads the new Id.
                if (DataAdapter != null)
                    DataAdapter.SetData(DataVm.GetData(Id));
            }
        });
        // The adapter survives view recreation, for example returning from the back stack, so data
        // is loaded only the first time, and a recreated view gets the same adapter.
        if(DataAdapter == null)
        new getDataTask().execute();
        else {
            // Recreated view: reattach the kept adapter, hide Alert, and repaint the labels for
            // the current Id.
            HomeBinding.list.setVisibility(View.VISIBLE);
            HomeBinding.list.setAdapter(DataAdapter);
            HomeBinding.Alert.setVisibility(View.INVISIBLE);
            swap();
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireContext succeeds here because super.onAttach has just attached the fragment.
        if(appContext == null)
            appContext = requireContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(DataAdapter != null && DictioDetail.changed) {
            DataAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "Changed", Toast.LENGTH_LONG).show();
        }
        // If the SearchView had focus, clearing it runs the focus listener, which shows the
        // language bar again when the query is empty.
        HomeBinding.SearchView.clearFocus();
    }

    public void swap() {
        // Id 1 puts fl1 and L1 in the first slot and fl2 and L2 in the second. Id 2 reverses them,
        // and any other value leaves the views unchanged.
        switch (Id) {
            case 1:
                HomeBinding.flag1.setImageDrawable(getResources().getDrawable(R.drawable.fl1));
                HomeBinding.Ltxt1.setText(getString(R.string.L1));
                HomeBinding.flag2.setImageDrawable(getResources().getDrawable(R.drawable.fl2));
                HomeBinding.Ltxt2.setText(getString(R.string.L2));
                break;
            case 2:
                HomeBinding.flag1.setImageDrawable(getResources().getDrawable(R.drawable.fl2));
                HomeBinding.Ltxt1.setText(getString(R.string.L2));
                HomeBinding.flag2.setImageDrawable(getResources().getDrawable(R.drawable.fl1));
                HomeBinding.Ltxt2.setText(getString(R.string.L1));
                break;
        }
    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {
        getDataTask() {
            if (!HomeBinding.prgLoading.isShown()) {
                HomeBinding.prgLoading.setVisibility(View.VISIBLE);
                HomeBinding.Alert.setVisibility(View.INVISIBLE);
            }
        }

        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Id is read when the background step runs, so a swap pressed before that point is
            // reflected in the loaded rows.
            worddata = DataVm.GetData(Id);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            HomeBinding.prgLoading.setVisibility(View.INVISIBLE);
            // With no rows DataAdapter stays null, so search and swap skip adapter updates and the
            // next view creation starts a new load.
            if (worddata.size() > 0) {
                HomeBinding.list.setVisibility(View.VISIBLE);
                DataAdapter = new RecyclerAdapter(getContext(), worddata);
                HomeBinding.list.setAdapter(DataAdapter);
            } else {
                HomeBinding.Alert.setVisibility(View.VISIBLE);
            }
            // Labels are repainted whether or not rows were found.
            swap();
        }
    }
}
