/*
 * Shows the settings screen: three radio buttons pick a theme colour, and a multiple-choice list
 * turns three settings on or off. Each tap takes effect at once, both on the shared views and
 * flags in SplashActivity.AppConfig and in ColorN.txt or Settings.txt through
 * SettingsFiles.writeTextFile, so the choice is saved. The starting radio and list states come
 * from AppConfig.themeMode and the Settings.txt flags. The confirm button sets
 * returningFromSettings, starts MainActivity and finishes the host activity. The host must
 * implement OnSettingsInteractionListener.
 */
package com.obritra.chakour.hussein.mohamed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

public class SettingsFragment extends Fragment {
    private String firstArgument;
    private String secondArgument;
    private OnSettingsInteractionListener listener;

    /**
     * Last three-character code built by either the radios or the list; both write it straight
     * away, each to its own file.
     */
    String selectedSetting = "001";

    /**
     * The flag is set before MainActivity starts, and finish() closes the current activity so Back
     * does not return to settings.
     */
    public void returnToMain() {
        SplashActivity.AppConfig.returningFromSettings = true ;
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    /**
     * Has no methods; onAttach only checks that the host implements it.
     */
    public interface OnSettingsInteractionListener {

    }

    @Override
    public void onAttach(Context mContext) {

        super.onAttach(mContext);
        // A host that does not implement the interface fails here with a RuntimeException.
        if (mContext instanceof OnSettingsInteractionListener) {
            listener = (OnSettingsInteractionListener) mContext;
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
        View view;
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        LocalizedStrings.loadAdviceAndButtonStrings(getActivity().getApplicationContext());
        LocalizedStrings.loadLabelStrings(getActivity().getApplicationContext());
        SplashActivity.AppConfig.toolbar.setTitle(SplashActivity.AppConfig.button6Text);

        // Rows come from AppConfig.settingsItems in a checkbox layout; rows 0, 1 and 2 match
        // positions 1, 2 and 3 of Settings.txt.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_multiple_choice, SplashActivity.AppConfig.settingsItems);

        final ListView listViewSettings = (ListView)view.findViewById(R.id.listViewSettings);
        Button useThisSettingButton = (Button)view.findViewById(R.id.buttonS);
        TextView textViewSetting11 = (TextView)view.findViewById(R.id.textViewSetting11);

        useThisSettingButton.setText(SplashActivity.AppConfig.button7Text);
        listViewSettings.setAdapter(arrayAdapter);
        // Multiple choice mode makes the ListView track each row's checked state, which the click
        // handler reads back with isItemChecked.
        listViewSettings.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listViewSettings.setVisibility(View.VISIBLE);

        final FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.FrameLayoutSetting);
        final RadioButton radio1 = (RadioButton)view.findViewById(R.id.radioButtonSettings1);
        final RadioButton radio2 = (RadioButton)view.findViewById(R.id.radioButtonSettings2);
        final RadioButton radio3 = (RadioButton)view.findViewById(R.id.radioButtonSettings3);
        radio1.setText(SplashActivity.AppConfig.colorName1);
        radio2.setText(SplashActivity.AppConfig.colorName2);
        radio3.setText(SplashActivity.AppConfig.colorName3);
        textViewSetting11.setText(SplashActivity.AppConfig.changeThemeColorText);
        // A themeMode outside 1 to 3 leaves all three radio buttons unchecked.
        if (SplashActivity.AppConfig.themeMode == 1) { radio1.setChecked(true); radio2.setChecked(false); radio3.setChecked(false); }
        if (SplashActivity.AppConfig.themeMode == 2) { radio1.setChecked(false); radio2.setChecked(true); radio3.setChecked(false); }
        if (SplashActivity.AppConfig.themeMode == 3) { radio1.setChecked(false); radio2.setChecked(false); radio3.setChecked(true); }
        // radio1 means blue grey and "100", radio2 orange and "010", radio3 green and "001";
        // getColorSetting maps these back to 1, 2 and 3. Each handler sets all three checked
        // states itself.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(true);radio2.setChecked(false);radio3.setChecked(false);
                // The fragment's own frame and the four shared views are recoloured together, so
                // the whole screen changes without being recreated.
                frameLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
                SplashActivity.AppConfig.frameLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
                SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
                SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
                SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.blueGreyColor);
                selectedSetting = "100" ;
                SettingsFiles.writeTextFile(selectedSetting,"ColorN.txt");
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(false);radio2.setChecked(true);radio3.setChecked(false);
                frameLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
                SplashActivity.AppConfig.frameLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
                SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
                SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
                SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.orangeColor);
                selectedSetting = "010" ;
                SettingsFiles.writeTextFile(selectedSetting,"ColorN.txt");
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(false);radio2.setChecked(false);radio3.setChecked(true);
                frameLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
                SplashActivity.AppConfig.frameLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
                SplashActivity.AppConfig.drawerLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
                SplashActivity.AppConfig.navigationView.setBackgroundColor(SplashActivity.AppConfig.greenColor);
                SplashActivity.AppConfig.contentLayout.setBackgroundColor(SplashActivity.AppConfig.greenColor);
                selectedSetting = "001" ;
                SettingsFiles.writeTextFile(selectedSetting,"ColorN.txt");
            }
        });

        // Each row's starting check reads Settings.txt again, once per position.
        if (SettingsFiles.isSettingEnabled(1)) listViewSettings.setItemChecked(0, true); else listViewSettings.setItemChecked(0, false);
        if (SettingsFiles.isSettingEnabled(2)) listViewSettings.setItemChecked(1, true); else listViewSettings.setItemChecked(1, false);
        if (SettingsFiles.isSettingEnabled(3)) listViewSettings.setItemChecked(2, true); else listViewSettings.setItemChecked(2, false);

        listViewSettings.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The eight tests cover every combination of the three rows, so exactly one of
                // them matches. Row 0 gives the first character; e.g. rows 0 and 2 checked, row 1
                // not, gives "101".
                if (listViewSettings.isItemChecked(0) && listViewSettings.isItemChecked(1) && listViewSettings.isItemChecked(2)) selectedSetting = "111" ;
                if (listViewSettings.isItemChecked(0) && listViewSettings.isItemChecked(1) && !listViewSettings.isItemChecked(2)) selectedSetting = "110" ;
                if (listViewSettings.isItemChecked(0) && !listViewSettings.isItemChecked(1) && listViewSettings.isItemChecked(2)) selectedSetting = "101" ;
                if (listViewSettings.isItemChecked(0) && !listViewSettings.isItemChecked(1) && !listViewSettings.isItemChecked(2)) selectedSetting = "100" ;
                if (!listViewSettings.isItemChecked(0) && listViewSettings.isItemChecked(1) && listViewSettings.isItemChecked(2)) selectedSetting = "011" ;
                if (!listViewSettings.isItemChecked(0) && listViewSettings.isItemChecked(1) && !listViewSettings.isItemChecked(2)) selectedSetting = "010" ;
                if (!listViewSettings.isItemChecked(0) && !listViewSettings.isItemChecked(1) && listViewSettings.isItemChecked(2)) selectedSetting = "001" ;
                if (!listViewSettings.isItemChecked(0) && !listViewSettings.isItemChecked(1) && !listViewSettings.isItemChecked(2)) selectedSetting = "000" ;
                // The in-memory flags are updated together with the file so the change applies
                // without reloading. Item 1 is stored inverted, as applySettings stores it.
                SplashActivity.AppConfig.firstSettingEnabled = listViewSettings.isItemChecked(0) ;
                SplashActivity.AppConfig.secondSettingFlag = !listViewSettings.isItemChecked(1) ;
                SplashActivity.AppConfig.thirdSettingEnabled = listViewSettings.isItemChecked(2) ;
                // The file is written after the flags, so memory and disk both hold the same three
                // values when the handler returns.
                SettingsFiles.writeTextFile(selectedSetting,"Settings.txt");
            }
        });

        // Changes are already saved by the handlers above; this button only leaves the screen.
        useThisSettingButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToMain();
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
