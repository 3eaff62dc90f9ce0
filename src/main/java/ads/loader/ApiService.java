package ads.loader;

import com.galrito.videodownloader.videostatussaver.videoeditor.playet.Model.ResponseModel;

import j.a0.f_2;
import j.a0.y;
import j.d_2;

/**
 * Fetches a ResponseModel from the URL passed in on each call.
 */
public interface ApiService {
    @f_2
    d_2<ResponseModel> fetchVideoData(@y String url);
}
