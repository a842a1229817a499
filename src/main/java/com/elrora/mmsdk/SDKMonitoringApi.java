/*
 * Start returns at once, and a new thread sends a GET to SdkSettings.configUrl with the
 * URL-encoded source id as its query. The body's lines are joined with no separators and logged
 * through Log2. Any failure goes to ExceptionReporter instead, including an HTTP error status,
 * which makes getInputStream throw.
 */
package com.elrora.mmsdk;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches the monitoring config for Constants.SOURCE_ID on a background thread and logs it.
 */
public class SDKMonitoringApi {

	public static void Start(Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// configUrl is read when the thread runs, not when Start is called, so it must
					// be set before Start.
					URL url = new URL(SdkSettings.configUrl + "?source_id=" + URLEncoder.encode(Constants.SOURCE_ID, "UTF-8"));
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					StringBuilder config = new StringBuilder();
					try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
						String line;
						while ((line = reader.readLine()) != null) {
							config.append(line);
						}
					} finally {
						// Runs even when reading throws, so the connection is released before the
						// outer catch reports.
						connection.disconnect();
					}
					Log2.i("Monitoring config: " + config);
				} catch (Exception e) {
					ExceptionReporter.report(e);
				}
			}
		}).start();
	}
}
