/*
 * Chains two asynchronous PrintDocumentAdapter steps: onLayout with the stored attributes, then,
 * only from its finished callback, onWrite of all pages into a newly created file. Every ending at
 * either step reaches the handler exactly once, and every ending of the write step closes the
 * descriptor first.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.rennero.sellquick.atslibrary.CompletionHandler;

import java.io.File;

/**
 * Writes what a PrintDocumentAdapter lays out (a WebView's page) to a PDF file. It sits in
 * android.print because the adapter's layout and write callbacks can only be made from there.
 * The handler gets the PDF's path, or the error when layout or writing fails.
 */
public class PdfGenerator {

    private final PrintAttributes printAttributes;

    public PdfGenerator(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void generate(final PrintDocumentAdapter printAdapter, final File directory, final String fileName,
                         final CompletionHandler<String> handler) {
        // No previous attributes, cancellation signal or extras are passed, and the
        // PrintDocumentInfo the layout reports is not read: every page is written whatever it
        // says.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File file = new File(directory, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    if (!directory.exists()) directory.mkdirs();
                    // Deleted first because MODE_READ_WRITE does not truncate, so a longer file
                    // left under the same name would keep its tail past the new PDF's end.
                    if (file.exists()) file.delete();
                    file.createNewFile();
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (Exception e) {
                    handler.onFailure(e);
                    return;
                }
                // The CancellationSignal is never cancelled here, so onWriteCancelled can only
                // come from the adapter itself.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(descriptor);
                                handler.onSuccess(file.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                handler.onFailure(new Exception(String.valueOf(error)));
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(descriptor);
                                handler.onFailure(new Exception("PDF writing cancelled"));
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                handler.onFailure(new Exception(String.valueOf(error)));
            }

            @Override
            public void onLayoutCancelled() {
                handler.onFailure(new Exception("PDF layout cancelled"));
            }
        }, null);
    }

    /**
     * Close errors are swallowed so that a failing close never stops the handler from being
     * called.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (Exception ignored) {
        }
    }
}
