// Stand-in for the Android support library (the obfuscated ContextCompat), which can't be had here:
// only the member that the app calls, handing on to the Android framework.
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class b {

    /** The permission check: PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
