// Stand-in for a push SDK internal: a list of strings.
package p7;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {
}
