// Stand-in for a push SDK internal: the request id source.
package p7;

import java.util.Random;

public class RequestIdGenerator {
    public static Random random = new Random();
}
