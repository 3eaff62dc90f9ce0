/*
 * Retrofit interface for the status backend; each call takes its full URL through @Url.
 * fetchVideos posts a form-encoded "id" field and parses VideoListResponse, while fetchUser and
 * fetchTray send Cookie and User-Agent headers and parse raw JSON or TrayResponse.
 */
package app.status.data;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StatusApi {

    @FormUrlEncoded
    @POST
    Observable<VideoListResponse> fetchVideos(@Url String url, @Field("id") String id);

    @GET
    Observable<JsonObject> fetchUser(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    Observable<TrayResponse> fetchTray(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}
