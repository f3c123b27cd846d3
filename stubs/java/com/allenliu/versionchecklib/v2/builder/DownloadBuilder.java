// Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder (versionchecklib 2.x): shows the app's update dialog;
// its versionchecklib_version_dialog_commit view downloads the APK into the files dir. Installing it is the device's part: not rebuilt.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;
    private boolean showDownloadingDialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    // 通知栏进度属于系统部分，替身不显示
    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public void executeMission(Context context) {
        // This stub requires a custom dialog listener here, unlike the library, which shows its
        // own default update dialog when none is set.
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(id(context, "versionchecklib_version_dialog_commit")).setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        dialog.show();
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    // 在工作线程下载到 files/update.apk
    private void download(Context context) {
        final ProgressDialog progress = showDownloadingDialog ? ProgressDialog.show(context, null, "正在下载...") : null;
        final Handler main = new Handler(Looper.getMainLooper());
        final File apk = new File(context.getFilesDir(), "update.apk");
        CLIENT.newCall(new Request.Builder().url(uiData.getDownloadUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        try (BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                            sink.writeAll(r.body().source());
                        }
                    }
                } finally {
                    done();
                }
            }

            private void done() {
                if (progress != null) main.post(progress::dismiss);
            }
        });
    }
}
