package com.android.collectionauction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests made from a fragment, and the dialog shown when one is refused.
 */
public class CheckPermission {

    /**
     * Asks for the permissions through the fragment, so the answer arrives in its
     * onRequestPermissionsResult with the given request code. When all of them are granted
     * already, that callback is called at once with every result granted.
     */
    public static void requestPermissionFragments(Activity context, Fragment fragment, List<String> permissions, int requestCode) {
        String[] perms = permissions.toArray(new String[0]);
        boolean allGranted = true;
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            int[] grantResults = new int[perms.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            fragment.onRequestPermissionsResult(requestCode, perms, grantResults);
        } else {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    /**
     * Tells the user the named permission is missing and offers the app's settings page.
     */
    public static void showMissingPermissionDialog(final Context context, String permissionName) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，请点击“设置”-“权限”打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .setCancelable(false)
                .show();
    }
}
