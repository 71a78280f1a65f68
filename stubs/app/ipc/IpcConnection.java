// Stand-in for a Play services IPC connection.
package app.ipc;

public abstract class IpcConnection {
    public int state;

    public abstract void fail(int code, String message);
}
