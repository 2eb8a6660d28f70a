// Stand-in for the Android support library, which can't be had here: the one constant the app uses.
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {

    public static final int START = Gravity.START;
}
