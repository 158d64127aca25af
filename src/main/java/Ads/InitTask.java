/*
 * Posted by staticInit to run the shared AdManager's one-time init with the given app id.
 */
package Ads;

final class InitTask implements Runnable {
    final int appId;
    InitTask(int appId){this.appId=appId;}
    @Override
    public void run(){
        AdManager.sharedInstance().init(appId);
    }
}
