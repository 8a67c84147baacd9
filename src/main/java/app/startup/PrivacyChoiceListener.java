/*
 * Receives the user's answer to the agreement dialogs: agree or refuse.
 */
package app.startup;

/**
 * 协议结果回调
 */
public interface PrivacyChoiceListener {

    void onAgree();

    void onRefuse();
}
