package app.velbenor.music.utils;

import app.velbenor.music.retrofit.RetrofitService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The signed-in session's values and the app's server connection. */
public class Global {
    /** The signed-in user's token; "" when logged out. */
    public static String ACCESS_TOKEN = "";
    public static String USER_ID = "";
    public static String LAT = "";
    public static String LONG = "";
    public static String FIREBASE_DEVICE_TOKEN = "";

    private static RetrofitService service;
    private static String serviceBaseUrl;

    /** The service on Const.BASE_URL, built again when that address has changed. */
    public static synchronized RetrofitService initRetrofit() {
        if (service == null || !Const.BASE_URL.equals(serviceBaseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            serviceBaseUrl = Const.BASE_URL;
        }
        return service;
    }

    /** A count as shown in the app: 999, 1.5K, 12K, 2.3M, cut (not rounded) to one decimal. */
    public static String prettyCount(Number number) {
        long value = number.longValue();
        String[] suffixes = {"", "K", "M", "B", "T"};
        int exp = 0;
        long unit = 1;
        while (exp < suffixes.length - 1 && value / unit >= 1000) {
            unit *= 1000;
            exp++;
        }
        if (exp == 0) {
            return String.valueOf(value);
        }
        long tenths = value / (unit / 10);
        return tenths % 10 == 0
                ? tenths / 10 + suffixes[exp]
                : tenths / 10 + "." + tenths % 10 + suffixes[exp];
    }
}
