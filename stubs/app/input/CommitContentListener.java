// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener, as a marker: its implementer uses its own method name.
package app.input;

public interface CommitContentListener {
}
