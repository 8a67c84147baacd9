package app.startup;

/**
 * Told once the params have loaded; TimeStampCallback casts it to SplashHostImpl.
 */
public interface SplashHost {
    void onTimeStampReady();
}
