/*
 * Declares the remote operations as RxJava types. Most of them return a Single that emits one
 * response model or an error, two return a Completable that reports only completion or failure,
 * and downloadMeasurementCSV returns a plain Boolean. Inputs are request models, page numbers,
 * Gson or org.json objects and an OkHttp multipart part. The contract declares no shared state and
 * no required order of calls, so each returned stream is subscribed to on its own.
 */
package com.evberel.data.repository.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evberel.data.model.network.IpModel
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Login.LoginRequest
import com.evberel.data.model.network.Login.LoginResponse
import com.evberel.data.model.network.PostModels.TokenVerifyModel
import com.evberel.data.model.network.Register.RegisterRequest
import com.evberel.data.model.network.Register.ResendEmailLinkRequestModel
import com.evberel.data.model.network.SingleMessageResponse
import com.evberel.data.model.network.TermAndContitions.BasicTerms
import com.evberel.data.model.network.User.TokenRequest
import com.evberel.data.model.network.User.User
import com.evberel.data.model.network.measurement.MeasurementsResponse
import com.evberel.data.model.network.ooklaServerModel.OoklaServersResponse
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.scenario.ScreenShotRequest
import com.evberel.data.model.scenario.UploadScenarioResponse
import com.evberel.data.model.sectorMarker.SectorModelResponse
import com.evberel.data.model.tabfile.TabFileResponse
import com.evberel.data.model.tabfile.TabImageResponse
import com.evberel.data.model.testsResultsModels.HttpTestModel
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import org.json.JSONObject

interface ApiRepository {

    /**
     * The url is nullable, and the declaration leaves to the implementation what a null address
     * does.
     */
    fun myIp(url: String?): Single<IpModel>
    fun login(loginRequest: LoginRequest?): Single<LoginResponse>

    fun register(registerRequest: RegisterRequest): Single<SingleMessageResponse>

    fun emailVerification(resendEmailLinkRequestModel: ResendEmailLinkRequestModel): Single<SingleMessageResponse>

    fun passwordReset(resendEmailLinkRequestModel: ResendEmailLinkRequestModel): Single<SingleMessageResponse>

    fun tokenVerify(tokenVerifyModel: TokenVerifyModel): Single<SingleMessageResponse>

    /**
     * The page number selects one page of servers; the declaration does not fix whether numbering
     * starts at zero or one.
     */
    fun getOoklaServers(page: Int): Single<OoklaServersResponse>

    fun getIperfServerDetails(iperfServerRequest: IperfServerRequest?): Single<IperfServerResponse>

    /**
     * The result is a raw String rather than a response model, so callers read the outcome from
     * the text itself.
     */
    fun releaseIperfServer(port: Int, serverName: String, id: Int): Single<String>

    /**
     * All three arguments are nullable, and the Completable carries no value, only completion or
     * an error.
     */
    fun rateServer(serverId: Int?, rating: Double?, jsonObject: JsonObject?): Completable

    fun getMeasurements(page:Int): Single<MeasurementsResponse>

    /**
     * The Boolean comes back synchronously rather than through Rx, so whatever work the
     * implementation does runs on the calling thread.
     */
    fun downloadMeasurementCSV(measurement: MeasurementsTable): Boolean

    fun uploadScenario(scenario: Scenario): Single<Scenario>

    fun updateMeasurementField(measurementId: Int?, jsonObject: JsonObject?):Completable

    fun shareScenario(scenario: Scenario):Single<UploadScenarioResponse>

    /**
     * The caller builds the multipart part, including its form field name and body, before passing
     * it in.
     */
    fun uploadTabFile(partImage: MultipartBody.Part): Single<TabFileResponse>

    fun getTabFiles(): Single<JsonArray>

    /**
     * The filter here is an org.json JSONObject, unlike the Gson JsonObject used by rateServer and
     * updateMeasurementField, so callers must build the matching type.
     */
    fun getSectors(page:Int, perPage:Int, jsonObject: JSONObject): Single<SectorModelResponse>

    fun downloadMeasurement(serverMeasurementId: Int?): Single<MeasurementsTable>

    fun updateToken( tokenRequest: TokenRequest): Single<SingleMessageResponse>

    fun makeHttpTest(url:String?): Single<HttpTestModel>

    fun uploadMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable>

    fun archiveMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable>

    /**
     * The statistics go out as a list of GameTestTable rows paired with the measurement they
     * belong to.
     */
    fun uploadGametestStat(measurement: MeasurementsTable, gameTestList: List<GameTestTable>): Single<String>

    fun uploadTabImage(): Single<TabImageResponse>

    /**
     * The list parameter is named gameTestList but holds ContinuousLatencyTestTable rows.
     */
    fun uploadLatencyTestStat(measurement: MeasurementsTable, gameTestList: List<ContinuousLatencyTestTable>): Single<String>

    /**
     * serverId is nullable, and the screenshots travel as one ScreenShotRequest.
     */
    fun uploadScreenshots(screenShots: ScreenShotRequest, serverId:Int?): Single<SingleMessageResponse>

    fun getMyProfile(): Single<User>

    fun termsAndConditionsRegister(): Single<BasicTerms>

    fun termsAndConditionsAccept(): Single<SingleMessageResponse>

}
