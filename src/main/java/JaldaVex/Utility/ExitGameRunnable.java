/*
 * Runs on the UI thread. It performs UmengManager's exit step and then asks BCAppHelper to call
 * native exit on the GL thread. It skips that call if the exit step throws.
 */
package JaldaVex.Utility;

import Analysis.UmengManager;

final class ExitGameRunnable implements Runnable {
    public void run() {
        try {

            UmengManager.exitGameOnUIThread();
            
            BCAppHelper.callbackExitGame();
        } catch (Exception e1) {
        }
    }
}
