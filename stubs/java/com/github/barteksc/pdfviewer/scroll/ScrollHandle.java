// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (AndroidPdfViewer): the type of Configurator.scrollHandle.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
