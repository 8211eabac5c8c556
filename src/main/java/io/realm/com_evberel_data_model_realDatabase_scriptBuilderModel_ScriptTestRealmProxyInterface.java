/*
 * Declares the accessor pairs for a script test record. It has five String properties plus a data
 * property that links to one ScriptTestData object, whose accessors are declared in the interface
 * above.
 */
package io.realm;

import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData;

public interface com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$tabFilePath();
    public void realmSet$tabFilePath(String value);
    public String realmGet$tabImagePath();
    public void realmSet$tabImagePath(String value);
    /**
     * The getter returns the linked ScriptTestData object itself, not a copy of its fields.
     */
    public ScriptTestData realmGet$data();
    public void realmSet$data(ScriptTestData value);
}
