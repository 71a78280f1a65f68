/*
 * Abstract Runnable that runs execute under a thread name formatted from a pattern and arguments,
 * then restores the previous name. The constructor always sets kind to 1, so run takes the
 * renaming branch.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.zaak;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable{
    public final Object name;
    public final int kind;

    public NamedRunnable(String format, Object[] args) {
        this.kind = 1;
        // The name is formatted once here, so later changes to the args array do not change it.
        this.name = Util.format(format, args);
    }

    // Runnable implementation; runs the task under the formatted thread name.
    @Override public final void run() {
        switch (kind) {
            case 0: {
                ((zaak) name).getClass();
                throw null;
            }
            default: {
                String oldName = Thread.currentThread().getName();
                Thread.currentThread().setName((String) name);
                try {
                    execute();
                } finally {
                    Thread.currentThread().setName(oldName);
                }
            }
        }
    }

    public abstract void execute();

    public abstract void cleanup();
}
