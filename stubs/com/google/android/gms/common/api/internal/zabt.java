// Stand-in for a Play services base class (not served here): a marker type.
package com.google.android.gms.common.api.internal;

public interface zabt {
}
