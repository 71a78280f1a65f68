// Stand-in for a push SDK internal: the push topics.
package v6;

public enum Topic {
    ;

    public Class jobClass;
}
