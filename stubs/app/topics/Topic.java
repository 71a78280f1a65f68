// Stand-in for a push SDK internal: a topic.
package app.topics;

public class Topic {
    public String name;
}
