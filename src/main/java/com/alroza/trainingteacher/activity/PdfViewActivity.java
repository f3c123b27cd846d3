/*
 * Downloads a PDF from a URL passed in the launching intent and shows it in a PDFView with a page
 * counter. initView reads the "data" bundle, and only when isContent is true does it take url and
 * name and call checkPermission. On Android 6.0 and later that asks for storage write permission
 * first, so downPdf runs either directly or from onRequestPermissionsResult. downPdf saves the
 * file through xUtils while a progress dialog shows, then loads it into the viewer. onDestroy
 * cancels a pending download and releases the viewer.
 */
package com.alroza.trainingteacher.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.alroza.trainingteacher.PdfViewActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.utils.Constant;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 类描述：PDF 查看
 */
public class PdfViewActivity extends BaseActivity implements View.OnClickListener{
    PdfViewActivityBinding binding;
    String url;
    int lessonId;
    String name;
    /**
     * Selects the bundle mode: true means url and name are read and a download starts; false reads
     * only the lesson id.
     */
    private boolean isContent=false;
    /**
     * Handle of the running download, kept so onDestroy can cancel it.
     */
    private Callback.Cancelable download;


    @Override
    public void initTitle() {
        // name is only set on the isContent path in initView; otherwise it is null here.
        binding.titlebar.title.setText(name);
    }

    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);

        // With no bundle nothing is read or downloaded, and the viewer stays empty.
        Bundle bundle=getIntent().getBundleExtra("data");
        if(bundle!=null){
            isContent=bundle.getBoolean("isContent",false);
            if(isContent){
                url=bundle.getString("url");
                name=bundle.getString("name");
                // An empty or missing url skips the permission check and the download entirely.
                if(!TextUtils.isEmpty(url))
                    checkPermission(url);
            }else {
                // Bundle.getInt returns 0 when the id key is absent.
                lessonId = bundle.getInt("id");
            }
        }

    }



    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission(String url) {
        // Before API 23 the install-time grant is enough, so the download starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            downPdf(url);
        } else {
            // Stays null when storage write is already granted, which selects the direct download
            // below.
            String[] permissions = null;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,};
            }
            if (permissions != null) {
                // Code 1001 ties this request to the check in onRequestPermissionsResult, which
                // resumes the download using the url field.
                ActivityCompat.requestPermissions(this, permissions, 1001);
            } else {
                downPdf(url);
            }
        }
    }

    /**
     * 请求权限
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Decides on the current permission state instead of reading grantResults; any other
        // outcome shows a toast pointing to the app's storage setting.
        if (requestCode == 1001
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downPdf(url);
        } else {
            MyToast.showToast("设置-应用管理 中开启此应用的储存授权");
        }
    }

    /**
     * 下载pdf
     */
    private void downPdf(String url){

        // Created before the request so all callbacks share one dialog: shown from onLoading,
        // dismissed on success or error.
        ProgressDialog dialog=new ProgressDialog(PdfViewActivity.this);

        RequestParams params=new RequestParams(url);
        // The file is written to Constant.PATH, and onSuccess receives that File.
        params.setSaveFilePath(Constant.PATH);

        download=x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Runs repeatedly during the transfer: each call reapplies the style, shows the
                // dialog and updates max and progress from the byte counts cast to int.
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage("亲，努力下载中...");
                dialog.show();
                dialog.setMax((int) total);
                dialog.setProgress((int) current);
            }

            @Override
            public void onSuccess(File result) {
                // Loads the saved file with vertical scrolling from page 0, pages fitted to the
                // view width, and the listener fields below attached.
                binding.pdfView.fromFile(result)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onLoad(onLoadCompleteListener)
                        .onPageChange(onPageChangeListener)
                        .onPageScroll(onPageScrollListener)
                        .onError(onErrorListener)
                        .onPageError(onPageErrorListener)
                        .onRender(onRenderListener) // 目前可以有，但不执行什么
                        .enableAnnotationRendering(false) // 注释可能会导致页面呈现较慢
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true) // 在低分辨率屏幕上提高渲染
                        .spacing(10) // 以DPS为单位
                        .autoSpacing(false) // 在视图内添加dynamic间距以适应页面
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .pageSnap(false)
                        .pageFling(false)
                        .load();
                dialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                MyToast.showToast("下载失败，请检查网络和SD卡");
                dialog.dismiss();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Listener fields are set during construction, before initView, so they already exist when
     * onSuccess hands them to the viewer.
     */
    private OnPageChangeListener onPageChangeListener=new OnPageChangeListener() {
        @Override
        public void onPageChanged(int page, int pageCount) {
            // page is zero-based, so the first of 12 pages shows as 1/12.
            binding.page.setText(page+1+"/"+pageCount);
        }
    };

    private OnPageErrorListener onPageErrorListener=new OnPageErrorListener() {
        @Override
        public void onPageError(int page, Throwable t) {
            MyToast.showToast(t.getMessage());
        }
    };

    private OnErrorListener onErrorListener=new OnErrorListener() {
        @Override
        public void onError(Throwable t) {
            MyToast.showToast(t.getMessage());
        }
    };
    private OnRenderListener onRenderListener=new OnRenderListener() {
        @Override
        public void onInitiallyRendered(int nbPages) {

        }
    };
    private OnLoadCompleteListener onLoadCompleteListener=new OnLoadCompleteListener() {
        @Override
        public void loadComplete(int nbPages) {

        }
    };
    private OnPageScrollListener onPageScrollListener=new OnPageScrollListener() {
        @Override
        public void onPageScrolled(int page, float positionOffset) {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops an unfinished download so its callbacks do not touch the dialog or viewer after
        // the screen is gone.
        if(download!=null){  //离开页面时取消下载
            download.cancel();
        }
        // Frees the viewer's rendering resources along with the screen.
        binding.pdfView.recycle();
    }
}
