package com.obritra.chakour.hussein.mohamed;

/** Shared by the tests: the app's static state as a new process has it. */
class AppTests {

    static void freshProcess() {
        SplashActivity.AppConfig.openMain = null;
        SplashActivity.AppConfig.flagQ = false;
        SplashActivity.AppConfig.mediaPlayer = null;
    }
}
