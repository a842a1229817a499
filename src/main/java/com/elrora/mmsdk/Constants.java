/*
 * Holds fixed values: the remote configuration endpoint and a source identifier string.
 */
package com.elrora.mmsdk;

public class Constants {
	public static final String CONFIG_URL = "https://t.mobileconfig.example/mobile/config";
	public static final String SOURCE_ID = "951";                                                  
}
