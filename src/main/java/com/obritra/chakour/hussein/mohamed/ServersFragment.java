/*
 * Shows a screen for choosing one of three streaming servers, each a radio button labelled from
 * ServerTable. The current choice lives in SplashActivity.AppConfig: selectedServer, three checked
 * flags that onCreateView mirrors onto the buttons, and streamBaseUrl, which each click handler
 * swaps to the new server's URL. A click also saves a three-character code to Servers.txt and
 * refreshes a label counting how many of 114 surahs the server holds. Below the buttons, a
 * scrolling text view shows a server description read from a raw resource picked by languageIndex.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Must be attached to a context implementing OnServersFragmentListener, or onAttach throws.
 */
public class ServersFragment extends Fragment {
    TextView countText;
    /**
     * Last code saved to Servers.txt: one character per server, with 1 marking the selected one,
     * e.g. 010 for server 2.
     */
    String serverCode;
    private static final String ARG_PARAM1 = "param1";
    TextView serverListText;
    private static final String ARG_PARAM2 = "param2";
    private String firstParam;
    private String secondParam;

    private OnServersFragmentListener listener;
    // Counts the surahs that the given server holds
    public Integer countAvailableSurahs(Integer server){
        // Walks indices 1 to 114 and counts true entries; index 0 is skipped, so each array needs
        // at least 115 entries.
        Integer arrayTemp;
        // Running count starting at 0; a server with every entry true gives 114.
        Integer Motawafira=0;
        // Only 1, 2 and 3 match a table; any other server falls through all three blocks and
        // yields 0.
        if(server==1) {
            arrayTemp=1;
            while (arrayTemp<115){
                if (ServerTable.server1Available[arrayTemp]){
                    Motawafira=Motawafira+1;
                }
                arrayTemp=arrayTemp+1;
            }
        }
        if(server==2) {
            arrayTemp=1;
            while (arrayTemp<115){
                if (ServerTable.server2Available[arrayTemp]){
                    Motawafira=Motawafira+1;
                }
                arrayTemp=arrayTemp+1;
            }
        }
        if(server==3) {
            arrayTemp=1;
            while (arrayTemp<115){
                if (ServerTable.server3Available[arrayTemp]){
                    Motawafira=Motawafira+1;
                }
                arrayTemp=arrayTemp+1;
            }
        }
        return Motawafira;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here with a RuntimeException.
        if (context instanceof OnServersFragmentListener) {
            listener = (OnServersFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The param1 and param2 arguments are optional; without a Bundle both fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View RootView = inflater.inflate(R.layout.fragment_third, container, false);
        // Both string loaders run before the toolbar title and the count label read their
        // AppConfig text.
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.button2Text);

        // TextViewBlanck holds the scrolling server description and textViewMotawafira the
        // available-surah count.
        serverListText  = (TextView)RootView.findViewById(R.id.TextViewBlanck);
        countText = (TextView)RootView.findViewById(R.id.textViewMotawafira);
        // The radio buttons are stored in AppConfig, not in this fragment, and the click handlers
        // reach them through there; each creation of the view replaces them.
        SplashActivity.AppConfig.server1Radio = (RadioButton)RootView.findViewById(R.id.radioButton1Blank);
        SplashActivity.AppConfig.server2Radio = (RadioButton)RootView.findViewById(R.id.radioButton2Blank);
        SplashActivity.AppConfig.server3Radio = (RadioButton)RootView.findViewById(R.id.radioButton3Blank);
        // Labels come from ServerTable.serverName with indices 1 to 3, matching the selectedServer
        // values.
        SplashActivity.AppConfig.server1Radio.setText(ServerTable.serverName(1));
        SplashActivity.AppConfig.server2Radio.setText(ServerTable.serverName(2));
        SplashActivity.AppConfig.server3Radio.setText(ServerTable.serverName(3));
        // Rebuilds the three checked flags from selectedServer so that exactly one is true; a
        // value outside 1 to 3 leaves the previous flags unchanged.
        if(SplashActivity.AppConfig.selectedServer ==1) {
            SplashActivity.AppConfig.server1Checked = true;
            SplashActivity.AppConfig.server2Checked = false;
            SplashActivity.AppConfig.server3Checked = false;
        }
        if(SplashActivity.AppConfig.selectedServer ==2) {
            SplashActivity.AppConfig.server1Checked = false;
            SplashActivity.AppConfig.server2Checked = true;
            SplashActivity.AppConfig.server3Checked = false;
        }
        if(SplashActivity.AppConfig.selectedServer ==3) {
            SplashActivity.AppConfig.server1Checked = false;
            SplashActivity.AppConfig.server2Checked = false;
            SplashActivity.AppConfig.server3Checked = true;
        }
        // display Motawafira number
        if(SplashActivity.AppConfig.selectedServer == 1) {
            countText.setText(SplashActivity.AppConfig.text44 + "(" + countAvailableSurahs(1) + "/114)");
        }
        if(SplashActivity.AppConfig.selectedServer == 2) {
            countText.setText(SplashActivity.AppConfig.text44 + "(" + countAvailableSurahs(2) + "/114)");
        }
        if(SplashActivity.AppConfig.selectedServer == 3) {
            countText.setText(SplashActivity.AppConfig.text44 + "(" + countAvailableSurahs(3) + "/114)");
        }

// Set radiobutton when Reload Activity
        SplashActivity.AppConfig.server1Radio.setChecked(SplashActivity.AppConfig.server1Checked);
        SplashActivity.AppConfig.server2Radio.setChecked(SplashActivity.AppConfig.server2Checked);
        SplashActivity.AppConfig.server3Radio.setChecked(SplashActivity.AppConfig.server3Checked);

        // Server 1 Turn On
        SplashActivity.AppConfig.server1Radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SplashActivity.AppConfig.server1Checked = true;
                SplashActivity.AppConfig.server2Checked = false;
                SplashActivity.AppConfig.server3Checked = false;
                SplashActivity.AppConfig.server1Radio.setChecked(SplashActivity.AppConfig.server1Checked);
                SplashActivity.AppConfig.server2Radio.setChecked(SplashActivity.AppConfig.server2Checked);
                SplashActivity.AppConfig.server3Radio.setChecked(SplashActivity.AppConfig.server3Checked);
                // Code 100 marks server 1; it is written to Servers.txt before selectedServer and
                // streamBaseUrl change in memory.
                serverCode = "100";
                SettingsFiles.writeTextFile(serverCode, "Servers.txt");
                SplashActivity.AppConfig.selectedServer = 1;
                // streamBaseUrl takes ServerTable's URL for server 1 alongside selectedServer, so
                // both globals name the same server.
                SplashActivity.AppConfig.streamBaseUrl =ServerTable.serverUrl(1);
                countText.setText(SplashActivity.AppConfig.text44+"("+countAvailableSurahs(1)+"/114)");
            }
        });
        // Server 2 Turn On
        SplashActivity.AppConfig.server2Radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flags are set in a different order than in the other handlers, but the
                // outcome is the same: only server 2 is true.
                SplashActivity.AppConfig.server2Checked = true;
                SplashActivity.AppConfig.server1Checked = false;
                SplashActivity.AppConfig.server3Checked = false;
                SplashActivity.AppConfig.server1Radio.setChecked(SplashActivity.AppConfig.server1Checked);
                SplashActivity.AppConfig.server2Radio.setChecked(SplashActivity.AppConfig.server2Checked);
                SplashActivity.AppConfig.server3Radio.setChecked(SplashActivity.AppConfig.server3Checked);
                // Same steps as server 1, with code 010 and index 2.
                serverCode = "010";
                SettingsFiles.writeTextFile(serverCode, "Servers.txt");
                SplashActivity.AppConfig.selectedServer = 2;
                SplashActivity.AppConfig.streamBaseUrl =ServerTable.serverUrl(2);
                countText.setText(SplashActivity.AppConfig.text44+"("+countAvailableSurahs(2)+"/114)");

            }
        });
        // Server 3 Turn On
        SplashActivity.AppConfig.server3Radio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SplashActivity.AppConfig.server3Checked = true;
                SplashActivity.AppConfig.server2Checked = false;
                SplashActivity.AppConfig.server1Checked = false;
                SplashActivity.AppConfig.server1Radio.setChecked(SplashActivity.AppConfig.server1Checked);
                SplashActivity.AppConfig.server2Radio.setChecked(SplashActivity.AppConfig.server2Checked);
                SplashActivity.AppConfig.server3Radio.setChecked(SplashActivity.AppConfig.server3Checked);
                // Same steps again, with code 001 and index 3.
                serverCode = "001";
                SettingsFiles.writeTextFile(serverCode, "Servers.txt");
                SplashActivity.AppConfig.selectedServer = 3;
                SplashActivity.AppConfig.streamBaseUrl =ServerTable.serverUrl(3);
                countText.setText(SplashActivity.AppConfig.text44+"("+countAvailableSurahs(3)+"/114)");

            }
        });
        // Scrolling description text
        serverListText.setMovementMethod(new ScrollingMovementMethod());
        // Only languageIndex 1 to 10 opens a description resource; any other value leaves the text
        // view as inflated.
        Resources res = getResources();
        // description text in ARABIC
        if (SplashActivity.AppConfig.languageIndex == 1) {
            // Each branch opens one raw text resource and hands the stream to
            // SettingsFiles.loadStreamIntoView to fill serverListText.
            InputStream inputStream = res.openRawResource(R.raw.server_arabic);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in ENGLISH
        if (SplashActivity.AppConfig.languageIndex == 2) {
            InputStream inputStream = res.openRawResource(R.raw.server_english);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in FRENCH
        if (SplashActivity.AppConfig.languageIndex == 3) {
            InputStream inputStream = res.openRawResource(R.raw.server_french);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in RUSSIAN
        if (SplashActivity.AppConfig.languageIndex == 4) {
            InputStream inputStream = res.openRawResource(R.raw.server_russian);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in SPANISH
        if (SplashActivity.AppConfig.languageIndex == 5) {
            InputStream inputStream = res.openRawResource(R.raw.server_spanish);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in TURKISH
        if (SplashActivity.AppConfig.languageIndex == 6) {
            InputStream inputStream = res.openRawResource(R.raw.server_turkish);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in BAHASA
        if (SplashActivity.AppConfig.languageIndex == 7) {
            InputStream inputStream = res.openRawResource(R.raw.server_bahasa);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in MALAY
        if (SplashActivity.AppConfig.languageIndex == 8) {
            InputStream inputStream = res.openRawResource(R.raw.server_malay);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in PORTUGESE
        if (SplashActivity.AppConfig.languageIndex == 9) {
            InputStream inputStream = res.openRawResource(R.raw.server_portugese);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }
        // description text in ITALIAN
        if (SplashActivity.AppConfig.languageIndex == 10) {
            InputStream inputStream = res.openRawResource(R.raw.server_italian);
            SettingsFiles.loadStreamIntoView(serverListText, inputStream);
        }

        // Arabic, index 1, is right-aligned; every other index, including ones with no description
        // loaded, is left-aligned.
        if(SplashActivity.AppConfig.languageIndex ==1) {
            serverListText.setGravity(Gravity.RIGHT);
        }
        else {
            serverListText.setGravity(Gravity.LEFT);
        }
        return RootView;

    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment holds no reference to the activity it left.
        listener = null;
    }
    /**
     * Declares no methods; a host only needs to implement it to pass the onAttach check.
     */
    public interface OnServersFragmentListener {
    }
}
