// Stand-in for the app's backend, which can't be had: the HTTP side of the stand-in server (requests as the
// app sends them: query strings, url-encoded forms and multipart bodies; replies in the app's envelope).
package backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath
    val token: String = exchange.requestHeaders.getFirst("authToken") ?: ""
    val params = mutableMapOf<String, String>()
    val files = mutableMapOf<String, Upload>()

    init {
        exchange.requestURI.rawQuery?.let { params.putAll(decodeForm(it)) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("application/x-www-form-urlencoded") -> params.putAll(decodeForm(String(body, Charsets.UTF_8)))
            type.startsWith("multipart/form-data") -> parseMultipart(type.substringAfter("boundary=").trim('"'), body)
        }
    }

    fun text(name: String) = params[name] ?: ""
    fun int(name: String) = params[name]?.toIntOrNull() ?: 0
    fun double(name: String) = params[name]?.toDoubleOrNull() ?: 0.0

    private fun decodeForm(text: String) = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Each part's header names it; a part with a filename is an upload, any other a text field. */
    private fun parseMultipart(boundary: String, body: ByteArray) {
        // ISO-8859-1 maps bytes to chars one to one, so the parts' bytes come back unchanged
        val raw = String(body, Charsets.ISO_8859_1)
        for (part in raw.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val header = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(header)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(header)?.groupValues?.get(1)
            if (fileName == null) {
                params[name] = String(content, Charsets.UTF_8)
            } else {
                val type = Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE).find(header)?.groupValues?.get(1)
                files[name] = Upload(fileName, type ?: "application/octet-stream", content)
            }
        }
    }
}

/** A refusal that the app shows as a toast; code 42001 asks it to log in again. */
class Refused(message: String, val code: Int = 500) : Exception(message)

object Replies {
    private val gson = GsonBuilder().serializeNulls().create()

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    fun envelope(data: Any?, success: Boolean, code: Int, message: String): ByteArray = gson.toJson(
        mapOf("data" to data, "code" to code, "success" to success, "message" to message, "time" to now())
    ).toByteArray(Charsets.UTF_8)

    fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(bytes) }
    }
}
