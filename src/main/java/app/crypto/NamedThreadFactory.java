/*
 * Creates threads named AdWorker(name) #n, where n counts up from 1 for each factory. The counter
 * is atomic, so concurrent calls never get the same number; example: the first thread from a
 * factory named cache is AdWorker(cache) #1.
 */
package app.crypto;

import app.text.StringSizing;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(String name) {
        this.name = name;
        this.threadCount = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String name = this.name;
        int andIncrement = this.threadCount.getAndIncrement();
        // The builder is presized from StringSizing.capacity given the name and 23.
        int capacity = StringSizing.capacity(name, 23);
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("AdWorker(");
        builder.append(name);
        builder.append(") #");
        builder.append(andIncrement);
        return new Thread(runnable, builder.toString());
    }
}
