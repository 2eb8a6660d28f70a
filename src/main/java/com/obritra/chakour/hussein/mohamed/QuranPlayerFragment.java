/*
 * Plays surah audio through the shared MediaPlayer held in AppConfig, either from local files or
 * from a streaming base URL, and shows a selectable list of the 114 surahs. onCreateView finds the
 * views, decodes the button bitmaps, fills the list and wires every listener; each way of starting
 * audio ends in playSurah, which resolves a path, resets the player and starts it asynchronously.
 * currentTrack is the shared cursor that the next, previous, play, favorite and stop buttons, list
 * taps and onCompletion all move, while shuffleEnabled and repeatEnabled choose what onCompletion
 * plays next. A Handler polls the player every 100 ms to update the time labels and seek bar, and
 * a CountDownTimer rotates advice messages; onDestroyView cancels both. The host activity must
 * implement OnFragmentInteractionListener, which onAttach checks.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obritra.chakour.hussein.mohamed.SplashActivity.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The fragment is both the player's completion listener and the progress bar's listener; the
 * volume bar uses its own anonymous listener instead.
 */
public class QuranPlayerFragment extends Fragment implements MediaPlayer.OnCompletionListener,SeekBar.OnSeekBarChangeListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ImageButton stopButton;
    private ImageButton nextButton;
    private ImageButton repeatButton;
    private ImageButton playButton;
    private ImageButton previousButton;
    private ImageButton shuffleButton;
    private ImageButton favoriteButton;

    /**
     * Decoded from raw resources on each onCreateView and swapped into the buttons to show state:
     * play or pause, and plain or pressed for stop, shuffle, repeat and favorite.
     */
    Bitmap stopBitmap;
    Bitmap playBitmap;
    Bitmap pauseBitmap;
    Bitmap stopPressedBitmap;
    Bitmap shufflePressedBitmap;
    Bitmap shuffleBitmap;
    Bitmap repeatBitmap;
    Bitmap repeatPressedBitmap;
    Bitmap pastBitmap;
    Bitmap nextBitmap;
    Bitmap favoriteBitmap;
    Bitmap favoritePressedBitmap;

    private ListView surahListView = null;
    /**
     * Cleared and refilled on each onCreateView; the adapter shows this same list, so row position
     * plus one is the surah number.
     */
    final ArrayList<String> surahNames = new ArrayList<String>();
    private ArrayAdapter surahAdapter = null;
    /**
     * One-based surah number of the current or next track, with 0 meaning none chosen; values up
     * to 115 occur after skipping past the last surah.
     */
    private int currentTrack;
    private Handler handler = new Handler();
    private SeekBar progressBar;
    private TextView currentTimeLabel;
    private TextView totalTimeLabel;
    private FormatUtils timeFormatter;
    private boolean shuffleEnabled = false;
    private boolean repeatEnabled = false;
    /**
     * Set when the play button pauses playback; while it is true, the next press while not playing
     * seeks to pausedPosition and resumes instead of calling playSurah. Only the stop button
     * clears it.
     */
    private boolean wasPaused = false;
    int pausedPosition;
    int adviceIndex;
    String adviceMessage;
    TextView adviceText;
    TextView ayahText;
    TextView titleText;
    LinearLayout newLinearLayout;
    LinearLayout footerLayout;
    LinearLayout adviceLayout;
    LinearLayout headerLayout = null;
    ImageView surahImageView;
    /**
     * When true, playSurah resolves paths through SettingsFiles.getAudioPath instead of this
     * class's getAudioPath; the favorite button sets it, and the play button and list taps clear
     * it.
     */
    Boolean favoriteMode = false;
    String currentAudioPath;
    CountDownTimer adviceTimer;
    private SeekBar volumeBar = null;
    private AudioManager audioManager = null;

    /**
     * Must run after volumeBar has been found, which onCreateView does first. The bar's range is 0
     * to the music stream's maximum volume, and each change is written straight to that stream
     * with flags 0, so no system volume panel appears.
     */
    private void initVolumeControl() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        try {
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar arg0) {
                }

                public void onStartTrackingTouch(SeekBar arg0) {
                }

                public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns a local file path or a stream URL for the surah, or an empty string when no
     * directory holds the file and there is no network. The three branches differ only in zero
     * padding: 45 gives "045.mp3", and 114 gives "114.mp3" with no padding. playSurah reads an
     * empty result as "no audio" and skips ahead.
     */
    public String getAudioPath(Integer surahNumber) {

        String currentFilePath = "";

        if(surahNumber<10){
            currentFilePath = "";
            // Directories are probed in order audio, app, extra, and each hit
            // overwrites the previous one, so the last directory that holds the file wins. Numbers
            // below 10 are padded to three digits, e.g. surah 7 becomes "007.mp3".
            if(SettingsFiles.fileExists(AppConfig.audioDirectory + "00"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.audioDirectory + "00"+surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.appDirectory + "00"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.appDirectory + "00"+surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.extraAudioDirectory + "00"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.extraAudioDirectory + "00"+surahNumber.toString()+".mp3";
            }
            // Streaming is only a fallback when none of the three local directories had the file;
            // offline with no local copy, the result stays empty.
            if((currentFilePath=="") && NetworkUtils.isNetworkConnected()){
                currentFilePath = AppConfig.streamBaseUrl +"00"+surahNumber.toString()+".mp3";
            }

        }
        if((surahNumber>9) && (surahNumber<100)){
            currentFilePath = "";
            if(SettingsFiles.fileExists(AppConfig.audioDirectory + "0"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.audioDirectory + "0"+surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.appDirectory + "0"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.appDirectory + "0"+surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.extraAudioDirectory + "0"+surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.extraAudioDirectory + "0"+surahNumber.toString()+".mp3";
            }
            if((currentFilePath=="") && NetworkUtils.isNetworkConnected()){
                currentFilePath = AppConfig.streamBaseUrl +"0"+surahNumber.toString()+".mp3";
            }
        }
        if((surahNumber>99)){
            currentFilePath = "";
            if(SettingsFiles.fileExists(AppConfig.audioDirectory + surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.audioDirectory +surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.appDirectory + surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.appDirectory +surahNumber.toString()+".mp3";
            }
            if(SettingsFiles.fileExists(AppConfig.extraAudioDirectory + surahNumber.toString()+".mp3")){
                currentFilePath = AppConfig.extraAudioDirectory +surahNumber.toString()+".mp3";
            }
            if((currentFilePath=="") && NetworkUtils.isNetworkConnected()){
                currentFilePath = AppConfig.streamBaseUrl+surahNumber.toString()+".mp3";
            }
        }
        return currentFilePath;
    }

    /**
     * Schedules a poll only if the player is already playing. The runnable reschedules itself
     * while playback continues and stops at the first tick that finds the player idle, so each new
     * start or resume must call this again.
     */
    public void startProgressUpdates() {
        if (AppConfig.mediaPlayer.isPlaying()) {
            handler.postDelayed(progressRunnable, 100);
        }
    }

    /**
     * Each tick writes both time labels and moves the seek bar. playSurah sets the bar's maximum
     * to 100, so the value from computePercent is read as a percentage.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {

            if (AppConfig.mediaPlayer.isPlaying()) {

                long totalDuration = AppConfig.mediaPlayer.getDuration();
                long currentDuration = AppConfig.mediaPlayer.getCurrentPosition();

                totalTimeLabel.setText(timeFormatter.formatDuration(totalDuration));
                currentTimeLabel.setText(timeFormatter.formatDuration(currentDuration));

                int progress = timeFormatter.computePercent(currentDuration, totalDuration);
                progressBar.setProgress(progress);
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Plays one surah or, when it cannot, recurses to the next number. In the skip branch
     * currentTrack is incremented alongside surahNumber, so the two stay equal when they start
     * equal. Example: from 112 with 113 and 114 unavailable, the calls go to playSurah(115), which
     * matches neither branch and does nothing, leaving currentTrack at 115.
     */
    public void playSurah(Integer surahNumber) {

        currentAudioPath = "";

        if (favoriteMode) {
            currentAudioPath = SettingsFiles.getAudioPath(surahNumber);
        } else {
            currentAudioPath = this.getAudioPath(surahNumber);
        }

        // Plays only when the selected server offers this surah, the number is below 115 and a
        // path was resolved; anything else falls to the skip branch.
        if (ServerTable.isServerAvailable(AppConfig.selectedServer, surahNumber) && (surahNumber<115) && !(currentAudioPath.equals(""))) {
            try {
                // Pausing first means the old audio stops before the player is reset for the new
                // source.
                if (AppConfig.mediaPlayer.isPlaying() && AppConfig.mediaPlayer != null) {
                    AppConfig.mediaPlayer.pause();
                }

                // The title uses a zero-based index into surahNames, so it is written only for 1
                // to 114.
                if((surahNumber<115) && (surahNumber>0) && !(currentAudioPath.equals(""))){
                    titleText.setText(AppConfig.ttText6 + " : " + AppConfig.surahNames[surahNumber - 1]);
                }

                playButton.setImageBitmap(pauseBitmap);
                stopButton.setImageBitmap(stopBitmap);

                // Stores currentTrack, not surahNumber; onCreateView reads it back through
                // findLastFileIndex to restore the title when it finds the player already playing.
                SettingsFiles.saveCurrentTrack(currentTrack);

                // reset() must come before setDataSource(), because a new source can only be set
                // on a player in the idle state. prepareAsync() returns at once and the player
                // starts when the file or stream is ready, so a slow stream never blocks the screen.
                AppConfig.mediaPlayer.reset();
                AppConfig.mediaPlayer.setDataSource(currentAudioPath);
                // A new prepared listener replaces the previous one on every call, so only the
                // most recent request starts playback and begins polling.
                AppConfig.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        startProgressUpdates();
                    }
                });
                AppConfig.mediaPlayer.prepareAsync();

                // Resets the bar at once so the old position is not shown while the new source
                // prepares.
                progressBar.setProgress(0);
                progressBar.setMax(100);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if(surahNumber<115){
            // skip surahs that are unavailable on the server or have no audio file
            currentTrack = currentTrack + 1;

            playSurah(surahNumber + 1);
        }

    }

    private OnFragmentInteractionListener listener;

    public QuranPlayerFragment() {
        // Required empty public constructor
    }

    /**
     * Fails fast if the host activity does not implement OnFragmentInteractionListener; onDetach
     * clears the reference again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()+ " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * The branches are not exclusive and run in order. At track 114 with both modes off, the title
     * and icons are reset and the last branch does not fire, so playback ends there. The shuffle
     * and repeat buttons each clear the other mode, so at most one of those two branches runs.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        if (currentTrack == 114) {
            titleText.setText(AppConfig.ttText7);
            playButton.setImageBitmap(playBitmap);
            stopButton.setImageBitmap(stopBitmap);
        }
        if (repeatEnabled) {
            // Repeat replays the same surah; at 114 this also overwrites the end-of-list title
            // that was just set.
            playSurah(currentTrack);
        }
        if (shuffleEnabled) {
            Random random = new Random();
            // nextInt(114) + 1 yields 1 to 114, so the check below never fires.
            currentTrack = random.nextInt(114) + 1;
            if (currentTrack > 114) {
                currentTrack = 0;
            }
            playSurah(currentTrack);
        }
        // Normal mode moves to the next number, and playSurah skips forward past surahs it cannot
        // play.
        if (!shuffleEnabled && !repeatEnabled && (currentTrack < 114)) {
            currentTrack = currentTrack + 1;
            playSurah(currentTrack);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main3, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_first, container, false);

        AppConfig.frameLayout = (FrameLayout) view.findViewById(R.id.FirstFragmentFrameLayout1);

        // themeMode is read only after SettingsFiles.applySettings() has run; values other than 1,
        // 2 or 3 keep the layout's own background.
        SettingsFiles.applySettings();

        if(AppConfig.themeMode==1){
            AppConfig.frameLayout.setBackgroundColor(AppConfig.blueGreyColor);
        }

        if(AppConfig.themeMode==2){
            AppConfig.frameLayout.setBackgroundColor(AppConfig.orangeColor);
        }

        if(AppConfig.themeMode==3){
            AppConfig.frameLayout.setBackgroundColor(AppConfig.greenColor);
        }

        // The localized strings are loaded before the toolbar title and the text fields below are
        // filled from AppConfig.
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());

        AppConfig.toolbar.setTitle(AppConfig.titleText);

        // Each new view starts in normal, non-favorite mode, with shuffle and repeat off a few
        // lines below.
        favoriteMode = false;

        ayahText = (TextView) view.findViewById(R.id.textViewAA1);
        titleText = (TextView) view.findViewById(R.id.textView2);
        volumeBar = (SeekBar) view.findViewById(R.id.seekBarAA1);
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        newLinearLayout = (LinearLayout) view.findViewById(R.id.NewLinearLayout);
        footerLayout = (LinearLayout) view.findViewById(R.id.player_footer_bg);
        adviceLayout = (LinearLayout) view.findViewById(R.id.ll_Advices);
        headerLayout = (LinearLayout) view.findViewById(R.id.linearlayout55);

        if (AppConfig.firstSettingEnabled) {
            adviceLayout.setVisibility(View.INVISIBLE);
        } else {
            adviceLayout.setVisibility(View.VISIBLE);
        }

        ayahText.setText(AppConfig.text00);

        // Needs volumeBar, found above; calling it earlier would dereference a null field.
        initVolumeControl();

        shuffleEnabled = false;
        repeatEnabled = false;

        timeFormatter = new FormatUtils();

        progressBar = (SeekBar) view.findViewById(R.id.songProgressBar);

        surahImageView = (ImageView) view.findViewById(R.id.imageViewTablawi);

        currentTimeLabel = (TextView) view.findViewById(R.id.songCurrentDurationLabel);
        adviceText = (TextView) view.findViewById(R.id.TextViewAdvices1);
        totalTimeLabel = (TextView) view.findViewById(R.id.songTotalDurationLabel);

        playButton = (ImageButton) view.findViewById(R.id.btnPlay);
        stopButton = (ImageButton) view.findViewById(R.id.btnStop);
        favoriteButton = (ImageButton) view.findViewById(R.id.btnFavorite);
        nextButton = (ImageButton) view.findViewById(R.id.btnNext);
        previousButton = (ImageButton) view.findViewById(R.id.btnPrevious);
        repeatButton = (ImageButton) view.findViewById(R.id.btnRepeat);
        shuffleButton = (ImageButton) view.findViewById(R.id.btnShuffle);

        stopBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_stop));
        stopPressedBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_stop_pressed));
        playBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_play));
        pauseBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_pause));
        shuffleBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.img_btn_shuffle));
        shufflePressedBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.img_btn_shuffle_pressed));
        repeatBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.img_btn_repeat));
        repeatPressedBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.img_btn_repeat_pressed));
        pastBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_past));
        nextBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_next));
        favoriteBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_favorite));
        favoritePressedBitmap = BitmapFactory.decodeStream(getResources().openRawResource(R.raw.in_favorite_pressed));

        // With languageIndex 1 the next and previous icons are swapped, presumably so the arrows
        // match the reading direction.
        if(AppConfig.languageIndex==1){
            nextButton.setImageBitmap(pastBitmap);
        }else{
            nextButton.setImageBitmap(nextBitmap);
        }

        if(AppConfig.languageIndex!=1){
            previousButton.setImageBitmap(nextBitmap);
        }else{
            previousButton.setImageBitmap(pastBitmap);
        }

        // The fragment receives drag events for the progress bar; seeking happens in
        // onStopTrackingTouch.
        progressBar.setOnSeekBarChangeListener(this);

        // Registered again on every view creation, so completions reach the fragment instance
        // whose view currently exists.
        if(AppConfig.mediaPlayer != null) {
            AppConfig.mediaPlayer.setOnCompletionListener(this);
        }

        surahListView = (ListView) view.findViewById(R.id.listViewSourat);

        surahNames.clear();

        // One row per surah (114). Rows the current server cannot supply are masked with asterisks
        // but still kept, so a row position plus one always equals the surah number. If selectedServer
        // is null the list stays empty.
        for (Integer s = 0; s < 114; s++) {

            if(AppConfig.selectedServer!=null) {

                if (ServerTable.isServerAvailable(AppConfig.selectedServer, s + 1)) {
                    surahNames.add(AppConfig.surahNames[s]);
                } else {
                    surahNames.add("************");
                }
            }

        }

        surahAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, surahNames);
        surahListView.setAdapter(surahAdapter);

        // When the shared player is still playing, for example after the view is rebuilt,
        // currentTrack is restored from the saved track and polling resumes. The title lookup
        // needs findLastFileIndex to return 1 to 114. If the player exists but is idle,
        // currentTrack keeps its current field value.
        if(AppConfig.mediaPlayer!=null) {
            if (AppConfig.mediaPlayer.isPlaying()) {
                currentTrack = SettingsFiles.findLastFileIndex();
                startProgressUpdates();
                titleText.setText(AppConfig.ttText6 + " : " + AppConfig.surahNames[currentTrack - 1]);
                playButton.setImageBitmap(pauseBitmap);
                stopButton.setImageBitmap(stopBitmap);
            }
        }else {
            currentTrack = 0;
        }

        // Turning shuffle on also turns repeat off and resets its icon, so onCompletion never sees
        // both modes enabled.
        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shuffleEnabled) {
                    shuffleEnabled = false;
                    Toast.makeText(getActivity(), AppConfig.ttText2, Toast.LENGTH_SHORT).show();
                    shuffleButton.setImageBitmap(shuffleBitmap);
                } else {
                    shuffleEnabled = true;
                    Toast.makeText(getActivity(), AppConfig.ttText1, Toast.LENGTH_SHORT).show();
                    repeatEnabled = false;
                    shuffleButton.setImageBitmap(shufflePressedBitmap);
                    repeatButton.setImageBitmap(repeatBitmap);
                }
            }
        });


        // Mirror of the shuffle toggle: turning repeat on turns shuffle off.
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(repeatEnabled){
                    repeatEnabled = false;
                    Toast.makeText(getActivity(), AppConfig.ttText4, Toast.LENGTH_SHORT).show();
                    repeatButton.setImageBitmap(repeatBitmap);
                }else{
                    repeatEnabled = true;
                    Toast.makeText(getActivity(), AppConfig.ttText3, Toast.LENGTH_SHORT).show();
                    shuffleEnabled = false;
                    repeatButton.setImageBitmap(repeatPressedBitmap);
                    shuffleButton.setImageBitmap(shuffleBitmap);
                }
            }
        });

        // Acts only while audio is playing; while paused, a press only resets the favorite icon. A
        // stopped player is reusable because playSurah calls reset() before setting a new source.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                favoriteButton.setImageBitmap(favoriteBitmap);

                if (AppConfig.mediaPlayer != null && AppConfig.mediaPlayer.isPlaying()) {
                    AppConfig.mediaPlayer.stop();
                    // Stopping resets currentTrack to 0 and clears the pause, so the next play
                    // press starts from the first available surah.
                    currentTrack = 0;
                    wasPaused = false;
                    stopButton.setImageBitmap(stopPressedBitmap);
                    playButton.setImageBitmap(playBitmap);
                    currentTimeLabel.setText(getResources().getString(R.string.hour));
                    totalTimeLabel.setText(getResources().getString(R.string.hour));
                    titleText.setText(getResources().getString(R.string.points));
                    progressBar.setProgress(0);
                    repeatButton.setImageBitmap(repeatBitmap);
                    shuffleButton.setImageBitmap(shuffleBitmap);
                }
            }
        });


        // Example: from 114 this asks for 115, which playSurah ignores; the next press then sees
        // 115, fails the range check and restarts at 1. From 0 it also plays 1.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((currentTrack < 115) && (currentTrack > 0)) {
                    currentTrack = currentTrack + 1;
                    playSurah(currentTrack);
                } else {
                    currentTrack = 1;
                    playSurah(currentTrack);
                }

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Steps back one track. Track 1, and also above 114, falls back to track 1.
                if ((currentTrack > 1) && (currentTrack < 115)) {
                    // Example: from 57 this plays 56; from 0, where nothing has been chosen yet,
                    // the else branch plays 1.
                    currentTrack = currentTrack - 1;
                    playSurah(currentTrack);
                } else {
                    currentTrack = 1;
                    playSurah(currentTrack);
                }

            }
        });

        // Loads the favorite flags, then plays from 0 in favorite mode. playSurah(0) resolves
        // nothing playable and walks forward through the skip branch until it reaches a surah that
        // SettingsFiles.getAudioPath and the server both allow.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SettingsFiles.loadFavoriteFlags();
                favoriteMode = true;
                favoriteButton.setImageBitmap(favoritePressedBitmap);
                Toast.makeText(getActivity(), AppConfig.numberFavoriteText + "=" + SettingsFiles.countFavorites(), Toast.LENGTH_LONG).show();
                currentTrack = 0;
                playSurah(currentTrack);
                playButton.setImageBitmap(pauseBitmap);
                stopButton.setImageBitmap(stopBitmap);

            }
        });

        // A single button that pauses, resumes or starts. The resume and fresh-start blocks test
        // opposite values of wasPaused, which neither block changes, so at most one of them runs
        // per press.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                favoriteMode = false;
                favoriteButton.setImageBitmap(favoriteBitmap);
                stopButton.setImageBitmap(stopBitmap);

                if (AppConfig.mediaPlayer != null) {

                    if (AppConfig.mediaPlayer.isPlaying()) {
                        AppConfig.mediaPlayer.pause();
                        wasPaused = true;
                        // The position is saved so resuming can seek back to it explicitly.
                        pausedPosition = AppConfig.mediaPlayer.getCurrentPosition();
                        playButton.setImageBitmap(playBitmap);
                    } else{
                        if (wasPaused) {
                            if (!NetworkUtils.isNetworkConnected()) {
                                Toast.makeText(getActivity(), AppConfig.ttText5, Toast.LENGTH_LONG).show();
                            }
                            AppConfig.mediaPlayer.seekTo(pausedPosition);
                            AppConfig.mediaPlayer.start();
                            playButton.setImageBitmap(pauseBitmap);
                            startProgressUpdates();
                        }
                        if (!wasPaused) {
                            if (!NetworkUtils.isNetworkConnected()) {
                                Toast.makeText(getActivity(), AppConfig.ttText5, Toast.LENGTH_LONG).show();
                            }
                            // Out-of-range values are reset to 0, and playSurah then walks forward
                            // to the first surah it can play.
                            if ((currentTrack > 114) || (currentTrack < 1)) {
                                currentTrack = 0;
                            }
                            playSurah(currentTrack);
                            playButton.setImageBitmap(pauseBitmap);
                            startProgressUpdates();
                        }
                    }
                }
            }
        });


        // Because unavailable surahs keep their asterisk rows, position plus one is the surah
        // number. Tapping a masked row fails the server check, so playSurah moves on to the next
        // available surah.
        surahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                favoriteMode = false;
                favoriteButton.setImageBitmap(favoriteBitmap);

                if(!NetworkUtils.isNetworkConnected()) {
                    Toast.makeText(getActivity(), AppConfig.ttText5, Toast.LENGTH_LONG).show();
                }

                currentTrack = position + 1;

                playSurah(currentTrack);

                playButton.setImageBitmap(pauseBitmap);
                stopButton.setImageBitmap(stopBitmap);

            }
        });


        //handle personalized images etc...
        if (AppConfig.secondSettingFlag != null) {
            // secondSettingFlag is a Boolean object: null keeps the layout's image, and true or
            // false picks one of two drawables.
            if (AppConfig.secondSettingFlag) {
                surahImageView.setImageDrawable(getResources().getDrawable(R.drawable.logoapp3));
            } else {
                surahImageView.setImageDrawable(getResources().getDrawable(R.drawable.tablawi));
            }
        }

        // rotate the advice messages every two seconds

        adviceIndex = 4;

        // Runs for 300000 ms with a tick every 2000 ms, so about 150 messages are shown before it
        // ends; onFinish does nothing, so the last message stays on screen.
        adviceTimer = new CountDownTimer(300000, 2000) {

            public void onTick(long millisUntilFinished) {

                // adviceIndex starts at 4, so the first tick makes it 5, and 5 % 5 == 0 shows
                // adviceText1 first. The five messages then repeat every five ticks, or 10
                // seconds.
                adviceIndex = adviceIndex + 1;

                if (adviceIndex % 5 == 0) {
                    adviceMessage = AppConfig.adviceText1;
                }

                if (adviceIndex % 5 == 1) {
                    adviceMessage = AppConfig.adviceText2 + " = " + SettingsFiles.countAudioFiles();
                }

                if (adviceIndex % 5 == 2) {

                    adviceMessage = AppConfig.adviceText3 + ServerTable.serverName(AppConfig.selectedServer);
                }

                if (adviceIndex % 5 == 3) {
                    adviceMessage = AppConfig.adviceText4;
                }

                if (adviceIndex % 5 == 4) {
                    adviceMessage = AppConfig.text12;
                }

                // Language indices 1 and 2 get 14 sp text, and all others get 13 sp.
                if((AppConfig.languageIndex==1) || (AppConfig.languageIndex==2)) {
                    adviceText.setTextSize(14);
                }else{
                    adviceText.setTextSize(13);
                }

                adviceText.setText(adviceMessage);
            }

            public void onFinish() {
            }

        }.start();


        return view;
    }


    /**
     * The view's advice timer and progress polling end with it; the next view starts its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared player itself is not stopped or released here, so audio keeps playing after
        // the view is gone.
        handler.removeCallbacks(progressRunnable);
        adviceTimer.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Returns false for every item, so the menu selection goes on to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            default:
                return false;
        }

    }

    /**
     * Intentionally empty: the player is not moved while the thumb is dragged, only once the touch
     * ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Polling stops during a drag so the runnable does not pull the thumb back while the user
     * moves it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        if (AppConfig.mediaPlayer.isPlaying()) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * The bar's progress, read as a percentage of its maximum of 100, is converted back to
     * milliseconds by computeAmountFromPercent, and the player seeks there. Polling restarts only
     * if the player is playing, and the removal first drops any poll left over from before the
     * drag.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressRunnable);

        int totalDuration = AppConfig.mediaPlayer.getDuration();
        int currentPosition = timeFormatter.computeAmountFromPercent(seekBar.getProgress(), totalDuration);

        AppConfig.mediaPlayer.seekTo(currentPosition);

        startProgressUpdates();
    }


    /**
     * Empty marker interface; onAttach throws unless the host activity implements it.
     */
    public interface OnFragmentInteractionListener {

    }
}
