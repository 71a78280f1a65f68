// Stand-in for the ads SDK executor type.
package app.crypto;

import java.util.concurrent.Executor;

public interface ExecutorSupplier extends Executor {
}
