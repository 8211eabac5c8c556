/*
 * Declares the app's HTTP API as a Retrofit service interface: each method maps to one request,
 * with paths resolved against the Retrofit base URL and response bodies converted into the
 * declared model types. Calls return RxJava Single or Completable values, so no request runs until
 * the caller subscribes, and each subscription sends its own request. Calls that need a user take
 * the token as a raw Authorization header string supplied by the caller, while several others,
 * such as login, registration and server rating, send none. Two methods take a full URL from the
 * caller instead of a fixed path.
 */
package com.evberel.data.source.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evberel.data.model.PostModelResponse;
import com.evberel.data.model.network.IpModel;
import com.evberel.data.model.network.Iperf.IperfServerResponse;
import com.evberel.data.model.network.Login.LoginRequest;
import com.evberel.data.model.network.Login.LoginResponse;
import com.evberel.data.model.network.PostModels.PostGameModel;
import com.evberel.data.model.network.PostModels.PostMeasurementModel;
import com.evberel.data.model.network.PostModels.PostServerUpdateModel;
import com.evberel.data.model.network.PostModels.TokenVerifyModel;
import com.evberel.data.model.network.Register.RegisterRequest;
import com.evberel.data.model.network.Register.ResendEmailLinkRequestModel;
import com.evberel.data.model.network.SingleMessageResponse;
import com.evberel.data.model.network.TermAndContitions.BasicTerms;
import com.evberel.data.model.network.User.TokenRequest;
import com.evberel.data.model.network.User.User;
import com.evberel.data.model.network.logs.LogsResponse;
import com.evberel.data.model.network.measurement.MeasurementResponse;
import com.evberel.data.model.network.measurement.MeasurementStatsResponse;
import com.evberel.data.model.network.measurement.MeasurementTestsResponse;
import com.evberel.data.model.network.measurement.MeasurementsResponse;
import com.evberel.data.model.network.ooklaServerModel.OoklaServersResponse;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.scenario.ScenarioRequest;
import com.evberel.data.model.scenario.ScreenShotRequest;
import com.evberel.data.model.scenario.UploadScenarioResponse;
import com.evberel.data.model.sectorMarker.SectorModelResponse;
import com.evberel.data.model.tabfile.TabFileResponse;
import com.evberel.data.model.tabfile.TabImageResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NetworkSource {

    /**
     * Retrofit turns the bounds JSONObject into query text through its string conversion and
     * URL-encodes it. Passing null for page, per_page or bounds leaves that parameter out of the
     * URL.
     */
    @GET("GetGeojsonSectorsData/byBounds/")
    @Headers("Accept: application/json")
    Single<SectorModelResponse> getSectors(
            @Query("page") Integer page,
            @Query("per_page") Integer perpage,
            @Query("bounds") JSONObject jsonObject
    );

    //Login Screen
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @POST("users/login/")
    Single<LoginResponse> makeLoginRequest(@Body LoginRequest model);

    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @POST("users/")
    Single<SingleMessageResponse> makeRegisterRequest(@Body RegisterRequest model);

    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @POST("users/password/reset/")
    Single<SingleMessageResponse> makePasswordResetRequest(@Body ResendEmailLinkRequestModel model);


    //User Screen
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @GET("users/me/")
    Single<User> getMyProfile(@Header("Authorization") String token);


    /**
     * The request is a GET carrying only the Authorization header, so the token is the only input
     * sent to this endpoint.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @GET("terms/current/accept")
    Single<SingleMessageResponse> makeTermsAcceptRequest(@Header("Authorization") String token);


    /**
     * Fetches the current terms without any token, so it can be called before the user has logged
     * in.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"})
    @GET("terms/current/")
    Single<BasicTerms> makeTermsRegisterRequest();


    //Logs
    @Headers({
            "Accept: application/json"
    })
    @GET("measurements/")
    Single<MeasurementsResponse> getMeasurements(@Header("Authorization") String token,
                                                 @Query("page") Integer page,
                                                 @Query("per_page") Integer pageSize,
                                                 @Query("order_by") String oredering);

    /**
     * The id is URL-encoded into the path segment. A null id makes Retrofit fail the call with an
     * IllegalArgumentException instead of sending a request.
     */
    @Headers({
            "Accept: application/json"
    })
    @GET("measurements/{measurementId}")
    Single<MeasurementResponse> getMeasurement(@Header("Authorization") String token,
                                               @Path("measurementId") Integer id);


    @Headers({
            "Accept: application/json"
    })
    @GET("measurements/{measurementId}/tests")
    Single<MeasurementTestsResponse> getMeasurementTests(@Header("Authorization") String token,
                                                         @Path("measurementId") Integer id);

    @Headers({
            "Accept: application/json"
    })
    @GET("measurements/{measurementId}/logs")
    Single<LogsResponse> getMeasurementLogs(@Header("Authorization") String token,
                                            @Path("measurementId") Integer id);

    /**
     * ids is a single Integer, so only one value goes into each request. Passing null omits the
     * parameter.
     */
    @Headers({
            "Accept: application/json"
    })
    @GET("measurements/stats")
    Single<MeasurementStatsResponse> getMeasurementsStatus(@Header("Authorization") String accessToken, @Query("ids") Integer parameter);

    /**
     * The userName argument is placed into the Authorization header exactly as given, and the
     * token model travels as the JSON body.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"
    })
    @POST("InsertDeviceinfo/")
    Single<SingleMessageResponse> updateToken(@Header("Authorization") String userName, @Body TokenRequest requestToken);

    /**
     * Completable discards any response body: it completes on a successful status and signals an
     * error otherwise. The Content-Encoding header only labels the JSON body, since nothing in
     * this interface encodes it.
     */
    @Headers({
            "Accept: application/json"
    })
    @PATCH("measurements/{measurement_id}/")
    Completable updateMeasurementField(@Header("Authorization") String userName,
                                       @Header("Content-Encoding") String encode,
                                       @Path("measurement_id") Integer parameter,
                                       @Body JsonObject jsonbody);

    //Share Screen

    @GET("measurements/geocoded_data/")
    @Headers({
            "Accept: application/json"
    })
    Single<JsonArray> getTabFiles(@Header("Authorization") String userName);


    /**
     * Posts the whole list as one JSON array. The reply is read as a String, which needs a
     * converter on the Retrofit instance that can produce String.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/latency_test/")
    Single<String> insertLatencyStat(@Header("Authorization") String userName, @Body List<PostGameModel> postGameModelArrayList);


    //Game screen
    @Multipart
    @POST("measurements/parse_tab_file/")
    Single<TabFileResponse> uploadTabFile(@Header("Authorization") String token, @Part MultipartBody.Part photo);

    /**
     * Same shape as insertLatencyStat but a different endpoint: the list goes out as a JSON array
     * and the reply is read as a String.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/game_test/")
    Single<String> insertGameStat(@Header("Authorization") String userName, @Body List<PostGameModel> postGameModelArrayList);


    //Home Screen

    @Headers({
            "Accept: application/json"
    })
    @GET("servers-iperf/nearestIperf/")
    Single<IperfServerResponse> makeiperfServerRequest(@Query("latitude") Double lat,
                                                       @Query("longitude") Double lon,
                                                       @Query("email") String email,
                                                       @Query("testType") String testtype, @Query("date") String date);


    /**
     * The count, paging and rating arguments are primitive ints, so they are always sent, even
     * when zero. Only lat and lon can be dropped, by passing null.
     */
    @GET("servers/nearest/")
    Single<OoklaServersResponse> getServersNearMeSpeedTest(@Query("lat") Double lat,
                                                           @Query("lon") Double lon,
                                                           @Query("number") int speedtestnumber,
                                                           @Query("page") int page,
                                                           @Query("per_page") int pagesize,
                                                           @Query("rating__gte") int minRating);

    /**
     * Rates a server by id without an Authorization header, and the reply is parsed straight into
     * the OoklaServersTable model.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"
    })
    @POST("servers/{id}/rate/")
    Single<OoklaServersTable> serverRatingUpdate(@Path("id") Integer id, @Body PostServerUpdateModel postServerUpdateModel);


    //SCENERIO
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/")
    Single<UploadScenarioResponse> shareScenario(@Header("Authorization") String token, @Body ScenarioRequest scenarioRequest);

    /**
     * Uses the same request model as shareScenario, but posts it to the scenario collection
     * instead of the measurements endpoint.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("test-scenarios/")
    Single<UploadScenarioResponse> uploadScenario(@Header("Authorization") String token, @Body ScenarioRequest scenarioRequest);


    /**
     * The measurement id fills the path segment, and the screenshots travel as the JSON body.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/{measurementId}/screenshots/")
    Single<SingleMessageResponse> uploadScreenShots(@Header("Authorization") String userLoginToken,
                                                    @Path("measurementId") Integer measurementId,
                                                    @Body ScreenShotRequest screenShotRequest);


    //POST
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/")
    Single<PostModelResponse> uploadMeasurement(@Header("Authorization") String userLoginToken, @Header("Content-Encoding") String contentEncoding, @Body PostMeasurementModel postModels);

    /**
     * Overload of the single-model upload above, with the same endpoint and headers. The body here
     * is a JSON array, so several measurements go in one request.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/")
    Single<PostModelResponse> uploadMeasurement(@Header("Authorization") String userLoginToken, @Header("Content-Encoding") String contentEncoding, @Body List<PostMeasurementModel> postModels);

    /**
     * Posts an empty body with only the token header, to the same path that insertLatencyStat
     * uses.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("measurements/latency_test/")
    Single<TabImageResponse> uploadTabImage(@Header("Authorization") String token);

    /**
     * The token to verify travels inside the JSON body rather than in an Authorization header.
     */
    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"
    })
    @POST("users/verify-token/")
    Single<SingleMessageResponse> tokenVerify(@Body TokenVerifyModel postServerUpdateModel);

    @Headers({
            "Content-Type: application/json;charset=utf-8",
            "Accept: application/json"
    })
    @POST("users/resend-verification-email/")
    Single<SingleMessageResponse> resendVerificationEmail(@Body ResendEmailLinkRequestModel resendEmailLinkRequestModel);


    @Headers({
            "Accept: application/json"
    })
    @PUT("servers-iperf/{id}/update_port/")
    Single<String> updatePort(@Path("id") Integer id, @Query("port_no") Integer createdport, @Query("serverName") String ip);

    @GET
    Single<IpModel> getMyIp(@Url String url);

    @GET
    Single<ResponseBody> makeHttpTest(@Url String httpTestUrl);


}
