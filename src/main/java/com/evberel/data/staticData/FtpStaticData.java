package com.evberel.data.staticData;

/**
 * This class is used to store the data temporarily for ftp test
 */

public class FtpStaticData {
    /**
     * Key for the directory path used in the Ftp test
     */
    public static final String DIRECTORY_PATH = "directory_path";
}
