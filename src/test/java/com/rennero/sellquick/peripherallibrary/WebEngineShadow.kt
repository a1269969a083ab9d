/*
 * Shadows WebView so that pages finish loading and can be printed under Robolectric. Each load
 * first runs ShadowWebView's own recording, then posts onPageFinished to the main looper. The
 * client therefore hears of the load only when a test idles the looper, after the load call has
 * returned. The print adapter captures the last loaded URL when it is created, reports a one-page
 * layout and writes that file's tag-stripped text into a minimal PDF-shaped file.
 */
package com.rennero.sellquick.peripherallibrary

import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.FileOutputStream

/**
 * Stands in for the browser engine Robolectric lacks: a loaded page reports onPageFinished to the
 * WebView's client, as the engine does once it has rendered, and the print adapter writes the
 * loaded page's text into a one-page PDF (a page given as data, such as a bill's image, has none).
 */
@Implements(WebView::class)
class WebEngineShadow : ShadowWebView() {

    /**
     * The real WebView this shadow is attached to, injected by Robolectric; it is the view handed
     * to the client's callback.
     */
    @RealObject
    private lateinit var engineView: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Captured before posting, so the delayed callback still names this view.
        val view = engineView
        // The client is read when the post runs, not now, so a client set after the load still
        // hears of it; with no client set, nothing happens.
        Handler(Looper.getMainLooper()).post { webViewClient?.onPageFinished(view, url) }
    }

    /** A page given as data is reported under its history URL, about:blank when it has none. */
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        val view = engineView
        Handler(Looper.getMainLooper()).post { webViewClient?.onPageFinished(view, historyUrl ?: "about:blank") }
    }

    @Implementation
    fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter {
        // Read once here: a page loaded after the adapter is made does not change what the adapter
        // writes.
        val url = lastLoadedUrl
        return object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?,
                                  callback: LayoutResultCallback, extras: Bundle?) {
                // The layout is always one page, whatever attributes or cancel signal are passed.
                callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true)
            }

            override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                                 cancel: CancellationSignal?, callback: WriteResultCallback) {
                val page = url?.removePrefix("file://")?.let { File(it) }
                val text = if (page != null && page.isFile) page.readText().replace(Regex("<[^>]*>"), " ")
                    .replace(Regex("\\s+"), " ").trim() else ""
                FileOutputStream(destination.fileDescriptor).use {
                    // The text sits on a PDF comment line between the header and the end marker,
                    // so the page's words can be searched in the written bytes; use closes the
                    // stream before the callback reports all pages written.
                    it.write("%PDF-1.4\n% $text\n%%EOF\n".toByteArray())
                }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        }
    }
}
