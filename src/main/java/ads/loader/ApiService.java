/*
 * Declares one Retrofit GET call whose URL is supplied per call and whose body Gson maps to
 * ResponseModel.
 */
package ads.loader;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Call<ResponseModel> fetchConfig(@Url String url);
}
