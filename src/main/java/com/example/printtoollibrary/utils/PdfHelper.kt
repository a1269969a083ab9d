/*
 * Manages invoice PDFs under an Invoice_PDFs folder inside the given directory: copying a PDF in,
 * counting stored files and deleting them all. checkPdfFileLimitAndDeleteWithPrompt ties these
 * together. It counts recursively and asks the user through ShowDialogsAndAlerts when the limit is
 * reached. It then deletes on a background thread and reports back through the handler on the UI
 * thread.
 */
package com.example.printtoollibrary.utils

import android.content.Context
import android.print.R

import com.example.printtoollibrary.interfaces.CompletionHandler
import com.example.printtoollibrary.interfaces.ShowDialogsAndAlerts

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PdfHelper(private val directory: File) {

    fun copyPdf(
        sourceFile: File,
        destDir: File,
        destFileName: String,
        dialogsAndAlerts: ShowDialogsAndAlerts,
        context: Context
    ) {
        // A missing source returns quietly with no alert; only failures while copying show the
        // toast.
        if (!sourceFile.exists()) {
            return
        }

        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        var srcChannel: FileChannel? = null
        var dstChannel: FileChannel? = null

        try {
            srcChannel = FileInputStream(sourceFile).channel
            dstChannel = FileOutputStream(File(destDir.toString() + "/" + destFileName)).channel
            // Copies the whole source from position 0 into the destination, which FileOutputStream
            // creates or truncates.
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size())
        } catch (e: Exception) {
            e.printStackTrace()

            dialogsAndAlerts.showAlertToast(context.getString(R.string.can_not_create_invoice_pdf))
        } finally {
            // Both channels are closed even after a failure; either may still be null if opening
            // failed.
            srcChannel?.close()
            dstChannel?.close()
        }
    }

    fun checkPdfFileLimitAndDeleteWithPrompt(limit: Long, dialogsAndAlerts: ShowDialogsAndAlerts, context: Context, handler: CompletionHandler) {
        //checking pdf file limit to delete
        dialogsAndAlerts.showHUD(context.getString(R.string.counting_pdfs))
        val filesCount = countFiles(getInvoicePdfDir(), 0)
        dialogsAndAlerts.hideHUD()

        // A limit of 0 means no limit and succeeds at once. A negative limit or a count below the
        // limit, such as 99 files with limit 100, reports failure.
        if (limit == 0L) {
            handler.onSuccess()
        } else if (limit > 0 && filesCount >= limit) {
            val title = context.getString(R.string.pdf_file_limit_exceeded)
            val msg = context.getString(R.string.pdf_file_limit_exceeded_message)
            val deleteBtnMsg = context.getString(R.string.delete)
            val cancelMsg = context.getString(R.string.cancel)
            val deleteHandler = object : CompletionHandler {
                override fun onSuccess() {
                    dialogsAndAlerts.showHUD(context.getString(R.string.deleting_pdfs))
                    doAsync {
                        val deleted = deleteAllPdf()
                        if (deleted) {
                            uiThread {

                                dialogsAndAlerts.hideHUD()

                                handler.onSuccess()
                            }
                        } else {
                            // The failure callback also runs on the UI thread after hiding the HUD.
                            uiThread {
                                dialogsAndAlerts.hideHUD()
                                handler.onFailure()
                            }
                        }
                    }
                }

                // Declining the dialog reports failure to the caller.
                override fun onFailure() {
                    handler.onFailure()
                }

            }
            dialogsAndAlerts.showDialog(title,msg,deleteBtnMsg,cancelMsg,true,deleteHandler)

        } else {
            handler.onFailure()
        }

    }


    /**
     * overallCount is the starting total. Subfolders are counted recursively but not counted
     * themselves, so 2 files plus a subfolder holding 3 give 5. A path listFiles cannot read gives
     * 0.
     */
    fun countFiles(file: File, overallCount: Long): Long {
        file.listFiles()?.let { files ->
            var count = overallCount
            return files.fold(count, { count, file: File ->
                if (file.isFile) {
                    count + 1
                } else {
                    count + countFiles(file, 0)
                }
            })
        } ?: run {
            return 0
        }
    }


    fun getInvoicePdfDirForToday(): File {
        // The folder name is day, unpadded month and four-digit year joined by underscores, in the
        // default locale and time zone; the folder is not created here.
        val dir = SimpleDateFormat("dd_M_yyyy").format(Date())
        return File(getInvoicePdfDir().absoluteFile.toString() + "/" + dir)
    }


    fun getInvoicePdfDir(): File {
        return File(directory.absoluteFile.toString() + "/Invoice_PDFs")
    }


    fun deleteAllPdf(dir: File = getInvoicePdfDir()): Boolean {
        try {
            // If deleting via the given path fails, the canonical path is tried; the folder itself
            // is removed too, and any exception gives false.
            return dir.deleteRecursively() || dir.canonicalFile.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
        }
        return false

    }
}
