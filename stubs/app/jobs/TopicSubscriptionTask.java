// Stand-in for a push SDK internal: the topic retry job.
package app.jobs;

public class TopicSubscriptionTask {
}
