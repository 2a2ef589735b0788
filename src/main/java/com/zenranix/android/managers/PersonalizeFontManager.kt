/*
 * Finds which fonts are missing from the app's internal files directory and downloads them one
 * after another through MainUseCase, writing each response body to disk on a background thread.
 * checkIfFontUpdateIsNedded reports the missing list, which a caller passes to updateFonts;
 * downloadFonts then moves by position, and each step starts the next one only from the previous
 * download or write callback. Per-file byte progress is folded into one overall percentage for
 * FontUpdateListener. The fontDownloaded flag on each PersonalizeFont is shared state that the
 * lookup methods set in place.
 */
package com.zenranix.android.managers

import android.content.Context
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.mappers.StoreMapper
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.usecases.MainUseCase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

object PersonalizeFontManager {

    /**
     * Receives the overall percentage, 0 to 100 during the loop, and a single completion call from
     * the sequential download.
     */
    interface FontUpdateListener {
        fun onProgressUpdate(progress: Int)
        fun onSuccess()
        fun onError()
    }

    /**
     * Gets the subset of fonts whose files are missing, or a call saying nothing is missing.
     */
    interface FontVerificationListener {
        fun onUpdateNeeded(listOfFTP: List<PersonalizeFont>)
        fun onNotUpdateNeeded()
    }

    fun checkIfFontUpdateIsNedded(
        context: Context,
        listOfFontsNeeded: List<PersonalizeFont>,
        listener: FontVerificationListener
    ){

        // The lookup also marks fonts whose file exists as downloaded, changing the caller's list
        // items.
        val listOfFontsNotDownloaded = getFontsNotDownloaded(context = context, list = listOfFontsNeeded)

        if (listOfFontsNotDownloaded.isNotEmpty()) {
            listener.onUpdateNeeded(listOfFontsNotDownloaded)
        } else {
            listener.onNotUpdateNeeded()
        } 
    }

    fun updateFonts(
        context: Context,
        mainUseCase: MainUseCase,
        personalizeFontList: List<PersonalizeFont>,
        listener: FontUpdateListener
    ) {
        // An empty list is checked here, so getFontProgressPercentage is never called with a list
        // size of zero from this path.
        if(personalizeFontList.isNotEmpty()){
            downloadFonts(context, 0, 0, personalizeFontList, mainUseCase, listener)
        } else {
            listener.onSuccess()
        }
    }

    /**
     * Recursive step: position selects the font and attempt counts failed requests for it; each
     * callback calls this again with either the same position or the next one.
     */
    fun downloadFonts(
        context: Context,
        attempt: Int,
        position: Int,
        personalizeFontList: List<PersonalizeFont>,
        mainUseCase: MainUseCase,
        listener: FontUpdateListener
    ) {
        if(position < personalizeFontList.size){

            val font = personalizeFontList[position]

            // Progress from the write is mapped onto this font's share of the whole list.
            mainUseCase.downloadFont(font.fontUrl, object : MainUseCase.ObjectAWSListener<ResponseBody> {
                override fun onSuccess(
                    data: ResponseBody,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    writeResponseBodyToDisk(context, data, font.fontPath,
                        object: WriteToDiskListener{
                            override fun onProgressUpdate(progress: Int) {
                                listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, progress))
                            }

                            override fun onSuccess() {
                                listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, 0))
                                // Attempt resets to 0 so the next font gets its own retries.
                                downloadFonts(context, 0, position + 1, personalizeFontList, mainUseCase, listener)
                            }

                            override fun onError() {
                                listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, 0))
                                downloadFonts(context, 0, position + 1, personalizeFontList, mainUseCase, listener)
                            }
                        })
                }

                override fun onError(errors: RepositoryErrors) {
                    // Attempt starts at 0 and retries while below 3, so a font gets up to four
                    // requests before it is skipped and the loop moves on.
                    if(attempt < 3){
                        downloadFonts(context, attempt + 1, position, personalizeFontList, mainUseCase, listener)
                    } else {
                        listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, 0))
                        downloadFonts(context, 0, position + 1, personalizeFontList, mainUseCase, listener)
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    if(attempt < 3){
                        downloadFonts(context, attempt + 1, position, personalizeFontList, mainUseCase, listener)
                    } else {
                        listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, 0))
                        downloadFonts(context, 0, position + 1, personalizeFontList, mainUseCase, listener)
                    }
                }

            })
        } else {
            // Reached once position equals the list size, after every font has been tried.
            listener.onProgressUpdate(getFontProgressPercentage(personalizeFontList.size, position, 0))
            listener.onSuccess()
        }
    }

    //region downloadFonts Utils
    fun getFontPath(context: Context): String {
        // Font paths are appended directly after this separator, so fontPath is treated as a name
        // relative to filesDir.
        return "${context.filesDir}${File.separator}"
    }

    /**
     * Each font owns 100/listSize percent; with subProgress above 0 the current font counts as
     * partial, otherwise it counts as finished. Example: 4 fonts, position 1, subProgress 50 gives
     * 25 + 50*25/100 = 37.5, rounded to 38; the same position with subProgress 0 gives 2*25 = 50.
     */
    fun getFontProgressPercentage(listSize: Int, position: Int, subProgress: Int): Int {
        val totalFontsPercentage = (100.0/listSize)

        val fontDownloaded = if(subProgress > 0) position else {position + 1}

        val fontDownloadedPercentage = (((fontDownloaded * totalFontsPercentage) +
                (if (subProgress > 0) subProgress * totalFontsPercentage / 100.0 else 0.0)))

        return fontDownloadedPercentage.roundToInt()
    }

    fun getFontsNotDownloaded(
        context: Context,
        list: List<PersonalizeFont>
    ): List<PersonalizeFont> {

        list.forEach {
            // The flag is only ever set to true here, never back to false, so a font already
            // flagged stays excluded even if its file is later missing.
            if (File(getFontPath(context) + it.fontPath).exists()){
                it.fontDownloaded = true
            }
        }

        return list.filter { !it.fontDownloaded }
    }

    fun getFontsDownloaded(
        context: Context,
        list: List<PersonalizeFont>
    ): List<PersonalizeFont> {

        list.forEach {
            if (File(getFontPath(context) + it.fontPath).exists()){
                it.fontDownloaded = true
            }
        }

        // Same existence check as getFontsNotDownloaded, keeping the opposite subset.
        return list.filter { it.fontDownloaded }
    }
    //endregion

    //region writeResponseBodyToDisk Utils
    interface WriteToDiskListener {
        fun onProgressUpdate(progress: Int)
        fun onSuccess()
        fun onError()
    }

    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String, listener: WriteToDiskListener){
        // The copy runs on a background thread; each listener call is posted back to the UI thread
        // with uiThread.
        doAsync {
            try {
                val futureStudioIconFile = File(getFontPath(context) + fileName)

                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null

                try {
                    val fileReader = ByteArray(4096)

                    val fileSize = body.contentLength()
                    var fileSizeDownloaded: Long = 0

                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(futureStudioIconFile)

                    // Copies in 4096-byte chunks until read returns -1 at end of stream, reporting
                    // progress after every chunk.
                    while (true) {
                        val read = inputStream.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(fileReader, 0, read)

                        fileSizeDownloaded += read.toLong()

                        uiThread {
                            listener.onProgressUpdate(getWriteToDiskProgressPercentage(fileSize, fileSizeDownloaded))
                        }
                    }

                    outputStream.flush()

                } catch (e: IOException) {
                    // a partial file is removed, so that the font counts as not downloaded; streams
                    // are closed and completion is reported in finally
                    futureStudioIconFile.delete()
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                    uiThread {
                        listener.onSuccess()
                    }
                }
            } catch (e: Exception) {
                // Errors outside the inner IOException handler are logged through the crash
                // reporter and reported as onError.
                CrashlyticsClientManager.setLogException(StringBuilder()
                    .append(StoreMapper.A(""))
                    .append(e.message?: "")
                    .toString())
                uiThread {
                    listener.onError()
                }
            }
        }
    }

    fun getWriteToDiskProgressPercentage(fileSize: Long, fileSizeDownloaded: Long): Int {
        // Multiplying by 100 before the integer division keeps precision, e.g. 2048 of 8192 bytes
        // gives 204800/8192 = 25.
        return ((fileSizeDownloaded * 100) / fileSize).toInt()
    }
    //endregion
}
