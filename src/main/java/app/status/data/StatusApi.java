package app.status.data;

import c.c.e.n;

import d.a.e_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface StatusApi {

    @FormUrlEncoded
    @POST
    e_2<VideoListResponse> fetchVideos(@Url String url, @Field("id") String id);

    /**
     * The Cookie and User-Agent header values come from the caller as given.
     */
    @GET
    e_2<n> fetchUser(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

    @GET
    e_2<TrayResponse> fetchTray(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
}
