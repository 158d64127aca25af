/*
 * Checks RewardAdManager's rule that the listener's onRewardEarned fires only once both the
 * rewarded and the closed events have arrived, in either order, and only once per ad.
 * RewardCounter is a listener that counts rewards and ignores every other event.
 */
package Ads.reward;

import static org.junit.Assert.assertEquals;

import Ads.callback.AdController;
import Ads.callback.AdStateListener;

import org.junit.Test;

public class RewardAdManagerTest {

    @Test
    public void rewardIsPaidOnceBothRewardAndCloseHaveCome_inEitherOrder() {
        RewardCounter rewardThenClose = new RewardCounter();
        rewardThenClose.manager.handleRewarded();
        // A reward alone pays nothing until the close arrives.
        assertEquals(0, rewardThenClose.rewards);
        rewardThenClose.manager.handleClosed();
        assertEquals(1, rewardThenClose.rewards);

        RewardCounter closeThenReward = new RewardCounter();
        closeThenReward.manager.handleClosed();
        assertEquals(0, closeThenReward.rewards);
        closeThenReward.manager.handleRewarded();
        // A repeated rewarded event after the payout is ignored, so the count stays at 1.
        closeThenReward.manager.handleRewarded();
        assertEquals(1, closeThenReward.rewards);
    }

    private static final class RewardCounter extends AdStateListener {
        final RewardAdManager manager = new RewardAdManager();
        int rewards = 0;

        RewardCounter() {
            // Registers itself so the handle calls reach onRewardEarned.
            manager.setListener(this);
        }

        @Override public void onRewardEarned(AdController ad) { rewards++; }
        @Override public void onLoaded(AdController ad) { }
        @Override public void onLoadFailed(AdController ad) { }
        @Override public void onOpened(AdController ad) { }
        @Override public void onShowFailed(AdController ad) { }
        @Override public void onClosed(AdController ad) { }
    }
}
