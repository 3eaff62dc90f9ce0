/*
 * Builds one shared Retrofit instance lazily on ApiConfig's base URL with Gson conversion, and
 * later calls reuse it.
 */
package ads.loader;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit retrofit;

    /**
     * The base URL is read only once, when the instance is first built.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(ApiConfig.getInstance().getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
