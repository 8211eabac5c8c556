/*
 * Runs a remote test plan held in a Data object, one TestScripts entry at a time, and repeats the
 * whole plan for the configured number of iterations. getRemoteData must be called first: it
 * registers this receiver for "REMOTE_SCRIPT_NEW", copies the plan, injects the handlers and
 * starts the first script. Each script is dispatched by its testType string, either to the
 * matching injected handler or by launching RemoteCallTestActivity. The handlers get this object
 * as IBaseRemote. A matching broadcast or a direct onTaskFinish call moves count forward and
 * dispatches the next script, so the list only advances on finish signals.
 */
package com.evberel.presentation.ui.remoteTest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.evberel.IMNOSApplication
import com.evberel.data.model.Data
import com.evberel.data.model.TestScripts
import com.evberel.di.components.DaggerFireBaseComponent
import com.evberel.di.modules.RemoteHttpTestModule
import com.evberel.di.modules.RemoteSpeedTestModule
import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript
import com.evberel.presentation.ui.callTest.RemoteCallTestActivity
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript
import com.evberel.presentation.ui.http.IRemoteScript
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript
import com.evberel.presentation.ui.ping.IRemotePingTestScript
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class BaseRemoteScript(private val context: Context?) : BroadcastReceiver(), IBaseRemote {

    @Inject
    lateinit var iRemotePingTestScript: IRemotePingTestScript
    @Inject
    lateinit var iRemoteGameTestScript: IRemoteGameTestScript
    @Inject
    lateinit var iRemoteFtpTestScript: IRemoteFtpTestScript
    @Inject
    lateinit var iRemoteLatencyTestScript: IRemotelatencyTestScript
    @Inject
    lateinit var iRemoteSpeedTestScript: IRemoteSpeedTestScript
    @Inject
    lateinit var iRemoteScript: IRemoteScript

    @Inject
    lateinit var iRemoteIperfTestScript: IRemoteIperfTestScript
    private var remoteCallTestActivity: RemoteCallTestActivity? = null
    private var remoteData: Data? = null
    /**
     * Remaining passes over the plan; 0 or 1 both mean a single pass.
     */
    private var iterations = 0
    /**
     * Base name passed to every handler and to the call-test activity.
     */
    private var fileName: String? = null
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var testList: MutableList<TestScripts> = arrayListOf()
    /**
     * Index in testList of the script now running; startTest always runs index 0, so a pass begins
     * with count at 0.
     */
    private var count = 0

    /**
     * The cast requires the given context to be the IMNOSApplication instance. This must run
     * before any do*SetUp call, because the handler fields are lateinit and are only filled by
     * inject(this).
     */
    private fun doInjection() {
        val applicationComponent = (context as IMNOSApplication).component
        DaggerFireBaseComponent.builder()
            .applicationComponent(applicationComponent)
            .remoteHttpTestModule(RemoteHttpTestModule())
            .remoteSpeedTestModule(RemoteSpeedTestModule())
            .build()
            .inject(this)
    }


    private fun doSpeedTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteSpeedTestScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doGameTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteGameTestScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doHttpTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doIperfTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteIperfTestScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doLatencyTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteLatencyTestScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doPingTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemotePingTestScript.doSetUp(context, remoteData, this, fileName)
    }

    private fun doFtpTestSetUp(remoteData: TestScripts, fileName: String?) {
        iRemoteFtpTestScript.doSetUp(context, remoteData, this, fileName)
    }

    /**
     * Dispatches testList[count] while the index is in range. When the list is done, it starts
     * another pass or, on the last pass, unregisters the receiver. A testType that matches no case
     * dispatches nothing, so the next step waits for another finish signal.
     */
    private fun setTestType(count: Int) {
        if (testList.size > count) {
            val it = testList[count]
            when (testList[count].testType) {
                "Call Test" -> {
                    val myIntent = Intent(context, RemoteCallTestActivity::class.java)
                    myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    myIntent.putExtra("remote_data", it)
                    myIntent.putExtra("file_name", fileName)
                    context?.startActivity(myIntent)
                }
                "Ping Test" -> doPingTestSetUp(it, fileName)
                "Speed Test" -> doSpeedTestSetUp(it, fileName)
                "Game Test" -> doGameTestSetUp(it, fileName)
                "Latency Test" -> doLatencyTestSetUp(it, fileName)
                "Iperf Test" -> doIperfTestSetUp(it, fileName)
                "FTP Test" -> doFtpTestSetUp(it, fileName)
                "Http Test" -> doHttpTestSetUp(it, fileName)
                else -> {

                }
            }
        } else if (iterations > 1) {
            // Example: with 3 scripts and iterations 2, the first pass ends at count 3. iterations
            // becomes 1 and scripts 0 to 2 run again. At count 3 the receiver is then
            // unregistered, after 6 runs in total.
            --iterations
            // start the next iteration from the first script again
            this.count = 0
            startTest(remoteData)
        } else {
            // Ends the plan; later "REMOTE_SCRIPT_NEW" broadcasts are no longer received.
            context?.unregisterReceiver(this)
        }
    }

    /**
     * Runs only the first script of the plan; every later index is reached through onTaskFinish
     * and setTestType.
     */
    private fun startTest(remoteData: Data?) {
        when (remoteData?.testScripts?.get(0)?.testType) {
            "Call Test" -> {
                val myIntent = Intent(context, RemoteCallTestActivity::class.java)
                myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                myIntent.putExtra("remote_data", remoteData.testScripts[0])
                myIntent.putExtra("file_name", fileName)
                context?.startActivity(myIntent)
            }
            "Ping Test" -> {
                Log.d("####","ping test called")
                doPingTestSetUp(remoteData.testScripts[0], fileName)
            }
            "Speed Test" -> doSpeedTestSetUp(remoteData.testScripts[0], fileName)
            "Game Test" -> doGameTestSetUp(remoteData.testScripts[0], fileName)
            "Latency Test" -> doLatencyTestSetUp(remoteData.testScripts[0], fileName)
            "Iperf Test" -> doIperfTestSetUp(remoteData.testScripts[0], fileName)
            "FTP Test" -> doFtpTestSetUp(remoteData.testScripts[0], fileName)
            "Http Test" -> doHttpTestSetUp(remoteData.testScripts[0], fileName)
            // A null type, such as when remoteData or its testScripts is null, starts nothing and
            // keeps the receiver registered.
            null -> {

            }
            else -> context?.unregisterReceiver(this)
        }


    }

    fun getRemoteData(remoteData: Data?) {
        Log.d("####","remote data called")
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(this, IntentFilter("REMOTE_SCRIPT_NEW"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(this, IntentFilter("REMOTE_SCRIPT_NEW"))
        }
        this.remoteData = remoteData
        // A missing iterations value defaults to 0, which gives a single pass.
        iterations = remoteData?.iterations?.toInt() ?: 0
        // Keeps the text before the first dot, e.g. "run.log.csv" becomes "run".
        fileName = remoteData?.filename?.split(".")?.get(0)
        // Appends to testList rather than replacing it.
        remoteData?.testScripts?.let { testList.addAll(it) }
        // Injection comes after registration and before startTest, which needs the handlers.
        doInjection()
        startTest(remoteData)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The nullable equals gives false for a null intent or action, so such calls are ignored.
        if (intent?.action.equals("REMOTE_SCRIPT_NEW")) {
            onTaskFinish()
        }

    }

    /**
     * Moves to the next script index and dispatches it or ends the pass.
     */
    override fun onTaskFinish() {
        ++count
        setTestType(count)

    }
}
