// Stand-in for the Bafenyi SDK's config server requests, written from this app's calls.
package com.bafenyi.zh.bafenyilib.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * There is no config server: the params come from a settings file, the class-path resource
 * below, or the file named by the system property "bfy.params".
 */
public final class BFYRequest {
    private static final String RESOURCE = "/com/bafenyi/zh/bafenyilib/config/params.properties";
    private static final String TAG = "BFYRequest";

    private BFYRequest() {
    }

    /** Answers the current time in seconds since the epoch. */
    public static void getTimeStamp(BFYRequestListener.TimeStampResult result) {
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        new Handler(Looper.getMainLooper()).post(() -> result.onResult(true, now));
    }

    /** Loads the settings file into BFYConfig, then calls back. */
    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.GetParamsResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean loaded = false;
            try {
                BFYConfig.putParams(readParams(), timeStamp);
                loaded = true;
            } catch (IOException e) {
                Log.w(TAG, "params not loaded", e);
            }
            result.onResult(loaded);
        });
    }

    private static Properties readParams() throws IOException {
        String path = System.getProperty("bfy.params");
        try (InputStream in = path != null && !path.isEmpty()
                ? new FileInputStream(path) : BFYRequest.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException("missing " + RESOURCE);
            }
            Properties properties = new Properties();
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
            return properties;
        }
    }
}
