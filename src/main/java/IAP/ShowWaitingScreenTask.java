/*
 * Runnable that shows the manager's waiting dialog with its message; showWaitingScreen posts it to
 * the UI thread.
 */
package IAP;

class ShowWaitingScreenTask implements Runnable {

    final IAPManager manager;
    final String message;

    ShowWaitingScreenTask(IAPManager m, String msg) {
        manager = m;
        message = msg;
    }

    @Override
    public void run() {
        manager.showWaitingScreen(message);
    }
}
