/*
 * Fills the seven remote-script dependencies of an already constructed BaseRemoteScript, one per
 * test interface: general, Iperf, speed, game, ping, latency and FTP. The injector keeps a
 * provider for each. injectMembers asks every provider for a value and hands it to a matching
 * static setter, which writes the field straight onto the instance. These setters assign the
 * fields directly from this package, so the BaseRemoteScript fields must stay visible within
 * com.evberel.presentation.ui.remoteTest; making them private would break these assignments.
 */
package com.evberel.presentation.ui.remoteTest;

import com.evberel.presentation.ui.Iperf.IRemoteIperfTestScript;
import com.evberel.presentation.ui.ftpTest.IRemoteFtpTestScript;
import com.evberel.presentation.ui.gameTest.IRemoteGameTestScript;
import com.evberel.presentation.ui.http.IRemoteScript;
import com.evberel.presentation.ui.latencyTest.IRemotelatencyTestScript;
import com.evberel.presentation.ui.ping.IRemotePingTestScript;
import com.evberel.presentation.ui.speedTest.IRemoteSpeedTestScript;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseRemoteScript_MembersInjector implements MembersInjector<BaseRemoteScript> {
  /**
   * Provider behind the plain IRemoteScript field. The other six fields follow the same
   * one-provider-per-field pattern, in the same order as the constructor parameters.
   */
  private final Provider<IRemoteScript> iRemoteScriptProvider;

  private final Provider<IRemoteIperfTestScript> iRemoteIperfTestScriptProvider;

  private final Provider<IRemoteSpeedTestScript> iRemoteSpeedTestScriptProvider;

  private final Provider<IRemoteGameTestScript> iRemoteGameTestScriptProvider;

  private final Provider<IRemotePingTestScript> iRemotePingTestScriptProvider;

  private final Provider<IRemotelatencyTestScript> iRemoteLatencyTestScriptProvider;

  private final Provider<IRemoteFtpTestScript> iRemoteFtpTestScriptProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so no provider's get()
   * is called at construction.
   */
  public BaseRemoteScript_MembersInjector(Provider<IRemoteScript> iRemoteScriptProvider,
      Provider<IRemoteIperfTestScript> iRemoteIperfTestScriptProvider,
      Provider<IRemoteSpeedTestScript> iRemoteSpeedTestScriptProvider,
      Provider<IRemoteGameTestScript> iRemoteGameTestScriptProvider,
      Provider<IRemotePingTestScript> iRemotePingTestScriptProvider,
      Provider<IRemotelatencyTestScript> iRemoteLatencyTestScriptProvider,
      Provider<IRemoteFtpTestScript> iRemoteFtpTestScriptProvider) {
    this.iRemoteScriptProvider = iRemoteScriptProvider;
    this.iRemoteIperfTestScriptProvider = iRemoteIperfTestScriptProvider;
    this.iRemoteSpeedTestScriptProvider = iRemoteSpeedTestScriptProvider;
    this.iRemoteGameTestScriptProvider = iRemoteGameTestScriptProvider;
    this.iRemotePingTestScriptProvider = iRemotePingTestScriptProvider;
    this.iRemoteLatencyTestScriptProvider = iRemoteLatencyTestScriptProvider;
    this.iRemoteFtpTestScriptProvider = iRemoteFtpTestScriptProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers depend only on
   * injectMembers and not on the concrete type.
   */
  public static MembersInjector<BaseRemoteScript> create(
      Provider<IRemoteScript> iRemoteScriptProvider,
      Provider<IRemoteIperfTestScript> iRemoteIperfTestScriptProvider,
      Provider<IRemoteSpeedTestScript> iRemoteSpeedTestScriptProvider,
      Provider<IRemoteGameTestScript> iRemoteGameTestScriptProvider,
      Provider<IRemotePingTestScript> iRemotePingTestScriptProvider,
      Provider<IRemotelatencyTestScript> iRemoteLatencyTestScriptProvider,
      Provider<IRemoteFtpTestScript> iRemoteFtpTestScriptProvider) {
    return new BaseRemoteScript_MembersInjector(iRemoteScriptProvider, iRemoteIperfTestScriptProvider, iRemoteSpeedTestScriptProvider, iRemoteGameTestScriptProvider, iRemotePingTestScriptProvider, iRemoteLatencyTestScriptProvider, iRemoteFtpTestScriptProvider);
  }

  /**
   * Each call fetches one value from every provider, in the listed order, and overwrites whatever
   * the seven fields held before. A second call on the same instance therefore replaces all seven,
   * and a null from a provider is stored as null. This method only sets fields after the instance
   * has been constructed elsewhere.
   */
  @Override
  public void injectMembers(BaseRemoteScript instance) {
    injectIRemoteScript(instance, iRemoteScriptProvider.get());
    injectIRemoteIperfTestScript(instance, iRemoteIperfTestScriptProvider.get());
    injectIRemoteSpeedTestScript(instance, iRemoteSpeedTestScriptProvider.get());
    injectIRemoteGameTestScript(instance, iRemoteGameTestScriptProvider.get());
    injectIRemotePingTestScript(instance, iRemotePingTestScriptProvider.get());
    injectIRemoteLatencyTestScript(instance, iRemoteLatencyTestScriptProvider.get());
    injectIRemoteFtpTestScript(instance, iRemoteFtpTestScriptProvider.get());
  }

  /**
   * Each static setter writes exactly one field and nothing else, so one dependency can be set
   * without running the providers for the other six. The annotation names the fully qualified
   * field the setter writes.
   */
  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteScript")
  public static void injectIRemoteScript(BaseRemoteScript instance, IRemoteScript iRemoteScript) {
    instance.iRemoteScript = iRemoteScript;
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteIperfTestScript")
  public static void injectIRemoteIperfTestScript(BaseRemoteScript instance,
      IRemoteIperfTestScript iRemoteIperfTestScript) {
    instance.iRemoteIperfTestScript = iRemoteIperfTestScript;
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteSpeedTestScript")
  public static void injectIRemoteSpeedTestScript(BaseRemoteScript instance,
      IRemoteSpeedTestScript iRemoteSpeedTestScript) {
    instance.iRemoteSpeedTestScript = iRemoteSpeedTestScript;
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteGameTestScript")
  public static void injectIRemoteGameTestScript(BaseRemoteScript instance,
      IRemoteGameTestScript iRemoteGameTestScript) {
    instance.iRemoteGameTestScript = iRemoteGameTestScript;
  }

  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemotePingTestScript")
  public static void injectIRemotePingTestScript(BaseRemoteScript instance,
      IRemotePingTestScript iRemotePingTestScript) {
    instance.iRemotePingTestScript = iRemotePingTestScript;
  }

  /**
   * The field name and its type differ in case: the field is iRemoteLatencyTestScript while its
   * type is IRemotelatencyTestScript. Both must match BaseRemoteScript as written.
   */
  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteLatencyTestScript")
  public static void injectIRemoteLatencyTestScript(BaseRemoteScript instance,
      IRemotelatencyTestScript iRemoteLatencyTestScript) {
    instance.iRemoteLatencyTestScript = iRemoteLatencyTestScript;
  }

  /**
   * This dependency is fetched last in injectMembers, after the other six providers. If its
   * provider throws, the earlier six fields are left already set.
   */
  @InjectedFieldSignature("com.evberel.presentation.ui.remoteTest.BaseRemoteScript.iRemoteFtpTestScript")
  public static void injectIRemoteFtpTestScript(BaseRemoteScript instance,
      IRemoteFtpTestScript iRemoteFtpTestScript) {
    instance.iRemoteFtpTestScript = iRemoteFtpTestScript;
  }
}
