// Stand-in for Play Core's InstallStateUpdatedListener, written for this app: the app only holds one and registers it;
// with no app store here no install ever runs, so nothing is ever reported to it.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
}
