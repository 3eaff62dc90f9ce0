package ads.loader;

import j.t;
import j.z.a.a_2;

public class RetrofitClient {

    public static t retrofit;

    /**
     * Built on the first call from ApiConfig's base URL and reused after that.
     */
    public static t getRetrofit() {
        if (retrofit == null) {
            retrofit = new t.b_2().c(ApiConfig.getInstance().getBaseUrl()).b(a_2.f()).e();
        }
        return retrofit;
    }
}
