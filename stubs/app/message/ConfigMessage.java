// Stand-in for a push SDK internal: a config message.
package app.message;

public class ConfigMessage extends Message {
    public String featureState;
    public String screenServiceState;
    public String appChangeReceiverState;
    public String bootReceiverState;
    public String connectivityState;
}
