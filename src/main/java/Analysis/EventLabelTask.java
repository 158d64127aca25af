/*
 * When run, logs an event id with a label through MobclickAgent.onEvent, using the Cocos2dx
 * activity context, and ignores any exception.
 */
package Analysis;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

final class EventLabelTask implements Runnable {
    final String eventId;
    final String label;

	EventLabelTask(String eventId, String label) {
        this.eventId = eventId;
        this.label = label;
	}

    @Override
    public void run() {
        try { MobclickAgent.onEvent(Cocos2dxActivity.getContext(), eventId, label); } catch(Exception e) {}
    }
}
