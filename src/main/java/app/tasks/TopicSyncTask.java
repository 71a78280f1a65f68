/*
 * Applies topic subscribe and unsubscribe changes from a message and schedules retries for topics
 * that failed. onTopicsUpdated casts the message to CartAdapter and runs processTopicChanges over
 * its subscribe list, then its unsubscribe list. For each list with failures it puts the action
 * and the semicolon-joined names into a DataMap and schedules TopicSubscriptionTask with it
 * through TaskScheduler. context must be a Context, since every use casts it.
 */
package app.tasks;

import android.content.Context;

import com.google.android.gms.common.api.internal.zabt;
import com.pushpole.sdk.Constants;

import app.messages.CartAdapter;
import app.messages.Message;

import app.callbacks.Callback;

import app.data.DataMap;

import app.scheduler.TaskScheduler;

import app.logging.Log2;
import app.logging.LogEntry;

import app.topics.Topic;
import app.topics.TopicReporter;
import app.topics.TopicSubscriber;

import app.errors.PushException;

import app.jobs.TopicSubscriptionTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class TopicSyncTask implements zabt, Callback {
    public Object context;
    public TopicSyncTask(Object context) {
        this.context = context;
    }

    /**
     * Walks topics in order with one TopicSubscriber. Only an IOException adds the topic to the
     * returned list; IllegalArgumentException and PushException are logged and the topic is not
     * retried. An action that matches neither branch skips the topic without a log.
     */
    public final ArrayList processTopicChanges(String action, ArrayList topics) {
        Class<TopicReporter> cls = TopicReporter.class;
        TopicSubscriber subscriber = new TopicSubscriber((Context) this.context);
        ArrayList failed = new ArrayList();
        Iterator it = topics.iterator();
        while (it.hasNext()) {
            Topic topic = (Topic) it.next();
            try {
                if (action.equals(Constants.a(""))) {
                    Log2.info("Subscribing to topic", new LogEntry("Topic", topic.name));
                    subscriber.subscribe(topic.name);
                    // Creates the shared TopicReporter instance only if none exists, checking
                    // again under the class lock before creating it.
                    if (TopicReporter.instance == null) {
                        synchronized (cls) {
                            if (TopicReporter.instance == null) {
                                TopicReporter.instance = new TopicReporter();
                            }
                        }
                    }
                    // Report code 0 follows a subscribe here; code 1 follows an unsubscribe below.
                    TopicReporter.report(0, (Context) this.context, topic.name);
                } else if (action.equals(Constants.a(""))) {
                    Log2.info("Unsubscribing from topic", new LogEntry("Topic", topic.name));
                    subscriber.unsubscribe(topic.name);
                    if (TopicReporter.instance == null) {
                        synchronized (cls) {
                            if (TopicReporter.instance == null) {
                                TopicReporter.instance = new TopicReporter();
                            }
                        }
                    }
                    TopicReporter.report(1, (Context) this.context, topic.name);
                }
            } catch (IOException e) {
                Log2.error("Topic subscription/unsubscription failed - " + e.getLocalizedMessage(), new LogEntry("Topic", topic.name));
                failed.add(topic);
            } catch (IllegalArgumentException e) {
                Log2.error("Error subscribing/unsubscribing to topic - " + e.getLocalizedMessage(), new LogEntry("Error", e.getMessage()));
            } catch (PushException e) {
                Log2.error("Error subscribing/unsubscribing to topic - " + e.getLocalizedMessage(), new LogEntry("Error", e.getMessage()));
            }
        }
        return failed;
    }

    /**
     * Joins names with ';' between them and none at the end; topics a, b and c give "a;b;c", and
     * an empty list gives an empty string.
     */
    public static String joinTopics(ArrayList topics) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < topics.size(); i++) {
            if (i != 0) {
                sb.append(';');
            }
            sb.append(((Topic) topics.get(i)).name);
        }
        return sb.toString();
    }

    // Callback
    @Override
    public final void onTopicsUpdated(Message message) {
        CartAdapter update = (CartAdapter) message;
        ArrayList failedSubscriptions = processTopicChanges(Constants.a(""), update.subscribeTopics);
        ArrayList failedUnsubscriptions = processTopicChanges(Constants.a(""), update.unsubscribeTopics);
        // Each list that had failures gets its own scheduled task; the subscribe retry is
        // scheduled before the unsubscribe retry.
        if (failedSubscriptions.size() > 0) {
            Log2.warn("Subscribing topics failed, scheduling task");
            DataMap data = new DataMap();
            data.put(Constants.a(""), String.valueOf(Constants.a("")));
            data.put(Constants.a(""), joinTopics(failedSubscriptions));
            TaskScheduler scheduler = TaskScheduler.getInstance((Context) this.context);
            scheduler.schedule(TopicSubscriptionTask.class, data, null);
        }
        // Built the same way as the subscribe retry above, but from the failed unsubscriptions.
        if (failedUnsubscriptions.size() > 0) {
            Log2.warn("Unsubscribing topics failed, scheduling task");
            DataMap data = new DataMap();
            data.put(Constants.a(""), Constants.a(""));
            data.put(Constants.a(""), joinTopics(failedUnsubscriptions));
            TaskScheduler scheduler = TaskScheduler.getInstance((Context) this.context);
            scheduler.schedule(TopicSubscriptionTask.class, data, null);
        }
    }
}
