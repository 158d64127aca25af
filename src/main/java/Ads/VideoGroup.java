/*
 * Treats a set of rewarded video controllers as one unit: prepare loads candidates one at a time
 * from a queue, show plays the first ready one, and a load failure moves on to the next queued ad.
 * The group registers itself as listener on each added controller and turns their callbacks into
 * notification runnables posted on TaskRunner, which forward to AdManager's native methods.
 * adUnits is the full list, guarded by listLock; readyQueue holds the ads still to try, guarded by
 * queueLock. Both locks are static, so AdManager's two groups contend on the same pair.
 */
package Ads;

import java.util.ArrayList;

import Ads.callback.AdController;
import Ads.callback.AdStateListener;
import util.TaskRunner;

public class VideoGroup extends AdStateListener {

    private static final Object listLock = new Object();
    private static final Object queueLock = new Object();

    private int cacheSize = 2;

    private ArrayList<AdController> adUnits = new ArrayList<>();
    /**
     * Stays null until a prepare finds nothing queued; it holds load candidates in order, head
     * first, and onLoaded empties it once any ad loads.
     */
    private ArrayList<AdController> readyQueue = null;

    /**
     * Last flag passed to prepare or show; onClosed and tryNextReady have no flag of their own, so
     * they reuse this one.
     */
    private boolean playSound = false;

    public VideoGroup(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    /**
     * Returns true as soon as any registered controller reports ready; an empty list gives false.
     */
    public boolean isCached() {
        synchronized (listLock) {
            int size = adUnits.size();

            if(size > 0){

                for (AdController ad : adUnits) {
                    if (ad.isReady()) {
                        return true;
                    }
                }
            }
            return  false;
        }

    }

    /**
     * A non-empty queue whose head is not expired means a load is already pending, so nothing
     * starts. An expired head is dropped and the next one is loaded. A null or empty queue is
     * refilled from adUnits and its head is loaded. Example: adUnits [A,B] with a null queue
     * refills to [A,B]; if A.load returns false, A is removed and tryNextReady loads B; if B also
     * fails, a load failure is posted.
     */
    public void prepare(boolean playSound) {
        this.playSound = playSound;
        AdController u = null;
        synchronized (queueLock) {
            if (null != readyQueue && readyQueue.size() > 0) {
                u = readyQueue.get(0);
                if (u.isExpired()) {
                    readyQueue.remove(0);
                    u = (readyQueue.size() > 0) ? readyQueue.get(0) : null;
                } else {
                    u = null;
                }
            } else {
                this.refreshQueue();
                u = (null != readyQueue && readyQueue.size() > 0) ? readyQueue.get(0) : null;
            }
        }

        if (null == u) {
            return;
        }

        // load is called outside queueLock; a false return counts as an immediate failure.
        if (!u.load(playSound)) {
            this.removeFromQueue(u);
            if (!this.tryNextReady()) {
                TaskRunner.post(new NotifyVideoLoadFailedOnPrepare(this));
            }
        }
    }

    /**
     * Copies the ready controllers under listLock, then calls show outside the lock. Returns true
     * at the first controller whose show succeeds, and false when none is ready or every attempt
     * fails.
     */
    public boolean show(boolean playSound) {
        this.playSound = playSound;

        ArrayList<AdController> queue = new ArrayList<>();
        synchronized (listLock) {
            for (AdController ad : adUnits) {
                if (ad.isReady()) {
                    queue.add(ad);
                }
            }
        }

        if (queue.size() <= 0) {
            return false;
        }

        for (AdController ad : queue) {
            if (ad.show(playSound)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Called only from prepare while it holds queueLock, so the lock order is queueLock then
     * listLock; refilling brings back every registered ad, including ones removed earlier for
     * failing.
     */
    private void refreshQueue(){
        if (null == readyQueue) {
            readyQueue = new ArrayList<>();
        } else {
            readyQueue.clear();
        }

        synchronized (listLock) {
            readyQueue.addAll(adUnits);
        }

    }

    //queue control

    private void removeFromQueue(AdController ad) {
        // Removes by equality and swallows any exception; removing an ad that is no longer queued
        // just leaves the queue as it is.
        synchronized (queueLock) {
            try {
                if (null != readyQueue && readyQueue.size() > 0) {
                    readyQueue.remove(ad);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ignores null and never adds the same ad twice, though setListener runs before the duplicate
     * check.
     */
    public void addAd(AdController ad) {
        if (null == ad) {
            return;
        }
        ad.setListener(this);

        synchronized (listLock) {
            if (!adUnits.contains(ad)) {
                adUnits.add(ad);
            }
        }
    }

    //Ad Listener

    @Override
    public void onLoaded(AdController ad) {
        // Emptying the queue on success means the next prepare refills it from adUnits instead of
        // treating the old head as a pending load.
        synchronized (queueLock) {
            if (null != readyQueue && readyQueue.size() > 0) {
                readyQueue.clear();
            }
        }
        //notify
        int adId = ad.getAdType();
        TaskRunner.post(new NotifyVideoCached(this, adId));
    }

    @Override
    public void onClosed(AdController ad) {

        // Starts caching the next video right after one closes, reusing the last playSound flag.
        this.prepare(playSound);

        int adId = ad.getAdType();
        TaskRunner.post(new NotifyVideoDismissed(this, adId));
    }

    @Override
    public void onLoadFailed(AdController ad) {
        // Drops the failed ad and loads the next queued one; the failure is reported only when the
        // queue runs out.
        removeFromQueue(ad);
        if (!tryNextReady()) {
            //every queued ad failed to load
            TaskRunner.post(new NotifyVideoLoadFailed(this));
        }
    }

    @Override
    public void onOpened(AdController ad) {
        int adId = ad.getAdType();
        TaskRunner.post(new NotifyVideoShown(this, adId));
    }

    @Override
    public void onShowFailed(AdController ad) {
        //notify
        int adId = ad.getAdType();
        TaskRunner.post(new NotifyVideoShowFailed(this, adId));
    }

    @Override
    public void onRewardEarned(AdController ad) {
        int adId = ad.getAdType();
        TaskRunner.post(new NotifyVideoCompleted(this, adId));
    }

    /**
     * Loads the queue head with the saved playSound flag. Each immediate failure removes that head
     * before recursing, so the recursion ends after at most one call per queued ad, and it returns
     * true at the first load that succeeds.
     */
    private boolean tryNextReady() {
        AdController u = null;
        synchronized (queueLock) {
            if (null != readyQueue && readyQueue.size() > 0) {
                u = readyQueue.get(0);
            }
        }
        if (null == u) {
            return false;
        }

        boolean result = u.load(playSound);
        if (!result) {
            this.removeFromQueue(u);
            result = tryNextReady();
        }
        return result;
    }

}
