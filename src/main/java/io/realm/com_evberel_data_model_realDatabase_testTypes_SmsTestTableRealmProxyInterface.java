/*
 * Declares accessor pairs for an SMS test result: identifiers, phone number, a success flag,
 * status, message text, and start and finish times.
 */
package io.realm;

public interface com_evberel_data_model_realDatabase_testTypes_SmsTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    /**
     * isSucceeded is a primitive boolean, so it always has a value.
     */
    public boolean realmGet$isSucceeded();
    public void realmSet$isSucceeded(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * testStarted and testFinished are boxed Longs and may each be null.
     */
    public Long realmGet$testStarted();
    public void realmSet$testStarted(Long value);
    public Long realmGet$testFinished();
    public void realmSet$testFinished(Long value);
}
