/*
 * Shows a scrolling text view, filled from a raw text resource picked by the shared language
 * index, above a list whose rows open market details pages. onCreateView reloads the localized
 * strings and sets the shared toolbar title. It then fills the static links array from the
 * chouyoukhLinks string array, so the click handler can look up an id by row position. The host
 * context must implement OnLinksInteractionListener or onAttach throws, and the listener reference
 * is kept from attach until detach.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class LinksFragment extends Fragment {
    private String firstArgument;
    private String secondArgument;
    private OnLinksInteractionListener listener;

    /**
     * Refilled each time onCreateView runs; the click handler indexes it by list position, so row
     * i of the list must line up with entry i of the array.
     */
    static String [] links;

    /**
     * Holds the Uri built for the most recently tapped row; each click overwrites it.
     */
    Uri marketUri;

    /**
     * Has no methods; onAttach only checks that the host implements it.
     */
    public interface OnLinksInteractionListener {

    }

    @Override
    public void onAttach(Context mContext) {

        super.onAttach(mContext);
        // A host that does not implement the interface fails here with a RuntimeException, before
        // any view is built.
        if (mContext instanceof OnLinksInteractionListener) {
            listener = (OnLinksInteractionListener) mContext;
        } else {
            throw new RuntimeException(mContext.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArgument = getArguments().getString("param1");
            secondArgument = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        view = inflater.inflate(R.layout.fragment_fourth, container, false);
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.button5Text);
        final TextView contentTextView = (TextView) view.findViewById(R.id.textview9);
        // ScrollingMovementMethod lets the text view scroll its own content when the text is
        // taller than the view.
        contentTextView.setMovementMethod(new ScrollingMovementMethod());
        Resources res = getResources();
        links = view.getResources().getStringArray(R.array.chouyoukhLinks);
        // Only indices 1 to 10 load a file, one raw resource each, e.g. index 3 loads
        // other_french; any other index leaves the text the layout set.
        if (SplashActivity.AppConfig.languageIndex == 1) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_arabe));
        if (SplashActivity.AppConfig.languageIndex == 2) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_english));
        if (SplashActivity.AppConfig.languageIndex == 3) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_french));
        if (SplashActivity.AppConfig.languageIndex == 4) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_russian));
        if (SplashActivity.AppConfig.languageIndex == 5) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_spanish));
        if (SplashActivity.AppConfig.languageIndex == 6) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_turkish));
        if (SplashActivity.AppConfig.languageIndex == 7) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_bahasa));
        if (SplashActivity.AppConfig.languageIndex == 8) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_malay));
        if (SplashActivity.AppConfig.languageIndex == 9) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_portugese));
        if (SplashActivity.AppConfig.languageIndex == 10) SettingsFiles.loadStreamIntoView(contentTextView, res.openRawResource(R.raw.other_italian));

        // Index 1 gets right gravity; every other index, including ones outside 1 to 10, gets left
        // gravity.
        if (SplashActivity.AppConfig.languageIndex == 1) contentTextView.setGravity(Gravity.RIGHT) ;else contentTextView.setGravity(Gravity.LEFT);

        ListView list9 = (ListView) view.findViewById(R.id.listView9);
        list9.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                marketUri = Uri.parse("market://details?id=" + links[i].toString());
                Intent answer = new Intent(Intent.ACTION_VIEW, marketUri);
                // If no installed activity handles the market scheme, startActivity throws
                // ActivityNotFoundException and a long toast is shown instead.
                try {
                    startActivity(answer);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "Google Play are not installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host once detached.
        listener = null;
    }

}
