/*
 * Calls native exit on the GL thread and ignores any exception it throws.
 */
package JaldaVex.Utility;

final class JniExitGameRunnable implements Runnable {
    public void run() {
        try {
            BCAppHelper.jniExitGame();
        } catch (Exception e2) {
        }
    }
}
