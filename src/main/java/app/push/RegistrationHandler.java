/*
 * Reacts only to REGISTER results, and ignores them when TokenManager already reports state 2.
 * Status 0 stores token state 2, then runs a topic resubscribe callback and a topic job-scheduling
 * callback. Status 1 stores state 1 and schedules TokenRefreshJob. Any other status changes
 * nothing.
 */
package app.push;

import android.content.Context;

import c7.RegisterEvent;
import e7.RegisterOperation;
import h7.PrefStore;
import l7.ContextCallback;
import l7.JobScheduler;
import m7.ResultCallback;
import o7.TokenRefreshJob;
import o7.TopicSyncJob;
import r6.TokenManager;
import v6.Topic;
import v6.TopicConfig;
import v6.TopicConfig.TopicSubscriber;
import x6.RegistrationListener;

public final class RegistrationHandler implements RegistrationListener {
    public Context context;

    public RegistrationHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onRegister(RegisterEvent event) {
        if (!RegisterOperation.Operation.REGISTER.equals(event.operation)) {
            return;
        }

        // State 2 is also the value written below for status 0, so once that state is reported,
        // further register events are ignored.
        if (TokenManager.getInstance(context).getState() == 2) {
            return;
        }

        int status = event.status;
        if (status == 0) {
            TokenManager.getInstance(context);
            PrefStore.getInstance(context).putInt(2, "$token_state");
            JobScheduler.getInstance(context).run(new TopicResetCallback(this));
            JobScheduler.getInstance(context).run(new TopicSyncCallback());
            return;
        }
        if (status == 1) {
            TokenManager.getInstance(context);
            PrefStore.getInstance(context).putInt(1, "$token_state");
            JobScheduler.getInstance(context).schedule(TokenRefreshJob.class, null, null);
        }
    }

    /**
     * For each Topic, runs a TopicSubscriber through JobScheduler. It then runs TopicSyncJob
     * directly with the handler's context rather than scheduling it.
     */
    public final class TopicResetCallback extends ContextCallback {

        public final RegistrationHandler handler;

        public TopicResetCallback(RegistrationHandler handler) {
            this.handler = handler;
        }

        @Override
        public final void onContext(Context context) {
            for (Topic topic : Topic.values()) {
                TopicConfig.init();
                JobScheduler.getInstance(context)
                        .run(new TopicSubscriber(topic));
            }
            new TopicSyncJob().run(handler.context, null);
        }
    }

    /**
     * Schedules each topic's own job class with a fresh ResultCallback, then schedules
     * TopicSyncJob after the loop.
     */
    public static final class TopicSyncCallback extends ContextCallback {

        @Override
        public final void onContext(Context context) {
            for (Topic topic : Topic.values()) {
                TopicConfig.init();
                ResultCallback cb = new ResultCallback();
                JobScheduler.getInstance(context).schedule(topic.jobClass, null, cb);
            }

            // schedule the topic sync job
            JobScheduler.getInstance(context).schedule(TopicSyncJob.class, null, null);
        }
    }
}
