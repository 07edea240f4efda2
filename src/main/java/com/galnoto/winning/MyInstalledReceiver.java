package com.galnoto.winning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.galnoto.winning.qianggeng.AppConstants;

public class MyInstalledReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {// install app
            Intent it = new Intent(AppConstants.MERCHANTUPDATATIXIAN);
            LocalBroadcastManager.getInstance(context).sendBroadcast(it);
            Uri packageName = Uri.fromParts("package", "com.lucky.fly", null);
            context.startActivity(new Intent(Intent.ACTION_DELETE, packageName));
        } else if(intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {// remove app
            Intent it = new Intent(AppConstants.MERCHANTUPDATATIXIAN);
            LocalBroadcastManager.getInstance(context).sendBroadcast(it);
        }
    }
}
