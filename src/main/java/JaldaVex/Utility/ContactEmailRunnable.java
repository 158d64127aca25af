/*
 * Opens a chooser to send a support email. The body is the caller's text followed by four lines:
 * app name, app version, device model and OS release. Each line starts with a label looked up
 * through native localization. A to-address and a subject are also set. Any exception ends the
 * attempt quietly.
 */
package JaldaVex.Utility;

import JaldaVex.Localization.BCLocalizedString;

import android.content.Intent;
import android.os.Build;

import org.cocos2dx.cpp.AppActivity;

final class ContactEmailRunnable implements Runnable
{
    final String body;
    final String recipient;
    final String subject;

    /**
     * The constructor takes the body first, so BCAppHelper.showContactEmail passes its arguments
     * in a different order from its own parameters.
     */
    ContactEmailRunnable(String mailBody, String mailReceiver, String mailSubject) {
        this.body = mailBody;
        this.recipient = mailReceiver;
        this.subject = mailSubject;
    }

    public void run() {
        try {
            // Each label is joined to its value with no separator, so any colon or space must come
            // from the label text.
            String appname = BCLocalizedString.jniGetLocalizedString("SupportAppName", "");
            // App name and version come from BCAppHelper's cache, which is empty before init
            // succeeds.
            appname += BCAppHelper.getAppName();

            String appversion = BCLocalizedString.jniGetLocalizedString("SupportAppVersion", "");
            appversion += BCAppHelper.getAppVersion();

            String device = BCLocalizedString.jniGetLocalizedString("SupportDevice", "");
            device += Build.MODEL;

            String osversion = BCLocalizedString.jniGetLocalizedString("SupportDeviceVersion", "");
            osversion += Build.VERSION.RELEASE;

            String sendtitle = BCLocalizedString.jniGetLocalizedString("Send", "");

            // For body "Hi", the text is "Hi", then four newline-separated lines of label plus
            // value.
            String mailbody = this.body + "\n" + appname + "\n" + appversion + "\n" + device + "\n" + osversion;

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            // EXTRA_EMAIL expects an array, so the single recipient is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.recipient});
            intent.putExtra(Intent.EXTRA_TEXT, mailbody);
            intent.putExtra(Intent.EXTRA_SUBJECT, this.subject);
            AppActivity.sharedInstance().startActivity(Intent.createChooser(intent, sendtitle));
        } catch (Exception e) {
        }
    }
}
