/*
 * Posts a body to an HTTPS endpoint with an auth header built from the given key, and returns the
 * parsed reply. postJson calls openAndSend, which opens the connection, sets the headers and
 * writes the body, and then postJson reads the status and the response. readStream joins the
 * response lines into one string. closeQuietly closes streams and swallows IOException. logLines
 * writes verbose log chunks under the tag "PAYU", but only when that log level is enabled.
 */
package com.payu.crashlogger.network

import android.util.Log
import com.payu.crashlogger.CrashLogger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.io.forEachLine
import kotlin.math.min
import org.json.JSONObject

object SentryClient {
    /**
     * Returns an empty JSONObject when the connection could not be opened, and the parsed body on
     * status 200. Any other status returns the request params themselves, which may be null. Null
     * is returned when reading or parsing throws.
     */
    fun postJson(url: String,params:JSONObject?,key:String): JSONObject? {
        var urlConnection: HttpsURLConnection? = null
        var bis: BufferedInputStream? = null
        var responseJson = JSONObject()
        urlConnection = openAndSend(url, params?.toString(), key)
        try {
            if (urlConnection == null) {
                logLines("Http null")
                return responseJson
            } else {
                CrashLogger.log("Http Call to Server")
                // Reading responseCode waits for the server's reply to the body that openAndSend
                // has already written.
                if (urlConnection.responseCode == 200) {
                    val inputStream = urlConnection.inputStream
                    bis = BufferedInputStream(inputStream)
                    val response = readStream(bis)
                    responseJson = JSONObject(response)
                    CrashLogger.log("Data $response")
                    CrashLogger.log("response $responseJson")
                    CrashLogger.log("Http Response " + urlConnection.responseCode)
                    return responseJson
                } else {
                    CrashLogger.log("Error ")
                    return params
                }
            }
        } catch (e: Exception) {
            logLines("Ex " + e.message)
            return null
        } finally {
            // The finally block runs after each return above, so the buffered stream is closed
            // both on success and when parsing throws.
            bis?.let { closeQuietly(it) }
        }
    }

    private fun openAndSend(url: String, parameters: String?, key: String): HttpsURLConnection? {
        var urlConnection: HttpsURLConnection? = null
        var out: OutputStream? = null

        try {
            // A malformed URL throws here, and so does a URL whose connection is not an
            // HttpsURLConnection, through the failed cast; either error is logged and null is
            // returned.
            val urlObject = URL(url)
            urlConnection =
                urlObject.openConnection() as HttpsURLConnection

            urlConnection.doOutput = true
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            urlConnection.setRequestProperty("X-Sentry-Auth", "Sentry sentry_version=7,sentry_client=com.payu.crashlogger/1.1.13,sentry_key=$key")
            
            // Content-Length counts the UTF-8 bytes of the body, matching what is written.
            parameters?.let { urlConnection.setRequestProperty("Content-Length", it.toByteArray().size.toString()) }

            // With null parameters no body is written and no Content-Length is set, but the
            // connection is still returned as a POST.
            if (parameters != null) {
                val data = parameters.toByteArray()
                out = urlConnection.outputStream
                out.write(data)
            }

            return urlConnection
        } catch (e: Exception) {
            logLines("Ex " + e.message)
            return null
        } finally {
            // Closing the output stream does not close the connection, which postJson still reads
            // from.
            out?.let { closeQuietly(it) }
        }
    }

    fun readStream(inputStream: BufferedInputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // forEachLine drops line terminators, so a multi-line response is joined with no
        // separators; it also closes the reader, and with it the underlying stream.
        bufferedReader.forEachLine { stringBuilder.append(it) }
        return stringBuilder.toString()
    }

    /**
     * Only IOException is caught and logged; any other exception from close propagates to the
     * caller.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: IOException) {
            logLines("Ex " + e.message)
        }
    }

    // Logs the message line by line, splitting long lines into chunks
    private fun logLines(message: String) =
        Unit.apply {
            // For example, a 9000-character message with no newlines is logged as chunks of 4000,
            // 4000 and 1000 characters; an empty line still logs one empty chunk.
            val MAX_LOG_LINE_LENGTH = 4000
            var start = 0
            var length = message.length
            while (start < length) {
                var lineEnd = message.indexOf('\n', start)
                lineEnd = if (lineEnd == -1) length else lineEnd
                do {
                    val end = min(lineEnd, start + MAX_LOG_LINE_LENGTH)
                    if (Log.isLoggable("PAYU", Log.VERBOSE)) {
                        Log.v("PAYU", message.substring(start, end))
                    }
                    start = end
                } while (start < lineEnd)
                // Stepping past lineEnd drops the newline itself; when lineEnd equals length, this
                // moves start past the end and the outer loop stops.
                start = lineEnd + 1
            }
        }
}
