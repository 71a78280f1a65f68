// Stand-in for a push SDK internal: a field holder.
package app.reflect;

public class FieldHolder {
}
