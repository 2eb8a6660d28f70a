/*
 * Copies localized UI text from Android string and string-array resources into static fields of
 * SplashActivity.AppConfig, choosing one resource set for each value of AppConfig.languageIndex.
 * The two loaders have the same shape. Each stores the Context's Resources in the static resources
 * field, runs a chain of independent if blocks of which at most one matches the index, and returns
 * true. Callers must set languageIndex and appType before calling, because both are read during
 * the load. The two loaders write disjoint groups of fields, so neither refills what the other
 * sets, and for an index outside 1 to 10 no field changes.
 */
package com.obritra.chakour.hussein.mohamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Has only static members, so it is used without an instance; both loaders write shared global
 * state in AppConfig instead of returning the strings they read.
 */
public class LocalizedStrings {

    /**
     * Resources of the Context most recently passed to either loader. Each loader reassigns it on
     * entry, so a value left by an earlier call never feeds a later lookup. It stays null until
     * the first call.
     */
    static Resources resources;

    // Loads the shared UI strings and lists for the selected language index (1..10).
    static Boolean loadAdviceAndButtonStrings(Context c) {
        // Must run before any branch, because every getString and getStringArray below goes
        // through this field. A null Context fails here with a NullPointerException before any
        // AppConfig field has changed.
        resources = c.getResources();

        // Index 1 is the only branch that reads its own suffix for every field. That includes
        // titleA, ColorA1 to ColorA3 and the surasList and surasListDorosArabic arrays, none of
        // which any other branch reads.
        if (SplashActivity.AppConfig.languageIndex == 1) {
            // The four advice texts always load together from matching numbered ids, so after a
            // matching branch adviceText1 to adviceText4 all come from the same suffix.
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1A);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2A);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3A);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4A);
            // Button texts exist only for numbers 1, 2, 5, 6, 7 and 11. This branch uses the bare
            // btn ids, while every other branch appends its suffix letter, for example btn1E for
            // index 2 or btn1I for index 10.
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11);
            // downloadSurahText and the other single strings are plain replacements, so a field
            // keeps its old value only when no branch matches.
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahA);
            // surahNames depends on both settings. With index 1, a true == test of appType against
            // the "AppForQuran" literal selects surasList, and any other result selects
            // surasListDorosArabic. appType is read only at call time, so surahNames follows a
            // later change of appType only after this loader runs again.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasList);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosArabic);
            // settingsItems is replaced by the whole array from SettingsListA. Its length is
            // whatever that resource holds, and the array assigned earlier is dropped, not edited.
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListA);
            // The numbered text fields text12, text6, text000 and text3 take the same-numbered txt
            // id plus this branch's suffix, here txt12A and so on.
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12A);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6A);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000A);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3A);
            // buyFullVersionText follows the branch suffix in all ten blocks, unlike titleText on
            // the next line.
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionA);
            // Only titleA and titleE are read anywhere in this method. Index 1 takes titleA, and
            // indexes 2 to 10 all take titleE.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleA);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationA);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageA);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsA);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteA);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteA);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppA);
            // ColorA1 to ColorA3 are read only here. Every branch from index 2 on reads ColorE1 to
            // ColorE3, while changeThemeColorText still uses each branch's own suffix.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorA1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorA2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorA3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorA);


        }

        // The blocks are separate if statements, not else-if, but no block changes languageIndex,
        // so at most one of them matches. Example: an index of 0 or 11 fails all ten tests and
        // leaves every field as it was.
        if (SplashActivity.AppConfig.languageIndex == 2) {
            // Index 2 reads E-suffixed ids for every field. This is the set that indexes 3 to 10
            // partly reuse for the title, the color names and the non-Quran surah list.
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1E);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2E);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3E);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4E);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1E);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2E);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5E);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6E);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7E);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11E);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahE);
            // With index 2 the Quran case takes surasListEnglish and the other case takes
            // surasListDorosEnglish. surasListDorosEnglish is the non-Quran list for every index
            // from 2 to 10.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            // SettingsListE is the settings array for this index only; each later branch reads its
            // own suffixed SettingsList.
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListE);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12E);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6E);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000E);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3E);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionE);
            // titleE is this branch's own title id and also the one every later branch reads.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationE);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageE);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsE);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteE);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteE);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppE);
            // The E color names loaded here are the same ids the later branches read, so the
            // colorName fields hold equal text for indexes 2 through 10.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorE);

        }

        // Index 3 mixes suffixes. Most strings use F ids, but the surah arrays, titleE and the E
        // color names are the ones index 2 reads. Example: with index 3 and a failing appType
        // test, surahNames is surasListDorosEnglish while settingsItems is SettingsListF.
        if (SplashActivity.AppConfig.languageIndex == 3) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1F);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2F);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3F);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4F);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1F);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2F);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5F);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6F);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7F);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11F);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahF);
            // Same pair of arrays as index 2, so for surahNames indexes 2 and 3 give the same
            // result for a given appType.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListF);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12F);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6F);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000F);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3F);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionF);
            // Reads titleE, not an F title, so after loading with index 3 titleText equals the
            // value index 2 would give.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationF);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageF);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsF);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteF);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteF);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppF);
            // The color names come from the E set, while changeThemeColorText at the end of the
            // block still comes from ChangeThemeColorF.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorF);


        }

        // Index 4 follows the index 3 layout with R-suffixed ids. Advice, button, settings and
        // single texts are its own, while the surah arrays, titleE and ColorE1 to ColorE3 are
        // shared.
        if (SplashActivity.AppConfig.languageIndex == 4) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1R);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2R);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3R);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4R);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1R);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2R);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5R);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6R);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7R);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11R);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahR);
            // For index 4 the surah choice is the same as for indexes 2, 3, 5 and 7 to 10, so only
            // the appType test changes which array is stored.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            // SettingsListR supplies this index's settings entries; this is one of the arrays that
            // differ per branch.
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListR);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12R);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6R);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000R);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3R);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionR);
            // titleE again, so titleText is the same for every index from 2 to 10.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationR);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageR);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsR);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteR);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteR);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppR);
            // Shared E color names; only ChangeThemeColorR below is specific to index 4.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorR);


        }

        // Index 5 uses S-suffixed ids in the same mixed layout: its own texts from S ids, and the
        // surah arrays, title and color names from the shared set.
        if (SplashActivity.AppConfig.languageIndex == 5) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1S);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2S);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3S);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4S);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1S);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2S);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5S);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6S);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7S);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11S);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahS);
            // Example: languageIndex 5 with a true appType test gives surahNames =
            // surasListEnglish, the same array that index 4 loads.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListS);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12S);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6S);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000S);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3S);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionS);
            // titleE is shared here as in the other branches above index 1.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationS);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageS);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsS);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteS);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteS);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppS);
            // The colorName fields get the E texts for this index as well.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorS);
        }

        // Index 6 uses T-suffixed ids. Apart from index 1, it is the only branch that reads a
        // Quran surah array of its own.
        if (SplashActivity.AppConfig.languageIndex == 6) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1T);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2T);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3T);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4T);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1T);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2T);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5T);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6T);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7T);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11T);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahT);
            // With index 6, a true appType test selects surasListTurk. A false one still falls
            // back to surasListDorosEnglish, so only the Quran variant differs from the index 2
            // result.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListTurk);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            // SettingsListT is loaded whatever appType is; only surahNames depends on appType in
            // this method.
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListT);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12T);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6T);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000T);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3T);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionT);
            // The title is shared even though this branch has its own surah array.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationT);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageT);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsT);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteT);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteT);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppT);
            // ColorE1 to ColorE3 again; the per-branch part of the color group is only
            // changeThemeColorText.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorT);
        }

        // Index 7 uses B-suffixed ids with the shared surah arrays, titleE and E color names.
        if (SplashActivity.AppConfig.languageIndex == 7) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1B);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2B);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3B);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4B);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1B);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2B);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5B);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6B);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7B);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11B);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahB);
            // The choice matches index 2: surasListEnglish on a true appType test,
            // surasListDorosEnglish otherwise.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            // The B settings array replaces settingsItems completely, as in every branch.
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListB);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12B);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6B);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000B);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3B);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionB);
            // titleE keeps the title the same as for the neighboring indexes.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationB);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageB);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsB);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteB);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteB);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppB);
            // The color names are the same shared E ids.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorB);

        }

        // Index 8 uses M-suffixed ids; the shared parts are the same as for indexes 3 to 7.
        if (SplashActivity.AppConfig.languageIndex == 8) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1M);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2M);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3M);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4M);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1M);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2M);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5M);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6M);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7M);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11M);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahM);
            // The surah choice for index 8 is the one indexes 2, 3, 4, 5, 7, 9 and 10 use.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListM);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12M);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6M);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000M);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3M);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionM);
            // titleE is shared here too.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationM);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageM);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsM);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteM);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteM);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppM);
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorM);
        }
        // Index 9 uses P-suffixed ids. It follows the index 8 block with no blank line but is
        // still an independent test, so it runs only when languageIndex equals 9.
        if (SplashActivity.AppConfig.languageIndex == 9) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1P);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2P);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3P);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4P);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1P);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2P);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5P);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6P);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7P);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11P);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahP);
            // For index 9 the arrays are again surasListEnglish or surasListDorosEnglish,
            // depending only on the appType test.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListP);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12P);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6P);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000P);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3P);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionP);
            // titleE is shared as in the other branches above index 1.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationP);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageP);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsP);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteP);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteP);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppP);
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorP);
        }
        // Index 10 is the highest value handled and uses I-suffixed ids. Any larger index reaches
        // the return with nothing loaded.
        if (SplashActivity.AppConfig.languageIndex == 10) {
            SplashActivity.AppConfig.adviceText1 = resources.getString(R.string.txtAdvices1I);
            SplashActivity.AppConfig.adviceText2 = resources.getString(R.string.txtAdvices2I);
            SplashActivity.AppConfig.adviceText3 = resources.getString(R.string.txtAdvices3I);
            SplashActivity.AppConfig.adviceText4 = resources.getString(R.string.txtAdvices4I);
            SplashActivity.AppConfig.button1Text = resources.getString(R.string.btn1I);
            SplashActivity.AppConfig.button2Text = resources.getString(R.string.btn2I);
            SplashActivity.AppConfig.button5Text = resources.getString(R.string.btn5I);
            SplashActivity.AppConfig.button6Text = resources.getString(R.string.btn6I);
            SplashActivity.AppConfig.button7Text = resources.getString(R.string.btn7I);
            SplashActivity.AppConfig.button11Text = resources.getString(R.string.btn11I);
            SplashActivity.AppConfig.downloadSurahText = resources.getString(R.string.txtDownloadSurahI);
            // For index 10 the surah arrays are the same pair as for index 2.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListEnglish);
            else
                SplashActivity.AppConfig.surahNames = resources.getStringArray(R.array.surasListDorosEnglish);
            SplashActivity.AppConfig.settingsItems = resources.getStringArray(R.array.SettingsListI);
            SplashActivity.AppConfig.text12 = resources.getString(R.string.txt12I);
            SplashActivity.AppConfig.text6 = resources.getString(R.string.txt6I);
            SplashActivity.AppConfig.text000 = resources.getString(R.string.txt000I);
            SplashActivity.AppConfig.text3 = resources.getString(R.string.txt3I);
            SplashActivity.AppConfig.buyFullVersionText = resources.getString(R.string.txtBuyFullVersionI);
            // titleE, so titleText for index 10 equals that for index 2.
            SplashActivity.AppConfig.titleText = resources.getString(R.string.titleE);
            SplashActivity.AppConfig.exitApplicationText = resources.getString(R.string.txtExitApplicationI);
            SplashActivity.AppConfig.changeLanguageText = resources.getString(R.string.txtChangeLanguageI);
            SplashActivity.AppConfig.favoriteSurahsText = resources.getString(R.string.txtFavoriteSurahsI);
            SplashActivity.AppConfig.addToFavoriteText = resources.getString(R.string.txtAddToFavoriteI);
            SplashActivity.AppConfig.numberFavoriteText = resources.getString(R.string.txtNumberFavoriteI);
            SplashActivity.AppConfig.shareAppText = resources.getString(R.string.txtShareAppI);
            // Shared E color names; ChangeThemeColorI below is the per-language part.
            SplashActivity.AppConfig.colorName1 = resources.getString(R.string.ColorE1);
            SplashActivity.AppConfig.colorName2 = resources.getString(R.string.ColorE2);
            SplashActivity.AppConfig.colorName3 = resources.getString(R.string.ColorE3);
            SplashActivity.AppConfig.changeThemeColorText = resources.getString(R.string.ChangeThemeColorI);
        }
        // Returns Boolean.TRUE through autoboxing whether or not a branch matched, so the result
        // does not show whether the index was in range.
        return true;
    }

    // Loads the remaining label strings for the selected language index (1..10).
    static Boolean loadLabelStrings(Context c) {
        // Refreshes the shared resources field just as the first loader does, so this method can
        // run on its own or before the other one; neither depends on the other having been called
        // first.
        resources = c.getResources();

        // Index 1 takes A-suffixed label ids. Unlike the first loader, every branch here reads its
        // own suffix for every field, and no branch reads E ids except index 2.
        if (SplashActivity.AppConfig.languageIndex == 1) {
            // ttText1 to ttText7 map one-to-one onto tt1 to tt7 with the branch suffix, for
            // example tt3A for ttText3 here.
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1A);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2A);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3A);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4A);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5A);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6A);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7A);
            // ttText5Copy is loaded from the same tt5A id as ttText5, so both hold equal text
            // after any branch. The fields are separate, so reassigning one later leaves the other
            // unchanged.
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5A);
            // volumeText comes from the volume id with the branch suffix in all ten blocks.
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeA);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44A);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4A);
            // text00 is the only field in this method that depends on appType. A true == test
            // against the "AppForQuran" literal reads txt00A, and otherwise the txt00aA variant is
            // read. Example: index 1 with a failing test gives text00 = txt00aA.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00A);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aA);
            // text55, text5, text008 and text009 follow the same numbered pattern and do not
            // depend on appType.
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55A);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5A);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008A);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009A);
        }

        // Index 2 mirrors index 1 field for field with E ids, including the txt00E and txt00aE
        // pair.
        if (SplashActivity.AppConfig.languageIndex == 2) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1E);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2E);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3E);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4E);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5E);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6E);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7E);
            // As in every branch, the copy reads the same id as ttText5 two lines above.
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5E);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeE);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44E);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4E);
            // Example: index 2 with the appType test true gives text00 = txt00E; with it false,
            // txt00aE.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00E);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aE);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55E);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5E);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008E);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009E);

        }

        // Index 3 reads F ids for every label, with no shared fallback to the E set as in the
        // first loader.
        if (SplashActivity.AppConfig.languageIndex == 3) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1F);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2F);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3F);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4F);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5F);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6F);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7F);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5F);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeF);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44F);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4F);
            // The pair here is txt00F and txt00aF, chosen by the same appType test.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00F);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aF);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55F);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5F);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008F);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009F);

        }

        // Index 4 reads R ids for every label.
        if (SplashActivity.AppConfig.languageIndex == 4) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1R);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2R);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3R);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4R);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5R);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6R);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7R);
            // tt5R is read twice, once for ttText5 and once for the copy.
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5R);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeR);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44R);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4R);
            // txt00R on a true appType test, txt00aR otherwise.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00R);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aR);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55R);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5R);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008R);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009R);

        }

        // Index 5 reads S ids for every label.
        if (SplashActivity.AppConfig.languageIndex == 5) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1S);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2S);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3S);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4S);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5S);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6S);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7S);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5S);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeS);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44S);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4S);
            // The S pair txt00S and txt00aS, selected by appType as in the other branches.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00S);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aS);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55S);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5S);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008S);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009S);

        }

        // Index 6 reads T ids for every label. Unlike the first loader, it has no special case
        // here, since text00 is the only field that depends on appType.
        if (SplashActivity.AppConfig.languageIndex == 6) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1T);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2T);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3T);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4T);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5T);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6T);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7T);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5T);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeT);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44T);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4T);
            // txt00T or txt00aT depending on the appType test.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00T);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aT);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55T);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5T);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008T);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009T);

        }

        // Index 7 reads B ids for every label.
        if (SplashActivity.AppConfig.languageIndex == 7) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1B);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2B);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3B);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4B);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5B);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6B);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7B);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5B);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeB);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44B);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4B);
            // txt00B on a true appType test, txt00aB otherwise.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00B);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aB);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55B);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5B);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008B);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009B);

        }

        // Index 8 reads M ids for every label.
        if (SplashActivity.AppConfig.languageIndex == 8) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1M);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2M);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3M);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4M);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5M);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6M);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7M);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5M);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeM);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44M);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4M);
            // The M pair for text00, chosen by appType.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00M);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aM);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55M);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5M);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008M);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009M);

        }
        // Index 9 reads P ids for every label. It is an independent test even though no blank line
        // separates it from the index 8 block.
        if (SplashActivity.AppConfig.languageIndex == 9) {
            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1P);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2P);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3P);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4P);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5P);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6P);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7P);
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5P);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeP);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44P);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4P);
            // txt00P or txt00aP depending on appType.
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00P);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aP);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55P);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5P);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008P);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009P);
        }

        if (SplashActivity.AppConfig.languageIndex == 10) {

            SplashActivity.AppConfig.ttText1 = resources.getString(R.string.tt1I);
            SplashActivity.AppConfig.ttText2 = resources.getString(R.string.tt2I);
            SplashActivity.AppConfig.ttText3 = resources.getString(R.string.tt3I);
            SplashActivity.AppConfig.ttText4 = resources.getString(R.string.tt4I);
            SplashActivity.AppConfig.ttText5 = resources.getString(R.string.tt5I);
            SplashActivity.AppConfig.ttText6 = resources.getString(R.string.tt6I);
            SplashActivity.AppConfig.ttText7 = resources.getString(R.string.tt7I);
            // The copy again reads the same tt5I id as ttText5.
            SplashActivity.AppConfig.ttText5Copy = resources.getString(R.string.tt5I);
            SplashActivity.AppConfig.volumeText = resources.getString(R.string.volumeI);
            SplashActivity.AppConfig.text44 = resources.getString(R.string.txt44I);
            SplashActivity.AppConfig.text4 = resources.getString(R.string.txt4I);
            if (SplashActivity.AppConfig.appType == "AppForQuran")
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00I);
            else
                SplashActivity.AppConfig.text00 = resources.getString(R.string.txt00aI);
            SplashActivity.AppConfig.text55 = resources.getString(R.string.txt55I);
            SplashActivity.AppConfig.text5 = resources.getString(R.string.txt5I);
            SplashActivity.AppConfig.text008 = resources.getString(R.string.txt008I);
            SplashActivity.AppConfig.text009 = resources.getString(R.string.txt009I);
        }
        // Returns true unconditionally, like the first loader, so callers cannot tell from the
        // result whether a branch ran.
        return true;
    }
}
