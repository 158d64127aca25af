/*
 * When run, logs a bare event id through MobclickAgent.onEvent with the Cocos2dx activity context
 * and ignores any exception.
 */
package Analysis;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

final class EventTask
	implements Runnable
{
    final String eventId;

	EventTask(String eventId) {
	    this.eventId = eventId;
	}

    @Override
	public void run() {
        try { MobclickAgent.onEvent(Cocos2dxActivity.getContext(), eventId); } catch(Exception e) {}
	}
}
