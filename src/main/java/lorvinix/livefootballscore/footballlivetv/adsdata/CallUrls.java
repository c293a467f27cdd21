/*
 * Retrofit endpoint declarations; each returns the raw body as a String from a path relative to
 * the base URL set at build time.
 */
package lorvinix.livefootballscore.footballlivetv.adsdata;

import androidx.annotation.Keep;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Interface for making API calls.
 */
@Keep
public interface CallUrls {

    @FormUrlEncoded
    @POST("/JsonData/NewHdScreenmirror.json")
    Call<String> getad(@Field("packageName") String packageName);

    /**
     * request_for chooses the data set; MyApplication passes "trads" or "details".
     */
    @FormUrlEncoded
    @POST("/LocalAds/api.php")
    Call<String> getdata(@Field("app_package") String packagename,
                          @Field("request_for") String value);

    /**
     * No form fields are sent.
     */
    @POST("/LocalAds/nativeapi.php")
    Call<String> getslider();

    @FormUrlEncoded
    @POST("/LocalAds/appinstall_count.php")
    Call<String> postdwn(@Field("packagename") String packageName);

}
