/*
 * Activity-scoped Dagger component that builds on ApplicationComponent and combines eight modules.
 * The modules can use only what ApplicationComponent exposes through its provision methods, such
 * as the context and the repositories. It hands out the remote test script interfaces, plus the
 * IBaseRemote binding, and injects the members of a BaseRemoteScript. Bindings scoped with
 * @ActivityScope are kept once for each instance of this component.
 */
package com.evberel.di.components

import com.evberel.di.ActivityScope
import com.evberel.di.ApplicationComponent
import com.evberel.di.modules.BaseRemoteModule
import com.evberel.di.modules.RemoteFtpTestModule
import com.evberel.di.modules.RemoteGameTestModule
import com.evberel.di.modules.RemoteHttpTestModule
import com.evberel.di.modules.RemoteIperfTestModule
import com.evberel.di.modules.RemoteLatencyTestModule
import com.evberel.di.modules.RemotePingTestModule
import com.evberel.di.modules.RemoteSpeedTestModule
import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript
import com.evberel.presentation.ui.http.IRemoteScript
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript
import com.evberel.presentation.ui.ping.IRemotePingTestScript
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript
import com.evberel.presentation.ui.remoteTest.IBaseRemote
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript
import dagger.Component

@ActivityScope
@Component(dependencies = [ApplicationComponent::class],modules = [(RemoteHttpTestModule::class),
    (RemoteSpeedTestModule::class),(RemoteIperfTestModule::class),(RemoteGameTestModule::class),
    (RemotePingTestModule::class), (RemoteLatencyTestModule::class),(BaseRemoteModule::class)
    ,(RemoteFtpTestModule::class)]
)
interface FireBaseComponent {

    fun remoteTest(): IRemoteScript

    fun remoteSpeedTest(): IRemoteSpeedTestScript

    fun remoteIperfTest(): IRemoteIperfTestScript

    /**
     * Returns the game test script interface, which comes from RemoteGameTestModule.
     */
    fun remoteCallTest(): IRemoteGameTestScript

    fun remotePingTest(): IRemotePingTestScript

    fun remoteLatencyTest(): IRemotelatencyTestScript

    fun iBaseRemote(): IBaseRemote

    fun remoteFtpTest(): IRemoteFtpTestScript


    /**
     * Fills the injected members of the given BaseRemoteScript, which stay unset until this call.
     */
    fun inject(baseRemoteScript: BaseRemoteScript)
}
