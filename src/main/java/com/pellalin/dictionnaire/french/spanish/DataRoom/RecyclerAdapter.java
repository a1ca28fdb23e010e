/*
 * Binds a list of words to rows that show the word, a flag for its type, a favourite icon and a
 * speaker icon. Each bound holder gets its own speech engine, whose language is set from the
 * word's type once the engine starts. Tapping a row records history through DataViewModel's static
 * lists, opens the detail screen and counts taps for an interstitial. Tapping the heart toggles
 * the favourite and rebinds all rows. Tapping the speaker speaks the word and dims the icon while
 * it plays.
 */
package com.pellalin.dictionnaire.french.spanish.DataRoom;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellalin.dictionnaire.french.spanish.DictioDetail;
import com.pellalin.dictionnaire.french.spanish.DictioList;
import com.pellalin.dictionnaire.french.spanish.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private List<Word> List;
    private final LayoutInflater inflater;
    /**
     * Shared by every row's speech request and rebuilt on each bind. The utterance id is what
     * makes the engine report start and end to the progress listener set in speak.
     */
    static HashMap<String, String> Param;
    public static Intent i;
    /**
     * Starts at 2, so the very first tapped row reaches 3 and shows an ad. After the reset to 0,
     * ads come on the fourth, seventh and later taps, three apart.
     */
    public static Integer ActionCount = 2;
    private final Context ctx;

    public RecyclerAdapter(Context context, List<Word> List) {
        this.inflater = LayoutInflater.from(context);
        this.ctx = context;
        this.List = List;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the word's id, so RecyclerView pools holders per word and reuses a
        // holder only for that same word.
        return List.get(position).id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every lookup goes through holder.getAdapterPosition, so the click handlers below read
        // the row's position at tap time rather than the one captured at bind.
        holder.txtRecipeName.setText(List.get(holder.getAdapterPosition()).word);

        // A new engine is created on every bind, and the holder's previous one is shut down.
        // Initialisation is asynchronous, and the NO_POSITION check skips holders that left
        // the list before it finished.
        if (holder.tts != null)
            holder.tts.shutdown();
        holder.tts = new TextToSpeech(ctx, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        switch (List.get(holder.getAdapterPosition()).type) {
                            case 1:
                                holder.tts.setLanguage(Locale.FRANCE);
                                break;
                            case 2:
                                holder.tts.setLanguage(new Locale("es", "ES"));
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
        Param  = new HashMap<String, String>();
        // Speech goes to the alarm audio stream, so its loudness follows the alarm volume rather
        // than the media volume.
        Param.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        Param.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "KEYID");

        // Any non-null isfav counts as a favourite, whatever number it holds.
        if(List.get(holder.getAdapterPosition()).isfav != null){
            holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isfav));
        }
        else {
            holder.imgFav.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.isnot));
        }

        // Types other than 1 and 2 set no flag and keep the image the layout gives.
        switch (List.get(holder.getAdapterPosition()).type) {
            case 1:
                holder.imgFlag.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.flag1));
                break;

            case 2:
                holder.imgFlag.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.flag2));
                break;

            default:
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActionCount = ActionCount+1;

                i = new Intent(ctx, DictioDetail.class);
                i.putExtra("id_for_detail", List.get(holder.getAdapterPosition()).id);
                // History is recorded before the detail screen starts. The call is static and
                // needs the view model's lists loaded by Init.
                DataViewModel.SetHis(List.get(holder.getAdapterPosition()).id);
                ctx.startActivity(i);

                // Show an interstitial every third opened word
                if(ActionCount == 3)
                {
                    DictioList.admobAds.ShowInterstitial();
                    ActionCount = 0;
                }
            }
        });

        holder.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Toggles the word's favourite in the shared lists and the database, as the detail
               // screen does. notifyDataSetChanged then rebinds every row from each word's isfav.
               new DataViewModel().SetFav(List.get(holder.getAdapterPosition()).id);
               notifyDataSetChanged();
            }
        });

        holder.imgVol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses this holder's engine, which already has the word's language if its start-up
                // succeeded.
                speak(holder.imgVol, List.get(holder.getAdapterPosition()).word, holder.tts);
            }
        });
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Replaces the whole list, for example with search results, and rebinds every row.
     */
    public void SetData(List<Word> list){
        List = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRecipeName;
        ImageView imgFav;
        ImageView imgVol;
        ImageView imgFlag;
        TextToSpeech tts;

        ViewHolder(View itemView) {
            super(itemView);
            txtRecipeName = itemView.findViewById(R.id.txtRecipeName);
            imgFav = itemView.findViewById(R.id.imgFav);
            imgVol = itemView.findViewById(R.id.imgVolume);
            // Each row gets the font held in DictioList.Myfont at the moment the holder is
            // created.
            txtRecipeName.setTypeface(DictioList.Myfont);
            imgFlag = itemView.findViewById(R.id.imgPreview);
        }
    }

    /**
     * Uses the same type-to-locale mapping as the onInit in onBindViewHolder: 1 is French, 2 is
     * Spanish, and any other type leaves the engine language as it is.
     */
    public static void SetLanguage(Integer Id, TextToSpeech tts){

            switch (Id) {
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

    public void speak(final ImageView img, String txt , TextToSpeech tts){

        // Progress callbacks arrive off the main thread, so they go through SetDrawable, whose
        // onPostExecute runs on the main thread to change the icon.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                new SetDrawable(img,1).execute();
            }

            @Override
            public void onDone(String utteranceId) {
                new SetDrawable(img,0).execute();
            }

            @Override
            public void onError(String utteranceId) {

            }
        });

        // QUEUE_FLUSH drops anything this engine was still saying before it starts the new word.
        tts.speak(txt, TextToSpeech.QUEUE_FLUSH, Param);
    }

    /**
     * Does no background work and only serves to reach the main thread. Status 1 at speech start
     * sets alpha 80 to dim the icon, status 0 at the end restores 200, and any other value changes
     * nothing.
     */
    public class SetDrawable extends AsyncTask<Void,Void,Void>{

        ImageView img;
        Integer Statut;

        SetDrawable(ImageView img, Integer statut){
            this.img = img;
            this.Statut = statut;
        }
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... arg0) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            switch (Statut){
                case 0:
                    img.setAlpha(200);

                    break;
                case 1:
                    img.setAlpha(80);

                    break;
                default:
                    break;
            }


        }
    }
}
