/*
 * Builds the pieces of the address for a remote config request, and checks connectivity with a
 * warning to the user when offline. getBaseUrl joins the static host pieces for RetrofitClient,
 * and getApiEndpoint joins the path pieces into the relative URL passed to ApiService. A lazily
 * created singleton and a static cached response are the shared state. The network check queries
 * the system connectivity service on each call.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;

import java.util.concurrent.TimeUnit;

public class ApiConfig {

    /**
     * AppRater.useDefaults pairs this unit with a length of 3, so the default rating-prompt
     * interval is three days.
     */
    public static final TimeUnit RATE_INTERVAL_UNIT = TimeUnit.DAYS;
    public static ApiConfig instance;
    public static ResponseModel cachedResponse;

    public static String getHostPrefix() {
        return "www.";
    }

    public static String getDomainSuffix() {
        return ".example/";
    }

    public static String getApiPath() {
        return "api/";
    }

    public static String getSiteName() {
        return "videoapi";
    }

    public static String getAppPath() {
        return "Playet/";
    }


    public static String getDataScript() {
        return "getDataV1.3";
    }

    /**
     * Created lazily without synchronization, and the first caller makes the instance.
     */
    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * Joins scheme, host prefix, site name and domain suffix in that order; the suffix's trailing
     * slash lets Retrofit resolve relative endpoints beneath it.
     */
    public String getBaseUrl() {
        return "https://" + getHostPrefix() + getSiteName() + getDomainSuffix();
    }

    /**
     * Joins API path, app path and script name, then adds ".php"; it has no leading slash, so it
     * resolves under the base URL.
     */
    public String getApiEndpoint() {
        return getApiPath() + getAppPath() + getDataScript() + ".php";
    }


    public static boolean isNetworkAvailable(Activity activity) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            // All three conditions must hold. getActiveNetworkInfo is called afresh for each
            // condition.
            if (connectivityManager.getActiveNetworkInfo() != null &&
                    connectivityManager.getActiveNetworkInfo().isAvailable() &&
                    connectivityManager.getActiveNetworkInfo().isConnected()) {
                return true;
            } else {
                // If the Toast fails, the result is still false; the inner catch only keeps the
                // warning from escaping.
                try {
                    Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    return false;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
