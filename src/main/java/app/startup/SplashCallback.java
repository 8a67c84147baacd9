package app.startup;

/**
 * Marker interface with no methods; SplashAdAdapter casts it to
 * SplashActivity.LoadTask.LoadStep.SplashAdHandler.
 */
public interface SplashCallback {
}
