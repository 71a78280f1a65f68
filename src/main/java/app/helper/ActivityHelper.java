package app.helper;

// The activity-helper object BaseActivity keeps in App.activityHelper; nothing reads it.
public final class ActivityHelper {
}
