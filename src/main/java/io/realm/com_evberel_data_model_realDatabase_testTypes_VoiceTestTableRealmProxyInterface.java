/*
 * Declares accessor pairs for a voice call test result. It holds identifiers, the phone number,
 * three Boolean flags, six call timestamps, a duration and a disconnect reason. Every getter
 * returns the same type its setter takes.
 */
package io.realm;

public interface com_evberel_data_model_realDatabase_testTypes_VoiceTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    /**
     * isSucceed is a boxed Boolean, so unlike the primitive isSucceeded in the SMS and speed
     * tables it can be null, and callers must check before using it in a condition.
     */
    public Boolean realmGet$isSucceed();
    public void realmSet$isSucceed(Boolean value);
    /**
     * The six call timestamps, from callInitiated through callDisconnected, are boxed Longs, so
     * any of them can be null independently of the others.
     */
    public Long realmGet$callInitiated();
    public void realmSet$callInitiated(Long value);
    public Long realmGet$callConnecting();
    public void realmSet$callConnecting(Long value);
    public Long realmGet$callConnected();
    public void realmSet$callConnected(Long value);
    public Long realmGet$callActive();
    public void realmSet$callActive(Long value);
    public Long realmGet$callDisconnecting();
    public void realmSet$callDisconnecting(Long value);
    public Long realmGet$callDisconnected();
    public void realmSet$callDisconnected(Long value);
    /**
     * isAnswered and isIncoming are boxed Booleans and can be null, just like isSucceed.
     */
    public Boolean realmGet$isAnswered();
    public void realmSet$isAnswered(Boolean value);
    public Boolean realmGet$isIncoming();
    public void realmSet$isIncoming(Boolean value);
    /**
     * duration is a boxed Integer and may be null.
     */
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    /**
     * disconnectedReason is free text, kept as a String.
     */
    public String realmGet$disconnectedReason();
    public void realmSet$disconnectedReason(String value);
}
