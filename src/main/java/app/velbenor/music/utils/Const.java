package app.velbenor.music.utils;

import android.os.Environment;

/**
 * The app's server addresses and update flags. SplashActivity replaces the URLs and the update
 * values with those of the remote config once it is fetched and activated.
 */
public class Const {
    public static String BASE_URL = "";
    public static String BASE_URL_DEV = "";
    public static String ITEM_BASE_URL = "";
    public static String SOUND_BASE_URL = "";
    public static String ITEM_BASE_URL_SOUND = "";
    public static Double VERSION = 0.0;
    public static boolean UPDATE_IMMEDIATE = false;
    /** The folder that the trimmer writes its clips into. */
    public static String OUTPUT_FOLDER = Environment.getExternalStorageDirectory() + "/Velbenor/";
}
