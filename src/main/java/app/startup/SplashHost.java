package app.startup;

/**
 * Marker interface with no methods; TimeStampCallback casts it to SplashActivity.ParamsCallback.
 */
public interface SplashHost {

}
