/*
 * Shows the chapter names as a multiple-choice list, checks the ones stored as favorites, and
 * saves the checked set whenever an item is tapped or the add button is pressed. Saving turns the
 * check states into a 114-character "0"/"1" string, passes it to SettingsFiles, and refreshes the
 * label showing the count. Views and data are shared through static fields and through
 * SplashActivity.AppConfig, so the labels, chapter names and storage path must be loaded there
 * before this view is built.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

/**
 * The static view fields hold the views from the most recent onCreateView, and both click
 * listeners reach them through these fields.
 */
public class FavoriteFragment extends Fragment {

    static ListView listView;
    static Button addButton;
    static File favoriteFile;
    static ArrayAdapter adapter;
    static TextView favoriteText;
    static Integer counter=0;

    private String firstParam;
    private String secondParam;

    private OnFragmentInteractionListener mListener;

    public FavoriteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, or attaching throws a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and both params stay null when none were supplied.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        view= inflater.inflate(R.layout.fragment_favorite, container, false);

        // Loads the localized strings before the labels below are read from AppConfig.
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.favoriteSurahsText);
        // The loops below address positions 0 through 113 of this adapter.
        adapter =new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, SplashActivity.AppConfig.surahNames);
        listView = (ListView) view.findViewById(R.id.listViewFavorites);

        listView.setAdapter(adapter);
        listView.setChoiceMode(listView.CHOICE_MODE_MULTIPLE);
        listView.setVisibility(View.VISIBLE);

        addButton = (Button) view.findViewById(R.id.AddToFavorite);

        favoriteText = (TextView) view.findViewById(R.id.textViewFavorite);

        addButton.setText(SplashActivity.AppConfig.addToFavoriteText);

        // Built from AppConfig.storagePath, so that path must already be set when the view is
        // created.
        favoriteFile = new File( SplashActivity.AppConfig.storagePath + File.separator + "Favorite.txt" + File.separator);

        // Must run before the loop, which reads favoriteFlags[0] through favoriteFlags[113].
        SettingsFiles.loadFavoriteFlags();
        // one entry per chapter, checked when marked as favorite
        for(int i=0; i<114; i++)
        {
            if(SplashActivity.AppConfig.favoriteFlags[i]==true)
                listView.setItemChecked(i, true);
            else
                listView.setItemChecked(i, false);
        }

        // The label is numberFavoriteText, an equals sign, and the count returned by
        // SettingsFiles.
        favoriteText.setText(SplashActivity.AppConfig.numberFavoriteText+"="+SettingsFiles.countFavorites());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adpter, View view, int position, long arg3) {

                // In multiple-choice mode the tapped row's check state toggles before this
                // listener runs, so each tap saves the new selection at once.
                addButton.callOnClick();

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // build a "0"/"1" flag string, one character per chapter
                SplashActivity.AppConfig.favoriteString="";

                int k=0;

                // The string always ends up 114 characters long, for example "101" then 111 zeros
                // when only the first and third chapters are checked.
                while(k!=114)
                {
                    if(listView.isItemChecked(k))
                        SplashActivity.AppConfig.favoriteString=SplashActivity.AppConfig.favoriteString+"1";

                    else
                        SplashActivity.AppConfig.favoriteString=SplashActivity.AppConfig.favoriteString+"0";

                    k++;
                }

                // The save comes before the recount so the label matches what was just written.
                SettingsFiles.writeFavorites(SplashActivity.AppConfig.favoriteString);

                favoriteText.setText(SplashActivity.AppConfig.numberFavoriteText+"="+SettingsFiles.countFavorites());

            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the detached fragment no longer points at it.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {}
}
