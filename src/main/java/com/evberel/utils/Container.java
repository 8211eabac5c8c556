package com.evberel.utils;

/**
 * A collection that hands out its own {@link Iterator} (ScriptIterator, RemoteScriptData).
 */
public interface Container {
    Iterator getIterator();
}
