package com.obritra.chakour.hussein.mohamed;

/**
 * The three audio servers: their names, base URLs and which surahs each holds. The arrays are
 * indexed by surah number (1 to 114); index 0 is unused. The base URLs are placeholders: the real
 * hosts are not known here.
 */
public class ServerTable {

    public static final boolean[] server1Available = surahRange(1, 114);
    public static final boolean[] server2Available = surahRange(1, 57);
    public static final boolean[] server3Available = surahRange(58, 114);

    private static boolean[] surahRange(int first, int last) {
        // There are 115 slots so a surah number indexes directly. Slot 0 always stays false.
        boolean[] available = new boolean[115];
        // Both ends are inclusive: surahRange(58, 114) marks 57 surahs.
        for (int surah = first; surah <= last; surah++) available[surah] = true;
        return available;
    }

    /** False for a surah outside 1 to 114 and for an unknown server. */
    public static boolean isServerAvailable(Integer server, int surah) {
        // Checked first, so the array index stays within 1 to 114 and an unset selection counts as
        // unavailable.
        if (server == null || surah < 1 || surah > 114) return false;
        // server is unboxed in these comparisons, which is why null must be rejected above.
        if (server == 1) return server1Available[surah];
        if (server == 2) return server2Available[surah];
        if (server == 3) return server3Available[surah];
        return false;
    }

    public static String serverName(int server) {
        return "Server " + server;
    }

    /** Base URL; NNN.mp3 is appended to it. */
    public static String serverUrl(int server) {
        return "https://server" + server + ".example.com/quran/";
    }
}
