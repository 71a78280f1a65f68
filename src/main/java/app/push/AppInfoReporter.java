/*
 * On each incoming message, collects the class names of this app's own broadcast receivers that
 * answer the C2DM RECEIVE action, together with the app's version name and version code, into one
 * DataMap. The map is saved to MessageStorage under an id taken from Constants.a. If the package
 * lookup fails, the receiver list is still saved, just without the version fields.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pushpole.sdk.Constants;

import java.util.List;

import f7.MessageStorage;
import j7.Log2;
import p7.DataMap;
import p7.StringList;
import x6.Callback;
import d7.Message;

public final class AppInfoReporter implements Callback {
    public Context context;

    public AppInfoReporter(Context context) {
        this.context = context;
    }

    @Override
    public final void onMessage(Message message) {
        MessageStorage storage = MessageStorage.getInstance(context);
        String messageId = Constants.a("");

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // The query returns matching receivers from every installed package, so the loop below
        // keeps only entries whose package equals this app's own package.
        List<ResolveInfo> rcAry = pm.queryBroadcastReceivers(intent, 0);
        StringList rcClassList = new StringList();

        for (ResolveInfo ri : rcAry) {
            ActivityInfo ai = ri.activityInfo;
            // Entries without activityInfo are skipped, so the list can end up empty; an empty
            // list is still stored.
            if (ai != null) {
                String packageName = ai.packageName;
                if (packageName.equals(context.getPackageName())) {
                    rcClassList.add(ai.name);
                }
            }
        }

        DataMap appInfo = new DataMap();

        appInfo.put(Constants.a(""), rcClassList);

        // The version lookup is isolated in its own try so that a failure here cannot stop the
        // save below.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appInfo.put(Constants.a(""), pi.versionName);
            String versionCodeKey = Constants.a("");
            // putInt takes the value first and the key second, which is the reverse of put.
            appInfo.putInt(pi.versionCode, versionCodeKey);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the version fields are lost here; the map with the receiver list still reaches
            // storage.save.
            Log2.error("retrieving app version failed.");
        }

        storage.save(appInfo, messageId);
    }
}
