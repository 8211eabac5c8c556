// Stand-in for Realm's Java API (io.realm.rx.RealmObservableFactory), written for this app. The app only hands it to
// RealmConfiguration.Builder.rxFactory and asks Realm for no Rx streams, so it holds nothing.
package io.realm.rx;

public class RealmObservableFactory {
}
