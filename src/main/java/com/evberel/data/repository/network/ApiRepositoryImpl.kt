/*
 * Connects the app's screens to a remote API and a local database through RxJava: most methods
 * forward one NetworkSource call, attaching the JWT read from LocalSource, subscribing on the io
 * scheduler and observing on the ui scheduler. Downloading a measurement fetches its record and
 * its stats together, builds a MeasurementsTable, then inserts that row, its logs and its tests in
 * that order. Uploading goes the other way: the stored logs and tests for a measurement's uuid are
 * packed into one post object and sent, and the returned server id is written back to the local
 * row. The HTTP test loads a page with Jsoup and sums the content lengths of its linked resources
 * on worker threads, which add into two shared counter fields.
 */
package com.evberel.data.repository.network

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evberel.data.executor.BaseSchedulerProvider
import com.evberel.data.model.PostModelResponse
import com.evberel.data.model.network.IpModel
import com.evberel.data.model.network.Iperf.IperfServerRequest
import com.evberel.data.model.network.Iperf.IperfServerResponse
import com.evberel.data.model.network.Login.LoginRequest
import com.evberel.data.model.network.Login.LoginResponse
import com.evberel.data.model.network.PostModels.PostLogsModel
import com.evberel.data.model.network.PostModels.PostMeasurementModel
import com.evberel.data.model.network.PostModels.PostServerUpdateModel
import com.evberel.data.model.network.PostModels.TokenVerifyModel
import com.evberel.data.model.network.Register.RegisterRequest
import com.evberel.data.model.network.Register.ResendEmailLinkRequestModel
import com.evberel.data.model.network.SingleMessageResponse
import com.evberel.data.model.network.TermAndContitions.BasicTerms
import com.evberel.data.model.network.User.TokenRequest
import com.evberel.data.model.network.User.User
import com.evberel.data.model.network.measurement.DurationStats
import com.evberel.data.model.network.measurement.MeasurementModel
import com.evberel.data.model.network.measurement.MeasurementResponse
import com.evberel.data.model.network.measurement.MeasurementStatsResponse
import com.evberel.data.model.network.measurement.MeasurementTestsResponse
import com.evberel.data.model.network.measurement.MeasurementsResponse
import com.evberel.data.model.network.measurement.TestsDataResponse
import com.evberel.data.model.network.measurement.TestsStats
import com.evberel.data.model.network.ooklaServerModel.OoklaServersResponse
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.TestsTable
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.scenario.ScreenShotRequest
import com.evberel.data.model.scenario.UploadScenarioResponse
import com.evberel.data.model.sectorMarker.SectorModelResponse
import com.evberel.data.model.tabfile.TabFileResponse
import com.evberel.data.model.tabfile.TabImageResponse
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.source.local.LocalSource
import com.evberel.data.source.network.NetworkSource
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.TestTypeValue
import com.evberel.utils.ExportData
import com.evberel.utils.PostToServerUtils
import com.evberel.utils.createGameTestModel
import com.evberel.utils.createFtpTestModel
import com.evberel.utils.createHandoverModel
import com.evberel.utils.createHttpTestModel
import com.evberel.utils.createLatencyTestModel
import com.evberel.utils.createPingTestModel
import com.evberel.utils.createSmsTestModel
import com.evberel.utils.createSpeedTestModel
import com.evberel.utils.createVoiceTestModel
import com.evberel.utils.createiPerfTestModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID

import okhttp3.MultipartBody

import org.json.JSONObject
import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

import timber.log.Timber

/**
 * Besides the three injected sources, the only mutable state is the pair of HTTP test counters
 * below.
 */
class ApiRepositoryImpl(
    private val networkSource: NetworkSource,
    private val localSource: LocalSource,
    private val schedulerProvider: BaseSchedulerProvider
) : ApiRepository {

    /**
     * Sent as the encoding argument with both the measurement upload and the measurement field
     * update.
     */
    private val ENCODING = "gzip"
    /**
     * Running byte totals for the link and src elements of the page under HTTP test; makeHttpTest
     * zeroes both before starting its worker threads, and the threads add to them only while
     * holding a lock on this repository.
     */
    private var importsSize: Int = 0
    private var mediaSize: Int = 0

    /**
     * Forwards the request's coordinates, email, test type and time as separate arguments; the !!
     * makes a null request throw NullPointerException right here, before any Single exists.
     */
    override fun getIperfServerDetails(iperfServerRequest: IperfServerRequest?): Single<IperfServerResponse> {
        return networkSource.makeiperfServerRequest(
            iperfServerRequest!!.latitude,
            iperfServerRequest.longitude, iperfServerRequest.email,
            iperfServerRequest.testType,
            iperfServerRequest.dateTime
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Uploads first, then stores the returned server id on the local row with the uploaded flag
     * set, and only after that completes archives the row and emits what makeMeasurementArchive
     * returns. A failed upload or update ends the chain with an error, so the row is not archived.
     */
    override fun archiveMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable> {
        return uploadMeasurementFunction(measurement).subscribeOn(schedulerProvider.io())
            .flatMapCompletable { updatedMeasurement: PostModelResponse ->
                localSource.updateMeasurement(measurement, updatedMeasurement.id, true)
                    .subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
            }
            .andThen(
                localSource.makeMeasurementArchive(measurement)
                    .subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
            )
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Both server requests run together and zip emits only if both succeed; if either fails,
     * nothing is written locally.
     */
    override fun downloadMeasurement(serverMeasurementId: Int?): Single<MeasurementsTable> {

        return Single.zip(
            networkSource.getMeasurement(localSource.jwtToken, serverMeasurementId),
            networkSource.getMeasurementsStatus(localSource.jwtToken, serverMeasurementId),
            BiFunction<MeasurementResponse, MeasurementStatsResponse, MeasurementsTable> { measurementResponse: MeasurementResponse, measurementStats: MeasurementStatsResponse ->
                createMeasurementTableModel(
                    measurementResponse.measurementModel,
                    measurementStats
                )
            }
        )
            .subscribeOn(schedulerProvider.io())
            .flatMap { measurementTable: MeasurementsTable ->

                Timber.e("new created measurementTable uuid :  ${Gson().toJson(measurementTable.uuid)}")

                // The measurement row goes in first, then its logs, then its tests.
                // Completable.defer holds off building each follow-up chain, with its network
                // request and token read, until the step before it has completed.
                localSource.insertMeasurement(measurementTable)
                    .subscribeOn(schedulerProvider.ui())
                    .unsubscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
                    .andThen(Completable.defer {
                        insertLogsMeasurementLocalDB(measurementTable)
                    })
                    .andThen(Completable.defer {
                        insertTestsMeasurementInLocalDB(measurementTable)
                    })
                    .andThen(Single.just(measurementTable))

            }
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Runs synchronously on the calling thread: reads the stored logs and tests for the
     * measurement's uuid, builds the same post object used for uploads, and writes it as JSON
     * through both export helpers under the object's title. The returned flag comes from
     * exportTestData alone.
     */
    override fun downloadMeasurementCSV(measurement: MeasurementsTable): Boolean {

        val logsList = localSource.getLogsList(measurement.uuid)
        val testsList = localSource.getTestsList(measurement.uuid)
        val measurementModel =
            PostToServerUtils.createPostObject(measurement, logsList, testsList)

        val fileTitle = measurementModel.title
        val json = Gson().toJson(measurementModel)

        val isFinished = ExportData.exportTestData(fileTitle, json)
        ExportData.exportTestDataJson(fileTitle, json)

        return isFinished


    }

    override fun emailVerification(resendEmailLinkRequestModel: ResendEmailLinkRequestModel): Single<SingleMessageResponse> {
        return networkSource.resendVerificationEmail(resendEmailLinkRequestModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Requests the given page with 30 items per page, passing "created" as the ordering argument.
     */
    override fun getMeasurements(page: Int): Single<MeasurementsResponse> {
        return networkSource.getMeasurements(localSource.jwtToken, page, 30, "created")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun getMyProfile(): Single<User> {
        return networkSource.getMyProfile(localSource.jwtToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Searches around the last remembered position; the result count, the page size and the
     * trailing 0 are fixed, so only the page varies between calls.
     */
    override fun getOoklaServers(page: Int): Single<OoklaServersResponse> {


        return networkSource.getServersNearMeSpeedTest(
            localSource.lastRememberLatLng.latitude,
            localSource.lastRememberLatLng.longitude,
            StaticGlobalSave.NUMBER,
            page,
            StaticGlobalSave.PER_PAGE,
            0,
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * No token is attached to this request; the filter object is forwarded as it is.
     */
    override fun getSectors(
        page: Int,
        perPage: Int,
        jsonObject: JSONObject
    ): Single<SectorModelResponse> {
        return networkSource.getSectors(
            page,
            perPage,
            jsonObject
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Hands back the raw JSON array without mapping it to a model.
     */
    override fun getTabFiles(): Single<JsonArray> {
        return networkSource.getTabFiles(localSource.jwtToken)
           .subscribeOn(schedulerProvider.io())
           .observeOn(schedulerProvider.ui())
    }

    /**
     * Before the response reaches the caller, map stores the token, the user name under "email",
     * and the user's pk under both "id" and "user_id". If the request fails, none of these values
     * are stored.
     */
    override fun login(loginRequest: LoginRequest?): Single<LoginResponse> {
        return networkSource.makeLoginRequest(loginRequest)
            .map { loginResponse: LoginResponse ->
                localSource.setString("token", loginResponse.token)

                loginResponse.loginUserResponse.run {
                    localSource.setString("email", username)
                    localSource.setInt("id", pk)
                    localSource.setInt("user_id", pk)
                }
                loginResponse
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Redirects are not followed, so only the first response is measured. The fetch and all of the
     * size counting run on the multi scheduler, the subscribeOn nearest the source, and no
     * observeOn follows, so the result arrives on that thread.
     */
    override fun makeHttpTest(url: String?): Single<HttpTestModel> {

        return Single
            // buffered, as the body is parsed more than once below
            .fromCallable { Jsoup.connect(url).followRedirects(false).execute().bufferUp() }
            .subscribeOn(schedulerProvider.multi())
            .map { response: Connection.Response ->
                val httpSize = 0

                val httpTestModel = HttpTestModel()
                // Every element carrying a src attribute counts as media and every link with an
                // href counts as an import; each parse() call parses the buffered body again.
                val media = response.parse().select("[src]")
                val imports = response.parse().select("link[href]")

                // chunk size for the worker threads, never below one element
                val mediaStep = maxOf(1, media.size / 5)
                // Aims for about five chunks per list: 12 media elements give step 12 / 5 = 2 and
                // six chunks, while 4 elements give 0, which is raised to 1, and four chunks.
                val linksStep = maxOf(1, imports.size / 5)

                // Each chunk gets its own started thread, so one list can start up to nine
                // threads: 9 elements give step 1, while 10 give step 2 and five chunks. An empty
                // list starts none.
                var smallerMedia = createSmallerSubLists(media, mediaStep)
                var smallerLinks = createSmallerSubLists(imports, linksStep)

                val threads = ArrayList<Thread>()
                // Zeroed before any worker starts, since the fields still hold the previous test's
                // totals.
                mediaSize = 0
                importsSize = 0

                smallerMedia.forEach { subList ->
                    threads.add(calculateMedia(subList))
                }
                smallerLinks.forEach { subList ->
                    threads.add(calculateImports(subList))
                }
                // Waits for every worker, so both counters are final before they are read.
                threads.forEach { it.join() }

                // httpSize is 0, so the total is the sum of the reported resource lengths: media
                // summing to 40000 bytes and imports to 5000 give 45000.
                val finalSize = httpSize + mediaSize + importsSize
                Timber.e("finalSize : $finalSize")
                Timber.e("${Gson().toJson(response.headers()["Server"])}")

                // The Server header is null when the response has none; the stored HTML is a fresh
                // serialisation of the parsed document.
                httpTestModel.run {
                    this.url = url
                    date = Date()
                    server = response.headers()["Server"]
                    totalSize = finalSize
                    htmlContent = response.parse().html()
                }

                return@map httpTestModel
            }
            .subscribeOn(schedulerProvider.ui())


    }

    /**
     * The address comes from the system property imnos.myip.url when it is set, otherwise from
     * StaticGlobalSave.MY_IP_URL.
     */
    override fun myIp(url: String?): Single<IpModel> {
        return networkSource.getMyIp(System.getProperty("imnos.myip.url", StaticGlobalSave.MY_IP_URL))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun passwordReset(resendEmailLinkRequestModel: ResendEmailLinkRequestModel): Single<SingleMessageResponse> {
        return networkSource.makePasswordResetRequest(resendEmailLinkRequestModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Without a stored token, the Completable simply completes and no request is sent. Otherwise
     * the request is awaited with blockingGet inside the callable on the io thread, so its error
     * becomes this Completable's error. The rating is truncated: 4.7 is sent as 4, and a null
     * rating is sent as null.
     */
    override fun rateServer(
        serverId: Int?,
        rating: Double?,
        jsonObject: JsonObject?
    ): Completable {
        return Completable.fromCallable {
            if (localSource.isJtwTokenExist()) {
                val postServerUpdateModel =
                    PostServerUpdateModel(serverId, rating?.toInt(), jsonObject)
                networkSource.serverRatingUpdate(serverId, postServerUpdateModel).blockingGet()

            }
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    }

    override fun register(registerRequest: RegisterRequest): Single<SingleMessageResponse> {
        return networkSource.makeRegisterRequest(registerRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    /**
     * The arguments are forwarded in the order id, port, serverName.
     */
    override fun releaseIperfServer(
        port: Int,
        serverName: String,
        id: Int
    ): Single<String> {

        return networkSource.updatePort(id, port, serverName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }


    /**
     * The scenario JSON is built on the calling thread when this method is called, before anything
     * subscribes.
     */
    override fun shareScenario(scenario: Scenario): Single<UploadScenarioResponse> {
        val uploadScenario = localSource.createScenarioScriptJson(scenario)

        return networkSource.shareScenario(localSource.jwtToken, uploadScenario)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun termsAndConditionsAccept(): Single<SingleMessageResponse> {
        return networkSource.makeTermsAcceptRequest(localSource.jwtToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun termsAndConditionsRegister(): Single<BasicTerms> {
        return networkSource.makeTermsRegisterRequest()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun tokenVerify(tokenVerifyModel: TokenVerifyModel): Single<SingleMessageResponse> {
        return networkSource.tokenVerify(tokenVerifyModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Sends the partial update with the gzip encoding value; completion carries no body.
     */
    override fun updateMeasurementField(
        measurementId: Int?,
        jsonObject: JsonObject?
    ): Completable {

        return networkSource.updateMeasurementField(
            localSource.jwtToken,
            ENCODING,
            measurementId,
            jsonObject
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun updateToken(tokenRequest: TokenRequest): Single<SingleMessageResponse> {

        return networkSource.updateToken(localSource.jwtToken, tokenRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The post list is built on the calling thread when this method is called, not on
     * subscription.
     */
    override fun uploadGametestStat(
        measurement: MeasurementsTable,
        gameTestList: List<GameTestTable>
    ): Single<String> {

        val list = PostToServerUtils.createGameTestPostModel(gameTestList)

        return networkSource.insertGameStat(localSource.jwtToken, list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    }

    /**
     * Same shape as the game stat upload, using the latency post model.
     */
    override fun uploadLatencyTestStat(
        measurement: MeasurementsTable,
        gameTestList: List<ContinuousLatencyTestTable>
    ): Single<String> {
        val list = PostToServerUtils.createLatencyTestPostModel(gameTestList)

        return networkSource.insertLatencyStat(localSource.jwtToken, list)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    }

    /**
     * Same upload and local update as archiveMeasurement but without the archive step; once the
     * local update completes, it emits the very object passed in.
     */
    override fun uploadMeasurement(measurement: MeasurementsTable): Single<MeasurementsTable> {
        return uploadMeasurementFunction(measurement)
            .flatMapCompletable {
                localSource.updateMeasurement(measurement, it.id, true)
                    .subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
            }
            .toSingle {
                measurement
            }
            .observeOn(schedulerProvider.ui())

    }

    /**
     * The server's answer is passed to updateScenario, and once that completes, the original
     * scenario argument is emitted.
     */
    override fun uploadScenario(scenario: Scenario): Single<Scenario> {
        val uploadScenario = localSource.createScenarioScriptJson(scenario)
        return networkSource.uploadScenario(localSource.jwtToken, uploadScenario)
            .subscribeOn(schedulerProvider.io())
            .unsubscribeOn(schedulerProvider.ui())
            .flatMapCompletable {
                localSource.updateScenario(it)
                    .subscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())

            }
            .toSingle {
                scenario
            }
            .observeOn(schedulerProvider.ui())
    }

    override fun uploadScreenshots(
        screenShots: ScreenShotRequest,
        serverId: Int?
    ): Single<SingleMessageResponse> {

        return networkSource.uploadScreenShots(
            localSource.jwtToken,
            serverId, screenShots
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    }

    override fun uploadTabFile(partImage: MultipartBody.Part): Single<TabFileResponse> {
        return networkSource.uploadTabFile(localSource.jwtToken,partImage)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun uploadTabImage(): Single<TabImageResponse> {
        return networkSource.uploadTabImage(localSource.jwtToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Starts a thread at once and returns it so that makeHttpTest can join it. For each link, the
     * absolute href is opened and its reported content length read; a malformed URL throws an
     * IOException and the element is skipped, and an unknown length of -1 adds 0.
     */
    private fun calculateImports(imports: List<Element>): Thread {

        val thread = Thread {
            imports.forEach {
                val impUrl = it.absUrl("href")
                var impConnection = try {
                    URL(impUrl).openConnection()
                } catch (e: IOException) {
                    return@forEach
                }
                val impSize = impConnection.contentLength
                (impConnection as? HttpURLConnection)?.disconnect()
                // this inside the lambda still means the repository, so the media threads take the
                // same lock and the two counters are never updated at once.
                synchronized(this) {
                    importsSize += impSize.coerceAtLeast(0)
                }
                Log.e(
                    "httpTest",
                    "link : ${it.attr("abs:href")} ---> $impSize byte"
                )
            }
        }

        thread.start()
        return thread
    }

    /**
     * Mirrors calculateImports for src elements, adding into mediaSize under the same lock.
     */
    private fun calculateMedia(media: List<Element>): Thread {

        val thread = Thread {
            media.forEach {
                val mediaUrl = it.absUrl("src")
                val mediaConnection = try {
                    URL(mediaUrl).openConnection()
                } catch (e: IOException) {
                    return@forEach
                }
                val elementSize = mediaConnection.contentLength
                (mediaConnection as? HttpURLConnection)?.disconnect()
                synchronized(this) {
                    mediaSize += elementSize.coerceAtLeast(0)
                }
                Log.e(
                    "httpTest",
                    "element : $it ---> $elementSize byte"
                )
            }
        }

        thread.start()
        return thread
    }

    /**
     * Missing coordinates become 0.0 and a missing pci becomes -1; cellName goes through a string
     * template, so a null name is stored as the text null. The other fields are copied as they
     * are.
     */
    private fun createLogTableModel(
        measurement: MeasurementsTable,
        postLog: PostLogsModel
    ): LogsTable {
        val logsTables = LogsTable(measurement)
        logsTables.run {
            latitude = postLog.latitude ?: 0.0
            longitude = postLog.longitude ?: 0.0
            carrier = postLog.carrier
            cellState = postLog.cellState?.toString()
            cellName = "${postLog.cellName}"
            cellId = postLog.cellId
            rsnr = postLog.rsnr
            rsrp = postLog.rsrp
            rsrq = postLog.rsrq
            pci = postLog.pci?.toInt() ?: (-1)
            frequency = postLog.frequency
            mcc = postLog.mcc
            mnc = postLog.mnc
            mobileRx = postLog.mobileRx
            mobileTx = postLog.mobileTx
            lac = postLog.lac
            networkType = postLog.networkType

        }
        return logsTables
    }

    /**
     * The uuid is the server's device_measurement_id when present, otherwise a new random one; a
     * missing name becomes "NAME" and a missing distance 0.0. Test counts are looked up in the
     * stats map by test name and default to 0, and the row is marked as already uploaded.
     */
    private fun createMeasurementTableModel(
        measurementModel: MeasurementModel,
        measurementStats: MeasurementStatsResponse
    ): MeasurementsTable {

        val measurementTestsData = getCountSpeedTestsFromOnlineMeasurement(measurementStats.tests)
        val mapAsList = Gson().toJson(measurementModel)
        Timber.e(mapAsList)
        val measurementsTable = MeasurementsTable(
            uuid = measurementModel.device_measurement_id ?: UUID.randomUUID().toString(),
            measurementType = measurementModel.measurementType,
            title = measurementModel.name ?: "NAME",
            distance = measurementStats.distance?.meters ?: 0.0,
            duration = getDurationFromDurationObject(measurementStats.duration),
            serverId = measurementModel.id,
            speedTestCount = measurementTestsData["Speed Test"] ?: 0,
            callTestCount = measurementTestsData["Call Test"] ?: 0,
            ftpTestCount = measurementTestsData["FTP Test"] ?: 0,
            smsTestCount = measurementTestsData["SMS Test"] ?: 0,
            pingTestCount = measurementTestsData["PING Test"] ?: 0,
            httpTestCount = measurementTestsData["HTTP Test"] ?: 0,
            hoCount = measurementTestsData["HO Test"] ?: 0,
            isUploaded = true,
        )

        return measurementsTable
    }

    // Splits the list into consecutive chunks of `step` elements.
    private fun createSmallerSubLists(
        bigList: Elements,
        step: Int
    ): List<List<Element>> {
        val smallerSubLists = ArrayList<List<Element>>()

        // x counts from 1 in steps of step, so x - 1 is each chunk's start: 7 elements with step 3
        // give starts 0, 3 and 6 and the chunks [0,3), [3,6) and [6,7). An empty list gives no
        // chunks.
        for (x in 1..bigList.size step step) {
            Timber.e(
                "media.size  : ${bigList.size} ->   x-1 : ${x - 1} , x * step : ${x + step}"
            )

            // The last chunk is cut at the list's end instead of running past it.
            if (bigList.size <= (x - 1 + step)) {
                smallerSubLists.add(bigList.subList((x - 1), bigList.size))

            } else {
                // subList returns views over the Elements list, not copies, so the worker threads
                // read the parsed elements directly.
                smallerSubLists.add(bigList.subList((x - 1), (x - 1 + step)))

            }
        }


        return smallerSubLists
    }

    /**
     * Only these seven names are recognised; other names are ignored, a null list yields an empty
     * map, and when a name repeats, the last total wins. A null total is stored as null and turned
     * into 0 by createMeasurementTableModel.
     */
    private fun getCountSpeedTestsFromOnlineMeasurement(testsStats: List<TestsStats>?): HashMap<String, Int?> {
        val resultList = HashMap<String, Int?>()

        testsStats?.run {
            forEach {
                when (it.name) {
                    "PING Test" -> resultList["PING Test"] = it.total
                    "Speed Test" -> resultList["Speed Test"] = it.total
                    "HTTP Test" -> resultList["HTTP Test"] = it.total
                    "SMS Test" -> resultList["SMS Test"] = it.total
                    "Call Test" -> resultList["Call Test"] = it.total
                    "FTP Test" -> resultList["FTP Test"] = it.total
                    "HO Test" -> resultList["HO Test"] = it.total
                }
            }
        }
        return resultList
    }

    /**
     * 1 h 2 min 5 s gives 5 + 120 + 3600 = 3725 seconds; null stats give 0.
     */
    private fun getDurationFromDurationObject(durationStats: DurationStats?): Int {


        return if (durationStats != null)
            durationStats.seconds + (durationStats.minutes * 60) + (durationStats.hours * 3600)
        else 0
    }

    /**
     * Fetches the server's logs for the measurement's server id, turns each into a LogsTable tied
     * to the measurement, and inserts them. The Completable finishes when every insert has
     * finished and fails on the first error; an empty log list completes at once.
     */
    private fun insertLogsMeasurementLocalDB(measurement: MeasurementsTable): Completable {
        return networkSource.getMeasurementLogs(localSource.jwtToken, measurement.serverId)
            .subscribeOn(schedulerProvider.io())
            .toObservable()
            .flatMap { logsResponse ->
                Observable.fromIterable(logsResponse.logs)
            }
            .map { postLog: PostLogsModel ->
                createLogTableModel(
                    measurement,
                    postLog
                )
            }
            .flatMapCompletable { logsTable: LogsTable ->
                localSource.insertLog(logsTable)
                    .subscribeOn(schedulerProvider.ui())
                    .unsubscribeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
            }
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Each server test is rebuilt from its JSON result by the factory matching its type and stored
     * against the local uuid. Latency tests go through insertLatencyTest, and any type not listed
     * is skipped with an empty Completable.
     */
    private fun insertTestsMeasurementInLocalDB(measurement: MeasurementsTable): Completable {
        return networkSource.getMeasurementTests(localSource.jwtToken, measurement.serverId)
            .subscribeOn(schedulerProvider.io())
            .toObservable()
            .flatMap { testsResponse: MeasurementTestsResponse ->
                Observable.fromIterable(testsResponse.tests)
            }
            .subscribeOn(schedulerProvider.ui())
            .unsubscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
            .flatMapCompletable { testData: TestsDataResponse ->

                when (testData.testType) {
                    TestTypeValue.SPEED_TEST.value -> localSource.insertTest(
                        createSpeedTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.CALL_TEST.value -> localSource.insertTest(
                        createVoiceTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.FTP_TEST.value -> localSource.insertTest(
                        createFtpTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.SMS_TEST.value -> localSource.insertTest(
                        createSmsTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.PING_TEST.value -> localSource.insertTest(
                        createPingTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.HTTP_TEST.value -> localSource.insertTest(
                        createHttpTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.HANDOVER.value -> localSource.insertTest(
                        createHandoverModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.IPERF_TEST.value -> localSource.insertTest(
                        createiPerfTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.GAME_TEST.value -> localSource.insertTest(
                        createGameTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    TestTypeValue.LATENCY_TEST.value -> localSource.insertLatencyTest(
                        createLatencyTestModel(
                            measurement.uuid,
                            testData.testsJsonResultData
                        )
                    )
                    else -> Completable.complete()
                }


            }
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Loads the stored logs and tests for the uuid together, packs them into one post object, and
     * posts it. Unlike most methods here, the token is read inside flatMap, once the local data is
     * ready, not when this method is called. A null measurement passes a null uuid to both
     * queries.
     */
    private fun uploadMeasurementFunction(measurement: MeasurementsTable?): Single<PostModelResponse> {
        return Single.zip(
            localSource.getLogs(measurement?.uuid),
            localSource.getTests(measurement?.uuid),
            BiFunction<List<LogsTable>, List<TestsTable>, PostMeasurementModel>
            { t1: List<LogsTable>, t2: List<TestsTable> ->
                PostToServerUtils.createPostObject(measurement, t1, t2)

            }
        )
            .subscribeOn(schedulerProvider.ui())
            .flatMap { postObj: PostMeasurementModel ->

                Timber.e(Gson().toJson(postObj))

                // Posts with the gzip encoding value; the id in the response is what the callers
                // write back to the local row as the server id.
                networkSource.uploadMeasurement(
                    localSource.jwtToken,
                    ENCODING, postObj
                ).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())

            }
            .observeOn(schedulerProvider.ui())
    }

}
