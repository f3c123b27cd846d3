/*
 * Binds the PDF viewer screen's activity_pdf_view layout to typed fields: a PDFView from the
 * barteksc library, a page TextView and the included title bar binding. The inflate overloads
 * create the layout via DataBindingUtil, and the bind overloads wrap an existing root view. Every
 * variant without a component argument substitutes DataBindingUtil's default, forwards, and casts
 * the result to this type.
 */
package com.alroza.trainingteacher;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

@SuppressWarnings("unchecked")
public abstract class PdfViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView page;
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final CommonTitleBinding titlebar;

    protected PdfViewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView page
        , PDFView pdfView
        , CommonTitleBinding titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.pdfView = pdfView;
        this.titlebar = titlebar;
        // Registering the title bar after it is assigned means pending bindings executed on this
        // binding are also executed on it.
        setContainedBinding(this.titlebar);
    }

    @NonNull
    public static PdfViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the binding created for activity_pdf_view is not a
        // PdfViewActivityBinding.
        return (PdfViewActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_pdf_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PdfViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PdfViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must attach it.
        return (PdfViewActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.alroza.trainingteacher.R.layout.activity_pdf_view, null, false, bindingComponent);
    }
    public static PdfViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PdfViewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Intended for a view already inflated from activity_pdf_view; the base bind method
        // chooses the binding from the layout id.
        return (PdfViewActivityBinding)bind(bindingComponent, view, com.alroza.trainingteacher.R.layout.activity_pdf_view);
    }
}
