/*
 * Splits large text files into numbered part files and joins them back, and also reads, writes,
 * encodes, lists and deletes files and copies the Realm database to external storage.
 * splitFileToSize writes a file into "_Part_N" pieces and returns (index, file) pairs. appendFiles
 * expects those pairs in the same order: it appends parts 2..n to part 1, deletes them, and
 * renames part 1 back to the base name. The shared AppContext supplies the Context for deletions
 * and the external files directory for the Realm copy.
 */
package com.rennero.commonclient.utils

import android.content.Context
import android.util.Base64
import android.util.Log
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlin.Pair

class FileUtils(val appContext: AppContext) {

    /**
     * Suffix used to build part names and to restore the base name after joining, so it must match
     * the extension of the files being split.
     */
    val FILE_SUFFIX: String = ".txt"

    /**
     * Creates the directory chain if it is missing and overwrites any existing file of that name,
     * because FileWriter is opened without append mode. Returns false only on IOException, after
     * reporting it.
     */
    fun createFileWithData(filePath: String, fileName: String, fileData: String): Boolean {
        try {
            val dataPath = File(filePath)
            if (!dataPath.exists())
                dataPath.mkdirs()
            val file = File(dataPath, fileName)
            val writer = FileWriter(file)
            writer.append(fileData)
            writer.flush()
            writer.close()
            return true
        } catch (e: IOException) {
            e.postAndPrintStackTrace()
            return false
        }


    }

    @Throws(IOException::class)
    fun splitFileToSize(inputFile: File, size: Long): List<Pair<Long, File>> {
        val mappedFile = java.io.RandomAccessFile(inputFile, "r")
        val memoryMappedFileSize = mappedFile.length()
        val numberOfParts = memoryMappedFileSize / size
        val resultList: MutableList<Pair<Long, File>> = Collections.synchronizedList(java.util.ArrayList<Pair<Long, File>>(numberOfParts.toInt()))

        val remainingByteSize = memoryMappedFileSize % size

        println("INPUT FILE --> PATH " + inputFile.canonicalPath)

        if (numberOfParts >= 1) {
            for (i in 1..numberOfParts) {
                val subFilePath: String = inputFile.canonicalPath.replace(".txt", "_Part_" + i + FILE_SUFFIX)
                val bufferedOutputStream = BufferedOutputStream(FileOutputStream(subFilePath))

                val chunk = 8 * 1024

                // Each part is copied in 8 KiB buffers, so a size of 20,000 is copied as two
                // 8,192-byte reads and then one 3,616-byte read.
                val bytePartPerIteration = size / chunk.toLong()
                val remainingBytePartsPerIteration = size % chunk.toLong()

                for (i2 in 0 until bytePartPerIteration) {
                    readTillTheSpecifiedSizeAndWrite(
                            mappedFile,
                            bufferedOutputStream,
                            chunk.toLong()
                    )
                }

                if (remainingBytePartsPerIteration > 0) {
                    readTillTheSpecifiedSizeAndWrite(
                            mappedFile,
                            bufferedOutputStream,
                            remainingBytePartsPerIteration
                    )

                }

                var createdSubFile = File(subFilePath)

                resultList.add(Pair(i, createdSubFile))

                bufferedOutputStream.close()
            }
        }

        // Bytes left after the whole parts go into one extra, shorter part indexed numberOfParts +
        // 1. When the file is smaller than size, this is the only part.
        if (remainingByteSize > 0) {
            val subFilePath: String = inputFile.canonicalPath.replace(FILE_SUFFIX, "_Part_${numberOfParts + 1}" + FILE_SUFFIX)
            val bufferedOutputStream = BufferedOutputStream(FileOutputStream(subFilePath))
            readTillTheSpecifiedSizeAndWrite(mappedFile, bufferedOutputStream, remainingByteSize)
            var createdSubFile = File(subFilePath)
            resultList.add(Pair(numberOfParts + 1, createdSubFile))
            bufferedOutputStream.close()
        }
        mappedFile.close()
        println("File Utils ::::: Large File splitted into ${resultList.size} files")
        return resultList
    }

    @Throws(IOException::class)
    fun readTillTheSpecifiedSizeAndWrite(
            randomAccessFile: RandomAccessFile,
            bufferedOutputStream: BufferedOutputStream,
            size: Long
    ) {
        // Makes a single read of up to size bytes at the current file pointer, which moves the
        // pointer forward for the next call. Nothing is written once the read reports end of file.
        val bytes = ByteArray(size.toInt())

        if (randomAccessFile.read(bytes) != -1) {
            bufferedOutputStream.write(bytes);
        }
    }

    /**
     * Lines are joined with no separator, so "a\nb" comes back as "ab". Any exception yields an
     * empty string.
     */
    fun readFile(file: File):String {
        try {
            val data = StringBuilder()
            val iterator = org.apache.commons.io.FileUtils.lineIterator(file, StandardCharsets.UTF_8.name())
            while (iterator.hasNext()) {
                data.append(iterator.next())
            }
            iterator.close()
            return data.toString()
        } catch (e: Exception) {
            e.postAndPrintStackTrace()
        }
        return ""
    }

    /**
     * The raw bytes are Base64-encoded first, with the DEFAULT flag, which inserts line breaks.
     * The result is then URL-encoded with the given charset name.
     */
    @Throws(IOException::class)
    fun getEncodedStringForFile(
            file: File,
            encoding: String
    ) = URLEncoder.encode(Base64.encodeToString(org.apache.commons.io.FileUtils.readFileToByteArray(file), Base64.DEFAULT), encoding)

    @Throws(IOException::class)
    fun appendFiles(encryptedFiles:List<Pair<Long, File>>) {
        try {
            //Get the first file
            var actualFile = encryptedFiles[0].second

            var path = actualFile.path
            val sizeInt = encryptedFiles.size
            for (file in 1 until sizeInt) {

                // Each later part is appended after a "\n", and its own lines are joined without
                // separators. Each part is deleted right after it has been copied.
                val writer = BufferedWriter(FileWriter(path, true))
                val iterator = org.apache.commons.io.FileUtils.lineIterator(encryptedFiles[file].second, "UTF-8")
                writer.write("\n")
                while (iterator.hasNext()) {
                    writer.write(iterator.next())
                }
                iterator.close()
                writer.close()
                deleteFile(appContext.applicationContext(),encryptedFiles[file].second)
            }

            //remove the _Part_1 suffix from the file name
            path = path.replace("_Part_1.txt", FILE_SUFFIX)
            val newFileWithActualName = File(path)
            if (!actualFile.renameTo(newFileWithActualName)) {
                Log.w("appendFiles", "File rename failed")
            }
            println("Append Files :::::: Large file encrypted")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun deleteFile(context:Context,path: String): Boolean {
        // Resolves a relative path against the process working directory before deleting.
        val actualFile = File(path).absoluteFile
        return deleteFile(context,actualFile)
    }

    /**
     * First tries the file as given, then its canonical form, then Context.deleteFile. The
     * returned value reflects only the two File.delete attempts.
     */
    fun deleteFile(context:Context,file: File): Boolean {
        var deleted = file.delete()
        if (!deleted) {
            deleted = file.canonicalFile.delete()
            if (!deleted) {
                context.deleteFile(file.path)
            }
        }
        return deleted
    }

    fun copyRealm() {
        // Target is sellquick.realm in the app's external files directory. An existing copy is
        // removed first because Realm's writeCopyTo refuses a destination that already exists.
        // Failures are only printed.
        var realmPath = File(appContext.activityContext().getExternalFilesDir(null).toString().plus("/sellquick.realm"))
        val realm = RealmManager.getRealmInstance()
        try {
            if (realmPath.exists()) {
                realmPath.delete()
            }
            realm.writeCopyTo(realmPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Non-recursive and skips subdirectories. listFiles returns null for a missing path, a
     * non-directory or an I/O error, which gives an empty list.
     */
    fun getListOfFiles(directoryPath: String): List<File> {
        val directory = File(directoryPath);
        val listOfFiles = directory.listFiles()

        if (listOfFiles != null) {
            return listOfFiles.toList().filter { !it.isDirectory }
        }

        return listOf()
    }
}
