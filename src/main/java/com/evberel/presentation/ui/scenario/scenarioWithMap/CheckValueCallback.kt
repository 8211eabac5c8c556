/*
 * Takes the result of a script run in the speed-test WebView and decides whether to poll again or
 * to move the web speed test on. The activity's count is the shared retry counter, and a retry is
 * posted on its ooklaTestHandler to call checkValue again with the same script and type. Once a
 * value is accepted, the counter resets and a second script reads the unit or server text from the
 * page. That text is passed to updateDownload, updateUpload or updatePingTest, and each of those
 * starts the next poll or the next scripted test.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import android.webkit.ValueCallback
import android.webkit.WebView

import com.evberel.R

internal class CheckValueCallback(private val activity: ScenarioMapActivity, private val script: String, private val testType: String, private val delayMillis: Long) : ValueCallback<String> {
    override fun onReceiveValue(s: String?) {
        // evaluateJavascript returns a JSON-encoded value, so the quotes are stripped: the raw
        // "42.1" becomes 42.1, and an undefined result arrives as the text null.
        val s1 = s?.replace("\"","")
        // "null" is always retried; a missing or zero value is retried until the retry limit is reached
        if(s1 == "null" || ((s1 == null || s1.startsWith("0")) && activity.count < 5)) {
            // Worked case: with count at 4 and value 0, count becomes 5 and one more poll is
            // posted after delayMillis. The next 0 fails count < 5 and is taken as the result. A
            // value such as 0.8 also starts with 0, so it is retried in the same way.
            activity.count++
            activity.ooklaTestHandler?.postDelayed({
                activity.checkValue(script,testType)
            }, delayMillis)
        } else {
            // Reset before the next stage starts, so ping, download and upload each get their own
            // five retries.
            activity.count = 0
            // For DOWNLOAD and UPLOAD the unit falls back to Mbps when the callback value is null or
            // the text null.
            when(testType) {
                "DOWNLOAD" -> {
                    // The unit is read only after the number has been accepted, and s1 is passed
                    // on unchanged with it.
                    activity.findViewById<WebView>(R.id.webView).evaluateJavascript("document.getElementsByClassName('result-tile result-tile-download')[0].getElementsByClassName('unit monochrome-secondary')[0].innerText") {
                        val s2 = it?.replace("\"","")
                        activity.updateDownload(s1,
                            s2?.takeIf { v -> v != "null" } ?: "Mbps")
                    }
                }
                "UPLOAD" -> {
                    activity.findViewById<WebView>(R.id.webView).evaluateJavascript("document.getElementsByClassName('result-tile result-tile-upload')[0].getElementsByClassName('unit monochrome-secondary')[0].innerText") {
                        val s2 = it?.replace("\"","")
                        activity.updateUpload(s1,
                            s2?.takeIf { v -> v != "null" } ?: "Mbps")
                    }
                }
                "PING" -> {
                    activity.findViewById<WebView>(R.id.webView).evaluateJavascript("document.getElementsByClassName('host-display__connection-body')[0].getElementsByClassName('gauge-heading monochrome-primary')[0].getElementsByTagName('span')[0].innerText") {
                        // For ping, the second script reads the server name from the page. It is
                        // passed on raw, and updatePingTest strips its quotes.
                        activity.updatePingTest(s1, it)
                    }
                }
            }
        }
    }
}
