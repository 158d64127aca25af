/*
 * Runnable that closes the manager's waiting dialog; dismissWaitingScreen(true) posts it to the UI
 * thread.
 */
package IAP;

class DismissWaitingScreenTask implements Runnable {

    final IAPManager manager;

    DismissWaitingScreenTask(IAPManager m) {
        manager = m;
    }

    @Override
    public void run() {
        manager.dismissWaitingScreen();
    }
}
