/*
 * Encrypts plain log files in a directory under the app's external files folder with Blowfish,
 * prunes old logs, and picks log files by date. encryptLogFiles runs in the background: each "-ne"
 * log other than the current one is encrypted whole, or, above 15 MB, split into parts that are
 * encrypted concurrently and appended back in part order. deleteOldLogFiles then trims the
 * directory. Encrypted files take the source name with "-ne" swapped for "-en". logFileDateRange
 * and listOfLogFiles read the same "SQ_LOG_" naming to report a date span and to select files for
 * one day.
 */
package com.rennero.commonclient.utils

import com.rennero.client.utils.BlowfishEncryptor
import com.rennero.commonclient.AppContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jetbrains.anko.doAsync
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import java.io.File
import java.util.ArrayList
import java.util.Collections


class FileEncryption(val appContext: AppContext) {

    private val fileUtils: FileUtils = appContext.fileUtils()
    /**
     * Threshold used by isFileGreaterThan15Mb: 15 * 1024 * 1024 = 15,728,640 bytes, so a file of
     * exactly that length is still encrypted whole.
     */
    private val FILE_LIMIT = 15 * 1024 * 1024L //15MB
    /**
     * Part size handed to fileUtils.splitFileToSize, which bounds how much of a large file is read
     * into one String.
     */
    private val SPLIT_SIZE_BASED_ON_STRING_LIMIT = 1000000L
    /**
     * Limit on the whole directory's size, compared against in deleteOldLogFiles.
     */
    private val MAX_LOG_SIZE_LIMIT = 1000000000L // 1GB

    /**
     * Every read, write and delete in this class resolves file names against this path.
     */
    private var appLogDirectory = File(appContext.applicationContext().getExternalFilesDir(null).toString() + "/SystemFilesSQ").absolutePath

    companion object {
        const val key = "BLOWFISH_KEY_PLACEHOLDER"
    }

    fun encryptLogFiles() {
        doAsync {
            // The file currently being logged to is left out by listOfUnEncryptedFilesFrom, so it
            // is not encrypted while in use.
            listOfUnEncryptedFilesFrom(appLogDirectory).forEach {
                if (isFileGreaterThan15Mb(it)) {
                    println("Greater than 15 MB file :::: ${it.name}")
                    val splittedFilePairs = fileUtils.splitFileToSize(it, SPLIT_SIZE_BASED_ON_STRING_LIMIT)
                    encryptFilesGreaterThan15Mb(splittedFilePairs)
                    fileUtils.deleteFile(appContext.commonClientController().activityContext!!,it)
                } else {
                    encryptFileLessThan15Mb(it, fileUtils.readFile(it))
                }
            }
            // Runs after encryption, so the size it measures counts the newly written encrypted
            // files.
            deleteOldLogFiles(appLogDirectory)
        }
    }

    private fun encryptFileLessThan15Mb(unEncryptedFile: File, fileData: String) {
        val encryptedData = BlowfishEncryptor.encrypt(fileData, key)
        // For example "SQ_LOG_a-ne.txt" becomes "SQ_LOG_a-en.txt"; replace is case-sensitive and
        // changes every occurrence.
        val encryptedFileName = unEncryptedFile.name.replace("-ne", "-en")
        val isFileCreated = fileUtils.createFileWithData(appLogDirectory,
                encryptedFileName,
                encryptedData)
        // The plain file is removed only when the encrypted copy was created, so a failed write
        // leaves it for the next pass.
        if (isFileCreated) {
            fileUtils.deleteFile(appContext.applicationContext(), "$appLogDirectory/${unEncryptedFile.name}")
        }
    }

    // Encrypts the split parts in parallel, then joins them back in part order
    private fun encryptFilesGreaterThan15Mb(splittedFilePairs: List<Pair<Long, File>>) {
        val deffered = ArrayList<Deferred<Boolean>>()
        // Synchronized because the coroutines on Dispatchers.Default add to it concurrently, in
        // whatever order they finish.
        val encryptedFiles = Collections.synchronizedList(ArrayList<Pair<Long, File>>(splittedFilePairs.size))
        splittedFilePairs.forEach {
            deffered.add(GlobalScope.async (Dispatchers.Default) {
                val fileData = fileUtils.readFile(it.second)
                encryptedFiles.add(encryptFile(fileData, it))
            })
        }
        // Blocks the calling background thread until every part is written, so the list is
        // complete before sorting and appending.
        runBlocking {
            deffered.forEach { it.await() }
        }
        println("File Encryption ::::::  encrypted splitted files ")
        if (encryptedFiles.size > 1) {
            // Parts finishing as 2, 0, 1 are reordered to 0, 1, 2 by their index before being
            // appended.
            encryptedFiles.sortBy { it.first }
        }
        fileUtils.appendFiles(encryptedFiles)
    }

    internal fun encryptFile(fileData: String, unEncryptedFile: Pair<Long, File>): Pair<Long, File> {
        val encryptedData = BlowfishEncryptor.encrypt(fileData, key)
        val encryptedFileName = unEncryptedFile.second.name.replace("-ne", "-en")
        val isFileCreated = fileUtils.createFileWithData(appLogDirectory, encryptedFileName, encryptedData)
        if (isFileCreated) {
            fileUtils.deleteFile(appContext.applicationContext(), "$appLogDirectory/${unEncryptedFile.second.name}")
        }
        // Keeps the part's index and points at the encrypted path, whether or not
        // createFileWithData succeeded.
        return unEncryptedFile.first to File("$appLogDirectory/$encryptedFileName")
    }

    private fun isFileGreaterThan15Mb(file: File): Boolean {
        return file.length() > FILE_LIMIT
    }

    private fun listOfUnEncryptedFilesFrom(parentDir: String): List<File> {
        return fileUtils.getListOfFiles(parentDir).getUnEncryptedLogFiles()
                .filter { !it.name.equals(appContext.getCurrentLogFileName(), true) }
    }

    private fun deleteOldLogFiles(parentDir: String) {
        val listOfFiles = fileUtils.getListOfFiles(parentDir)
        // Measured once; it is lowered only by deletions made for the size limit, not by age-based
        // ones.
        var size = org.apache.commons.io.FileUtils.sizeOfDirectory(File(parentDir))
        // Files sort by pathname, so over the limit they are removed in name order until the count
        // drops to 1 GB or below.
        Collections.sort(listOfFiles)
        listOfFiles.forEach {
            // Whole calendar days between the file's last-modified date and today in the local
            // time zone; more than 30 means it gets deleted.
            val fileAge = Days.daysBetween(LocalDate(it.lastModified()), LocalDate(System.currentTimeMillis())).days
            if (size  > MAX_LOG_SIZE_LIMIT ) {
                // While the directory is over the limit, files are removed in sorted order and
                // each removed file's length is taken off the measured size.
                size -= it.length()
                fileUtils.deleteFile(appContext.applicationContext(), it)
            } else if(fileAge > 30) {
                fileUtils.deleteFile(appContext.applicationContext(), it)
            }
        }
    }

    fun logFileDateRange(parentDir: String): android.util.Pair<DateTime, DateTime> {
        // Starts from GftDateTimeFormatter.getDateTime(), so with no "SQ_LOG_" files the range
        // starts at that value.
        var oldestFileModifiedTime: DateTime = GftDateTimeFormatter.getDateTime()
        val allFiles = fileUtils.getListOfFiles(parentDir)
        allFiles.asSequence().filter { it.name.startsWith("SQ_LOG_") }.forEach {
            if (oldestFileModifiedTime.isAfter(it.lastModified())) {
                oldestFileModifiedTime = DateTime(it.lastModified())
            }
        }
        // Formatting to yyyy-MM-dd and parsing back drops the time of day from both ends of the
        // range.
        val fileCreatedDate = removeTimeFromDate(oldestFileModifiedTime.millis, "yyyy-MM-dd")
        val currentTime = removeTimeFromDate(GftDateTimeFormatter.getTimeInMillis(), "yyyy-MM-dd")
        return android.util.Pair(fileCreatedDate, currentTime)
    }

    private fun removeTimeFromDate(milliSeconds: Long, requiredFormat: String): DateTime {
        val date = GftDateTimeFormatter.formatGivenDateForPattern(milliSeconds, requiredFormat)
        return GftDateTimeFormatter.getDateTimeForString(date, requiredFormat)
    }

    fun listOfLogFiles(parentDir: String, date: String, reportIssueDataFormat: String = "yyyy-MM-dd"): List<File> {
        val fileList = fileUtils.getListOfFiles(parentDir)
                .filter {
                    it.name.startsWith("SQ_LOG_")
                            && it.name.contains("-en", true)
                }
                .filter {
                    // A file matches when its last-modified time, formatted with the given
                    // pattern, equals date ignoring case.
                    GftDateTimeFormatter.formatGivenDateForPattern(it.lastModified(), reportIssueDataFormat)
                            .equals(date, true)
                }
        return fileList
    }

    private fun decryptLogFiles() {
        doAsync {
            fileUtils.getListOfFiles(appLogDirectory).getEncryptedLogFiles().forEach {
                val encryptedData = fileUtils.readFile(it)
                val data = BlowfishEncryptor.decrypt(encryptedData, key)
                // Decrypted copies are written beside the encrypted files with "-de" in the name;
                // the encrypted files are kept.
                val encryptedFileName = it.name.replace("-en", "-de")
                fileUtils.createFileWithData(appLogDirectory, encryptedFileName, data)
            }
        }
    }

}

/**
 * The prefix check is case-sensitive while the "-en" check ignores case.
 */
fun List<File>.getEncryptedLogFiles(): List<File> {
    return this.filter {
        it.name.startsWith("SQ_LOG_") && it.name.contains("-en", true)
    }
}

/**
 * Same rule as getEncryptedLogFiles, matching "-ne" instead.
 */
fun List<File>.getUnEncryptedLogFiles(): List<File> {
    return this.filter {
        it.name.startsWith("SQ_LOG_") && it.name.contains("-ne", true)
    }
}
