package app.startup;

/**
 * Marker interface with no methods; SplashActivity implements it and SplashAdAdapter casts it back.
 */
public interface SplashAdListener {
}
