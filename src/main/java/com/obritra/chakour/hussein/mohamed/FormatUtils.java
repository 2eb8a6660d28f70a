/*
 * Converts between millisecond amounts and whole percentages for progress display, and renders a
 * millisecond duration as clock-style text.
 */
package com.obritra.chakour.hussein.mohamed;

public class FormatUtils {
    public int computeAmountFromPercent(int progress, int total) {
        double percent = progress / 100.00;
        // total is cut to whole thousands first: progress 50 of 12345 gives 12 * 0.5 = 6, then
        // 6000.
        return (int) ((total / 1000) * percent) * 1000;
    }
    public int computePercent(long progress, long total) {
        int progressU = (int)(progress / 1000);
        int totalU = (int)(total / 1000);
        return (int) (((double) progressU / totalU) * 100.0);
    }
    public String formatDuration(long duration) {
        int hours = (int)(duration / (1000 * 60 * 60));
        int minutes = (int)(duration % (1000 * 60 * 60)) / (1000 * 60);
        // Minutes are not zero-padded: 3723000 ms gives 1:2:03.
        int seconds = (int)((duration % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        String hourText = hours > 0 ? hours + ":" : "";
        String minuteText = minutes + ":";
        String secondText = seconds < 10 ? "0" + seconds : "" + seconds;
        return hourText + minuteText + secondText;
    }
}
