// Stand-in for com.github.barteksc.pdfviewer.util.FitPolicy (AndroidPdfViewer).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
