package lorvinix.livefootballscore.footballlivetv.adsdata;

import androidx.annotation.Keep;

import t7.AUZ_2;

import v7.AUK_2;
import v7.AuN_2;
import v7.COZ_2;

/**
 * Interface for making API calls.
 */
@Keep
public interface CallUrls {

    @AUK_2
    @COZ_2("/JsonData/NewHdScreenmirror.json")
    AUZ_2<String> getad(@AuN_2("packageName") String get);

    /**
     * MyApplication calls this with request_for set to "trads" and to "details". Responses are
     * typed as plain String.
     */
    @AUK_2
    @COZ_2("/LocalAds/api.php")
    AUZ_2<String> getdata(@AuN_2("app_package") String packagename,
                          @AuN_2("request_for") String value);

    @COZ_2("/LocalAds/nativeapi.php")
    AUZ_2<String> getslider();

    @AUK_2
    @COZ_2("/LocalAds/appinstall_count.php")
    AUZ_2<String> postdwn(@AuN_2("packagename") String get);

}
