// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served): pages are not rendered; load() reads
// the file with PDFBox for its page count, reports it to the listeners and draws "page / count".
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPage, mPageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void recycle() {
        // Only the page count is cleared here; the library also closes the document and frees its
        // rendering resources.
        mPageCount = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageCount > 0) {
            canvas.drawText("page " + (mPage + 1) + " / " + mPageCount, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }

    public class Configurator {
        private final File mFile;
        private int mDefaultPage;
        private String mPassword;
        private OnLoadCompleteListener mOnLoad;
        private OnPageChangeListener mOnPageChange;
        private OnErrorListener mOnError;
        private OnRenderListener mOnRender;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        public Configurator password(String password) {
            mPassword = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mOnLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mOnPageChange = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            mOnError = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            mOnRender = listener;
            return this;
        }

        // 以下只关系到页面渲染与滑动，替身不渲染，故不保存
        public Configurator onPageScroll(OnPageScrollListener listener) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public void load() {
            int pages;
            // PDFBox reads the file on the calling thread, so load() calls the listeners before it
            // returns; the library decodes in a background task and calls them later.
            try (PDDocument document = PDDocument.load(mFile, mPassword == null ? "" : mPassword)) {
                pages = document.getNumberOfPages();
            } catch (IOException e) {
                if (mOnError != null) mOnError.onError(e);
                return;
            }
            mPage = mDefaultPage;
            mPageCount = pages;
            invalidate();
            if (mOnLoad != null) mOnLoad.loadComplete(pages);
            if (mOnPageChange != null) mOnPageChange.onPageChanged(mPage, pages);
            if (mOnRender != null) mOnRender.onInitiallyRendered(pages);
        }
    }
}
