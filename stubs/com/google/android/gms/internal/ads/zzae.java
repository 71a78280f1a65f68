// Stand-in for a Play services ads internal class (not served here): a request error.
package com.google.android.gms.internal.ads;

public class zzae extends Exception {
}
